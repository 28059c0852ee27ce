/*
 * Click listener that routes a tap on its view to the activity's onBackPressed, so the on-screen
 * back control behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;

public class LiveVideosBackListener implements View.OnClickListener {

    public final LiveVideosActivity activity;

    public LiveVideosBackListener(LiveVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
