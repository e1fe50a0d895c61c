/*
 * Starts the location service when the view model is created and keeps the latest good fix in a
 * LiveData that the screen observes. The toolbar's right text sends that fix to the waiting caller
 * and closes the screen. Fixes with an error code are dropped, and the previous one is kept.
 */
package com.bratemex.wms.components.ui.map;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import me.goldze.mvvmhabit.base.BaseModel;
import unnamed.LocationHelper;
import unnamed.RxBus;

/**
 * Holds the current position (a fresh fix from the location service); the toolbar's confirm
 * sends it as a LocationResult over RxBus under the caller's token and closes.
 */
public class GetCoordinateViewModel extends ToolbarViewModel<BaseModel> {
    /** The RxBus token the caller registered for the LocationResult. */
    public String token;
    public final MutableLiveData<LocationResult> location = new MutableLiveData<>();

    public GetCoordinateViewModel(Application application) {
        super(application);
        // Shows the right text at once; clicking it is the only way this screen returns a result.
        setRightText("确定");
    }

    @Override
    public String getToolbarText() {
        return "选择位置";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocationHelper.startLocation(getApplication(), new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation l, int error, String reason) {
                // A failed fix leaves the previous value, so a confirm after a later failure still
                // sends the last good position.
                if (error == TencentLocation.ERROR_OK) {
                    // The service's town becomes street, and its address becomes the detailAddress
                    // that the screen prefers to show.
                    location.setValue(new LocationResult(l.getLatitude(), l.getLongitude(), l.getProvince(), l.getCity(), l.getDistrict(), l.getTown(), l.getAddress()));
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        // Before the first good fix there is nothing to send, and the screen stays open.
        if (location.getValue() == null) {
            warning("未获取到当前位置");
            return;
        }
        RxBus.getDefault().send(location.getValue(), token);
        finish();
    }
}
