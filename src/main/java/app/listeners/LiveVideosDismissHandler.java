package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance. Reuse INSTANCE instead of creating new ones.
 */
public final class LiveVideosDismissHandler implements DismissListener {
    public static final LiveVideosDismissHandler INSTANCE = new LiveVideosDismissHandler();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
