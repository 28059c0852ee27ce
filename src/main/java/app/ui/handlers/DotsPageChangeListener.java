/*
 * Keeps MainFragment's slider dots in step with the ViewPager. On each page selection every dot is
 * reset to the inactive drawable, and then the dot at the selected position gets the active one.
 * The scroll callbacks stay empty.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;
import com.evrevia.radhasoamisatsangbeas.R;

/* CallBack when Viewpager page changed */
public class DotsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainFragment fragment;

    public DotsPageChangeListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Dots are indexed like pages, so position and every i below currentSlide must fall inside
     * sliderDots. BannerLoadListener sizes that array to currentSlide.
     */
    @Override
    public void onPageSelected(int position) {

        // Both steps run only when sliderDots is non-null and the fragment is added; otherwise no
        // dot changes.
        for (
                int i = 0;
                i < this.fragment.currentSlide; i++) {
            if (this.fragment.sliderDots !=  null) {
                // Fragment.getResources needs an attached context, which isAdded ensures.
                if (this.fragment.isAdded()) {
                    this.fragment.sliderDots[i].setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.nonactive_dot));
                }
            }
        }

        if (this.fragment.sliderDots !=  null) {
            if (this.fragment.isAdded()) {

                this.fragment.sliderDots[position].setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.active_dot));
            }
        }
    }
}
