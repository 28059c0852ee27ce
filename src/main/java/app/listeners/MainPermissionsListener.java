/*
 * Receives the result of a Dexter request for several permissions on the main activity. When a
 * rationale would be due, the request simply continues. After the check, if any permission is
 * permanently denied, a dialog offers to open the app settings or to cancel; otherwise nothing
 * happens.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MainPermissionsListener implements MultiplePermissionsListener {
    public final MainActivity activity;

    public MainPermissionsListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without any rationale screen lets the system permission prompt appear
        // straight away.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        report.areAllPermissionsGranted();

        if (report.isAnyPermissionPermanentlyDenied()) {
            // Permanently denied permissions can only be granted from the app settings
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            // The positive button cancels this dialog and opens the app details settings. The
            // negative button only cancels it.
            builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsClickListener(activity));
            builder.setNegativeButton("Cancel", new DialogCancelListener(activity));
            builder.create().show();
        }
    }
}
