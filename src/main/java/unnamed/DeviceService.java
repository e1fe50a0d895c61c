/*
 * Sends the device bind request for an IMEI through the system repository. The request runs on the
 * schedulers that RxSchedulers supplies, and errors are converted by HttpExceptionHandle. The
 * caller's observer gets the result and must close any dialog that was opened.
 */
package unnamed;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.sys.data.entity.InputClientEntity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 设备绑定
 */
public class DeviceService {

    /**
     * Binds this handheld to the user (admin/user/inputClient/bind?imei=...). With showLoading the
     * view model shows its loading dialog; the observer dismisses it.
     */
    public static void bindDevice(BaseViewModel viewModel, String imei, boolean showLoading,
                                  DisposableObserver<BaseResponse<InputClientEntity>> observer) {
        if (showLoading) {
            viewModel.showDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("imei", imei);
        // The view model is passed to doOnSubscribe, so the subscription is handed to it. If
        // showLoading is set and the observer never dismisses the dialog, it stays open.
        RepositoryProvider.provideSysRepository()
                .userBindDevice(params)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(observer);
    }
}
