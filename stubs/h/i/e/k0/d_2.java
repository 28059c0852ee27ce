// Stand-in for the Firebase Remote Config activation step (not served here): copies the fetched values into the activated store when they are newer.
package h.i.e.k0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import h.i.e.k0.q.k_2;

import java.util.List;

public class d_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final j_2 remoteConfig;
    private final Task<k_2> fetched;
    private final Task<k_2> activated;

    public d_2(j_2 remoteConfig, Task<k_2> fetched, Task<k_2> activated) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> both) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        k_2 fetchedConfigs = fetched.getResult();
        k_2 activatedConfigs = activated.isSuccessful() ? activated.getResult() : null;
        if (activatedConfigs != null && !fetchedConfigs.fetchTime.after(activatedConfigs.fetchTime)) {
            return Tasks.forResult(false);
        }
        // The fetched store keeps its values, while Remote Config's activate clears the fetched
        // store after copying.
        remoteConfig.e.c(fetchedConfigs);
        return Tasks.forResult(true);
    }
}
