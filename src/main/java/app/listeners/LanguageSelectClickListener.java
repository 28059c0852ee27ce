/*
 * Click handler for the English language card. Each click reveals the continue button and gives
 * the English card the selected background. The Hindi and Punjabi cards get the default one, and
 * "en" is stored on the activity as the chosen language. The two drawables are passed in once and
 * reused on every click.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.evrevia.radhasoamisatsangbeas.Activity.SelectLanguageActivity;

public class LanguageSelectClickListener implements View.OnClickListener {
    public final SelectLanguageActivity activity;
    public final Drawable selectedBackground;
    public final Drawable defaultBackground;

    public LanguageSelectClickListener(SelectLanguageActivity activity, Drawable selectedBackground, Drawable defaultBackground) {
        super();
        this.activity = activity;
        this.selectedBackground = selectedBackground;
        this.defaultBackground = defaultBackground;
    }

    @Override
    public void onClick(View v) {
        activity.letsGoButton.setVisibility(View.VISIBLE);

        // Highlight English and reset the other choices
        activity.englishCard.setBackground(selectedBackground);
        activity.hindiCard.setBackground(defaultBackground);
        activity.punjabiCard.setBackground(defaultBackground);
        activity.selectedLanguage = "en";
    }
}
