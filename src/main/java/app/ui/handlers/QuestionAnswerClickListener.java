/*
 * Click handler on MainFragment that opens QuestionAnswerNewActivity when
 * ApiClient.isNetworkAvailable approves the fragment's context, and otherwise calls
 * MainFragment.showNoInternetToast.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;
import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import app.shared.common.ApiClient;

public class QuestionAnswerClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public QuestionAnswerClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ApiClient.isNetworkAvailable(this.fragment.getContext())) {
            // Starts only when the fragment's context is online. Otherwise just the no-internet
            // toast shows and nothing opens.
            Intent intent = new Intent(this.fragment.getContext(), QuestionAnswerNewActivity.class);
            // The intent carries no extras; only the target activity class is set.
            this.fragment.startActivity(intent);
            // Returning here keeps the toast below from showing after a successful start.
            return;
        }
        MainFragment.showNoInternetToast(this.fragment);
    }
}
