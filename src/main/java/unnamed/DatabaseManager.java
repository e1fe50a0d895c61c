/*
 * Process-wide singleton over a private SharedPreferences store. Each setter writes a single key
 * and commits it with apply, which updates memory at once and writes to disk in the background.
 * Nothing in this class reads the values back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 扫描设置: the scanner settings of the handheld (trigger keys, how barcodes are delivered), kept
 * in the app's "scan_settings" store.
 */
public class DatabaseManager {
    /**
     * volatile makes double-checked locking work: another thread never sees a reference to a
     * half-built instance.
     */
    private static volatile DatabaseManager instance;
    private final SharedPreferences settings;

    private DatabaseManager(Context context) {
        settings = context.getSharedPreferences("scan_settings", Context.MODE_PRIVATE);
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    // The context of any later call is ignored.
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Whether the left side key triggers a scan. */
    public void setScanSwitchLeft(boolean enabled) {
        settings.edit().putBoolean("scan_switch_left", enabled).apply();
    }

    /** Whether the right side key triggers a scan. */
    public void setScanSwitchRight(boolean enabled) {
        settings.edit().putBoolean("scan_switch_right", enabled).apply();
    }

    /** How decoded barcodes reach the app (BarcodeScanManager sets 2). */
    public void setBarcodeReceiveModel(int model) {
        settings.edit().putInt("barcode_receive_model", model).apply();
    }
}
