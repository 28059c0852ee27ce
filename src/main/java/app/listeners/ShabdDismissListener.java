package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance used as the ad dismissal callback.
 */
public final class ShabdDismissListener implements DismissListener {
    public static final ShabdDismissListener INSTANCE = new ShabdDismissListener();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
