package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.AudioBooksFragment;

/**
 * Ignores the fragment it is given, and the callback does nothing.
 */
public class AudioBooksNoOpListener implements g.a.a.e_2.c {

    public AudioBooksNoOpListener(AudioBooksFragment fragment) {
    }

    @Override
    public void a(g.a.a.e_2 source) {
    }
}
