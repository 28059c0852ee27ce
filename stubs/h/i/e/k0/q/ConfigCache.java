// Stand-in for a Firebase Remote Config value store (not served here): holds one config container (defaults, fetched or activated).
package h.i.e.k0.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Kept in memory only, while Remote Config's cache also writes to disk.
 */
public class ConfigCache {
    private k_2 container;

    public synchronized Task<k_2> b() {
        return Tasks.forResult(container);
    }

    public synchronized Task<k_2> c(k_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
