// Stand-in for the AndroidPdfViewer drag/pinch manager (a renderer, not served here): its gesture detector and swipe flag.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.GestureDetector;

public class DragPinchManager extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector p;
    public boolean r;

    public DragPinchManager(Context context) {
        p = new GestureDetector(context, this);
    }
}
