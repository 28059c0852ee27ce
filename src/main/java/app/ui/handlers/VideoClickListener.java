/*
 * Click handler on MainFragment that opens VideoActivity when ApiClient.isNetworkAvailable
 * approves the fragment's context, and otherwise calls MainFragment.showNoInternetToast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class VideoClickListener implements View.OnClickListener{

    public final MainFragment fragment;

    public VideoClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ApiClient.isNetworkAvailable(this.fragment.getContext())) {
            // Starts only when the fragment's context is online. Otherwise just the no-internet
            // toast shows.
            Intent intent = new Intent(this.fragment.getContext(), VideoActivity.class);
            // Only the target class is set on this intent, with no extras.
            this.fragment.startActivity(intent);
            // Returning here keeps the toast below from showing after the start.
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
