// Stand-in for the Firebase Remote Config fetch handler (not served here): the fetched store, its executor and the stored fetch settings.
package h.i.e.k0.q;

import android.os.Bundle;

import java.util.concurrent.Executor;

public class l_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;

    public final ConfigCache e;
    public final Executor c;
    public final Settings g = new Settings();

    public l_2(ConfigCache fetched, Executor executor) {
        this.e = fetched;
        this.c = executor;
    }

    public static class Settings {
        public final Bundle a = new Bundle();
    }
}
