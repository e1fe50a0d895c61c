/*
 * Keeps process-wide state in static fields: device id, signed-in user, last known longitude,
 * latitude and address, the address database helper, the database manager and the list of open
 * activities. Screens read and write these through static getters and setters. onCreate sets up
 * utility libraries and both database helpers. init() is a separate step that onCreate does not
 * call; it sets up logging, image loading, the refresh header, crash capture and both map SDKs.
 * Crash capture and map setup therefore depend on some caller invoking init().
 */
package com.bratemex.wms;

import android.content.Context;

import com.bratemex.wms.sys.data.entity.UserInfo;
import com.bratemex.wms.sys.ui.login.LoginActivity;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.pgyer.pgyersdk.a;
import com.tamsiree.rxkit.y;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

import unnamed.AddressOpenHelper;
import unnamed.AppUtils;
import unnamed.DatabaseManager;
import unnamed.Logger;

public class WmsApplication extends BaseApplication {

    /**
     * Starts as an empty string, not null, until setImei stores the real value.
     */
    private static String imei = "";
    private static TencentLocationManager locationManager;  // 腾讯地图定位
    private static UserInfo userInfo;
    /**
     * Longitude, latitude and address stay null until a setter stores a location.
     */
    private static String longitude; // 经度
    private static String latitude; // 纬度
    private static String address;  // 当前地址
    private static AddressOpenHelper addressOpenHelper;
    /**
     * Public and static, filled once in onCreate.
     */
    public static DatabaseManager databaseManager;

    public static List<BaseActivity> activities = new ArrayList<BaseActivity>();

    /**
     * This finishes every activity registered in the list; the screens' base activity
     * (BaseToolbarActivity) adds itself on create and leaves on destroy.
     */
    public static void exit() {
        // Only calls finish; the list itself is emptied as activities remove themselves.
        for (BaseActivity activity : activities) {
            activity.finish();
        }
    }


    public static String getAddress() {
        return address;
    }

    public static AddressOpenHelper getAddressOpenHelper() {
        return addressOpenHelper;
    }

    public static String getImei() {
        return imei;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static TencentLocationManager getmLocationManager() {
        return locationManager;
    }

    //初始化
    public static void init() {
        Logger.init(false);
        Fresco.initialize(getInstance());
        //设置刷新头部
        TwinklingRefreshLayout.setDefaultHeader(ProgressLayout.class.getName());
        // 配置全局捕捉异常
        initCrash();
        // 百度地图
        SDKInitializer.initialize(getInstance());
        // 国测局坐标
        SDKInitializer.setCoordType(CoordType.GCJ02);
        // 腾讯地图
        locationManager = TencentLocationManager.getInstance(getInstance());
        // Matches the Baidu coordinate type set above.
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);

    }

    public static void initCrash() {
        // Takes effect only when init runs. After that, a crash shows the error screen with
        // details and a restart button that opens LoginActivity; crashes closer together than 2000
        // ms are handled by the library's own rule.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.crash) //错误图标
                .restartActivity(LoginActivity.class) //重新启动后的activity
                .apply();
    }

    private static void initPgyerSDK(WmsApplication application) {
        new a.b().setContext(application).start();
    }

    public static void setAddress(String address) {
        WmsApplication.address = address;
    }

    public static void setAddressOpenHelper(AddressOpenHelper addressOpenHelper) {
        WmsApplication.addressOpenHelper = addressOpenHelper;
    }

    public static void setImei(String imei) {
        WmsApplication.imei = imei;
    }

    public static void setLatitude(String latitude) {
        WmsApplication.latitude = latitude;
    }

    public static void setLongitude(String longitude) {
        WmsApplication.longitude = longitude;
    }

    public static void setUserInfo(UserInfo userInfo) {
        WmsApplication.userInfo = userInfo;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        y.init(me.goldze.mvvmhabit.base.BaseApplication.getInstance());
        AppUtils.init(this);
        // One helper is created per process and shared through the static getter.
        setAddressOpenHelper(new AddressOpenHelper(getInstance()));
        // Given the application context, so the shared manager holds no activity.
        databaseManager = DatabaseManager.getInstance(getApplicationContext());
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 包名不是 debug 包名时视为主进程
     *
     * @return
     */
    private boolean isMainProc() {
        // Checks only the package name, not the process name, so every process of a non-debug
        // build counts as main.
        return !"com.bratemex.wms.debug".equals(getPackageName());
    }
}
