package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.QuestionAnswerNewActivity;

/**
 * Ignores the dialog event. The activity argument is unused.
 */
public class NoOpListener implements g.a.a.e_2.c {
    public NoOpListener(QuestionAnswerNewActivity activity) {
        super();
    }

    @Override
    public void a(g.a.a.e_2 dialog) {
    }
}
