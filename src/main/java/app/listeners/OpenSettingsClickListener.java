/*
 * Dialog button handler that closes the dialog and opens the system app details page for this
 * package.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a package:<name> URI from the app's own package name, which selects this app's
        // details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // The result comes back to the activity's onActivityResult with request code 101.
        activity.startActivityForResult(intent, 101);
    }
}
