// Stand-in for a Cloud Firestore query (not served here): a query description and the database it runs on; get() returns a real Task.
package h.i.e.b0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import h.i.e.b0.c0.h0;

public class t {
    public final h0 a_4;
    public final FirebaseFirestore b;

    public t(h0 query, FirebaseFirestore firestore) {
        this.a_4 = query;
        this.b = firestore;
    }

    /**
     * The source is ignored and the returned task is already complete, while a Firestore get
     * completes later and may read from the server.
     */
    public Task<QuerySnapshot> b(y source) {
        return Tasks.forResult(new QuerySnapshot(a_4.run(FirebaseFirestore.documents(a_4.e))));
    }

    public t limit(long limit) {
        return new t(new h0(a_4.e, a_4.f, a_4.d, a_4.a_4, limit, a_4.h_3, a_4.i, a_4.j), b);
    }

    public t startAfter(DocumentSnapshot document) {
        return new t(new h0(a_4.e, a_4.f, a_4.d, a_4.a_4, a_4.g, a_4.h_3, document, a_4.j), b);
    }
}
