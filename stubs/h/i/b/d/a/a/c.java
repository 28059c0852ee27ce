// Stand-in for the Play Core app update options (app store, not served here): the update type.
package h.i.b.d.a.a;

public class c {
    public final int type;

    private c(int type) {
        this.type = type;
    }

    public static c c(int type) {
        return new c(type);
    }
}
