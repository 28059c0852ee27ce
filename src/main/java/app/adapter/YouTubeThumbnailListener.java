/*
 * Handles the result of initializing a YouTube thumbnail view. On failure it logs an error. On
 * success it hands the model's video id to the loader, attaches an empty loaded-listener and tints
 * the view grey. Both paths set the adapter's thumbnailPending flag to true.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.RemoteException;
import android.util.Log;

import com.evrevia.radhasoamisatsangbeas.Adapter.YouTubeAdapter;
import com.evrevia.radhasoamisatsangbeas.Model.YoutubeVideoModel;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import h.i.b.e.a.h.o_2;

/**
 * Applies the thumbnail images to the views
 */
public class YouTubeThumbnailListener implements YouTubeThumbnailView.OnInitializedListener {

    public final YouTubeAdapter adapter;

    public final YoutubeVideoModel model;

    public YouTubeThumbnailListener(YouTubeAdapter adapter, YoutubeVideoModel model) {
        this.adapter = adapter;
        this.model = model;
    }


    @Override
    public void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult errorReason) {
        Log.e("YouTubeAdapter", "Youtube Initialization Failure");
        // Set to true here just as on success.
        adapter.thumbnailPending = true;
    }


    @Override
    public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader thumbnailLoader) {
        // The id comes from the model captured at construction, so each listener serves one video.
        String videoId = model.getVideoId();
        h.i.b.e.a.h.a loader = (h.i.b.e.a.h.a) thumbnailLoader;
        // This check runs before the id is passed and again before the listener is stored; a false
        // result ends the method with IllegalStateException.
        if (!loader.a()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        o_2 serviceLoader = (o_2) loader;
        // A RemoteException is rethrown unchecked as IllegalStateException and so reaches the
        // caller of this callback.
        try {
            serviceLoader.f.c0(videoId);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        YouTubeThumbnailLoader.OnThumbnailLoadedListener loadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {};
        if (!loader.a()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        loader.b = loadedListener;
        // MULTIPLY with rgb(123, 123, 123) scales each color channel by 123/255, about 0.48, which
        // darkens the thumbnail to roughly half its brightness.
        view.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
        adapter.thumbnailPending = true;
    }
}
