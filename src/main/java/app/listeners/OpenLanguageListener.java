/*
 * Preference click handler in the settings fragment that opens SelectLanguageActivity, marking the
 * launch with the extra edttext set to FromMainMenu, passed through a Bundle.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.evrevia.radhasoamisatsangbeas.Activity.AppInformationActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.SelectLanguageActivity;

public class OpenLanguageListener implements Preference.OnPreferenceClickListener {

    public final AppInformationActivity.SettingsFragment fragment;

    public OpenLanguageListener(AppInformationActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent languageIntent = new Intent(fragment.getActivity(), SelectLanguageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("edttext", "FromMainMenu");
        languageIntent.putExtras(bundle);
        fragment.startActivity(languageIntent);
        // Returning true reports the click as handled, so the preference's own default handling is
        // skipped.
        return true;
    }
}
