/*
 * Click handler on MainFragment that opens ShabdActivity when ApiClient.isNetworkAvailable
 * approves the fragment's context, and otherwise calls MainFragment.showNoInternetToast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class ShabdClickListener implements View.OnClickListener{

    public final MainFragment fragment;

    public ShabdClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ApiClient.isNetworkAvailable(this.fragment.getContext())) {
            // Starts only when the fragment's context is online. Otherwise just the no-internet
            // toast shows.
            Intent intent = new Intent(this.fragment.getContext(), ShabdActivity.class);
            // The intent names only the target class and carries no extras.
            this.fragment.startActivity(intent);
            // Without this return, the toast below would also show after the start.
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
