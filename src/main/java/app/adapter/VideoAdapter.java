/*
 * Lists videos by title and duration in a RecyclerView. Each holder sets its click handler once at
 * creation, and a tap on the row's foreground layout passes the row's adapter position to the
 * VideoListener. The listener is read only at tap time, so it may be assigned after construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.radhasoamisatsangbeas.Model.VideoResponseDTO;
import com.evrevia.radhasoamisatsangbeas.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<VideoResponseDTO> videos;
    /**
     * Not final; the two-argument constructor leaves it null, so it must be set before a row is
     * tapped.
     */
    public VideoListener listener;

    public VideoAdapter(Context context, List<VideoResponseDTO> videos) {
        this.context = context;
        this.videos = videos;
    }

    public VideoAdapter(Context context, List<VideoResponseDTO> videos, VideoListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }


    public interface VideoListener {
        void onItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        // Inflates with the adapter's own context rather than the parent's.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.video_new_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        VideoHolder videoHolder = (VideoHolder) holder;
        videoHolder.titleView.setText(videos.get(index).getTitle());
        // Both texts are set on every bind, so recycled holders show the current item.
        videoHolder.durationView.setText(videos.get(index).getDuration());
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        public RelativeLayout foregroundLayout;
        public TextView titleView;
        public TextView durationView;

        public VideoHolder(View v) {
            super(v);
            foregroundLayout = v.findViewById(R.id.view_foreground);
            titleView = v.findViewById(R.id.name);
            durationView = v.findViewById(R.id.video_duration_label);

            // The position is passed as is; for a row that is being removed it is
            // RecyclerView.NO_POSITION (-1), which the listener must handle.
            foregroundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().listener.onItemClick(getAdapterPosition());
                }
            });
        }

        /**
         * Gives the anonymous handler access to the enclosing adapter's listener.
         */
        VideoAdapter getOuter() {
            return VideoAdapter.this;
        }

    }

    @Override
    public int getItemCount() {
        // The count is the size of the list as passed in.
        return videos.size();
    }


}
