package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import g.a.a.c;

public class ViewPdfClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ViewPdfClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // open pdf files activity
        if (c.l(fragment.v())) {
            // Starts only when c.l accepts the fragment's context. Otherwise just the no-internet
            // toast shows and nothing opens.
            Intent intent = new Intent(this.fragment.v(), ViewPdfFilesActivity.class);
            this.fragment.I0(intent);
        } else {
            MainFragment.showNoInternetToast(this.fragment);
        }
    }
}
