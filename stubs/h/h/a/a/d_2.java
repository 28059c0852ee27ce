// Stand-in for the AndroidPdfViewer drag/pinch manager (a renderer, not served here): its gesture detector and swipe flag.
package h.h.a.a;

import android.content.Context;
import android.view.GestureDetector;

public class d_2 extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector p;
    public boolean r;

    public d_2(Context context) {
        p = new GestureDetector(context, this);
    }
}
