/*
 * An ad listener bound to an ImageSliderFragment: when an ad closes it shows a short toast using
 * that fragment's context, while load and open events do nothing.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class AdCloseListener extends AdListener {
    public final ImageSliderFragment fragment;

    public AdCloseListener(ImageSliderFragment fragmentNow) {
        super();
        this.fragment = fragmentNow;
    }

    @Override
    public void onAdClosed() {
        Toast.makeText(fragment.getContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
    }

}
