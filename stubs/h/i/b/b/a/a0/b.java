package h.i.b.b.a.a0;

// Stand-in for the AdMob ad service (not served here): the status handed over once initialised.
public class b {
}
