/*
 * Shared stateless listener passed to RewardedAd.show; it ignores the RewardItem, so earning a
 * reward has no effect here.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class EmptyRewardListener implements OnUserEarnedRewardListener {
    public static final EmptyRewardListener INSTANCE = new EmptyRewardListener();

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }
}
