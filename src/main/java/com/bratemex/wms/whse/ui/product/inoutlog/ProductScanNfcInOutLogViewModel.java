/*
 * Holds the state and server calls for recording or deleting product in/out log entries against
 * one batch detail. Scans arrive as NFC UIDs through scanUidInOutLog, and as barcode or QR text
 * through scanBoxInOutLog. deleteAction turns each scan into either a save request or a
 * lookup-and-delete in the loaded list. Each request runs through the same pipeline: scheduler and
 * error transformers, subscription registration through doOnSubscribe(this), and a loading dialog
 * while it runs. A code 0 response on a save or delete triggers a reload through
 * getProductInOutList, which rebuilds itemViewModels. Deletes only match entries already loaded,
 * so the list must be fetched first.
 */
package com.bratemex.wms.whse.ui.product.inoutlog;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.ui.qr.ScanerQrActivity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutLogEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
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
import io.reactivex.functions.Consumer;
import unnamed.KeyValueItem;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.ValueCallback;
import unnamed.WmsRepository;

public class ProductScanNfcInOutLogViewModel extends ToolbarViewModel<WmsRepository> {

    /**
     * The same value is used for the RxBus registration in onCreate and for the bundle handed to
     * the QR scanner, which is how a scan result is routed back to this view model.
     */
    private String requestToken = "SCANINOUTLOGVIEWMODEL_REQUEST_RESPONSE_TOKNE";

    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    public ObservableField<ProductInOutBatchEntity> batchEntity = new ObservableField<>();
    public ObservableField<ProductInOutBatchDetailEntity> batchDetailEntity = new ObservableField<>();

    public ObservableBoolean deleteAction = new ObservableBoolean(false);
    public ObservableList<KeyValueItem> itemList = new ObservableArrayList<>();
    public ObservableField<String> positionId = new ObservableField<>();
    public ObservableField<String> quantityText = new ObservableField<>();

    public final ObservableList<ProductScanNfcInOutLogItem> itemViewModels = new ObservableArrayList<>();

