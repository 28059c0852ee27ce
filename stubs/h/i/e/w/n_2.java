// Stand-in for the Firebase Realtime Database value listener (not served here): a() gets an error, b() the node's snapshot.
package h.i.e.w;

public interface n_2 {
    void a(c error);

    void b(b snapshot);
}
