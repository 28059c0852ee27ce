/*
 * Click handler on MainFragment that, when online, opens a Hindi-language Wikipedia page in
 * WikipediaActivity; when offline it only shows MainFragment's no-internet toast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class HindiWikipediaClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public HindiWikipediaClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ApiClient.isNetworkAvailable(this.fragment.getContext())) {
            Intent intent = new Intent(this.fragment.getContext(), WikipediaActivity.class);
            // The title is percent-encoded non-ASCII text on hi.wikipedia.org and is passed
            // unchanged as the "url_link" extra.
            intent.putExtra("url_link", "https://hi.wikipedia.org/wiki/%E0%A4%B6%E0%A4%BF%E0%A4%B5_%E0%A4%A6%E0%A4%AF%E0%A4%BE%E0%A4%B2_%E0%A4%B8%E0%A4%BF%E0%A4%82%E0%A4%B9");
            this.fragment.startActivity(intent);
            // The return keeps the toast below from showing after a successful start.
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
