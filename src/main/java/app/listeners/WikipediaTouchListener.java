/*
 * Touch filter on the Wikipedia screen. It records where a single-finger gesture starts on the
 * activity and rewrites later events of that gesture to that x position.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.WikipediaActivity;

public class WikipediaTouchListener implements View.OnTouchListener {
    public final WikipediaActivity activity;

    public WikipediaTouchListener(WikipediaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pin the touch to the x position where it started so the page only scrolls vertically;
        // multi-touch events are consumed
        if (event.getPointerCount() <= 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // downX is kept on the activity so it persists across the separate events of
                    // one gesture.
                    activity.downX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // For example, after a down at x 120, a move to x 300 is delivered at x 120
                    // with its own y.
                    event.setLocation(activity.downX, event.getY());
                    break;
            }
            // Returning false lets the view go on to handle the adjusted event. The true below
            // consumes any event with two or more pointers, so the view never sees it.
            return false;
        }
        return true;
    }

}
