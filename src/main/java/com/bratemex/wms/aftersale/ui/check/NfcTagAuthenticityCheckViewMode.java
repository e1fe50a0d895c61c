/*
 * Verifies an NFC tag and fills the result screen. verify pulls the chk code out of the tag's NDEF
 * URL, verifyByChk sends it with the device location to the repository, and on a positive result
 * initProductInfo fills infoItems, subproductItems and subproductInfoItems before
 * getCirculateListByUID loads circulateItems for the tag UID. viewState moves between idleState
 * (0), errorState (1) and successState (2), with tipMessage holding the error text and
 * resetCommand going back to idle. Each list is cleared only when it is refilled, so rows from an
 * earlier tag stay until the next successful check.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.aftersale.BR;
import com.bratemex.wms.aftersale.R;
import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.components.data.entity.KeyValueEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.view.KeyValueItemViewModel;
import com.bratemex.wms.production.data.entity.ProductAttributeEntity;
import com.bratemex.wms.production.data.entity.ProductSubproductRel;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.BussinessChatRepository;
import io.reactivex.functions.Consumer;
import unnamed.NdefUri;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;
import unnamed.StringUtils;

public class NfcTagAuthenticityCheckViewMode extends ToolbarViewModel<BussinessChatRepository> {
    public final ObservableList<KeyValueItemViewModel> infoItems = new ObservableArrayList();
    public final ItemBinding<KeyValueItemViewModel> infoItemBinding = ItemBinding.of(com.bratemex.wms.components.BR.viewModel, R.layout.item_components_key_value);
    public final ObservableList<ProductSubproductItemViewModel> subproductItems = new ObservableArrayList();
    public final ItemBinding<ProductSubproductItemViewModel> subproductItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_authenticity_check_product);
    /**
     * Set only for a part with at least one subproduct, from that first subproduct's image;
     * otherwise it keeps its earlier value.
     */
    public ObservableField<String> productImageUrl = new ObservableField<>();
    /**
     * Name and unique code of the first subproduct, filled only when productIsPart is true.
     */
    public final ObservableList<KeyValueItemViewModel> subproductInfoItems = new ObservableArrayList();
    public final ItemBinding<KeyValueItemViewModel> subproductInfoItemBinding = ItemBinding.of(com.bratemex.wms.components.BR.viewModel, R.layout.item_components_key_value);
    public final ObservableList<CirculateRecordItemViewModel> circulateItems = new ObservableArrayList();
    public final ItemBinding<CirculateRecordItemViewModel> circulateItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_authenticity_check_circulate);

    public ObservableField<VerifyResultEntity> verifyResult = new ObservableField<>();


    /**
     * Set by the activity from the tag before verify runs; getCirculateListByUID uses the uid
     * argument passed along, not this field.
     */
    final public ObservableField<String> uidObservable = new ObservableField<>();
    /**
     * Holds the chk code of the latest verifyByChk call, set before the request, so it keeps that
     * code even when the check fails.
     */
    public ObservableField<String> tagCode = new ObservableField<>();

    public ObservableBoolean productIsPart = new ObservableBoolean(false);
    public ObservableField<String> tipMessage = new ObservableField<>("");
    /**
     * Starts at idle; code sets it by copying errorState, successState or idleState with get(),
     * never by literals.
     */
    public ObservableInt viewState = new ObservableInt(0);
    public ObservableInt idleState = new ObservableInt(0);
    public ObservableInt errorState = new ObservableInt(1);
    public ObservableInt successState = new ObservableInt(2);

    public NfcTagAuthenticityCheckViewMode(@NonNull Application application, BussinessChatRepository repository) {
        super(application, repository);
    }

    /**
     * Clears circulateItems before the request so a failed load leaves the list empty rather than
     * holding the previous tag's records.
     */
    private void getCirculateListByUID(String uid) {
        circulateItems.clear();
        RepositoryProvider.provideWhseRepository().getCirculateListByUID(uid)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(NfcTagAuthenticityCheckViewMode.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<BaseResponse<List<JSONObject>>>() {
                    @Override
                    public void onComplete() {

                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.request_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<JSONObject>> baseResponse) {
                        // Success here means code 0 rather than isOk(); each element of data is
                        // cast to JSONObject and wrapped as one row, in server order.
                        if (baseResponse.getCode() == 0) {
                            for (Object data : baseResponse.getData()) {
                                CirculateRecordItemViewModel dataViewModel = new CirculateRecordItemViewModel(NfcTagAuthenticityCheckViewMode.this, (JSONObject) data);
                                circulateItems.add(dataViewModel);
                            }
                        } else {
                            error("获取流通信息失败：" + baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Requires result.getProduct() to be non-null, as it is read without a check; productType,
     * sellOrder, productOrderRel and the subproduct list are optional and their rows are skipped
     * when null. Rows come in this order: name, unique code, one row per attribute, customer,
     * install date, install address, remaining warranty.
     */
    private void initProductInfo(VerifyResultEntity result) {
        infoItems.clear();
        // A product counts as a part only when productType is present and its isPart is the string
        // "1"; this must be set before the subproduct details below, which read it.
        productIsPart.set(result.getProductType() != null && "1".equals(result.getProductType().getIsPart()));
        infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("产品名称", result.getProduct().getProductTypeName())));
        infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("产品唯一编号", result.getProduct().getUniqueCode())));
        if (result.getProductType() != null && result.getProductType().getAttributeList() != null) {
            for (ProductAttributeEntity productAttributeEntity : result.getProductType().getAttributeList()) {
                infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity(productAttributeEntity.getAttributeName(), productAttributeEntity.getAttributeValue1())));
            }
        }
        if (result.getSellOrder() != null) {
            infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("安装客户名称", result.getSellOrder().getBusinessName())));
        }
        if (result.getProductOrderRel() != null) {
            infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("安装日期", result.getProductOrderRel().getDeliverTime())));
            infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("安装地址", result.getProductOrderRel().getDeliverAddress())));
        }
        // remainingDays is joined with 天, so 30 shows as "30天".
        infoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("剩余保修期", result.getProduct().getRemainingDays() + "天")));

        //组装部件信息;
        subproductItems.clear();
        if (result.getProductSubproductRelList() != null) {
            for (ProductSubproductRel productSubproductRel : result.getProductSubproductRelList()) {
                ProductSubproductItemViewModel productSubproductItemViewModel = new ProductSubproductItemViewModel(NfcTagAuthenticityCheckViewMode.this, productSubproductRel);
                subproductItems.add(productSubproductItemViewModel);
            }
        }
        //处理组部件明细信息
        subproductInfoItems.clear();
        // Only the first subproduct is detailed; example: a part whose list holds three
        // subproducts fills subproductItems with three rows but subproductInfoItems with two rows
        // taken from the first.
        if (productIsPart.get() &&
                (result.getProductSubproductRelList() != null) && (result.getProductSubproductRelList().size() > 0)) {
            ProductSubproductRel subproductRel = result.getProductSubproductRelList().get(0);
            productImageUrl.set(NdefUri.getUrl(subproductRel.getProductImgUrl()));
            subproductInfoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("产品名称", subproductRel.getProductTypeName())));
            subproductInfoItems.add(new KeyValueItemViewModel(NfcTagAuthenticityCheckViewMode.this, new KeyValueEntity("产品唯一编号", subproductRel.getUniqueCode())));
        }
    }


    @Override
    public String getToolbarText() {
        return y.getString(R.string.verify);
    }

    /**
     * No request is made unless the URL is non-empty and its parsed parameters hold a non-empty
     * chk; both failures show "空标签" in the error state. Example: a URL whose parameters give chk
     * "A1" leads to verifyByChk(uid, "A1").
     */
    public void verify(String ndefUrl, String uid) {
        if (!StringUtils.isEmpty(ndefUrl)) {
            Map<String, String> params = NdefUri.URLRequest(ndefUrl);
            String chk = params.get("chk");
            if (!StringUtils.isEmpty(chk)) {
                verifyByChk(uid, chk);
            } else {
                tipMessage.set("空标签");
                viewState.set(errorState.get());
            }
        } else {
            tipMessage.set("空标签");
            viewState.set(errorState.get());
        }
    }

    /**
     * Sends chk as "code" together with the longitude and latitude from WmsApplication and source
     * "1"; the uid is kept only to load circulation records after a positive result.
     */
    public void verifyByChk(String uid, String chk) {
        tagCode.set(chk);
        Map<String, String> params = new HashMap<>();
        params.put("code", chk);
        params.put("longitude", WmsApplication.getLongitude());
        params.put("latitude", WmsApplication.getLatitude());
        params.put("source", "1");
        model.verifyByChk(params)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(NfcTagAuthenticityCheckViewMode.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在验证标签,请稍后...");
                    }
                }).subscribe(new DisposableObserver<BaseResponse<VerifyResultEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.request_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<VerifyResultEntity> verifyResultEntityBaseResponse) {
                        // Closes the progress dialog here as well as in onComplete and onError.
                        dismissDialog();
                        if (verifyResultEntityBaseResponse.isOk() && verifyResultEntityBaseResponse.getData() != null) {
                            verifyResult.set(verifyResultEntityBaseResponse.getData());
                            // Lists are filled before viewState turns to success, so the success
                            // state starts with its rows in place; notifyChange then re-fires
                            // verifyResult, since ObservableField.set does not notify when the
                            // same object is set again.
                            if (verifyResult.get().getVerifyResult()) {
                                initProductInfo(verifyResult.get());
                                viewState.set(successState.get());
                                verifyResult.notifyChange();
                                // Circulation records are fetched only after a positive check, by
                                // the tag's UID rather than its chk code.
                                getCirculateListByUID(uid);
                            } else {
                                // A negative result and a not-ok or empty reply end the same way:
                                // the server message, or "认证失败！" when it is empty, in the error
                                // state.
                                String tiptext = StrUtil.isEmpty(verifyResultEntityBaseResponse.getMsg()) ? "认证失败！" : verifyResultEntityBaseResponse.getMsg();
                                tipMessage.set(tiptext);
                                viewState.set(errorState.get());
                            }
                        } else {
                            String tiptext = StrUtil.isEmpty(verifyResultEntityBaseResponse.getMsg()) ? "认证失败！" : verifyResultEntityBaseResponse.getMsg();
                            tipMessage.set(tiptext);
                            viewState.set(errorState.get());
                        }
                    }
                });
    }

    /**
     * Returns only viewState to idle; lists, tipMessage, tagCode and productImageUrl keep their
     * values until a later check overwrites them.
     */
    public ActionCommand resetCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            viewState.set(idleState.get());
        }
    });

}
