/*
 * TimerTask that posts the given Runnable to viewPager on each tick, so the action runs on the UI
 * thread rather than the Timer thread.
 */
package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.MainFragment;

import java.util.TimerTask;

public class SliderTimerTask extends TimerTask {

    public final MainFragment fragment;
    public final Runnable action;

    public SliderTimerTask(MainFragment fragment, Runnable sliderScroll) {

        this.fragment = fragment;
        this.action = sliderScroll;
    }

    @Override
    public void run() {
        this.fragment.viewPager.post(this.action);
    }
}
