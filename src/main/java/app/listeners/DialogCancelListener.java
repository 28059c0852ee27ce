/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button index was pressed.
 * Any cancel listener on that dialog then runs.
 */
package app.listeners;

import android.content.DialogInterface;

import com.evrevia.radhasoamisatsangbeas.Activity.MainActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {

    public DialogCancelListener(MainActivity activity) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
