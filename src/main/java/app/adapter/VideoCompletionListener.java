/*
 * Loops a video by restarting the MediaPlayer each time playback reaches its end.
 */
package app.adapter;

import android.media.MediaPlayer;

import com.evrevia.radhasoamisatsangbeas.Adapter.VideosAdapter;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public VideoCompletionListener(VideosAdapter.VideoViewHolder holder) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
       mp.start();
    }
}
