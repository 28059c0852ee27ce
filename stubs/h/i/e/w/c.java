// Stand-in for a Firebase Realtime Database error (not served here): reads from the local tree cannot fail, so none is ever raised.
package h.i.e.w;

public class c {
}
