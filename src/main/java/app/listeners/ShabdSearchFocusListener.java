/*
 * Toggles the title and search button while the search box gains or loses focus, reading
 * ShabdActivity's searchSV, appNameTV and searchButton fields.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;

public class ShabdSearchFocusListener implements View.OnFocusChangeListener {

    public final ShabdActivity activity;

    public ShabdSearchFocusListener(ShabdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // Hide the title and search button while the SearchView is focused or has text
        if (view.hasFocus() || activity.searchSV.getQuery().length()>0) {
            // For example, leaving the box with "sat" typed keeps both hidden, while leaving it
            // empty shows them again; view.hasFocus() is read rather than the focus argument.
            activity.appNameTV.setVisibility(View.GONE);
            activity.searchButton.setVisibility(View.GONE);
        } else {
            activity.appNameTV.setVisibility(View.VISIBLE);
            activity.searchButton.setVisibility(View.VISIBLE);
        }
    }
}
