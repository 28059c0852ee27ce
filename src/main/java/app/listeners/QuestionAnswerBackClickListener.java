/*
 * Click handler for the question and answer screen's back control. It routes to the activity's
 * onBackPressed, as the system back key does.
 */
package app.listeners;

import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;

public class QuestionAnswerBackClickListener implements View.OnClickListener {
    public final QuestionAnswerNewActivity activity;

    public QuestionAnswerBackClickListener(QuestionAnswerNewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
