/*
 * Resets the shared slider position when a home slider is set up.
 */
package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

/**
 * Starts a newly built home slider from its first page. sliderCount is left to
 * BannerLoadListener, which sets it when the banners arrive.
 */
public class SliderInitializer {

    public final MainFragment fragment;

    public SliderInitializer(MainFragment fragment) {

        this.fragment = fragment;
        // sliderIndex is static, so this sends every MainFragment's slider back to page 0, not
        // only this one's.
        MainFragment.sliderIndex = 0;
    }
}
