package app.listeners;

import app.ads.DismissListener;

/**
 * Stateless shared instance. Keep using INSTANCE.
 */
public final class QuestionAnswerDismissCallback implements DismissListener {
    public static final QuestionAnswerDismissCallback INSTANCE = new QuestionAnswerDismissCallback();

    @Override
    public final void onDismiss() {
        // Nothing to do once the ad is dismissed
    }
}
