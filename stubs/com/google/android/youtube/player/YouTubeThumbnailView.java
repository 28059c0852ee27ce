// Stand-in for the YouTube Android Player API thumbnail view (a player, not served here): initialising with a
// non-empty key hands a thumbnail loader to the listener; an empty key reports failure.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import h.i.b.e.a.c;
import h.i.b.e.a.g_2;
import h.i.b.e.a.h.o_2;

public class YouTubeThumbnailView extends ImageView {
    public String key;

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String key, a listener) {
        this.key = key;
        if (key == null || key.isEmpty()) {
            listener.a(this, c.EMPTY_KEY);
        } else {
            listener.b(this, new o_2());
        }
    }

    public interface a {
        void a(YouTubeThumbnailView view, c result);

        void b(YouTubeThumbnailView view, g_2 loader);
    }
}
