/*
 * Loads the next page of shabd items when the activity's scroll view reaches its end.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;

public final class ShabdScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ShabdActivity activity;

    public ShabdScrollListener(ShabdActivity shabdActivity) {
        this.activity = shabdActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once the bottom of the content is reached
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // The pre-increment moves currentPage on the activity before loadMusic sees it. This
            // fires only when scrollY equals the child height minus the view height exactly.
            this.activity.loadMusic(++this.activity.currentPage);
        }
    }
}
