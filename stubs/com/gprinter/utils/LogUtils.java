// Stand-in for the GPrinter SDK (library not served): logging to logcat.
package com.gprinter.utils;

import android.util.Log;

public class LogUtils {
    static final String TAG = "GPrinter";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }
}
