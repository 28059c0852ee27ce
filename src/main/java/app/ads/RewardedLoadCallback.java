package app.ads;

import android.util.Log;

import h.i.b.b.a.h0.d_2;
import h.i.b.b.a.m_2;

/**
 * Keeps AdCache.rewardedAd in step with the latest load: set on success, cleared on error.
 */
public final class RewardedLoadCallback extends d_2 {

    @Override
    public void b(Object loadedAd) {
        AdCache.rewardedAd = (h.i.b.b.a.h0.c) loadedAd;
        Log.d("ContentValues", "Ad was loaded.");
    }

    @Override
    public void a(m_2 adError) {
        Log.d("ContentValues", adError.toString());
        AdCache.rewardedAd = null;
    }
}
