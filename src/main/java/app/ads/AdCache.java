package app.ads;

/**
 * Process-wide ad slots; null takes the "not ready" path in AdPresenter.
 */
public class AdCache {

    public static h.i.b.b.a.c0.a interstitialAd;
    public static h.i.b.b.a.h0.c rewardedAd;

}
