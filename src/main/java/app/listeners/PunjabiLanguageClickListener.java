/*
 * Handles a tap on the Punjabi option of SelectLanguageActivity by updating that activity's public
 * fields: it shows the lets-go button, applies the two passed drawables to the three cards and
 * stores the code "pa".
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.SelectLanguageActivity;

public class PunjabiLanguageClickListener implements View.OnClickListener {

    public final SelectLanguageActivity activity;
    public final Drawable background;
    public final Drawable defaultBackground;

    public PunjabiLanguageClickListener(SelectLanguageActivity activity, Drawable background, Drawable defaultBackground) {
        this.activity = activity;
        this.background = background;
        this.defaultBackground = defaultBackground;
    }

    @Override
    public void onClick(View view) {
        activity.letsGoButton.setVisibility(View.VISIBLE);
        activity.englishCard.setBackground(background);
        activity.hindiCard.setBackground(background);
        activity.punjabiCard.setBackground(defaultBackground);
        // Only this code string is recorded here; nothing is persisted or applied by this
        // listener.
        activity.selectedLanguage = "pa";
    }
}
