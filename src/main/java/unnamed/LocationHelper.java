/*
 * Static location helpers: one asks the Tencent location manager for a single fix, the other
 * checks the system providers and prompts the user when both are off.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * Current position through the Tencent location manager (the one WmsApplication sets up).
 */
public class LocationHelper {

    /** One fresh fix, delivered to the listener on the main thread. */
    public static void startLocation(Context context, TencentLocationListener listener) {
        // No request options are set beyond the defaults from create(); the main looper lets the
        // listener update views directly.
        TencentLocationManager.getInstance(context).requestSingleFreshLocation(TencentLocationRequest.create(), listener, Looper.getMainLooper());
    }

    /** Whether GPS or network location is on; when neither is, opens the location settings. */
    public static boolean isLocationEnabled(Activity activity) {
        // A null service counts as off.
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // The settings screen opens before false is returned, as a side effect of the check.
        if (!enabled) activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return enabled;
    }
}
