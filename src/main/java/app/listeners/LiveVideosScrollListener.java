/*
 * Loads further pages of live videos when the activity's scroll view reaches its end.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;

public final class LiveVideosScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final LiveVideosActivity activity;

    public LiveVideosScrollListener(LiveVideosActivity liveVideosActivity) {
        this.activity = liveVideosActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once the bottom of the content is reached
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // The pre-increment stores the next page on the activity before passing it, so page 1
            // becomes 2 and page 2 is requested. The check above needs exact equality: a 3000 px
            // child in a 1000 px view fires only at scrollY 2000.
            this.activity.loadVideos(++this.activity.page);
        }
    }
}
