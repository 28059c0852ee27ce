/*
 * Receives the result of an interstitial load and publishes it through AdCache.interstitialAd. A
 * loaded ad is stored for the next showInterstitial call, and a failure clears the field, so that
 * call goes straight to onDismiss.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdCache.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("ContentValues", adError.toString());
        AdCache.interstitialAd = null;
    }
}
