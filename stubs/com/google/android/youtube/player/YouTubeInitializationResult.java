// Stand-in for the YouTube Android Player API initialisation result (a player, not served here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    EMPTY_KEY
}
