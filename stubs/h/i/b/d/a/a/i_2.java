// Stand-in for the Play Core app update module (app store, not served here): provides one update manager per context.
package h.i.b.d.a.a;

import android.content.Context;

public class i_2 {
    public final Context context;
    public b manager;

    public i_2(Context context) {
        this.context = context;
    }

    public b a() {
        if (manager == null) {
            manager = new b(context);
        }
        return manager;
    }
}
