/*
 * Click handler for the Wikipedia screen's back control. It calls the activity's onBackPressed,
 * the same path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;

public class WikipediaBackClickListener implements View.OnClickListener {
    public final WikipediaActivity activity;

    public WikipediaBackClickListener(WikipediaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
