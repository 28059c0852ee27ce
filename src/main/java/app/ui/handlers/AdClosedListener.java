package app.ui.handlers;

import android.widget.Toast;

import h.i.b.b.a.c;

/* Ad Closed Listener */
public class AdClosedListener extends c {

    public final ImageSliderFragment host;

    public AdClosedListener(ImageSliderFragment host) {

        this.host = host;
    }

    @Override
    public void a() {
        // Code to be executed when the ad is closed.
        Toast.makeText(this.host.getContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The other two callbacks do nothing; only closing the ad shows a toast.
     */
    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
