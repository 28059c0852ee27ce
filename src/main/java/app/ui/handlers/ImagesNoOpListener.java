/*
 * SweetAlertDialog click handler with an empty body; the ImagesFragment passed to it is not kept.
 */
package app.ui.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;

public class ImagesNoOpListener implements SweetAlertDialog.OnSweetClickListener {

    public ImagesNoOpListener(ImagesFragment fragment) {
    }

    @Override
    public void onClick(SweetAlertDialog source) {
    }
}
