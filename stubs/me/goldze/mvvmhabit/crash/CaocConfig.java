// Stand-in for mvvmhabit's crash config (library not served): apply() installs an uncaught-exception
// handler that, when enabled, logs the crash and restarts the app at the configured activity (or, in
// silent background mode, just ends the app when no page is showing), at most once per
// minTimeBetweenCrashesMs; other crashes go to the previous handler.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CaocConfig {

    /**
     * Only the silent mode exists here, and a config that never calls backgroundMode gets 0,
     * silent; the library also has show-custom and crash modes and defaults to show-custom.
     */
    public static final int BACKGROUND_MODE_SILENT = 0;

    private int backgroundMode;
    private boolean enabled = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivityClass;

    /**
     * The last crash time lives only in this process, which the handler kills, so after a restart
     * lastCrash is -1 again and the minTimeBetweenCrashesMs check cannot catch a crash loop; the
     * library keeps that time in SharedPreferences.
     */
    private static long lastCrash = -1;
    private static int started;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        // The error-page options (details, restart button, icon) have no page to act on here: the
        // app restarts directly.
        public Builder showErrorDetails(boolean showErrorDetails) {
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            config.install();
        }
    }

    private void install() {
        final Application app = BaseApplication.getInstance();
        if (!enabled || app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                if (trackActivities) {
                    Log.d("CaocConfig", "created " + a.getClass().getName());
                }
            }
            public void onActivityStarted(Activity a) { started++; }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { started--; }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                long now = SystemClock.elapsedRealtime();
                if (lastCrash >= 0 && now - lastCrash < minTimeBetweenCrashesMs) {
                    if (previous != null) {
                        previous.uncaughtException(thread, e);
                    }
                    return;
                }
                lastCrash = now;
                Log.e("CaocConfig", "App crashed", e);
                boolean background = started <= 0;
                if (!(background && backgroundMode == BACKGROUND_MODE_SILENT) && restartActivityClass != null) {
                    app.startActivity(new Intent(app, restartActivityClass)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                Process.killProcess(Process.myPid());
            }
        });
    }
}
