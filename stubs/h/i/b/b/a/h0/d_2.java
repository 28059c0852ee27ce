package h.i.b.b.a.h0;

import h.i.b.b.a.m_2;

// Stand-in for the AdMob ad service (not served here): a rewarded load's outcome; `b` gets the
// loaded ad, `a` the load error.
public abstract class d_2 {

    public abstract void b(Object loadedAd);

    public abstract void a(m_2 loadError);
}
