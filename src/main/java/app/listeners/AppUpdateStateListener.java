/*
 * Reacts to Play in-app update install state changes on the main activity. Only state code 11 is
 * acted on, and any other state passes with no effect. For that state, a snackbar is built on the
 * activity's root content view, given a Reload action, tinted and shown.
 */
package app.listeners;

import android.graphics.Color;
import android.view.ViewGroup;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // 11: the update has been downloaded and is ready to be installed
        if (state.c() == 11) {
            // LENGTH_INDEFINITE keeps the prompt on screen until Reload is tapped or the snackbar
            // is dismissed.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "App Update Almost Done.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Reload", new MainActivityClickListener(activity));
            // Only the message text is turned red. It is reached through the snackbar's first
            // child layout, and the action button keeps its default colour.
            int parseColor = Color.parseColor("#FF0000");
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(parseColor);
            snackbar.show();
        }
    }
}
