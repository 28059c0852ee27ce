// Stand-in for a Cloud Firestore query description (not served here): collection, orderings, limit and start-after cursor, run over a collection's documents.
package h.i.e.b0.c0;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import h.i.e.b0.f0.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class h0 {
    public enum LimitType { LIMIT_TO_FIRST }

    /** The collection path. */
    public final String e;
    /** The collection group; not used by this stand-in's callers. */
    public final String f;
    /** Filters; no caller adds any. */
    public final List<Object> d;
    public final List<g0> a_4;
    /** At most this many documents; -1 for no limit. */
    public final long g;
    public final LimitType h_3;
    /** Results start after this document. */
    public final DocumentSnapshot i;
    /** End cursor; no caller sets one. */
    public final DocumentSnapshot j;

    public h0(String path) {
        this(path, null, new ArrayList<>(), new ArrayList<g0>(), -1, LimitType.LIMIT_TO_FIRST, null, null);
    }

    public h0(String path, String collectionGroup, List<Object> filters, List<g0> orderings, long limit,
              LimitType limitType, DocumentSnapshot startAfter, DocumentSnapshot endAt) {
        this.e = path;
        this.f = collectionGroup;
        this.d = filters;
        this.a_4 = orderings;
        this.g = limit;
        this.h_3 = limitType;
        this.i = startAfter;
        this.j = endAt;
    }

    /** The field of an inequality filter; there are no filters, so none. */
    public p_2 f() {
        return null;
    }

    /** The first ordering's field, or null. */
    public p_2 c() {
        return a_4.isEmpty() ? null : a_4.get(0).b;
    }

    /** Whether the path names one document rather than a collection. */
    public boolean g() {
        return f == null && e.split("/").length % 2 == 0;
    }

    /** Keeps documents that have every ordered field, sorts them (ties by id), skips to the cursor and applies the limit. */
    public List<QueryDocumentSnapshot> run(List<QueryDocumentSnapshot> documents) {
        // The filters in d and the end cursor in j are never applied here, while a Firestore query
        // also applies its filters and stops at its end cursor.
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            boolean hasFields = true;
            for (g0 ordering : a_4) {
                hasFields &= document.get(ordering.b.e()) != null;
            }
            if (hasFields) {
                result.add(document);
            }
        }
        Comparator<DocumentSnapshot> comparator = new Comparator<DocumentSnapshot>() {
            @Override
            public int compare(DocumentSnapshot first, DocumentSnapshot second) {
                for (g0 ordering : a_4) {
                    int order = ordering.compare(first, second);
                    if (order != 0) {
                        return order;
                    }
                }
                int order = first.getId().compareTo(second.getId());
                return !a_4.isEmpty() && a_4.get(a_4.size() - 1).direction == g0.a.DESCENDING ? -order : order;
            }
        };
        Collections.sort(result, comparator);
        if (i != null) {
            List<QueryDocumentSnapshot> after = new ArrayList<>();
            for (QueryDocumentSnapshot document : result) {
                if (comparator.compare(document, i) > 0) {
                    after.add(document);
                }
            }
            result = after;
        }
        return g >= 0 && result.size() > g ? new ArrayList<>(result.subList(0, (int) g)) : result;
    }
}
