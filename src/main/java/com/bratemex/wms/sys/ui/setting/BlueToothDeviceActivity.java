/*
 * Lists nearby Bluetooth devices in two groups, already paired and newly found, and reports the
 * address the user taps through the view model. initData binds the ListView to an adapter built
 * over the two lists. It then checks whether Bluetooth is on and whether location permission is
 * granted before starting discovery, and registers a receiver for found-device, discovery-finished
 * and state-change broadcasts. The receiver fills the two lists in place and refreshes the
 * adapter; turning Bluetooth off closes the screen. onDestroy stops discovery and unregisters the
 * receiver.
 */
package com.bratemex.wms.sys.ui.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.sys.data.entity.BluetoothParameter;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BlueToothDeviceBinding;
import unnamed.PermissionHelper;
import unnamed.RepositoryProvider;

/**
 * 蓝牙设备列表
 */
public class BlueToothDeviceActivity extends BaseToolbarActivity<BlueToothDeviceBinding, BlueToothDeviceViewModel> {
	private String TAG = BlueToothDeviceActivity.class.getSimpleName();
	private ListView lvDevices = null;
	/**
	 * Both lists are passed to the adapter in initView and then filled in place by the broadcast
	 * receiver.
	 */
	private List<BluetoothParameter> pairedDevices = new ArrayList<>();
	private List<BluetoothParameter> newDevices = new ArrayList<>();
	//Member fields
	private BluetoothAdapter mBluetoothAdapter;
	private BlueToothDeviceViewModel.BluetoothDeviceAdapter adapter;
	private PermissionHelper permissionHelper;
	private LocationManager manager;
	// Return Intent extra
	public static final String EXTRA_DEVICE_ADDRESS = "address";
	//request req
	public static final int REQUEST_ENABLE_BT = 2;
	public static final int REQUEST_ENABLE_GPS = 3;

