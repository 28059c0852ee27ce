/*
 * Shows a paged Firestore query of VideoItem documents, each row an item_container_video with a
 * title, a description and an inline VideoView. When the paging base class binds a row, the
 * model's URL is parsed and set on the row's VideoView. Prepared and completion listeners receive
 * the holder, so they can reach its views, such as the progress bar. Paging state changes are
 * logged under Paging_LOG.
 */
package com.evrevia.radhasoamisatsangbeas.Adapter;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoCompletionListener;
import app.adapter.VideoPreparedListener;

import com.evrevia.radhasoamisatsangbeas.Model.VideoItem;
import com.evrevia.radhasoamisatsangbeas.R;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;

public class VideosAdapter extends FirestorePagingAdapter<VideoItem, VideosAdapter.VideoViewHolder> {

    //  Constructor of the VideosAdapter class
    public VideosAdapter(@NonNull FirestorePagingOptions<VideoItem> options) {
        super(options);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView itself adds the inflated row to the list.
        return new VideoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_container_video,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull VideoItem model) {
        holder.titleView.setText(model.getVideoTitle());
        holder.descriptionView.setText(model.getVideoDescription());
        // The URL string goes straight to Uri.parse, and each bind sets a new source on a possibly
        // recycled VideoView, replacing what it held before.
        Uri videoUri = Uri.parse(model.getVideoUrl());

        holder.videoView.setVideoURI(videoUri);
        holder.videoView.requestFocus();
        // New listener objects are made on every bind, each holding this holder, so their
        // callbacks act on the row as it was last bound.
        holder.videoView.setOnPreparedListener(new VideoPreparedListener(holder));
        holder.videoView.setOnCompletionListener(new VideoCompletionListener(holder));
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
                // The count is joined with no separator, for example Total items Loaded10.
                msg = "Total items Loaded" + getItemCount();
                break;
            case ERROR:
                msg = "Error Loading data";
                break;
        }

        Log.d("Paging_LOG", msg);
    }

    /**
     * Static, so holders keep no reference to the adapter; all work on the views happens in
     * onBindViewHolder and in the listeners.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descriptionView;
        public ProgressBar progressBar;
        public VideoView videoView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            titleView = itemView.findViewById(R.id.textVideoTitle);
            descriptionView = itemView.findViewById(R.id.textVideoDescription);
            progressBar = itemView.findViewById(R.id.videoProgressBar);
        }

    }
}
