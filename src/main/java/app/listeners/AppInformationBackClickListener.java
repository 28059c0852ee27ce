/*
 * Click handler for the back control on the app information screen. It calls the activity's
 * onBackPressed, which is the same path the system back key takes.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.AppInformationActivity;

public class AppInformationBackClickListener implements View.OnClickListener {
    public final AppInformationActivity activity;

    public AppInformationBackClickListener(AppInformationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
