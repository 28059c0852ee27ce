// Stand-in for a Cloud Firestore field path (not served here): a field name split into segments.
package h.i.e.b0;

import h.i.e.b0.f0.p_2;

import java.util.Arrays;
import java.util.regex.Pattern;

public class l_2 {
    /** Characters a field name given as one dotted string may not contain. */
    public static final Pattern b = Pattern.compile("[~*/\\[\\]]");

    public final p_2 a_4;

    private l_2(p_2 path) {
        this.a_4 = path;
    }

    public static l_2 a(String... fieldNames) {
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name in " + Arrays.toString(fieldNames));
            }
        }
        return new l_2(new p_2(Arrays.asList(fieldNames)));
    }
}
