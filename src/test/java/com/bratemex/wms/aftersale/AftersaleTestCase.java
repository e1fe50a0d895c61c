/*
 * Shared steps for the after-sale tests. Each call logs in afresh as the service user with a GPS
 * fix set, opens the After-sale tile from the main screen and, through open, one entry of its
 * menu, returning the screen that opened last.
 */
package com.bratemex.wms.aftersale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bratemex.wms.AppTestCase;

import org.robolectric.RuntimeEnvironment;

/** The way into the after-sale jobs: log in, tap the After-sale tile, tap an entry. */
abstract class AftersaleTestCase extends AppTestCase {

    /** Logs in where the device has a position fix (the screens send it with their queries). */
    static Activity loginWithFix(String user, String password) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        // The fix becomes the GPS provider's last known location in Robolectric's LocationManager
        // shadow before login, so any screen that asks later gets these coordinates.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return AppTestCase.loginAs(user, password);
    }

    /** The service user's after-sale menu. */
    static Activity menu() throws Exception {
        Activity main = loginWithFix("service", "serv123");
        click(main, "售后服务");
        return next(main);
    }

    /** The screen an entry of the service user's after-sale menu opens. */
    static <A extends Activity> A open(String entry) throws Exception {
        Activity menu = menu();
        click(menu, entry);
        return next(menu);
    }
}
