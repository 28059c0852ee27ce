// Stand-in for the Play Core app update manager (app store, not served here): answers "no update" unless a test sets
// updateInfo; records the started update flow and completeUpdate; a test pushes install states with pushInstallState.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import h.i.b.d.a.a.c;

public class AppUpdateManager {
    public final Context context;
    public AppUpdateInfo updateInfo = new AppUpdateInfo(1);
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public int startedRequestCode = -1;
    public int startedType = -1;
    public int completeUpdateCalls;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(updateInfo);
    }

    /** registerListener */
    public void b(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** completeUpdate */
    public void a() {
        // Only counted; Play Core would install the downloaded update and restart the app.
        completeUpdateCalls++;
    }

    /**
     * Opens no update screen, unlike Play Core; only the type and request code are recorded.
     */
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
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}
