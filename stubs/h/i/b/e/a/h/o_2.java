// Stand-in for the YouTube Android Player API thumbnail loader (a player, not served here): records the video id.
package h.i.b.e.a.h;

public class o_2 extends a {
    public final Thumbnail f = new Thumbnail();

    public static class Thumbnail {
        public String videoId;

        public void c0(String videoId) throws android.os.RemoteException {
            this.videoId = videoId;
        }
    }
}
