/*
 * Lists a paged Firestore query of YoutubeVideoModel documents as cards with a title, a duration
 * and a thumbnail, and opens YoutubePlayerActivity for a tapped card. Binding always sets the
 * title and duration. It starts thumbnail loading only while the adapter-wide thumbnailPending
 * flag is true, and clears the flag first so only that one bind begins an initialization; the
 * YouTubeThumbnailListener receives the adapter and the model. Each holder's click reads the
 * snapshot at the tapped position from the outer adapter and passes its video id as the video_id
 * extra. Paging states are logged under Paging_LOG.
 */
package com.evrevia.radhasoamisatsangbeas.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.YouTubeThumbnailListener;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.YoutubePlayerActivity;
import com.evrevia.radhasoamisatsangbeas.Model.YoutubeVideoModel;
import com.evrevia.radhasoamisatsangbeas.R;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.firebase.firestore.DocumentSnapshot;

public class YouTubeAdapter extends FirestorePagingAdapter<YoutubeVideoModel, YouTubeAdapter.YouTubeViewHolder> {

    /**
     * Shared by all rows. As a Java boolean field it starts false, so no thumbnail loads until
     * other code sets it, and each bind that sees it true turns it off.
     */
    public boolean thumbnailPending;

    //  constructor
    public YouTubeAdapter(@NonNull FirestorePagingOptions<YoutubeVideoModel> options) {
        super(options);
    }

    @NonNull
    @Override
    public YouTubeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.youtube_view, parent, false);

        return new YouTubeViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull YouTubeViewHolder holder, int position, @NonNull YoutubeVideoModel model) {
        holder.titleView.setText(model.getTitle());
        holder.durationView.setText(model.getDuration());
        if (this.thumbnailPending) {
            // Cleared before initialize is called, so only this bind starts a load until the flag
            // is set true again.
            this.thumbnailPending = false;
            YouTubeThumbnailView thumbnailView = holder.thumbnailView;
            thumbnailView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailListener(this, model));
        }
    }

    @Override
    public void onLoadingStateChanged(@NonNull LoadingState state) {
        String msg = "";
        switch (state) {
            case LOADING_INITIAL:
                msg = "Loading Intial items Loaded";
                break;
            case LOADING_MORE:
                msg = "Loading next Page";
                break;
            case FINISHED:
                msg = "All items Loaded";
                break;
            case LOADED:
                // The count is joined with no space, so 5 items log as Total items Loaded5.
                msg = "Total items Loaded" + getItemCount();
                break;
            case ERROR:
                msg = "Error Loading data";
                break;
        }

        Log.d("Paging_LOG", msg);
    }

    public class YouTubeViewHolder extends RecyclerView.ViewHolder {
        public CardView foregroundCard;
        public YouTubeThumbnailView thumbnailView;
        public TextView titleView;
        public TextView durationView;

        /**
         * Lets the click lambda reach the enclosing adapter's getItem.
         */
        @NonNull
        final YouTubeAdapter outerAdapter() {
            return YouTubeAdapter.this;
        }

        public YouTubeViewHolder(final View itemListener) {
            super(itemListener);

            foregroundCard = itemListener.findViewById(R.id.view_foreground);
            this.thumbnailView = itemListener.findViewById(R.id.video_thumbnail_image_view);
            this.titleView = itemListener.findViewById(R.id.video_title_label);
            this.durationView = itemListener.findViewById(R.id.video_duration_label);
            // The snapshot and position are read on tap from getAdapterPosition, so a recycled
            // card opens the video it shows now.
            foregroundCard.setOnClickListener(v -> {
                DocumentSnapshot snapshot = outerAdapter().getItem(this.getAdapterPosition());

                int position = this.getAdapterPosition();

                // The tapped card's video opens in the player.
                v.getContext().startActivity(new Intent(v.getContext(), YoutubePlayerActivity.class)
                        .putExtra("video_id", snapshot.toObject(YoutubeVideoModel.class).getVideoId()));
            });
        }

    }
}
