package h.i.b.b.a.a0;

// Stand-in for the AdMob ad service (not served here): told when initialisation is complete.
public interface c {

    void a(b status);
}
