// Stand-in for RxKit's RxSPTool (library not served; shrunk name `u`): int values in shared prefs.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.SharedPreferences;

public class u {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RxSPTool", Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
