/*
 * Callback a caller supplies to learn that an ad flow has finished.
 */
package app.ads;

public interface DismissListener {
    void onDismiss();
}
