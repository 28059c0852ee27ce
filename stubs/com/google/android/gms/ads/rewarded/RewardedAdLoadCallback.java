package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

// Stand-in for the AdMob ad service (not served here): a rewarded load's outcome.
public abstract class RewardedAdLoadCallback {

    public abstract void onAdLoaded(RewardedAd rewardedAd);

    public abstract void onAdFailedToLoad(LoadAdError loadError);
}
