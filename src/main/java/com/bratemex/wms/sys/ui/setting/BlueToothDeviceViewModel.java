/*
 * Backs a Bluetooth device picker screen and its list adapter. result() posts the chosen MAC
 * address on RxBus under a token string that SettingViewModel registers for, then closes the
 * screen. The nested adapter shows one flat list in four parts: a "paired" header, the paired
 * devices, an "unpaired" header, then the found devices. It uses two view types so that header
 * rows and device rows are inflated from different layouts.
 */
package com.bratemex.wms.sys.ui.setting;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.BluetoothParameter;
import com.bratemex.wms.R;

import java.util.List;

import unnamed.DataRepository;
import unnamed.RxBus;

public class BlueToothDeviceViewModel extends ToolbarViewModel<DataRepository> {

    public BlueToothDeviceViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initData() {
    }

    @Override
    public String getToolbarText() {
        return "搜索蓝牙";
    }

    /**
     * The MAC is sent before finish(). SettingViewModel's subscriber writes it into the current
     * config and saves it.
     */
    public void result(String macAddress) {
        RxBus.getDefault().send(macAddress, "token_settingviewmodel_bluetooth_mac_address");
        finish();
    }

    /**
     * Stores the two lists as given, and reads their sizes on every call, so the rows always
     * follow the lists' current contents.
     */
    public static class BluetoothDeviceAdapter extends BaseAdapter {
        private List<BluetoothParameter> pairedDevices;
        private List<BluetoothParameter> foundDevices;
        private Context context;

        public BluetoothDeviceAdapter(List<BluetoothParameter> pairedDevices, List<BluetoothParameter> foundDevices, Context context) {
            this.pairedDevices = pairedDevices;
            this.foundDevices = foundDevices;
            this.context = context;
        }

        /**
         * Worked example: 2 paired and 3 found devices give 2 + 3 + 2 = 7 rows, the extra 2 being
         * the two header rows.
         */
        @Override
        public int getCount() {
            // 所有已配对的蓝牙 + 未配对的蓝牙 + 2 (标题)
            return pairedDevices.size() + foundDevices.size() + 2;
        }

        /**
         * Returns the position itself rather than a device, so callers must map positions to
         * devices the same way getView does.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * The second header sits just after the last paired device. With 2 paired devices,
         * positions 0 and 3 are headers, 1 and 2 are paired devices, and 4 onward are found
         * devices.
         */
        @Override
        public int getItemViewType(int position) {
            // 0: 标题行, 1: 设备行
            if (position == this.pairedDevices.size() + 1 || position == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            int type = getItemViewType(position);
            if (type == 0) {

                // Inflates a new header view on every call, so the convertView passed in is not
                // reused for headers.
                view = LayoutInflater.from(context).inflate(R.layout.list_header_text, parent, false);
                TextView text = view.findViewById(R.id.text);
                text.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                text.setGravity(Gravity.LEFT);

                if (position == 0) {
                    text.setText(context.getResources().getString(R.string.paired));
                } else {
                    text.setText(context.getResources().getString(R.string.unpaired));
                }
            } else {
                BluetoothParameter device = null;
                // Paired rows are offset by the single header above them. With 2 paired devices,
                // position 1 maps to index 0 and position 2 maps to index 1.
                if (position < this.pairedDevices.size() + 1) {
                    device = this.pairedDevices.get(position - 1);
                }
                // Found rows are offset by both headers. With 2 paired devices, position 4 maps to
                // index 4 - 2 - 2 = 0.
                if (position > this.pairedDevices.size() + 1 && this.foundDevices.size() > 0) {
                    device = this.foundDevices.get(position - this.pairedDevices.size() - 2);
                }
                if (device != null) {
                    view = LayoutInflater.from(context).inflate(R.layout.bluetooth_device_item, parent, false);
                    TextView bluetoothName = view.findViewById(R.id.bt_device_name);
                    TextView bluetoothMac = view.findViewById(R.id.bt_device_mac);
                    TextView bluetoothStrength = view.findViewById(R.id.bt_device_rssi);

                    bluetoothName.setText(device.getBluetoothName());
                    bluetoothMac.setText(device.getBluetoothMac());
                    bluetoothStrength.setText(device.getBluetoothStrength());
                }
            }
            return view;
        }
    }
}
