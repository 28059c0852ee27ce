/*
 * Handles a tap on the Hindi option of SelectLanguageActivity by writing straight into that
 * activity's public fields: it reveals the lets-go button, gives the Hindi card the first drawable
 * and the other two cards the default one, and records "hi" as the chosen code.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.SelectLanguageActivity;

public class HindiLanguageClickListener implements View.OnClickListener {

    public final SelectLanguageActivity activity;
    public final Drawable background;
    public final Drawable defaultBackground;

    public HindiLanguageClickListener(SelectLanguageActivity activity, Drawable background, Drawable defaultBackground) {
        this.activity = activity;
        this.background = background;
        this.defaultBackground = defaultBackground;
    }

    @Override
    public void onClick(View view) {
        activity.letsGoButton.setVisibility(View.VISIBLE);
        activity.hindiCard.setBackground(background);
        activity.englishCard.setBackground(defaultBackground);
        activity.punjabiCard.setBackground(defaultBackground);
        // Only the two-letter code is recorded; nothing is persisted or applied by this listener,
        // and repeated taps simply repeat the same writes.
        activity.selectedLanguage = "hi";
    }
}
