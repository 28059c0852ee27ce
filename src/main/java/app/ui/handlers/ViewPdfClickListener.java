package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ViewPdfFilesActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class ViewPdfClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ViewPdfClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // open pdf files activity
        if (ApiClient.isNetworkAvailable(fragment.getContext())) {
            // Starts only when the fragment's context is online. Otherwise just the no-internet
            // toast shows and nothing opens.
            Intent intent = new Intent(this.fragment.getContext(), ViewPdfFilesActivity.class);
            this.fragment.startActivity(intent);
        } else {
            MainFragment.showNoInternetToast(this.fragment);
        }
    }
}
