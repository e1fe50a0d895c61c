/*
 * A lazily created singleton over a private SharedPreferences file, built from the application
 * context. Every value is stored and read as a string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 本地键值存储: the app's SharedPreferences file, read and written as strings.
 */
public class PrefsStore {
    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * object.
     */
    private static volatile PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("wms_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    // Needs BaseApplication.getInstance() to be set already, so the first call
                    // must come after the application starts.
                    instance = new PrefsStore(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply() saves to disk in the background, while a read right after the call already sees
        // the new value.
        prefs.edit().putString(key, value).apply();
    }

    /** An absent key reads as "". */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
