// Stand-in for the Play Core app update module (app store, not served here): provides one update manager per context.
package h.i.b.d.a.a;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class i_2 {
    public final Context context;
    public AppUpdateManager manager;

    public i_2(Context context) {
        this.context = context;
    }

    public AppUpdateManager a() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
