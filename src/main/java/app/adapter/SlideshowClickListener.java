package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;

import app.ui.handlers.ImageSliderFragment;

import e.o.b.c0;

import java.util.Objects;

/**
 * Opens ImageSliderFragment on the host fragment's full image list, starting at the tapped index.
 * The bundle keys are "images" and "position".
 */
public class SlideshowClickListener implements android.view.View.OnClickListener {

    public final WallpaperAdapter adapter;

    public final WallpaperAdapter.WallpaperHolder holder;

    public SlideshowClickListener(WallpaperAdapter adapter, WallpaperAdapter.WallpaperHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        WallpaperAdapter.WallpaperListener listener = adapter.listener;
        // This position indexes fragment.images, not adapter.wallpapers, so the two lists must
        // align.
        int position = holder.getAdapterPosition();
        ImagesFragment fragment = (ImagesFragment) listener;
        // Casting null succeeds, so a missing listener fails here with NullPointerException.
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("images", fragment.images);
        bundle.putInt("position", position);
        c0 fragmentManager = fragment.l().A();
        e.o.b.a transaction = new e.o.b.a(fragmentManager);
        ImageSliderFragment slider = new ImageSliderFragment();
        slider.D0(bundle);
        // shows the slider as a dialog under the tag "slideshow"
        slider.t0 = false;
        slider.u0 = true;
        transaction.g(0, slider, "slideshow", 1);
        slider.s0 = false;
        slider.o0 = transaction.c();
    }

}
