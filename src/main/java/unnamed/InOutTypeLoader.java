/*
 * Requests the product in/out type list from the warehouse repository and appends the results to
 * an observable list that a UI can bind to. The call goes through the shared scheduler and HTTP
 * exception transformers, and the view model is passed as a subscribe consumer so it receives the
 * Disposable.
 */
package unnamed;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.whse.data.entity.ProductInOutTypeEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class InOutTypeLoader {

    /**
     * source is only appended to and never cleared, so a second call adds the types again after
     * the first set.
     */
    public static void initInOutTypeList(BaseViewModel model, Map<String, Object> parameters,
                                         KeyValueItem all, androidx.databinding.ObservableList<KeyValueItem> source) {
        RepositoryProvider.provideWhseRepository()
                .getProductInOutTypeList(parameters)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(model)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductInOutTypeEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ProductInOutTypeEntity>> value) {
                        // Only code 0 fills the list; any other code leaves source unchanged.
                        if (value.getCode() == 0) {
                            if (all != null) {
                                // all goes in before the returned types; for example, an empty
                                // source and two returned types give [all, A, B].
                                source.add(all);
                            }
                            for (ProductInOutTypeEntity entity : value.getData()) {
                                source.add(entity);
                            }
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
