/*
 * Fetches the country code list from the sys repository and appends each returned DictItemEntity
 * to the caller's observable list. The request passes through the scheduler and exception
 * transformers, and the view model receives the subscription's Disposable through doOnSubscribe.
 */
package unnamed;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.sys.data.entity.DictItemEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CountryCodeLoader {

    public static void getCountryCode(BaseViewModel viewModel, androidx.databinding.ObservableList<KeyValueItem> list) {
        RepositoryProvider.provideSysRepository().getCountryCodeList()
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<DictItemEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<DictItemEntity>> response) {
                        // Only an ok response with non-null data adds items. Entries already in
                        // the list stay, so new ones go after them, and onError leaves the list as
                        // it is.
                        if (response.isOk() && response.getData() != null) {
                            for (DictItemEntity item : response.getData()) {
                                list.add(item);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
