// Stand-in for the FirebaseUI Firestore paging data source and its factory (not served here): pages a query by limit and start-after, reporting loading states.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import h.i.e.b0.t;
import h.i.e.b0.y;

import java.util.List;

/** Pages are keyed by the last document of the page before. */
public class FirestoreDataSource extends PageKeyedDataSource<DocumentSnapshot, DocumentSnapshot> {
    private final t query;
    private final y source;
    public final MutableLiveData<LoadingState> state;

    FirestoreDataSource(t query, y source, MutableLiveData<LoadingState> state) {
        this.query = query;
        this.source = source;
        this.state = state;
    }

    public static class Factory extends DataSource.Factory<DocumentSnapshot, DocumentSnapshot> {
        private final t query;
        private final y source;
        /** Shared by every data source this factory creates. */
        public final MutableLiveData<LoadingState> state = new MutableLiveData<>();

        public Factory(t query, y source) {
            this.query = query;
            this.source = source;
        }

        @Override
        public DataSource<DocumentSnapshot, DocumentSnapshot> create() {
            return new FirestoreDataSource(query, source, state);
        }
    }

    @Override
    public void loadInitial(LoadInitialParams<DocumentSnapshot> params,
                            final LoadInitialCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        load(query.limit(params.requestedLoadSize), params.requestedLoadSize, LoadingState.LOADING_INITIAL, new Page() {
            @Override
            public void deliver(List<DocumentSnapshot> documents, DocumentSnapshot nextKey) {
                callback.onResult(documents, null, nextKey);
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<DocumentSnapshot> params, LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        // Paging only moves forward.
    }

    @Override
    public void loadAfter(LoadParams<DocumentSnapshot> params, final LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        load(query.startAfter(params.key).limit(params.requestedLoadSize), params.requestedLoadSize, LoadingState.LOADING_MORE, new Page() {
            @Override
            public void deliver(List<DocumentSnapshot> documents, DocumentSnapshot nextKey) {
                callback.onResult(documents, nextKey);
            }
        });
    }

    /** A short page is the last one: it gets no next key and reports FINISHED. */
    private void load(t page, final int size, LoadingState loading, final Page delivery) {
        state.postValue(loading);
        page.b(source).addOnCompleteListener(Runnable::run, new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(Task<QuerySnapshot> task) {
                if (!task.isSuccessful()) {
                    // A failed page only reports ERROR and keeps nothing to run again, unlike the
                    // FirebaseUI data source, which keeps the failed load for retry().
                    state.postValue(LoadingState.ERROR);
                    return;
                }
                List<DocumentSnapshot> documents = task.getResult().getDocuments();
                boolean last = documents.size() < size;
                delivery.deliver(documents, last ? null : documents.get(documents.size() - 1));
                state.postValue(last ? LoadingState.FINISHED : LoadingState.LOADED);
            }
        });
    }

    private interface Page {
        void deliver(List<DocumentSnapshot> documents, DocumentSnapshot nextKey);
    }
}
