/*
 * Loads the next page of ImagesFragment's wallpapers when its NestedScrollView reaches exactly the
 * bottom.
 */
package app.ui.handlers;

import androidx.core.widget.NestedScrollView;

import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;

/* On Scroll Listener */
public final class ImagesScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final ImagesFragment fragment;

    public ImagesScrollListener(ImagesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // load the next page once scrolled to the bottom
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // currentPage is bumped before the call, so page 1 becomes 2 and 2 is loaded. Example:
            // with a 2400 px child in an 800 px view, this fires at scrollY 1600.
            fragment.loadWallpapers(++fragment.currentPage);
        }
    }
}
