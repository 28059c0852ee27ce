// Stand-in for the YouTube Android Player API player view (a player, not served here): initialising with a non-empty
// key hands a recording player to the listener; an empty key reports failure. Test hook: key, player.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import h.i.b.e.a.h.r;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public final Initializer p = new Initializer();
    public String key;
    public r player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class Initializer {
        public void b(YouTubePlayerView view, String key, YouTubePlayer.OnInitializedListener listener) {
            view.key = key;
            if (key == null || key.isEmpty()) {
                listener.onInitializationFailure(view, YouTubeInitializationResult.EMPTY_KEY);
                return;
            }
            view.player = new r();
            listener.onInitializationSuccess(view, view.player, false);
        }
    }
}
