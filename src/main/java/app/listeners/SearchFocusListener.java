/*
 * Shows or hides the app title and the search button as the search view gains or loses focus.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final QuestionAnswerNewActivity activity;

    public SearchFocusListener(QuestionAnswerNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both come back only when focus is lost and the query is empty. Losing focus with "abc"
        // typed keeps them hidden, and so does gaining focus.
        if (!v.hasFocus() && activity.searchSV.getQuery().length() <= 0) {
            activity.appNameTV.setVisibility(View.VISIBLE);
            activity.searchButton.setVisibility(View.VISIBLE);
        } else {
            activity.appNameTV.setVisibility(View.GONE);
            activity.searchButton.setVisibility(View.GONE);
        }
    }
}
