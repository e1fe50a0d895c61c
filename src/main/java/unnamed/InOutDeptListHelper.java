/*
 * Fills a key-value list with departments from the system repository, running the request through
 * RxSchedulers and HttpExceptionHandle before it reaches the observer.
 */
package unnamed;

import androidx.databinding.ObservableList;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.sys.data.entity.DeptEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class InOutDeptListHelper {

    /**
     * On success, appends the counter-party departments of inOutType (admin/dept/list?inoutType=code)
     * to source, with all first when it is non-null. Like InOutTypeLoader, nothing is cleared first.
     */
    public static void initInOutDeptList(BaseViewModel model, InOutTypeEnum inOutType,
                                         KeyValueItem all, ObservableList<KeyValueItem> source) {
        Map<String, Object> parameters = new HashMap<>();
        // The enum's code under the key inoutType is the only query parameter.
        parameters.put("inoutType", inOutType.getCode());
        RepositoryProvider.provideSysRepository()
                .getDeptList(parameters)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(model)
                .subscribe(new DisposableObserver<BaseResponse<List<DeptEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<DeptEntity>> value) {
                        // A failed answer leaves source unchanged.
                        if (value.isOk()) {
                            if (all != null) {
                                source.add(all);
                            }
                            // Each DeptEntity goes in as a KeyValueItem, in the order the server
                            // returned them.
                            source.addAll(value.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Errors are ignored; the list stays as it was.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
