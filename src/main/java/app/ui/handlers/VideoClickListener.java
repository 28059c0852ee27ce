package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import g.a.a.c;

public class VideoClickListener implements View.OnClickListener{

    public final MainFragment fragment;

    public VideoClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (c.l(this.fragment.v())) {
            // Starts only when c.l accepts the fragment's context. Otherwise just the no-internet
            // toast shows.
            Intent intent = new Intent(this.fragment.v(), VideoActivity.class);
            this.fragment.I0(intent);
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
