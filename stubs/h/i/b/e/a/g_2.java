// Stand-in for the YouTube Android Player API thumbnail loader (a player, not served here).
package h.i.b.e.a;

public interface g_2 {
    interface b {
    }
}
