// Stand-in for the YouTube Android Player API thumbnail loader base (a player, not served here): holds its listener.
package h.i.b.e.a.h;

import h.i.b.e.a.g_2;

public class a implements g_2 {
    public g_2.b b;

    /** True while not released; nothing releases it here. */
    public boolean a() {
        return true;
    }
}
