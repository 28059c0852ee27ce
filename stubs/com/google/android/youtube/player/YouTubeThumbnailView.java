// Stand-in for the YouTube Android Player API thumbnail view (a player, not served here): initialising with a
// non-empty key hands a thumbnail loader to the listener; an empty key reports failure.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import h.i.b.e.a.h.o_2;

public class YouTubeThumbnailView extends ImageView {
    public String key;

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String key, OnInitializedListener listener) {
        this.key = key;
        if (key == null || key.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.EMPTY_KEY);
        } else {
            listener.onInitializationSuccess(this, new o_2());
        }
    }

    public interface OnInitializedListener {
        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);

        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);
    }
}
