/*
 * Loads the region tree once from the system repository and appends it to a list the caller owns.
 */
package unnamed;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.sys.data.entity.RegionEntity;

import java.util.List;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 省市区数据
 */
public class RegionHelper {

    /** Tree depth asked for: province, city, county. */
    private static final int REGION_LEVELS = 3;

    /** Appends the region tree (admin/region/tree/3) to target once it arrives; errors leave it as it is. */
    public static void getRegionList(BaseViewModel viewModel, List<RegionEntity> target) {
        // The subscription's Disposable goes to viewModel through doOnSubscribe.
        RepositoryProvider.provideSysRepository()
                .treeRegion(REGION_LEVELS)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(new DisposableObserver<BaseResponse<List<RegionEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<RegionEntity>> response) {
                        // A response whose status is not OK, or whose data is null, adds nothing.
                        // The list is never cleared first, so a second call appends a second copy.
                        if (response.isOk() && response.getData() != null) {
                            target.addAll(response.getData());
                        }
                    }

                    // Failures are dropped, so the caller sees no change to target and gets no
                    // signal.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
