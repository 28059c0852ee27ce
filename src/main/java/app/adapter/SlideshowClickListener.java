/*
 * Opens an image slider for a tapped wallpaper. It treats the adapter's listener as the hosting
 * ImagesFragment and packs that fragment's wallpapers list and the row's current position into a
 * Bundle. It then shows a new ImageSliderFragment with those arguments through the activity's
 * support fragment manager.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;

import app.ui.handlers.ImageSliderFragment;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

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
        // This position indexes fragment.wallpapers, not adapter.wallpapers, so the two lists must
        // align.
        int position = holder.getAdapterPosition();
        ImagesFragment fragment = (ImagesFragment) listener;
        // A null listener fails here before the bundle is built.
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        // Requires fragment.wallpapers to be an ArrayList of Parcelable items; "images" and
        // "position" become the slider's arguments.
        bundle.putParcelableArrayList("images", fragment.wallpapers);
        bundle.putInt("position", position);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        ImageSliderFragment slider = new ImageSliderFragment();
        slider.setArguments(bundle);
        // shows the slider as a dialog under the tag "slideshow"
        slider.show(fragmentManager, "slideshow");
    }

}
