/*
 * Loads the next page of question and answer items once the activity's scroll view reaches its
 * end.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;

public final class QuestionAnswerScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final QuestionAnswerNewActivity activity;

    public QuestionAnswerScrollListener(QuestionAnswerNewActivity questionAnswerNewActivity) {
        this.activity = questionAnswerNewActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load the next page once the bottom of the content is reached
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // The pre-increment advances the page on the activity before the call, so page 3
            // becomes 4 and page 4 is loaded. This fires only when scrollY equals the maximum
            // offset, the child height minus the view height.
            this.activity.loadMusic(++this.activity.page);
        }
    }

}
