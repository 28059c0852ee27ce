/*
 * Handles errors raised by the Dexter permission request itself, as distinct from denials. It
 * shows a short generic toast through the application context.
 */
package app.listeners;

import android.widget.Toast;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class MainPermissionErrorListener implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public MainPermissionErrorListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(DexterError dexterError) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT)
                .show();
    }
}
