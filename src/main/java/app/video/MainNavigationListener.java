/*
 * Dialog button handler that opens MainActivity from the VideoActivity it holds, using an explicit
 * intent with no extras or flags.
 */
package app.video;

import android.content.Intent;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Videos.v1.VideoActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class MainNavigationListener implements SweetAlertDialog.OnSweetClickListener {

    public final VideoActivity activity;

    public MainNavigationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog source) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
