// Stand-in for RxKit's RxLogTool (library not served; shrunk name `p`): error log.
package com.tamsiree.rxkit;

import android.util.Log;

public class p {
    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
