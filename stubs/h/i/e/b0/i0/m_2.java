// Stand-in for the Cloud Firestore internal assertions (not served here).
package h.i.e.b0.i0;

public class m_2 {
    public static void c(boolean condition, String message) {
        if (!condition) {
            throw a(message);
        }
    }

    public static AssertionError a(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
