package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance used as the ad dismissal callback.
 */
public final class QuestionAnswerDismissListener implements DismissListener {
    public static final QuestionAnswerDismissListener INSTANCE = new QuestionAnswerDismissListener();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