    public final ItemBinding<ProductScanNfcInOutLogItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_product_inout_log_product);

    /**
     * Selecting an entry from itemList stores its value as positionId, which is copied into every
     * later save. Until an entry is chosen, saves carry a null position.
     */
    public ActionCommand<KeyValueItem> onItemClick =
            new ActionCommand<KeyValueItem>(new ValueCallback<KeyValueItem>() {
                @Override
                public void call(KeyValueItem item) {
                    positionId.set(item.getValue());
                }
            });


    public ProductScanNfcInOutLogViewModel(Application application, WmsRepository model) {
        super(application, model);
    }


    /**
     * Delete mode takes precedence over the in/out type for the title. Only the IN and OUT cases
     * set a title.
     */
    public void initTitle() {
        if (deleteAction.get()) {
            setTitleText(y.getString(R.string.product_delete_inoutlog));
        } else {
            switch (inOutType.get()) {
                case IN:
                    setTitleText(y.getString(R.string.product_in_inoutlog));
                    break;
                case OUT:
                    setTitleText(y.getString(R.string.product_out_inoutlog));
                    break;
            }
        }
    }


    /**
     * Builds the fields shared by every save: the detail id, location values read from
     * WmsApplication at scan time, and the chosen position. The two shown callers then add either
     * a tag UID or a box number, never both.
     */
    private ProductInOutLogEntity getInOutLogEntity() {
        ProductInOutLogEntity logEntity = new ProductInOutLogEntity();
        logEntity.setBatchDetailId(batchDetailEntity.get().getId());
        logEntity.setLatitude(WmsApplication.getLatitude());
        logEntity.setAddress(WmsApplication.getAddress());
        logEntity.setLongitude(WmsApplication.getLongitude());
        logEntity.setPositionId(positionId.get());
        return logEntity;
    }

    public void saveProductInOutByTag(String tagUid) {
        ProductInOutLogEntity logEntity = getInOutLogEntity();
        logEntity.setProductUid(tagUid);
        saveInOutLog(logEntity);
    }

    public void saveInOutLogByBoxNr(String boxNr) {
        ProductInOutLogEntity logEntity = getInOutLogEntity();
        logEntity.setBoxNr(boxNr);
        saveInOutLog(logEntity);
    }


    /**
     * UID saves and box saves both go through model.saveProductInOutByTag; which identifier field
     * is filled tells them apart. dismissDialog runs in onNext and again in onComplete, and in
     * onError on failure, so the dialog closes on every outcome.
     */
    private void saveInOutLog(ProductInOutLogEntity logEntity) {
        model.saveProductInOutByTag(logEntity)
                .compose(RxSchedulers.schedulersTransformer()) // 线程调度
                .compose(HttpExceptionHandle.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.string_loadingTip));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<ProductInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a message; any other throwable
                        // just closes the dialog.
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.request_error) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> bean) {
                        dismissDialog();
                        // Code 0 means accepted. The list is then reloaded from the server instead
                        // of being patched locally, so the displayed entries match what was
                        // stored.
                        if (bean.getCode() == 0) {
                            getProductInOutList();
                        } else {
                            warning("验证失败:" + bean.getMsg());
                        }
                    }
                });
    }

    /**
     * itemViewModels is cleared before the request is sent. If the request fails or returns a
     * non-zero code, the list stays empty and later delete lookups find nothing.
     */
    public void getProductInOutList() {
        Map<String, String> params = new HashMap<>();
        params.put("batchDetailId", batchDetailEntity.get().getId());

        itemViewModels.clear();

        // Captured so the anonymous observer can hand the view model itself to each item.
        final ProductScanNfcInOutLogViewModel viewModel = this;
        model.getProductInOutList(params)
                .compose(RxSchedulers.schedulersTransformer()) // 线程调度
                .compose(HttpExceptionHandle.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.string_loadingTip));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<ProductInOutLogEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.request_error) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ProductInOutLogEntity>> bean) {
                        dismissDialog();
                        if (bean.getCode() == 0) {
                            for (ProductInOutLogEntity logEntity : bean.getData()) {
                                ProductScanNfcInOutLogItem item = new ProductScanNfcInOutLogItem(viewModel, logEntity);
                                itemViewModels.add(item);
                            }
                        } else {
                            warning("获取出入库列表失败:" + bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Accepts an array of ids, but both shown callers pass a single id per scan.
     */
    private void deleteProductInOutLogById(String[] ids) {
        model.deleteProductInOutLogById(ids)
                .compose(RxSchedulers.schedulersTransformer()) // 线程调度
                .compose(HttpExceptionHandle.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.string_loadingTip));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<ProductInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.request_error) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> bean) {
                        dismissDialog();
                        if (bean.getCode() == 0) {
                            getProductInOutList();
                        } else {
                            error("删除失败:" + bean.getMsg());
                        }
                    }
                });
    }


    /**
     * The result for requestToken is registered here so that text posted under that token arrives
     * while this view model lives. Empty strings are dropped, and non-empty ones are handled as
     * box numbers.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        RxBus.getDefault().register(this, requestToken, String.class, new ValueCallback<String>() {
            @Override
            public void call(String qrCode) {
                if (!TextUtils.isEmpty(qrCode)) {
                    scanBoxInOutLog(qrCode);
                }
            }
        });
    }

    public void scanUidInOutLog(String uid) {
        if (deleteAction.get()) {
            delInOutLogByTag(uid);
        } else {
            saveProductInOutByTag(uid);
        }
    }

    public void scanBoxInOutLog(String boxNr) {
        if (deleteAction.get()) {
            delInOutLogByBoxNr(boxNr);
        } else {
            saveInOutLogByBoxNr(boxNr);
        }
    }

    /**
     * Passes requestToken, the same key onCreate listens on, so the scanned text can come back
     * through scanBoxInOutLog.
     */
    public ActionCommand scanQrCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("request_param_token", requestToken);
            bundle.putBoolean("request_param_finish", true);

            startActivity(ScanerQrActivity.class, bundle);
        }
    });

    /**
     * Does a linear, case-insensitive search on productUid, skipping entries without a UID. The
     * first match wins, so one scan deletes at most one log even if the UID appears twice; for
     * example, tag "04a1b2" matches a stored "04A1B2". If nothing matches, no request is sent.
     */
    private void delInOutLogByTag(String tagUid) {
        ProductScanNfcInOutLogItem item = null;
        for (ProductScanNfcInOutLogItem vm : itemViewModels) {
            ProductInOutLogEntity entity = vm.logEntity.get();
            if (entity != null && !TextUtils.isEmpty(entity.getProductUid()) && entity.getProductUid().equalsIgnoreCase(tagUid)) {
                item = vm;
                break;
            }
        }

        if (item == null) {
            warning("未找到：" + tagUid);
        } else {
            deleteProductInOutLogById(new String[]{item.logEntity.get().getId()});
        }
    }

    /**
     * Mirrors the tag lookup but compares boxNr, again case-insensitively, with the first match
     * winning. Entries without a box number are never matched.
     */
    private void delInOutLogByBoxNr(String boxNr) {
        ProductScanNfcInOutLogItem item = null;
        for (ProductScanNfcInOutLogItem vm : itemViewModels) {
            ProductInOutLogEntity entity = vm.logEntity.get();
            if (entity != null && !TextUtils.isEmpty(entity.getBoxNr()) && entity.getBoxNr().equalsIgnoreCase(boxNr)) {
                item = vm;
                break;
            }
        }

        if (item == null) {
            warning("未找到箱号：" + boxNr);
        } else {
            deleteProductInOutLogById(new String[]{item.logEntity.get().getId()});
        }
    }

    @Override
    public String getToolbarText() {
        return null;
    }
}
