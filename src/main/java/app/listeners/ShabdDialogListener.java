package app.listeners;

import com.evrevia.radhasoamisatsangbeas.Activity.ShabdActivity;

/**
 * Implements the dialog callback with no action on this screen.
 */
public class ShabdDialogListener implements g.a.a.e_2.c {

    public ShabdDialogListener(ShabdActivity activity) {}

    @Override
    public void a(g.a.a.e_2 dialog) {}
}
