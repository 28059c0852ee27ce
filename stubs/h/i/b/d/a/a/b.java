// Stand-in for the Play Core app update manager (app store, not served here): answers "no update" unless a test sets
// updateInfo; records the started update flow and completeUpdate; a test pushes install states with pushInstallState.
package h.i.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

import h.i.b.d.a.h.q;

public class b {
    public final Context context;
    public AppUpdateInfo updateInfo = new AppUpdateInfo(1);
    public final List<h.i.b.d.a.f.a> listeners = new ArrayList<>();
    public int startedRequestCode = -1;
    public int startedType = -1;
    public int completeUpdateCalls;

    public b(Context context) {
        this.context = context;
    }

    /** getAppUpdateInfo */
    public q<AppUpdateInfo> c() {
        return new q<>(updateInfo);
    }

    /** registerListener */
    public void b(h.i.b.d.a.f.a listener) {
        listeners.add(listener);
    }

    public void unregisterListener(h.i.b.d.a.f.a listener) {
        listeners.remove(listener);
    }

    /** completeUpdate */
    public void a() {
        completeUpdateCalls++;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.a(c.c(type)) == null) {
            return false;
        }
        startedType = type;
        startedRequestCode = requestCode;
        return true;
    }

    public void pushInstallState(InstallState state) {
        for (h.i.b.d.a.f.a listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }
}
