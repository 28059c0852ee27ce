// Stand-in for the Play Core install state listener (app store, not served here).
package h.i.b.d.a.f;

public interface a {
    void a(Object state);
}
