// Stand-in for the YouTube Android Player API thumbnail loader base (a player, not served here): holds its listener.
package h.i.b.e.a.h;

import com.google.android.youtube.player.YouTubeThumbnailLoader;

public class a implements YouTubeThumbnailLoader {
    public YouTubeThumbnailLoader.OnThumbnailLoadedListener b;

    /** True while not released; nothing releases it here. */
    public boolean a() {
        return true;
    }
}
