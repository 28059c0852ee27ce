// Stand-in for the FirebaseUI Firestore snapshot parser (not served here): turns a document into the model class.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

public class ClassSnapshotParser<T> {
    private final Class<T> modelClass;

    public ClassSnapshotParser(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public T parse(DocumentSnapshot snapshot) {
        return snapshot.toObject(modelClass);
    }
}
