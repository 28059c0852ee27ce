package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance, used where an ad dismissal callback is required.
 */
public final class LiveVideosDismissListener implements DismissListener {
    public static final LiveVideosDismissListener INSTANCE = new LiveVideosDismissListener();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
