/*
 * Fills three bound text fields for the about screen once, in onCreate: the app version with a V
 * prefix, the device maker and model joined by a space, and the IMEI read through RxDeviceTool.
 */
package com.bratemex.wms.sys.ui.about;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.tamsiree.rxkit.RxDeviceTool;
import com.tamsiree.rxkit.y;

import unnamed.DataRepository;

/**
 * @ClassName: AboutViewModel
 * @Description: 关于
 */
public class AboutViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<String> phoneModel = new ObservableField<>();
    /**
     * imei starts as an empty string rather than null, so the field already has text before
     * onCreate replaces it.
     */
    public ObservableField<String> imei = new ObservableField<>("");

    public AboutViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.about);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        version.set("V" + com.tamsiree.rxkit.c_2.getAppVersionName());
        phoneModel.set(RxDeviceTool.getBuildMANUFACTURER() + " " + RxDeviceTool.getBuildBrandModel());
        imei.set(RxDeviceTool.getIMEI(y.getContext()));
    }
}
