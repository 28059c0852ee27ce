/*
 * Dialog click handler that ignores both the ShabdActivity given to its constructor and the
 * clicked dialog, since onClick has an empty body.
 */
package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ShabdDialogListener implements SweetAlertDialog.OnSweetClickListener {

    public ShabdDialogListener(ShabdActivity activity) {}

    @Override
    public void onClick(SweetAlertDialog dialog) {}
}
