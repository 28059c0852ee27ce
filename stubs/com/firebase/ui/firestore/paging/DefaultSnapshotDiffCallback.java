// Stand-in for the FirebaseUI Firestore paging diff callback (not served here): same item = same document id, same contents = same fields.
package com.firebase.ui.firestore.paging;

import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;

public class DefaultSnapshotDiffCallback<T> extends DiffUtil.ItemCallback<DocumentSnapshot> {
    /** Snapshots compare by id and fields, so the parser is not needed. */
    public DefaultSnapshotDiffCallback(ClassSnapshotParser<T> parser) {
    }

    @Override
    public boolean areItemsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(DocumentSnapshot oldItem, DocumentSnapshot newItem) {
        return oldItem.equals(newItem);
    }
}
