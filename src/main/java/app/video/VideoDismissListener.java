/*
 * Shared stateless DismissListener; onDismiss only reads VideoActivity.DEFAULT_INDEX into a local
 * variable.
 */
package app.video;

import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;

import app.ads.DismissListener;

public final class VideoDismissListener implements DismissListener {
    public static final VideoDismissListener INSTANCE = new VideoDismissListener();

    @Override
    public void onDismiss() {
        int index = VideoActivity.DEFAULT_INDEX;
    }
}
