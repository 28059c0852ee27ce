// Stand-in for the YouTube Android Player API base activity (a player, not served here).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
