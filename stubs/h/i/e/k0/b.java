// Stand-in for the Firebase Remote Config "fetch done" step (not served here): turns a successful fetch into a Task<Void>.
package h.i.e.k0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import h.i.e.k0.q.k_2;

public class b implements SuccessContinuation<k_2, Void> {
    public static final b a = new b();

    @Override
    public Task<Void> then(k_2 container) {
        return Tasks.forResult(null);
    }
}
