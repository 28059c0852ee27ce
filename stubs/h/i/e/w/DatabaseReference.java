// Stand-in for a Firebase Realtime Database reference (not served here): a path in one database's tree; a single-value read posts the node to the main looper.
package h.i.e.w;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public class DatabaseReference {
    public final Repo a_4;
    public final String path;

    DatabaseReference(g_2 database, String path) {
        this.a_4 = new Repo(database);
        this.path = path;
    }

    public DatabaseReference b(String child) {
        return new DatabaseReference(a_4.p, path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the node once and hands it to the listener on the main thread. */
    public void a(final n_2 listener) {
        Object node = a_4.p.tree();
        String key = null;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            key = segment;
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(segment);
            } else if (node instanceof List && segment.matches("\\d+") && Integer.parseInt(segment) < ((List<?>) node).size()) {
                node = ((List<?>) node).get(Integer.parseInt(segment));
            } else {
                node = null;
            }
        }
        final b snapshot = new b(key, node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.b(snapshot);
            }
        });
    }

    public static class Repo {
        public final g_2 p;

        Repo(g_2 database) {
            this.p = database;
        }
    }
}
