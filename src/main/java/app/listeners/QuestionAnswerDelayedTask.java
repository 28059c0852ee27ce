/*
 * Runnable that, each time it runs, shows an interstitial ad over the question and answer
 * activity. It uses a new AdPresenter whose dismiss callback does nothing.
 */
package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;

import app.ads.AdPresenter;

public class QuestionAnswerDelayedTask implements Runnable {
    public final QuestionAnswerNewActivity activity;

    public QuestionAnswerDelayedTask(QuestionAnswerNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        new AdPresenter(QuestionAnswerDismissCallback.INSTANCE).showInterstitial(activity, true);
    }
}
