package com.bratemex.wms.aftersale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.ui.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** The way into the after-sale jobs: log in, tap the After-sale tile, tap an entry. */
abstract class AftersaleTestCase extends AppTestCase {

    /** Logs in where the device has a position fix (the screens send it with their queries). */
    static Activity loginWithFix(String user, String password) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return AppTestCase.loginAs(user, password);
    }

    /** Taps the text where it shows, as a finger would: the click reaches the view that takes it. */
    static void press(Activity activity, String text) {
        View v = withText(activity, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The service user's after-sale menu. */
    static Activity menu() throws Exception {
        Activity main = loginWithFix("service", "serv123");
        press(main, "售后服务");
        return next(main);
    }

    /** The screen an entry of the service user's after-sale menu opens. */
    static <A extends Activity> A open(String entry) throws Exception {
        Activity menu = menu();
        press(menu, entry);
        return next(menu);
    }
}
