/*
 * Click handler on MainFragment that opens the English Wikipedia article on Jagat Singh in
 * WikipediaActivity when ApiClient.isNetworkAvailable approves the fragment's context.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class JagatSinghClickListener implements View.OnClickListener{

    public final MainFragment fragment;

    public JagatSinghClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When online, the article opens in WikipediaActivity via the "url_link"
        // extra. Otherwise only the no-internet toast shows.
        if (ApiClient.isNetworkAvailable(this.fragment.getContext())) {
            Intent intent = new Intent(this.fragment.getContext(), WikipediaActivity.class);
            // The address is carried under "url_link", the key every WikipediaActivity launcher in
            // this package uses.
            intent.putExtra("url_link", "https://en.wikipedia.org/wiki/Jagat_Singh_(Sant)");
            this.fragment.startActivity(intent);
            // Returning here prevents the toast below from also showing after the start.
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
