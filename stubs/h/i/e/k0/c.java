// Stand-in for the Firebase Remote Config "defaults set" step (not served here): turns stored defaults into a Task<Void>, as b does for a fetch.
package h.i.e.k0;

public class c {
    public static final b a = b.a;
}
