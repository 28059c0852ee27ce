/*
 * Stores a loaded rewarded ad in AdCache.rewardedAd for the next showRewarded call; on failure it
 * logs the error and sets the field to null, so showRewarded shows nothing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    @Override
    public void onAdLoaded(RewardedAd loadedAd) {
        AdCache.rewardedAd = loadedAd;
        Log.d("ContentValues", "Ad was loaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("ContentValues", adError.toString());
        AdCache.rewardedAd = null;
    }
}
