/*
 * Process-wide slots for the currently loaded interstitial and rewarded ads.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdCache {

    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;

}
