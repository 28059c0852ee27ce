/*
 * Confirm handler for a SweetAlertDialog shown from LiveVideosActivity: clicking starts
 * MainActivity through an explicit intent with no extras or flags, and the dialog argument is not
 * used.
 */
package app.listeners;

import android.content.Intent;

import com.evrevia.radhasoamisatsangbeas.Activity.LiveVideosActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LiveVideosDialogListener implements SweetAlertDialog.OnSweetClickListener {

    public final LiveVideosActivity activity;

    public LiveVideosDialogListener(LiveVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
