// Stand-in for the Play Core app update component (app store, not served here): holds the module that provides the manager.
package h.i.b.d.a.a;

public class d_2 {
    public final i_2 f;

    public d_2(i_2 module) {
        this.f = module;
    }
}
