// Stand-in for the YouTube Android Player API player (a player, not served here): records the style and the cued video.
package h.i.b.e.a.h;

import com.google.android.youtube.player.YouTubePlayer;

public class r implements YouTubePlayer {
    public final Controls b = new Controls();

    public static class Controls {
        public String style;
        public String cuedVideoId;
        public int startMillis;

        public void c0(String style) throws android.os.RemoteException {
            this.style = style;
        }

        public void d2(String videoId, int startMillis) throws android.os.RemoteException {
            this.cuedVideoId = videoId;
            this.startMillis = startMillis;
        }
    }
}
