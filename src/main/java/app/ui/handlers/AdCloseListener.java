package app.ui.handlers;

import android.widget.Toast;

/**
 * Shows a short toast through the fragment's context when a() fires. Other callbacks do nothing.
 */
public class AdCloseListener extends h.i.b.b.a.c {
    public final ImageSliderFragment fragment;

    public AdCloseListener(ImageSliderFragment fragmentNow) {
        super();
        this.fragment = fragmentNow;
    }

    @Override
    public void a() {
        Toast.makeText(fragment.getContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
    }

}
