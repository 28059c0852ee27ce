package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance passed to AdPresenter.
 */
public final class PdfFilesDismissListener implements DismissListener {
    public static final PdfFilesDismissListener INSTANCE = new PdfFilesDismissListener();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
