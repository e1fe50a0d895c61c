// Stand-in for RxKit's RxAppTool (library not served; shrunk name `c_2`): the app's version name.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;

public class c_2 {
    public static String getAppVersionName() {
        Context context = y.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
