/*
 * Advances MainFragment's banner ViewPager one page per run with smooth scrolling, using the
 * static sliderIndex and wrapping it at sliderCount.
 */
package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

public class SliderAutoScrollTask implements Runnable {

    public final MainFragment fragment;

    public SliderAutoScrollTask(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (MainFragment.sliderIndex == MainFragment.sliderCount) {

            MainFragment.sliderIndex = 0;

        }

        // The post-increment shows the current index and then advances it. With sliderCount 3, the
        // pages shown are 0, 1, 2, 0.
        this.fragment.viewPager.setCurrentItem(MainFragment.sliderIndex++, true);
    }
}
