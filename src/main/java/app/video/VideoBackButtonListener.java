/*
 * Click handler that sends a view's click to VideoActivity.onBackPressed, matching the system back
 * action.
 */
package app.video;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;

public class VideoBackButtonListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoBackButtonListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
