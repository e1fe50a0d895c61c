/*
 * Covers binding this handheld to a user and unbinding it. deviceId gives the app a phone state
 * permission and a device id. The user "bound" is sent to BindDeviceActivity at login, and binding
 * stores the imei and a new input_client id on the server and in the local sys config. Unbinding
 * from Settings clears them and logs out, and back on the forced bind screen only offers logging
 * out. settings, also used by other tests, opens Settings through the toolbar menu.
 */
package com.bratemex.wms.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.R;
import com.bratemex.wms.sys.ui.home.MainActivity;
import com.bratemex.wms.sys.ui.login.LoginActivity;
import com.bratemex.wms.sys.ui.setting.BindDeviceActivity;
import com.bratemex.wms.sys.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalUserStore;
import unnamed.SessionStore;

/** Binding this handheld at a forced login and unbinding it from Settings; back is blocked. */
public class BindDeviceTest extends AppTestCase {
    /**
     * Shared with AboutAndMaterialTest through a static import.
     */
    static final String IMEI = "860000000000009";

    static void deviceId(String imei) {
        // The permission is granted and the id set, so the app can read this device id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);
    }

    @Test
    public void forcedLoginBindsThisHandheld() throws Exception {
        deviceId(IMEI);
        // While the user has no imei, login ends on the bind screen, not the main screen.
        BindDeviceActivity bind = loginAs("bound", "bind123");
        withText(bind, IMEI);
        withText(bind, "86-13800000006");
        tap(bind, "绑定设备");
        assertEquals("绑定成功!", lastToast());
        assertEquals(IMEI, server.findRow("user", "username", "bound").get("imei").getAsString());
        String clientId = server.findRow("user", "username", "bound").get("inputClientId").getAsString();
        // Binding creates an input_client row for this imei, and its id is what the user row
        // stores.
        assertEquals(server.findRow("input_client", "imei", IMEI).get("id").getAsString(), clientId);
        assertEquals(clientId, LocalUserStore.getInstance().getSysConfig().getInputClientId());
        // The binding is also kept locally, with the client id and the client number "03".
        assertEquals("03", LocalUserStore.getInstance().getSysConfig().getInputClientNr());
        assertTrue(next(bind) instanceof MainActivity);
        assertTrue(bind.isFinishing());
        // Once bound, the same login goes straight to the main screen.
        assertTrue(loginAs("bound", "bind123") instanceof MainActivity);
    }

    @Test
    public void unbindFromSettingsClearsTheBindingAndLogsOut() throws Exception {
        deviceId(IMEI);
        // The admin row is given this imei before login, so admin is already bound and is not sent
        // to the bind screen.
        server.findRow("user", "username", "admin").addProperty("imei", IMEI);
        MainActivity main = loginAs("admin", "admin123");
        SettingActivity setting = settings(main);
        click(setting, "设备绑定");
        // Opening the bind screen from Settings finishes Settings.
        assertTrue(setting.isFinishing());
        BindDeviceActivity bind = next(setting);
        tap(bind, "解除绑定");
        click(dialog(), "确定");
        assertEquals("", server.findRow("user", "username", "admin").get("imei").getAsString());
        // Unbinding blanks imei but removes inputClientId from the row entirely.
        assertFalse(server.findRow("user", "username", "admin").has("inputClientId"));
        // The access token is cleared, so the user is logged out.
        assertEquals("", SessionStore.getAccessToken());
        assertTrue(next(bind) instanceof LoginActivity);
        assertTrue(main.isFinishing() && bind.isFinishing());
    }

    @Test
    public void backIsBlockedUntilBoundAndNoDeviceIdIsWarned() throws Exception {
        // With ANDROID_ID null and no deviceId call, no device id can be read.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        BindDeviceActivity bind = loginAs("bound", "bind123");
        tap(bind, "绑定设备");
        assertEquals("无法获取到设备号，请开启权限或更换其他设备", lastToast());
        // The failed bind leaves the server's imei empty.
        assertEquals("", server.findRow("user", "username", "bound").get("imei").getAsString());
        bind.onBackPressed();
        idle();
        // Back does not leave the bind screen; a dialog opens, and its "退出登录" is the only way out.
        assertFalse(bind.isFinishing());
        click(dialog(), "退出登录");
        assertEquals("", SessionStore.getAccessToken());
        assertTrue(next(bind) instanceof LoginActivity);
        assertTrue(bind.isFinishing());
    }

    /** Opens Settings from the menu's toolbar. */
    static SettingActivity settings(MainActivity main) throws Exception {
        // Finds the main screen's Toolbar and fires its menu_setting item, then returns the screen
        // that started.
        for (View v : all(main.getWindow().getDecorView())) {
            if (v instanceof Toolbar) {
                ((Toolbar) v).getMenu().performIdentifierAction(R.id.menu_setting, 0);
            }
        }
        return next(main);
    }
}
