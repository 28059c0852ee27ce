/*
 * Shows wallpaper thumbnails in a RecyclerView, loading each image URL with Glide. Each bind gives
 * the thumbnail a new SlideshowClickListener. When tapped, that listener reads this adapter's
 * listener field and the row's current position to open the slideshow from the hosting fragment.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrevia.radhasoamisatsangbeas.Model.apps.WallpaperResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<WallpaperResponseDTO> wallpapers;
    /**
     * Must be the hosting ImagesFragment; SlideshowClickListener casts it to that type and reads
     * the fragment's own wallpapers list.
     */
    public WallpaperListener listener;

    public WallpaperAdapter(Context context, List<WallpaperResponseDTO> wallpapers, WallpaperListener listener) {
        this.context = context;
        this.wallpapers = wallpapers;
        this.listener = listener;
    }

    /**
     * Has no methods: the click path depends on the concrete type of the implementing object.
     */
    public interface WallpaperListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_adapter, parent, false);
        return new WallpaperHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperHolder mediaHolder = (WallpaperHolder) holder;
        WallpaperResponseDTO mediaItem = wallpapers.get(position);
        // Loading into a recycled ImageView replaces any earlier Glide request for that view.
        Glide.with(context).load(mediaItem.getImageUrl()).into(mediaHolder.thumbnail);

        // The listener keeps the holder, not a fixed position, so a tap uses the row's position at
        // that moment.
        mediaHolder.thumbnail.setOnClickListener(new SlideshowClickListener(this, mediaHolder));
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list passed to the constructor.
        return wallpapers.size();
    }

    public class WallpaperHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public WallpaperHolder(android.view.View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(com.karumi.dexter.R.id.title);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            RelativeLayout cardView = itemView.findViewById(R.id.card_view);

        }

    }
}
