// Stand-in for RxKit's RxTool (library not served; callers use its shrunk name `y`): holds the app
// context and reads string resources through it.
package com.tamsiree.rxkit;

import android.content.Context;

public class y {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }
}
