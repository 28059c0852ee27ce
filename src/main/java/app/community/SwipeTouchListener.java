/*
 * Touch filter that passes on only single-finger motion along y. The x of each down event is kept
 * in activity.touchDownX, and later events in the gesture are rewritten to that x before the view
 * handles them.
 */
package app.community;

import android.view.MotionEvent;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.Community.SatsangCentreActivity;

public class SwipeTouchListener implements View.OnTouchListener {
    public final SatsangCentreActivity activity;

    public SwipeTouchListener(SatsangCentreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // Swallow multi-touch gestures
        if (pointerCount > 1) {
            return true;
        }
        int action = event.getAction();
        // Pin the x position to where the touch started, so only vertical movement passes through
        if (action == 0) {
            this.activity.touchDownX = event.getX();
        } else if (action == 1 || action == 2 || action == 3) {
            event.setLocation(this.activity.touchDownX, event.getY());
        }
        // Returning false lets the view process the event normally, with x possibly rewritten.
        return false;
    }
}
