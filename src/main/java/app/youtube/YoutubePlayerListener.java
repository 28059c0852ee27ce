/*
 * Sets up the YouTube player for YoutubePlayerActivity once initialization succeeds, and only logs
 * when it fails. For a player that was not restored, it casts the player to r and passes the
 * DEFAULT PlayerStyle name to b.c0. It then passes activity.videoId and 0 to b.d2. A restored
 * player is left untouched, and each RemoteException is rethrown wrapped in p_2.
 */
package app.youtube;

import android.os.RemoteException;
import android.util.Log;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.YoutubePlayerActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import h.i.b.e.a.h.p_2;
import h.i.b.e.a.h.r;

public class YoutubePlayerListener implements YouTubePlayer.OnInitializedListener {
    public final YoutubePlayerActivity activity;

    public YoutubePlayerListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        if (!wasRestored) {
            r player = (r) youTubePlayer;
            try {
                player.b.c0(YouTubePlayer.PlayerStyle.DEFAULT.name());
            } catch (RemoteException e) {
                throw new p_2(e);
            }
            // videoId is read only after the style call succeeds, so if c0 throws, d2 is never
            // reached.
            String videoId = activity.videoId;
            try {
                player.b.d2(videoId, 0);
            } catch (RemoteException e) {
                throw new p_2(e);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Log.e(YoutubePlayerActivity.TAG, "Youtube Player View initialization failed");
    }
}
