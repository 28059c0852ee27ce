package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

// Stand-in for the AdMob ad service (not served here): a rewarded ad. A load answers "no fill"
// unless a test has put an ad in `next`; `show` shows the ad, which grants its reward and then
// reports its dismissal.
public class RewardedAd {

    public static RewardedAd next;

    private String adUnitId;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = next;
        next = null;
        if (ad == null) {
            loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            return;
        }
        ad.adUnitId = adUnitId;
        loadCallback.onAdLoaded(ad);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is displayed and the activity is ignored; unlike the SDK, no shown or impression
     * callback fires, only the reward and then the dismissal.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        // The user watches the ad to its end and closes it later, on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                rewardListener.onUserEarnedReward(new RewardItem());
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
