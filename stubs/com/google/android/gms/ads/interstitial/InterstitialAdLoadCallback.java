package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

// Stand-in for the AdMob ad service (not served here): an interstitial load's outcome.
public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadError);
}
