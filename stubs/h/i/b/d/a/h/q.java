// Stand-in for the Play Core task (app store, not served here): a completed task holding its result.
package h.i.b.d.a.h;

import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public class q<T> {
    public final T result;

    public q(T result) {
        this.result = result;
    }

    /** addOnSuccessListener */
    public q<T> a(Executor executor, OnSuccessListener<? super T> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
