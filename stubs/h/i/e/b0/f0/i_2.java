// Stand-in for a Cloud Firestore path (not served here): a list of segments, equal when the segments are.
package h.i.e.b0.f0;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<String> segments;

    public i_2(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    /** The segments joined by dots. */
    public String e() {
        return String.join(".", segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && segments.equals(((i_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
