/*
 * A view model with no state of its own that only passes the application to its base.
 */
package com.bratemex.wms;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TestViewModel extends BaseViewModel {

    public TestViewModel(Application application) {
        super(application);
    }
}
