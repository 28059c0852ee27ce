/*
 * Opens the app's private preferences file and reads the saved locale code, which is "en" until
 * something stores another under "language"; the editor is opened up front for writes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private preferences; "language" holds the chosen locale code.
 */
public class PrefsManager {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("radheSwamiSatsangBeas", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getLanguage() {
        return preferences.getString("language", "en");
    }
}
