package h.i.b.b.a.c0;

import h.i.b.b.a.m_2;

// Stand-in for the AdMob ad service (not served here): an interstitial load's outcome; `b` gets
// the loaded ad, `a` the load error.
public abstract class b {

    public abstract void b(Object loadedAd);

    public abstract void a(m_2 loadError);
}
