package app.ui.handlers;

import com.evrevia.radhasoamisatsangbeas.Fragments.ImagesFragment;

/**
 * Ignores the fragment it is given, and the callback does nothing.
 */
public class ImagesNoOpListener implements g.a.a.e_2.c {

    public ImagesNoOpListener(ImagesFragment fragment) {
    }

    @Override
    public void a(g.a.a.e_2 source) {
    }
}
