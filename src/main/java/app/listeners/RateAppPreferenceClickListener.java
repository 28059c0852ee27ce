/*
 * Opens this app's store listing when the rate preference is clicked. It tries the market URI
 * scheme first, and uses the web store page if no app handles that scheme.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.evrevia.radhasoamisatsangbeas.Activity.AppInformationActivity;

public class RateAppPreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * This field holds the settings fragment, not a Preference. The click parameter has the same
     * name, so this.preference is needed to reach the fragment.
     */
    public final AppInformationActivity.SettingsFragment preference;

    public RateAppPreferenceClickListener(AppInformationActivity.SettingsFragment preference) {
        super();
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            this.preference.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.preference.getActivity().getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app installed, open the store page in the browser instead
            this.preference.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.preference.getActivity().getPackageName())));
        }
        // Returning true tells the preference the click was handled.
        return true;
    }
}
