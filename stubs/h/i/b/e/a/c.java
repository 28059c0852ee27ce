// Stand-in for the YouTube Android Player API initialisation result (a player, not served here).
package h.i.b.e.a;

public enum c {
    EMPTY_KEY
}
