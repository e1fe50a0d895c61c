/*
 * Tests picking the label printer on BlueToothDeviceActivity. bluetoothOn grants fine location and
 * enables the shared default adapter before each test. gps switches the GPS provider. found makes
 * a remote device with a name, bond state and signal, and broadcasts ACTION_FOUND to the screen. A
 * pick saves the MAC in the local sys config and closes the screen; GPS off and Bluetooth off lead
 * to the system settings or the enable request.
 */
package com.bratemex.wms.sys;

import static com.bratemex.wms.sys.BindDeviceTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import com.bratemex.wms.AppTestCase;
import com.bratemex.wms.sys.ui.setting.BlueToothDeviceActivity;
import com.bratemex.wms.sys.ui.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.LocalUserStore;

/** Picking the label printer among paired and found Bluetooth devices. */
public class BluetoothPrinterTest extends AppTestCase {
    /**
     * The default adapter, shared by the tests and the screen under test.
     */
    private BluetoothAdapter adapter;

    @Before
    public void bluetoothOn() {
        // Fine location is granted and the adapter enabled before each test, so that discovery can
        // start; bluetoothOffAsksToSwitchItOn turns the adapter back off itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    private void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Names the device "GP-" plus the MAC from index 15, e.g. "00:11:22:33:44:01" → "GP-01".
     * idle() lets the broadcast reach the screen before the next report.
     */
    private static void found(Context context, String mac, int bond, short rssi) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName("GP-" + mac.substring(15));
        shadowOf(device).setBondState(bond);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, rssi));
        idle();
    }

    @Test
    public void pickAFoundPrinter() throws Exception {
        gps(true);
        SettingActivity setting = settings(loginAs("keeper", "whse123"));
        click(setting, "蓝牙打印机");
        BlueToothDeviceActivity bt = next(setting);
        // With GPS on and Bluetooth enabled, the screen starts discovery when it opens.
        assertTrue(adapter.isDiscovering());
        found(bt, "00:11:22:33:44:01", BluetoothDevice.BOND_BONDED, (short) -50);
        found(bt, "00:11:22:33:44:02", BluetoothDevice.BOND_NONE, (short) -70);
        found(bt, "00:11:22:33:44:03", BluetoothDevice.BOND_NONE, (short) -40);
        // 00:11:22:33:44:02 is reported a second time with the same bond state and signal.
        found(bt, "00:11:22:33:44:02", BluetoothDevice.BOND_NONE, (short) -70);
        ListView list = bt.findViewById(com.bratemex.wms.R.id.listView);
        // After these four reports the list holds five rows, and row 4 is 00:11:22:33:44:02. A
        // change in how found devices are grouped or ordered moves these numbers.
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getAdapter().getView(4, null, list);
        assertEquals("00:11:22:33:44:02", ((android.widget.TextView) row.findViewById(R.id.bt_device_mac)).getText().toString());
        // Position 4 with id 4 picks that row as a user tap would.
        list.performItemClick(row, 4, 4);
        idle();
        assertTrue(bt.isFinishing());
        // The picked MAC is saved, the screen closes, and Settings shows the MAC.
        assertEquals("00:11:22:33:44:02", LocalUserStore.getInstance().getSysConfig().getBluetoothPrinterMacAddress());
        withText(setting, "00:11:22:33:44:02");
    }

    @Test
    public void gpsOffAsksForLocationAndBluetoothOffCloses() throws Exception {
        gps(false);
        BlueToothDeviceActivity bt = launch(BlueToothDeviceActivity.class, new Intent());
        // With GPS off the screen does not discover; it asks for location instead.
        assertTrue(!adapter.isDiscovering());
        // The positive button of the location question opens the system location settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(bt).getNextStartedActivity().getAction());
        // Bluetooth switching off while the screen is open closes it.
        bt.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        idle();
        assertTrue(bt.isFinishing());
    }

    @Test
    public void bluetoothOffAsksToSwitchItOn() throws Exception {
        // Granted so that the screen can ask for Bluetooth; with the adapter off it asks with
        // ACTION_REQUEST_ENABLE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter).setEnabled(false);
        BlueToothDeviceActivity bt = launch(BlueToothDeviceActivity.class, new Intent());
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(bt).getNextStartedActivityForResult().intent.getAction());
    }
}
