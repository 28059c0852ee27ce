/*
 * Forwards any click on its view to the activity's appUpdateManager by calling its a method; the
 * clicked view itself is ignored.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;

public class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.a();
    }
}
