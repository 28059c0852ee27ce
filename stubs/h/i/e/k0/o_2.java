// Stand-in for the Firebase Remote Config settings (not served here): the minimum fetch interval in seconds.
package h.i.e.k0;

import h.i.e.k0.q.l_2;

public class o_2 {
    public final long a;

    public o_2(b builder, Object unused) {
        this.a = builder.a;
    }

    public static class b {
        public long a = l_2.i;
    }
}
