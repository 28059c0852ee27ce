/*
 * Shared stateless DismissListener for the short video screen; onDismiss only reads
 * ShortVideoActivity.DEFAULT_INDEX into a local variable.
 */
package app.rentenex.ads;

import com.evrevia.radhasoamisatsangbeas.Activity.RenteNex.ShortVideoActivity;

import app.ads.DismissListener;

public final class ShortVideoDismissListener implements DismissListener {
    public static final ShortVideoDismissListener INSTANCE = new ShortVideoDismissListener();

    @Override
    public void onDismiss() {
        int index = ShortVideoActivity.DEFAULT_INDEX;
    }
}
