// Stand-in for the Firebase Remote Config value reader (not served here): reads typed values from the activated and default stores.
package h.i.e.k0.q;

import android.util.Log;

public class m_2 {
    public final ConfigCache c;
    public final ConfigCache d;

    public m_2(ConfigCache activated, ConfigCache defaults) {
        this.c = activated;
        this.d = defaults;
    }

    public static k_2 b(ConfigCache cache) {
        return cache.b().getResult();
    }

    public static String e(ConfigCache cache, String key) {
        k_2 container = b(cache);
        return container == null ? null : container.configs.optString(key, null);
    }

    public static Double c(ConfigCache cache, String key) {
        String value = e(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void a(String key, k_2 container) {
        // Reports an activated value being read; nothing listens for that here.
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
