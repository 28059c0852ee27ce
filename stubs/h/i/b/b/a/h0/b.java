package h.i.b.b.a.h0;

// Stand-in for the AdMob ad service (not served here): the reward a rewarded ad grants.
public class b {
}
