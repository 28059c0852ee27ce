// Stand-in for the Firebase Remote Config settings step (not served here): stores the minimum fetch interval where the fetch handler reads it.
package h.i.e.k0;

import java.util.concurrent.Callable;

public class a implements Callable<Void> {
    private final j_2 remoteConfig;
    private final o_2 settings;

    public a(j_2 remoteConfig, o_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the interval is stored, while Remote Config also stores the fetch timeout.
        remoteConfig.g.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
