/*
 * Helpers for product screens: text built from names and status codes, and three loaders that
 * fetch lists and add the results into observable collections the caller owns. Each loader passes
 * its request through the same scheduler and exception transformers and gives the subscription to
 * the view model. It changes the target only when the response code is 0; errors leave it
 * untouched.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ProductDataUtils {

    /**
     * Passes the path unchanged to NdefUri.getUrl.
     */
    public static String getImgUrl(String path) {
        return NdefUri.getUrl(path);
    }

    /**
     * Puts the name first and then the code in parentheses; null and empty both count as missing.
     * Code "A7" with name "Bolt" gives "Bolt(A7)", code "A7" with no name gives "(A7)", and
     * neither gives "".
     */
    public static String getShowName(String code, String name) {
        String codePart;
        String namePart = "";
        if (TextUtils.isEmpty(code)) {
            codePart = namePart;
        } else {
            codePart = "(" + code + ")";
        }
        if (!TextUtils.isEmpty(name)) {
            namePart = name;
        }
        return namePart + codePart;
    }

    public static String getStatusByCode(String code) {
        // A null code throws NullPointerException here, before any comparison.
        code.hashCode();
        if (code.equals("1")) {
            return com.tamsiree.rxkit.y.getString(R.string.product_type_status_grounding);
        }
        if (code.equals("2")) {
            return com.tamsiree.rxkit.y.getString(R.string.product_type_status_no_grounding);
        }
        if (code.equals("3")) {
            return com.tamsiree.rxkit.y.getString(R.string.product_type_status_undercarriage);
        }
        // Any value other than "1", "2" or "3", including "", falls through to the unknown status
        // text.
        return com.tamsiree.rxkit.y.getString(R.string.product_type_status_unknown);
    }

    /**
     * Adds to the list without clearing it, so a second call adds its entries again. The optional
     * leading item goes in front of the fetched data on each call.
     */
    public static void initMaterialList(BaseViewModel baseViewModel, final KeyValueItem keyValueItem, final androidx.databinding.ObservableList<KeyValueItem> list) {
        // The view model is the doOnSubscribe consumer and receives the subscription's Disposable.
        RepositoryProvider.provideWhseRepository().getMaterialList(new HashMap()).compose(RxSchedulers.schedulersTransformer()).compose(HttpExceptionHandle.exceptionTransformer()).doOnSubscribe(baseViewModel).subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductTypeEntity>>>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(BaseResponse<List<ProductTypeEntity>> baseResponse) {
                // A non-zero code adds nothing, not even the leading item.
                if (baseResponse.getCode() == 0) {
                    KeyValueItem item = keyValueItem;
                    if (item != null) {
                        list.add(item);
                    }
                    list.addAll(baseResponse.getData());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fills statusMap with value-to-label pairs and only then starts afterLoad, so afterLoad can
     * read the complete map.
     */
    public static void initProductStatus(BaseViewModel baseViewModel, final androidx.databinding.ObservableMap<String, String> statusMap, final io.reactivex.CompletableSource afterLoad) {
        RepositoryProvider.provideProductionRepository().getProductStatusList(new HashMap()).compose(RxSchedulers.schedulersTransformer()).compose(HttpExceptionHandle.exceptionTransformer()).doOnSubscribe(baseViewModel).subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<JSONObject>>>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(BaseResponse<List<JSONObject>> baseResponse) {
                if (baseResponse.getCode() == 0) {
                    for (JSONObject jsonObject : baseResponse.getData()) {
                        // A repeated value replaces its earlier label, so the last one in the
                        // response wins.
                        statusMap.put(jsonObject.getString("value"), jsonObject.getString("label"));
                    }
                    io.reactivex.CompletableSource source = afterLoad;
                    // afterLoad is optional and runs only after a code-0 response; an error never
                    // starts it.
                    if (source != null) {
                        source.subscribe(null);
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Follows the same flow as initMaterialList, but loads the product type list from the
     * production repository.
     */
    public static void initProductTypeList(BaseViewModel baseViewModel, final KeyValueItem keyValueItem, final androidx.databinding.ObservableList<KeyValueItem> list) {
        RepositoryProvider.provideProductionRepository().getProductTypeList(new HashMap()).compose(RxSchedulers.schedulersTransformer()).compose(HttpExceptionHandle.exceptionTransformer()).doOnSubscribe(baseViewModel).subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductTypeEntity>>>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(BaseResponse<List<ProductTypeEntity>> baseResponse) {
                if (baseResponse.getCode() == 0) {
                    KeyValueItem item = keyValueItem;
                    if (item != null) {
                        list.add(item);
                    }
                    list.addAll(baseResponse.getData());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
