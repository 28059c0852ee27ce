// Stand-in for the FirebaseUI Firestore paging options (not served here): the paged documents, how they become models, how they are compared, and the lifecycle owner.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import com.google.firebase.firestore.DocumentSnapshot;

import com.firebase.ui.firestore.ClassSnapshotParser;

public class FirestorePagingOptions<T> {
    public final LiveData<PagedList<DocumentSnapshot>> data;
    public final ClassSnapshotParser<T> parser;
    public final DiffUtil.ItemCallback<DocumentSnapshot> diffCallback;
    /** While set, updates reach the adapter only while this owner is started. */
    public final LifecycleOwner owner;

    public FirestorePagingOptions(LiveData<PagedList<DocumentSnapshot>> data, ClassSnapshotParser<T> parser,
                                  DiffUtil.ItemCallback<DocumentSnapshot> diffCallback, LifecycleOwner owner, Object unused) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
    }
}
