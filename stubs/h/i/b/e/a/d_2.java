// Stand-in for the YouTube Android Player API player interface (a player, not served here): listener, style, provider.
package h.i.b.e.a;

public interface d_2 {
    interface a {
        void b(c provider, d_2 player, boolean wasRestored);

        void a(c provider, h.i.b.e.a.c result);
    }

    enum b {
        DEFAULT
    }

    interface c {
    }
}
