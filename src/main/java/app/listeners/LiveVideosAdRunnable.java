/*
 * Runnable that, when run, constructs an AdPresenter around the LiveVideosDismissHandler
 * singleton, discarding the instance, then calls the static showInterstitial with the activity and
 * true.
 */
package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;

import app.ads.AdPresenter;

public class LiveVideosAdRunnable implements Runnable {

    public final LiveVideosActivity activity;

    public LiveVideosAdRunnable(LiveVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new AdPresenter(LiveVideosDismissHandler.INSTANCE);
        AdPresenter.showInterstitial(activity, true);
    }
}
