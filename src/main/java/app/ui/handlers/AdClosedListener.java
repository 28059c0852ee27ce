package app.ui.handlers;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/* Ad Closed Listener */
public class AdClosedListener extends AdListener {

    public final ImageSliderFragment host;

    public AdClosedListener(ImageSliderFragment host) {

        this.host = host;
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the ad is closed.
        Toast.makeText(this.host.getContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The other two callbacks do nothing; only closing the ad shows a toast.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
