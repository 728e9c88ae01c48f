/*
 * Static wrappers over the default SharedPreferences, so every caller with a Context shares the
 * same boolean keys.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes flags in the app's default SharedPreferences.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory store at once and writes to disk later, so a getBoolean
        // right after this sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
