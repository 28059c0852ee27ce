// Stand-in for the YouTube Android Player API thumbnail loader (a player, not served here).
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
    interface OnThumbnailLoadedListener {
    }
}
