// Stand-in for the Firebase/Play services precondition helper (not served here): argument checks, and the shared Play Core app update component.
package h.i.b.c;

import android.text.TextUtils;

public class a {
    public static h.i.b.d.a.a.d_2 a_4;

    public static <T> T C(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void v(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static String d(String string, Object message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    public static <T> void U0(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
