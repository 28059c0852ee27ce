package app.ads;

import android.util.Log;

import h.i.b.b.a.c0.b;
import h.i.b.b.a.m_2;

/**
 * The cast assumes the loaded object is the interstitial type. A failed load clears the cache.
 */
public final class InterstitialLoadCallback extends b {

    @Override
    public void b(Object loadedAd) {
        h.i.b.b.a.c0.a interstitialAd = (h.i.b.b.a.c0.a) loadedAd;
        AdCache.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
    }

    @Override
    public void a(m_2 adError) {
        Log.d("ContentValues", adError.toString());
        AdCache.interstitialAd = null;
    }
}
