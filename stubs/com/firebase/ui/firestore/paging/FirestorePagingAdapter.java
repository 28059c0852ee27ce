// Stand-in for the FirebaseUI Firestore paging adapter (not served here): shows the paged documents as models and reports loading states.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;


public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestorePagingOptions<T> options;
    private final AsyncPagedListDiffer<DocumentSnapshot> differ;
    private LiveData<LoadingState> state;

    private final Observer<LoadingState> stateObserver = new Observer<LoadingState>() {
        @Override
        public void onChanged(LoadingState loadingState) {
            onLoadingStateChanged(loadingState);
        }
    };

    private final Observer<PagedList<DocumentSnapshot>> listObserver = new Observer<PagedList<DocumentSnapshot>>() {
        @Override
        public void onChanged(PagedList<DocumentSnapshot> list) {
            LiveData<LoadingState> listState = ((FirestoreDataSource) list.getDataSource()).state;
            if (listState != state) {
                if (state != null) {
                    state.removeObserver(stateObserver);
                }
                state = listState;
                observe(state, stateObserver);
            }
            differ.submitList(list);
        }
    };

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        this.options = options;
        this.differ = new AsyncPagedListDiffer<>(this, options.diffCallback);
    }

    public void startListening() {
        observe(options.data, listObserver);
    }

    public void stopListening() {
        options.data.removeObserver(listObserver);
        if (state != null) {
            state.removeObserver(stateObserver);
            state = null;
        }
    }

    private <V> void observe(LiveData<V> data, Observer<V> observer) {
        if (options.owner != null) {
            // Nothing here calls startListening or stopListening on the owner's behalf, unlike the
            // FirebaseUI adapter, which observes the owner's lifecycle and starts and stops
            // listening with it.
            data.observe(options.owner, observer);
        } else {
            data.observeForever(observer);
        }
    }

    /** The document at position; asking for it also loads the next page when it is near. */
    public DocumentSnapshot getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, options.parser.parse(getItem(position)));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    protected void onLoadingStateChanged(LoadingState state) {
    }
}
