package app.ads.interstitial;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;

import h.i.b.b.a.a0.b;
import h.i.b.b.a.a0.c;

public final class InterstitialListener implements c {

    /**
     * Single shared instance; the class keeps no fields, so one object serves every callback.
     */
    public static final InterstitialListener INSTANCE = new InterstitialListener();

    @Override
    public final void a(b adValue) {
        int state = SubApplication.adsInitState;
    }
}
