package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import g.a.a.c;

public class LiveVideosClickListener implements View.OnClickListener{

    public final MainFragment fragment;

    public LiveVideosClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (c.l(this.fragment.v())) {
            // Starts only when c.l accepts the fragment's context. Otherwise just the no-internet
            // toast shows.
            Intent intent = new Intent(this.fragment.v(), LiveVideosActivity.class);
            this.fragment.I0(intent);
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
