package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance. Reuse INSTANCE.
 */
public final class ShabdDismissCallback implements DismissListener {
    public static final ShabdDismissCallback INSTANCE = new ShabdDismissCallback();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
