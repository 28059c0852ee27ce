/*
 * Reads the "video_id" extra into videoId, then starts YouTube player initialisation on the
 * layout's player view with a YoutubePlayerListener for this activity. When the intent has no
 * extras, it shows a toast and calls finish.
 */
package com.evrevia.radhasoamisatsangbeas.Activity.Videos;

import android.os.Bundle;
import android.widget.Toast;

import com.evrevia.radhasoamisatsangbeas.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;

import app.youtube.YoutubePlayerListener;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

    public static final String TAG = YoutubePlayerActivity.class.getSimpleName();

    public String videoId;

    public YouTubePlayerView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        // getStringExtra returns null for a missing key, so a bundle without "video_id" still
        // leaves videoId null.
        if (getIntent().getExtras() != null) {
            videoId = getIntent().getStringExtra("video_id");
        } else {
            Toast.makeText(this.getApplicationContext(), "Unexpected issue", Toast.LENGTH_SHORT).show();
            this.finish();
        }

        playerView = findViewById(R.id.youtube_player_view);

        YoutubePlayerListener listener = new YoutubePlayerListener(this);
        h.i.b.c.a.d("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
        playerView.p.b(playerView, "YOUR_YOUTUBE_API_KEY", listener);

    }
}
