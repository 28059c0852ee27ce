package app.video;

import android.content.Intent;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;

import g.a.a.e_2;

/**
 * Starts MainActivity with a plain intent, without flags, leaving VideoActivity unfinished.
 */
public class MainNavigationListener implements e_2.c {

    public final VideoActivity activity;

    public MainNavigationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 source) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
