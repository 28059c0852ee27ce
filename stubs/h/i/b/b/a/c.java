package h.i.b.b.a;

// Stand-in for the AdMob ad service (not served here): a banner's ad listener; `a` is the ad
// closing. A banner that is never filled calls none of them.
public abstract class c {

    public void a() {
    }

    public void d() {
    }

    public void e() {
    }
}
