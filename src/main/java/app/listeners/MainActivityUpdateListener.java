/*
 * Success callback for an app update query that starts the update flow from MainActivity with type
 * 1 and request code 50, but only when field a equals 2 and the lookup built from type 1 returns
 * non-null.
 */
package app.listeners;

import android.content.IntentSender;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

public class MainActivityUpdateListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public MainActivityUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // 2: update available, 1: immediate update type
        if (appUpdateInfo.a == 2) {
            if (appUpdateInfo.a(h.i.b.d.a.a.c.c(1)) != null) {
                try {
                    activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 50);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the flow is rethrown unchecked, so it propagates out of
                    // this callback instead of being swallowed.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
