// Stand-in for the Pgyer SDK's manager (library not served; obfuscated name a, builder a.b):
// start() hooks uncaught exceptions, crashes and reported exceptions go to logcat (there is no
// Pgyer service to send them to), and the update check answers that there is no new version.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class a {
    static final String TAG = "PgyerSDK";

    public static void reportException(Exception e) {
        Log.e(TAG, "reported exception", e);
    }

    /**
     * The update check; it offers a download when there is a newer version. Without an update
     * service there never is, so it only logs that answer.
     */
    public static void checkSoftwareUpdate(Activity activity) {
        Log.i(TAG, "update check for " + activity.getPackageName() + ": no new version");
    }

    public static class b {
        private Context context;

        public b setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Log.e(TAG, "crash in " + t.getName() + " (" + context.getPackageName() + ")", e);
                    if (previous != null) previous.uncaughtException(t, e);
                }
            });
        }
    }
}
