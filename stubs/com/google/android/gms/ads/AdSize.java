/*
 * Plain dp pairs; a() ignores its context and always uses height 50.
 */
package com.google.android.gms.ads;

import android.content.Context;

// Stand-in for the AdMob ad service (not served here): a banner size in dp. `a` is the banner
// for a given width, `i` the fixed banner.
public class AdSize {

    public static final AdSize i = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
