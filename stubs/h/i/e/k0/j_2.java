// Stand-in for Firebase Remote Config (not served here): defaults, fetched and activated values; a fetch reads the static "server" map.
package h.i.e.k0;

import h.i.e.k0.q.ConfigCache;
import h.i.e.k0.q.l_2;
import h.i.e.k0.q.m_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class j_2 {
    /** What the Remote Config server answers to a fetch; a test's own call fills it. */
    public static final Map<String, String> server = new HashMap<>();
    /** When a test's own call sets it, fetches fail as when the server cannot be reached. */
    public static volatile boolean unreachable;

    /** Runs every task directly on the calling thread. */
    public final Executor c = Runnable::run;
    public final ConfigCache d = new ConfigCache();
    public final ConfigCache e = new ConfigCache();
    public final ConfigCache f = new ConfigCache();
    public final l_2 g = new l_2(d, c);
    public final m_2 h_3 = new m_2(e, f);

    /** The value as a string: activated, else default, else "". */
    public String a(String key) {
        // Nothing is logged for a missing key, while Remote Config's getString logs a warning
        // before returning the empty string.
        String value = m_2.e(h_3.c, key);
        if (value == null) {
            value = m_2.e(h_3.d, key);
        }
        return value == null ? "" : value;
    }
}
