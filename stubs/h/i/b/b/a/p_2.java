package h.i.b.b.a;

import h.i.b.b.a.h0.b;

// Stand-in for the AdMob ad service (not served here): told when a rewarded ad grants its reward.
public interface p_2 {

    void a(b rewardItem);
}
