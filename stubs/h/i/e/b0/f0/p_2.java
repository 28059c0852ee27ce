// Stand-in for a Cloud Firestore document field path (not served here): the path of one field inside a document.
package h.i.e.b0.f0;

import java.util.List;

public class p_2 extends i_2 {
    public p_2(List<String> segments) {
        super(segments);
    }
}
