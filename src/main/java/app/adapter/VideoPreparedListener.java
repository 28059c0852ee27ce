/*
 * Once a video's MediaPlayer is prepared, hides the progress bar, starts playback and stretches
 * the video view along one axis so that its shape matches the video's aspect ratio.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Adapter.VideosAdapter;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideosAdapter.VideoViewHolder holder;

    public VideoPreparedListener(VideosAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.progressBar.setVisibility(View.GONE);

        mp.start();

        /**
         * adjust the ratio
         */
        float videoRatio = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
        float screenRatio = (float) holder.videoView.getWidth() / (float) holder.videoView.getHeight();
        // Example: a 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives a scale of 3.16, so
        // the view is widened 3.16 times.
        float scale = videoRatio / screenRatio;

        // A scale below 1 means the video is taller than the view, so the height is scaled by the
        // inverse instead.
        if (scale >= 1f) holder.videoView.setScaleX(scale);
        else holder.videoView.setScaleY(1f / scale);
    }
}
