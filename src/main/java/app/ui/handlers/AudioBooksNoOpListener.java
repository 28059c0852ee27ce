package app.ui.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evrevia.radhasoamisatsangbeas.Fragments.AudioBooksFragment;

/**
 * SweetAlertDialog button handler that does nothing when clicked; the fragment passed in is not
 * stored.
 */
public class AudioBooksNoOpListener implements SweetAlertDialog.OnSweetClickListener {

    public AudioBooksNoOpListener(AudioBooksFragment fragment) {
    }

    @Override
    public void onClick(SweetAlertDialog source) {
    }
}
