// Stand-in for the Firebase Remote Config fetch step (not served here): keeps the last fetch within the minimum interval, else copies the server map into the fetched store (or fails when the server is unreachable).
package h.i.e.k0.q;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import h.i.e.k0.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;

public class d_2 implements Continuation<k_2, Task<k_2>> {
    private final l_2 handler;
    private final long minimumFetchIntervalSeconds;

    public d_2(l_2 handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<k_2> then(Task<k_2> lastFetch) throws JSONException, IOException {
        k_2 last = lastFetch.getResult();
        if (last != null && last.fetchTime.getTime() + minimumFetchIntervalSeconds * 1000 > System.currentTimeMillis()) {
            return Tasks.forResult(last);
        }
        if (j_2.unreachable) {
            throw new IOException("The Remote Config server cannot be reached.");
        }
        JSONObject values;
        synchronized (j_2.server) {
            values = new JSONObject(j_2.server);
        }
        return handler.e.c(new k_2(values, new Date(), new JSONArray(), new JSONObject()));
    }
}
