/*
 * Click listener that sends a tap on its view to ShabdActivity's onBackPressed, matching the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;

public class ShabdBackListener implements View.OnClickListener {

    public final ShabdActivity activity;

    public ShabdBackListener(ShabdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
