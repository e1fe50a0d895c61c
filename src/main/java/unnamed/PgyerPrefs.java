/*
 * Static access to the SharedPreferences file "pgyerCache". init must run first; before it, reads
 * return "" and writes are dropped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PgyerPrefs {
    private static SharedPreferences prefs;

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = prefs;
        // Before init this returns "", even when another default is passed.
        return sharedPreferences == null ? "" : sharedPreferences.getString(key, defaultValue);
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("pgyerCache", 0);
    }

    public static void putString(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // apply updates memory at once and writes to disk in the background.
            editor.apply();
        }
    }
}
