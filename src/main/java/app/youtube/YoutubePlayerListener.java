package app.youtube;

import android.os.RemoteException;
import android.util.Log;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.YoutubePlayerActivity;

import h.i.b.e.a.c;
import h.i.b.e.a.d_2;
import h.i.b.e.a.h.p_2;
import h.i.b.e.a.h.r;

public class YoutubePlayerListener implements d_2.a {
    public final YoutubePlayerActivity activity;

    public YoutubePlayerListener(YoutubePlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(d_2.c provider, d_2 youTubePlayer, boolean wasRestored) {
        // Both calls run only on a fresh initialization; a restored player gets neither.
        if (!wasRestored) {
            r player = (r) youTubePlayer;
            try {
                player.b.c0(d_2.b.DEFAULT.name());
            } catch (RemoteException e) {
                throw new p_2(e);
            }
            // videoId is read from the activity when the callback fires, not at construction.
            String videoId = activity.videoId;
            try {
                player.b.d2(videoId, 0);
            } catch (RemoteException e) {
                throw new p_2(e);
            }
        }
    }

    @Override
    public void a(d_2.c provider, c youTubeInitializationResult) {
        Log.e(YoutubePlayerActivity.TAG, "Youtube Player View initialization failed");
    }
}
