/*
 * Runnable that constructs an AdPresenter with the ShabdDismissCallback singleton, discarding the
 * instance, then calls the static showInterstitial with the activity and true.
 */
package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;

import app.ads.AdPresenter;

public class ShabdAdRunnable implements Runnable {

    public final ShabdActivity activity;

    public ShabdAdRunnable(ShabdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new AdPresenter(ShabdDismissCallback.INSTANCE);
        AdPresenter.showInterstitial(activity, true);
    }
}
