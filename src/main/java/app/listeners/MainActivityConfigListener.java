/*
 * Decides, once a remote config task completes, whether MainActivity should prompt for an update.
 * On success it starts a continuation over two config tasks from remoteConfig and logs the current
 * value. It then resolves latest_app_version from the stored value, the default, and finally 0.0,
 * truncates the result to an int and compares it with the installed version code. A failed task
 * only shows a toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;
import h.i.e.k0.d_2;
import h.i.e.k0.j_2;
import h.i.e.k0.q.k_2;
import h.i.e.k0.q.m_2;

public class MainActivityConfigListener implements OnCompleteListener<Void> {

    public final MainActivity activity;

    public MainActivityConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            j_2 remoteConfig = activity.remoteConfig;
            Task<k_2> firstConfigs = remoteConfig.d.b();
            Task<k_2> secondConfigs = remoteConfig.e.b();
            // continueWithTask runs asynchronously on remoteConfig.c, so the lines below do not
            // wait for this continuation to finish.
            Tasks.whenAllComplete(firstConfigs, secondConfigs).continueWithTask(remoteConfig.c, new d_2(remoteConfig, firstConfigs, secondConfigs));
            Log.d("MainActivity", "Fetched value: " + activity.remoteConfig.a("latest_app_version"));

            MainActivity mainActivity = activity;
            // Read "latest_app_version" as a double, falling back to 0.0 when it is not set
            m_2 parameterHandler = mainActivity.remoteConfig.h_3;
            Double storedValue = m_2.c(parameterHandler.c, "latest_app_version");
            double latestValue;
            if (storedValue != null) {
                parameterHandler.a("latest_app_version", m_2.b(parameterHandler.c));
                latestValue = storedValue;
            } else {
                Double defaultValue = m_2.c(parameterHandler.d, "latest_app_version");
                if (defaultValue != null) {
                    latestValue = defaultValue;
                } else {
                    m_2.d("latest_app_version", "Double");
                    latestValue = 0.0;
                }
            }
            // The cast truncates toward zero, e.g. 12.9 becomes 12, so with an installed version
            // code of 12 no dialog shows; the 0.0 fallback never triggers it for a positive
            // version code.
            int latest_version = (int) latestValue;

            if (latest_version > mainActivity.getVersionCode()) {
                try {
                    // Any exception from showing the dialog is printed and swallowed, so it does
                    // not escape this callback.
                    mainActivity.showUpdateDialog();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            Toast.makeText(activity, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
