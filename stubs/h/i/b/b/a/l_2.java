package h.i.b.b.a;

// Stand-in for the AdMob ad service (not served here): callbacks of a shown full-screen ad;
// `b` is its dismissal, `c` a failure to show.
public abstract class l_2 {

    public void a() {
    }

    public void b() {
    }

    public void c(a adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
