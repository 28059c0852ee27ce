/*
 * SweetAlertDialog button handler whose click runs no code. The activity passed in is not stored.
 */
package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class NoOpListener implements SweetAlertDialog.OnSweetClickListener {
    public NoOpListener(QuestionAnswerNewActivity activity) {
        super();
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
    }
}
