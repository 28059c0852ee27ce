/*
 * Endless-scroll trigger for VideoActivity: when the scroll view reaches its bottom, it advances
 * activity.page and requests that page.
 */
package app.video;

import androidx.core.widget.NestedScrollView;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;

public final class VideoScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final VideoActivity activity;

    public VideoScrollListener(VideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once scrolled to the bottom
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // The bottom means scrollY equals content height minus viewport height, for example
            // 3000 - 1800 = 1200. The pre-increment stores the new page number before loadPage
            // receives it.
            activity.loadPage(++activity.page);
        }
    }
}
