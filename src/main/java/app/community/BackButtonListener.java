/*
 * Click handler that routes a view's click to the activity's onBackPressed, so the click behaves
 * like the system back action.
 */
package app.community;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.Community.SatsangCentreActivity;

public class BackButtonListener implements View.OnClickListener {
    public final SatsangCentreActivity activity;

    public BackButtonListener(SatsangCentreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
