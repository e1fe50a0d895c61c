// Stand-in for mvvmhabit's BaseApplication (library not served): an Application that makes itself
// reachable through the static getInstance() once created.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        instance = application;
    }

    public static Application getInstance() {
        // Null until setApplication runs here; mvvmhabit's getInstance throws a
        // NullPointerException instead.
        return instance;
    }
}
