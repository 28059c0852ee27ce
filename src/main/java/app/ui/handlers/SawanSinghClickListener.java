/*
 * Click handler on MainFragment that opens the English Wikipedia article on Sawan Singh in
 * WikipediaActivity when ApiClient.isNetworkAvailable approves the fragment's context.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class SawanSinghClickListener implements View.OnClickListener{

    public final MainFragment fragment;

    public SawanSinghClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ApiClient.isNetworkAvailable(this.fragment.getContext())) {
            // When online, the article opens in WikipediaActivity via the
            // "url_link" extra. Otherwise only the no-internet toast shows.
            Intent intent = new Intent(this.fragment.getContext(), WikipediaActivity.class);
            // Uses the same "url_link" string-extra key as the package's other WikipediaActivity
            // launchers.
            intent.putExtra("url_link", "https://en.wikipedia.org/wiki/Sawan_Singh");
            this.fragment.startActivity(intent);
            // Returning here skips the no-internet toast after a successful start.
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
