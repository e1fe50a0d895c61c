/*
 * Runs the main menu screen. In initData it initialises WmsApplication, opens the address
 * database, starts location updates that store latitude, longitude and address on WmsApplication,
 * and has MainViewModel build the permission-based menu. initViewObservable then requests runtime
 * permissions, connects the RFID reader (disconnected again in onDestroy) and wires the toolbar
 * menu to settings and logout. Back must be pressed twice within two seconds to leave, and a
 * version check runs on each resume.
 */
package com.bratemex.wms.sys.ui.home;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.sys.ui.login.LoginActivity;
import com.bratemex.wms.sys.ui.setting.SettingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import unnamed.ConfirmDialog;
import io.reactivex.functions.Consumer;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.MainActivityBinding;
import unnamed.RepositoryProvider;
import unnamed.RfidReader;
import unnamed.SessionStore;

/**
 * 菜单界面
 */
public class MainActivity extends BaseToolbarActivity<MainActivityBinding, MainViewModel> {
    /**
     * mBackPressed holds the time of the last back press that showed the exit toast. It is 0 until
     * the first press, so the first press always shows the toast.
     */
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000;
    private TencentLocationManager mLocationManager;   //声明定位管理器
    private static final String TAG = MainActivity.class.getCanonicalName();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_components_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(getApplication(), RepositoryProvider.provideSysRepository());
    }

    @Override
    public void initData() {
        super.initData();
        WmsApplication.init();
        // getReadableDatabase is called only for its effect, and the returned database is not
        // kept.
        WmsApplication.getAddressOpenHelper().getReadableDatabase();
        mLocationManager = WmsApplication.getmLocationManager();
//      定位地址
        LocationHelper.startLocation(this, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                // Only a callback with ERROR_OK updates the stored position. Any other code leaves
                // the previous values unchanged.
                if (i == TencentLocation.ERROR_OK) {
                    Logger.d("tencentLocation", tencentLocation.toString());
                    // The double coordinates are turned into strings by string concatenation
                    // before they are stored.
                    WmsApplication.setLatitude(tencentLocation.getLatitude() + "");
                    WmsApplication.setLongitude(tencentLocation.getLongitude() + "");
                    WmsApplication.setAddress(tencentLocation.getAddress());
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {
                Logger.d("tencentLocation", s);
            }
        });
        // initMenu appends tiles to items without clearing them first.
        viewModel.initMenu();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //初始化权限
        intPermissions();

        //连接扫码
        RfidReader.getInstance().connectRfid(this);

        binding.toolbar.inflateMenu(R.menu.main);
        binding.toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_setting:
                    startActivity(SettingActivity.class);
                    break;
                case R.id.menu_logout:
                    logOut();
                    break;
                default:
                    break;
            }
            // Returns true for every item, including unknown ids, so the toolbar treats all clicks
            // as handled.
            return true;
        }
    };


    protected void intPermissions() {
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        // API 31 and above add the Bluetooth scan, advertise and connect permissions, which are
        // runtime permissions only from that level.
        if (Build.VERSION.SDK_INT >= 31) {
            rxPermissions.request(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // RxPermissions emits one combined result for the whole request. That
                            // result is ignored here, so the location-enabled check runs whether
                            // or not everything was granted.
                            LocationHelper.isLocationEnabled(MainActivity.this);
                        }
                    });
        } else {
            rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            LocationHelper.isLocationEnabled(MainActivity.this);
                        }
                    });
        }
    }


    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and records 10000. A second press at 11500
        // passes, since 12000 > 11500, and leaves. A press at 12500 instead shows the toast again
        // and restarts the window.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            Toast.makeText(getBaseContext(), "\u518d\u6b21\u70b9\u51fb\u8fd4\u56de\u952e\u9000\u51fa", Toast.LENGTH_SHORT).show();
        }
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the connectRfid call in initViewObservable, but goes through the static
        // reader field rather than getInstance.
        RfidReader.reader.DisConnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // checkVersionUpdate runs on every resume, including returns from the settings screen
        // opened here.
        checkVersionUpdate();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void logOut(){
        ConfirmDialog dialog = new ConfirmDialog(MainActivity.this);
        dialog.setTitle(getString(R.string.log_out));
        dialog.setContent(getString(R.string.log_out_confirm));
        dialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored session before opening LoginActivity, then finishes this
                // activity so it is no longer on the back stack.
                SessionStore.clear();
                startActivity(LoginActivity.class);
                finish();
            }
        });
        dialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and leaves the session untouched.
                dialog.cancel();
            }
        });

        dialog.show();
    }
}
