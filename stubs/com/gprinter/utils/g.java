// Stand-in for the GPrinter SDK (library not served): the obfuscated name of LogUtils, with the
// extra overloads its callers use.
package com.gprinter.utils;

import android.util.Log;

public class g extends LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }

    public static void e(String tag, boolean value) {
        e(tag, String.valueOf(value));
    }
}
