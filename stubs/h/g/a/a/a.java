// Stand-in for the FirebaseUI Firestore snapshot parser (not served here): turns a document into the model class.
package h.g.a.a;

import com.google.firebase.firestore.DocumentSnapshot;

public class a<T> {
    private final Class<T> modelClass;

    public a(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public T parse(DocumentSnapshot snapshot) {
        return snapshot.toObject(modelClass);
    }
}
