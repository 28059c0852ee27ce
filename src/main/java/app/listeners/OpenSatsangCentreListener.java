/*
 * Preference click handler in the settings fragment that starts SatsangCentreActivity through an
 * explicit intent built from the fragment's host activity, with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.preference.Preference;

import com.evrevia.radhasoamisatsangbeas.Activity.AppInformationActivity;
import com.evrevia.radhasoamisatsangbeas.Activity.Community.SatsangCentreActivity;

public class OpenSatsangCentreListener implements Preference.OnPreferenceClickListener {

    public final AppInformationActivity.SettingsFragment fragment;

    public OpenSatsangCentreListener(AppInformationActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(fragment.getActivity(), SatsangCentreActivity.class);
        fragment.startActivity(intent);
        // True marks the click as consumed, so any intent attached to the preference is not also
        // fired.
        return true;
    }
}