	@Override
	public void initData() {
		super.initData();
		// lvDevices must be set before initView, and the adapter must exist before the receiver is
		// registered, because onReceive calls adapter.notifyDataSetChanged.
		lvDevices = binding.deviceList;
		// 初始化ListView
		initView();
		//初始化蓝牙
		initBluetooth();
		//初始化广播
		initBroadcast();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// 关闭服务查找
			if (mBluetoothAdapter != null) {
				// From Android 12 (S) cancelDiscovery needs BLUETOOTH_SCAN, so it is skipped
				// without it; the catch also absorbs unregisterReceiver throwing if registration
				// never succeeded.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
					mBluetoothAdapter.cancelDiscovery();
				}
			}
			// 注销广播
			if (mFindBlueToothReceiver != null) {
				unregisterReceiver(mFindBlueToothReceiver);
			}
		} catch (Exception ignore) {
		}
	}

	/**
	 * 扫描附近蓝牙
	 */
	public void searchBlueTooth() {
		// 设置进度条
		setProgressBarIndeterminateVisibility(true);
		ContextCompat.checkSelfPermission(BlueToothDeviceActivity.this, Manifest.permission.BLUETOOTH_SCAN);
		// Results arrive asynchronously as ACTION_FOUND broadcasts handled by
		// mFindBlueToothReceiver, and ACTION_DISCOVERY_FINISHED marks the end of the scan.
		mBluetoothAdapter.startDiscovery();
	}

	/**
	 * ListView实现
	 */
	private void initView() {
		// 初始化
		adapter = new BlueToothDeviceViewModel.BluetoothDeviceAdapter(pairedDevices, newDevices, this);
		lvDevices.setAdapter(adapter);// 设置listView适配器
		// ListView绑定适配器选项
		lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("MissingPermission")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// 点击的是分组标题
				if (position == 0 || position == pairedDevices.size() + 1) {
					return;
				}
				String selectedAddress;
				// 第一部分
				if (position <= pairedDevices.size()) {
					selectedAddress = pairedDevices.get(position - 1)
							.getBluetoothMac();
				} else {// 第二部分
					selectedAddress = newDevices.get(
							position - 1 - pairedDevices.size() - 1)
							.getBluetoothMac();
				}
				// 终止搜索
				mBluetoothAdapter.cancelDiscovery();
				// 结果(data)为选择的蓝牙地址
				viewModel.result(selectedAddress);
			}
		});
	}

	/**
	 * 初始化广播
	 */
	private void initBroadcast() {
		try {
			IntentFilter discoveryFilter = new IntentFilter();
			discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
			discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			discoveryFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

			// 注册收寻到蓝牙设备的广播
			registerReceiver(mFindBlueToothReceiver, discoveryFilter);

		} catch (Exception e) {

		}
	}

	/**
	 * 广播接收器
	 */
	private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {

		@SuppressLint("MissingPermission")
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// 当寻找到新的设备时
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// 获得已经搜索到的蓝牙设备
				BluetoothDevice device = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				//一台蓝牙设备的固定信息
				BluetoothParameter bluetoothParam = new BluetoothParameter();
				//获取信号强度
				short rssi = intent.getExtras().getShort(
						BluetoothDevice.EXTRA_RSSI);
				// 设备名称为空时使用默认名称
				if (device != null && device.getName() != null) {
					bluetoothParam.setBluetoothName(device.getName());
				} else {
					bluetoothParam.setBluetoothName("unKnow");
				}
				bluetoothParam.setBluetoothMac(device.getAddress());
				// RSSI is stored as text, so -60 becomes "-60", and BluetoothStrengthComparator
				// sorts these strings.
				bluetoothParam.setBluetoothStrength("" + rssi);
				// 输出调试
				Log.e(TAG, "\nBlueToothName:\t" + device.getName() + "\nMacAddress:\t" + device.getAddress() + "\nrssi:\t" + rssi);
				// Unpaired devices are kept unique by MAC, re-sorted by strength and redrawn. A
				// paired device updates the strength of its matching entry, or is appended at the
				// end without sorting.
				if (device.getBondState() != BluetoothDevice.BOND_BONDED) {// 如果是未配对设备
					// 如果在新添加的蓝牙中找到了相同的蓝牙，则不再添加
					for (BluetoothParameter bluetooth : newDevices) {
						if (bluetooth.getBluetoothMac().equals(
								bluetoothParam.getBluetoothMac())) {
							return;
						}
					}
					// 否则没有添加过，就执行添加操作
					newDevices.add(bluetoothParam);// 添加到链表
					//将集合内的元素排序
					Collections.sort(newDevices, new BluetoothStrengthComparator());
					//通知适配器刷新ListView
					adapter.notifyDataSetChanged();
				} else {// 已配对设备
					for (int i = 0; i < pairedDevices.size(); i++) {
						// 如果发现是已经配对过的地址，更新信号强度
						if (pairedDevices.get(i).getBluetoothMac()
								.equals(bluetoothParam.getBluetoothMac())) {
							pairedDevices
									.get(i)
									.setBluetoothStrength(bluetoothParam.getBluetoothStrength());
							// 通知适配器刷新ListView
							adapter.notifyDataSetChanged();
							return;
						}
					}
					// 上面的循环执行完毕没有return，那么未找到该已配对设备
					pairedDevices.add(bluetoothParam);// 添加到链表
					// 通知适配器刷新ListView
					adapter.notifyDataSetChanged();
				}
				// 当搜索结束时
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				// 關閉進度條
				setProgressBarIndeterminateVisibility(false);
				// When discovery ends, the title switches to the search-complete text; the logged
				// count subtracts 2 for the two group title rows.
				viewModel.setTitleText(y.getString(R.string.search_complete));
				Log.i("tag", "finish discovery" + (adapter.getCount() - 2));
			} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {// 当蓝牙功能状态改变的时候
				// Only STATE_OFF is handled: turning Bluetooth off while this list is open closes
				// it.
				int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
				switch (blueState) {
					// 蓝牙已关闭
					case BluetoothAdapter.STATE_OFF:
						finish();
						break;
				}
			}
		}
	};

	/**
	 * Uses String.compareTo character by character, so "-45" sorts before "-70" because '4' < '7',
	 * and "-100" sorts before "-45" because '1' < '4'.
	 */
	static class BluetoothStrengthComparator implements Comparator {
		@Override
		public int compare(Object arg0, Object arg1) {
			BluetoothParameter bluetoothStrength1 = (BluetoothParameter) arg0;
			BluetoothParameter bluetoothStrength2 = (BluetoothParameter) arg1;
			return bluetoothStrength1.getBluetoothStrength()
					.compareTo(bluetoothStrength2.getBluetoothStrength());
		}
	}

	private void initBluetooth() {
		// Get the local Bluetooth adapter
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// If the adapter is null, then Bluetooth is not supported
		if (mBluetoothAdapter == null) {
			Toast.makeText(this, "Bluetooth is not supported by the device", Toast.LENGTH_LONG).show();
		} else {
			// If Bluetooth is off, the system enable request is started (from Android 12 only with
			// BLUETOOTH_CONNECT granted) and this branch starts no scan. Otherwise fine location
			// permission is requested before scanning.
			if (!mBluetoothAdapter.isEnabled()) {//判断蓝牙是否开启
				//如果没开启，申请打开
				Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(BlueToothDeviceActivity.this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
					startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
				}

			} else {
				// Kept for the permission callback, which uses it to check whether GPS is enabled.
				manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				//已经开启，申请权限
				permissionHelper = new PermissionHelper(this);
				permissionHelper.requestPermissions(getString(R.string.open_fine_local_permission_message), new PermissionHelper.PermissionCallback() {
					@Override
					public void doAfterGrand(String... permission) {
						// From Android 10 (Q), scanning waits for the GPS provider to be on; if it
						// is off, a dialog opens location settings with REQUEST_ENABLE_GPS instead
						// of scanning.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
							//安卓10及以上，判断gps是否开启
							if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
								new AlertDialog.Builder(BlueToothDeviceActivity.this)
										.setTitle(getString(R.string.notice))
										.setMessage(getString(R.string.gps_notice))
										// 设置正面按钮
										.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												Intent gpsIntent = new Intent();
												gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
												gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												startActivityForResult(gpsIntent, REQUEST_ENABLE_GPS);

											}
										})
										.setIcon(R.mipmap.regtable)
										.create()
										.show();
							} else {
								searchBlueTooth();
							}
						} else {
							searchBlueTooth();
						}
					}

					@Override
					public void doAfterDenied(String... permission) {
						// 定位权限被拒绝时提示
						if (permission.length > 0) {
							for (String cutString : permission) {
								switch (cutString) {
									case Manifest.permission.ACCESS_FINE_LOCATION:
										warning(y.getString(R.string.open_bluetooth_notice));
										break;

								}
							}
						}
					}
				}, Manifest.permission.ACCESS_FINE_LOCATION);
			}
		}

	}

	@Override
	public int initVariableId() {
		return 2;
	}

	@Override
	public BlueToothDeviceViewModel initViewModel() {
		return new BlueToothDeviceViewModel(BaseApplication.getInstance(), RepositoryProvider.provideSysRepository());
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_sys_setting_bluetooth_list;
	}

}
