// Stand-in for a Cloud Firestore query ordering (not served here): a field and a direction, comparing documents by that field's value.
package h.i.e.b0.c0;

import com.google.firebase.firestore.DocumentSnapshot;

import h.i.e.b0.f0.p_2;

public class g0 {
    public enum a { ASCENDING, DESCENDING }

    public final a direction;
    public final p_2 b;

    public g0(a direction, p_2 field) {
        this.direction = direction;
        this.b = field;
    }

    /**
     * Equal values give 0; Firestore breaks such ties by document id.
     */
    public int compare(DocumentSnapshot first, DocumentSnapshot second) {
        int order = compareValues(first.get(b.e()), second.get(b.e()));
        return direction == a.DESCENDING ? -order : order;
    }

    /** null, then booleans, numbers, strings; other values compare as their text. */
    static int compareValues(Object first, Object second) {
        int rank = Integer.compare(rank(first), rank(second));
        if (rank != 0 || first == null) {
            return rank;
        }
        if (first instanceof Boolean) {
            return Boolean.compare((Boolean) first, (Boolean) second);
        }
        if (first instanceof Number) {
            // NaN sorts after every number here, whereas Firestore puts NaN before all other
            // numbers.
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        return first.toString().compareTo(second.toString());
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }
}
