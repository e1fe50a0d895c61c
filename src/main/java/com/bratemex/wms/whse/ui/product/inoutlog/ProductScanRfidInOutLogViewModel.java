/*
 * Drives a screen that reads RFID tags for a product in/out batch, checks each tag with the
 * server, lists the accepted tags and submits them. Reader callbacks arrive through
 * RfidTagCallback. A new 32-character EPC is checked at once, but while the delete dialog shows
 * the EPC is posted to rfidHandler, which queues the matching row in deleteList. scannedEpcs
 * remembers every EPC sent for checking, epcList holds the accepted rows, and updateTotal rebuilds
 * the per-type summary after changes. Every list-editing command first stops a running scan and
 * continues in the stop observer's onComplete. Submitting rechecks the unmarked rows, then saves
 * them and marks the rows the save response returns.
 */
package com.bratemex.wms.whse.ui.product.inoutlog;

import com.bratemex.wms.BR;
import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.ui.qr.ScanerQrActivity;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.RfidEpcOutEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.rfid.trans.ReadTag;
import com.rfid.trans.TagCallback;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.Logger;
import unnamed.RepositoryProvider;
import unnamed.RfidReader;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.WmsRepository;

public class ProductScanRfidInOutLogViewModel extends ToolbarViewModel<WmsRepository> {
    /**
     * Key passed in the bundle to the QR scan activity, opened by the command built in the
     * constructor.
     */
    private String requestToken = "SCANINOUTLOGVIEWMODEL_REQUEST_RESPONSE_TOKNE";

    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    public ObservableField<ProductInOutBatchEntity> batch = new ObservableField<>();
    public ObservableField<ProductInOutBatchDetailEntity> batchDetail = new ObservableField<>();

    /**
     * Batch detail rows keyed by product type id, filled by initEntityData; a later load
     * overwrites entries with the same key but keeps the others.
     */
    public ObservableMap<String, ProductInOutBatchDetailEntity> detailMap = new ObservableArrayMap<>();

    /**
     * Summary text rebuilt by updateTotal: the total count followed by one line per product type.
     */
    public ObservableField<String> totalText = new ObservableField<>();

    /**
     * Built together with the view model so that it already exists when initRfidReader hands it to
     * the reader.
     */
    public RfidTagCallback tagCallback = new RfidTagCallback();
    /**
     * Created in onCreate; both callback methods post to it, so onCreate must run before the
     * reader delivers any tag or stop event.
     */
    public Handler rfidHandler;
    /**
     * Set at the start of a submit that passes the empty and config checks, and kept true across
     * the check and save requests; each error or failure path clears it.
     */
    public ObservableBoolean submitting = new ObservableBoolean(false);

    public ProductScanRfidInOutLogViewModel(Application application, WmsRepository model) {
        super(application, model);
        // 扫码命令, 创建后未被引用
        new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("request_param_token", requestToken);
                bundle.putBoolean("request_param_finish", true);
                startActivity(ScanerQrActivity.class, bundle);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-argument Handler binds to the looper of the thread running onCreate, so every
        // message below is handled on that thread.
        rfidHandler = new Handler() {
            @Override
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        //读取
                        case 0:
                            String obj = msg.obj.toString();
                            if (!scannedEpcs.contains(obj) && !StrUtil.isEmpty(obj) && obj.length() == 32) {
                                // 长度不是 32 不做响应处理
                                scannedEpcs.add(obj);
                                checkEcpId(obj);
                            }
                            break;
                        //停止扫描
                        case 2:
                            // Case 2 comes from StopReadCallBack and clears the shared scanning
                            // flag, so the commands stop calling stopScan.
                            RfidReader.scanning.set(false);
                            break;
                        case 3:
                            // Case 3 carries an EPC read while the delete dialog shows. A key row
                            // built from it is looked up in epcList. It is queued only if the row
                            // exists, has no error marker and is not already queued, so rereading
                            // one tag queues it once.
                            String logId = msg.obj.toString();
                            ProductScanRfidInOutLogItem item = new ProductScanRfidInOutLogItem(ProductScanRfidInOutLogViewModel.this, logId);
                            int index = epcList.indexOf(item);
                            if (index > -1 && !epcList.get(index).errorVisible.get()
                                    && !deleteList.contains(item)) {
                                deleteList.add(item);
                            }
                            break;

                    }
                } catch (Exception ex) {
                    // An exception ends handling of this message only; the handler still receives
                    // later messages.
                    ex.toString();
                }
            }
        };
    }


    private void addRfidEpc(RfidEpcOutEntity rfidRes, boolean isChecked) {
        // Adds a row for a checked entity only if no row with an equal entity is already listed.
        ProductScanRfidInOutLogItem item = new ProductScanRfidInOutLogItem(this, rfidRes, isChecked);
        if (!epcList.contains(item)) {
            epcList.add(item);
        }
    }

    /**
     * 初始化 RFID 判断读卡事件
     */
    public void initRfidReader() {
        // After this call the shared reader delivers tag reads and scan stops to tagCallback.
        RfidReader.reader.SetCallBack(tagCallback);
    }

    /**
     * 选择扫描事件
     */
    public ActionCommand inventoryCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            startInventory();
        }
    });

    /**
     * 开始扫描
     */
    public void startInventory() {
        // Reads produced by this scan reach RfidTagCallback, once initRfidReader has registered
        // it.
        RfidReader.getInstance().scan();
    }

    /**
     * 删除事件
     */
    public ActionCommand removeEpcCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // If a scan is running, it is stopped first and removal runs only in onComplete.
            // onNext and onError just close the dialog, so a failed stop removes nothing.
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductScanRfidInOutLogViewModel.this, new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        removeEcpId();
                    }
                });

            } else {
                removeEcpId();
            }
        }
    });

    /**
     * 清除数据事件
     */
    public ActionCommand clearCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Same stop-then-act order as the remove command: the lists are cleared only after the
            // stop completes.
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductScanRfidInOutLogViewModel.this, new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        clearRfid();
                        dismissDialog();
                    }
                });


            } else {
                clearRfid();
            }
        }
    });

    /**
     * 修改样品对话框展示状态事件
     */
    public ActionCommand showDeleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The scan is stopped before the dialog opens, so it takes a new scan to read tags
            // into deleteList.
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductScanRfidInOutLogViewModel.this, new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        showDeleteDialog();
                    }
                });

            } else {
                showDeleteDialog();
            }
        }
    });


    public ActionCommand hideDeleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Closing the dialog also empties deleteList, so rows queued and not removed are
            // dropped.
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductScanRfidInOutLogViewModel.this, new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        hideDeleteDialog();
                    }
                });

            } else {
                hideDeleteDialog();
            }
        }
    });


    private void hideDeleteDialog() {
        deleteList.clear();
        deleteDialogShowing.set(false);
    }

    /**
     * 重新扫描事件
     */
    public ActionCommand rescanCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            startInventory();
        }
    });

    /**
     * Every EPC sent for checking, whether it was accepted or rejected, so a tag is checked at
     * most once until clearRfid resets this list.
     */
    private List<String> scannedEpcs = new ArrayList<>();

    /**
     * 清除数据
     */
    private void clearRfid() {
        // Clearing scannedEpcs together with epcList lets tags that were read before be checked
        // again on the next scan.
        epcList.clear();
        scannedEpcs.clear();
        updateTotal();
    }

    /**
     * 需要删除的样品列表
     */
    public final ObservableList<ProductScanRfidInOutLogItem> deleteList = new ObservableArrayList<>();
    public final ItemBinding<ProductScanRfidInOutLogItem> deleteItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_product_inout_log_product_rfid);

    /**
     * 修改对话框展示状态
     */
    public ObservableBoolean deleteDialogShowing = new ObservableBoolean(false);

    /**
     * 校验单个 EPC
     */
    private void checkEcpId(String epcId) {
        // Checks one EPC against the batch. A response whose first entity succeeds adds a checked
        // row. Empty data adds nothing, yet the EPC stays in scannedEpcs. Errors are ignored here.
        List<String> epcIds = new ArrayList<>();
        epcIds.add(epcId);
        Map<String, Object> data = new HashMap<>();
        data.put("batchId", batchDetail.get().getBatchId());
        data.put("epcs", epcIds);
        model.checkRfidInout(data)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(ProductScanRfidInOutLogViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<RfidEpcOutEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<List<RfidEpcOutEntity>> rfidRes) {
                        if (rfidRes.getData() != null && rfidRes.getData().size() > 0 && rfidRes.getData().get(0).getSucFlag()) {
                            addRfidEpc(rfidRes.getData().get(0), true);
                        }
                        // The total is refreshed after every response, even one that added no row.
                        updateTotal();
                    }
                });
    }

    /**
     * 展示删除对话框事件
     */
    private void showDeleteDialog() {
        // Each delete session starts with an empty queue; rows come only from tags read while the
        // dialog shows.
        deleteList.clear();
        deleteDialogShowing.set(true);
    }

    public final ObservableList<ProductScanRfidInOutLogItem> epcList = new ObservableArrayList<>();
    public final ItemBinding<ProductScanRfidInOutLogItem> epcItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_product_inout_log_product_rfid);

    /**
     * 删除需要删除的 RFID 事件
     */
    private void removeEcpId() {
        // Each queued row is found again by equality and removed by position; the handler queued a
        // row only after it found it in epcList.
        for (ProductScanRfidInOutLogItem item : deleteList) {
            int index = epcList.indexOf(item);
            epcList.remove(index);
        }
        if (deleteList.size() > 0) {
            // The toast reports the queued count; for example, three queued rows gives
            // txt_del_success formatted with 3.
            ToastUtils.success(y.getString(R.string.txt_del_success, deleteList.size()));
        }
        updateTotal();
        // Runs after the toast and total so the count is read before deleteList is emptied.
        hideDeleteDialog();
    }


    /**
     * 扫描自定义事件实现
     */
    public class RfidTagCallback implements TagCallback {

        @Override
        public void StopReadCallBack() {
            // Posts what 2 instead of changing the flag here, so the scanning flag is reset on the
            // handler's thread.
            Message msg = rfidHandler.obtainMessage();
            msg.what = 2;
            msg.obj = "";
            rfidHandler.sendMessage(msg);
        }

        @Override
        public void tagCallback(ReadTag tag) {
            Logger.d("读:" + tag.epcId);
            String sn = tag.epcId;
            // While the delete dialog shows, reads only mark rows for deletion and never start a
            // new check.
            if (deleteDialogShowing.get()) {
                // 删除状态下交给 handler 判断是否存在
                Message msg = new Message();
                msg.what = 3;
                msg.obj = sn;
                rfidHandler.sendMessage(msg);
            } else {
                // Outside the delete dialog the check starts from this callback, using the same
                // filter as case 0 of the handler.
                if (!scannedEpcs.contains(sn) && !StrUtil.isEmpty(sn) && sn.length() == 32) {
                    scannedEpcs.add(sn);
                    checkEcpId(sn);
                }
            }
        }

    }

    /**
     * 提交执行事件
     */
    public ActionCommand submitCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Stops a running scan first, then submits with checkFlag true so the server checks
            // the list before it is saved.
            if (RfidReader.scanning.get()) {
                RfidReader.getInstance().stopScan(ProductScanRfidInOutLogViewModel.this, new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // 要求重新校验
                        submitRfid(true);
                        dismissDialog();
                    }
                });

            } else {
                submitRfid(true);
            }
        }
    });

    /**
     * Submission has two phases. With checkFlag true the EPCs go to checkSubmit, whose success
     * calls back here with false to run saveRfidInout on the same rows.
     */
    private void submitRfid(boolean checkFlag) {
        // An empty list or a missing client id returns before submitting is set.
        if (epcList.isEmpty()) {
            warning(y.getString(R.string.txt_empty_rfid));
            return;
        }

        SysConfigEntity config = RepositoryProvider.provideSysRepository().getSysConfig();

        if (config == null || StrUtil.isEmpty(config.getInputClientId())) {
            warning(y.getString(R.string.txt_unconfig));
            return;
        }

        List<String> epcIds = new ArrayList<>();
        // Rows with the error marker are left out. A save response marks the rows it returns, so
        // after one save those rows are skipped. For example, with five rows and two returned by
        // an earlier save, three EPCs are sent.
        for (ProductScanRfidInOutLogItem item : epcList) {
            if (!item.errorVisible.get())
                epcIds.add(item.epcEntity.get().getEpc());
        }
        Map<String, Object> data = new HashMap<>();
        data.put("batchId", batchDetail.get().getBatchId());
        data.put("epcs", epcIds);
        submitting.set(true);
        if (checkFlag) {
            checkSubmit(data);
        } else {
            model.saveRfidInout(data)
                    .compose(RxSchedulers.schedulersTransformer())
                    .compose(HttpExceptionHandle.exceptionTransformer())
                    .doOnSubscribe(ProductScanRfidInOutLogViewModel.this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(y.getString(R.string.tip_save_data));
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<List<RfidEpcOutEntity>>>() {
                        @Override
                        public void onComplete() {
                            submitting.set(false);
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            submitting.set(false);
                            if (e instanceof ResponseThrowable) {
                                error(y.getString(R.string.txt_fail_task, y.getString(R.string.tip_product_sbumit_err) + ((ResponseThrowable) e).message));
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<List<RfidEpcOutEntity>> rfidRes) {
                            if (rfidRes.getData() != null) {
                                // 返回 data 是更新存在的数据
                                for (RfidEpcOutEntity item : rfidRes.getData()) {
                                    // Each returned entity replaces the row equal to it with an
                                    // unchecked row. That row shows the marker and is green or red
                                    // by sucFlag. Entities with no matching row are ignored.
                                    ProductScanRfidInOutLogItem tmpItem = new ProductScanRfidInOutLogItem(ProductScanRfidInOutLogViewModel.this, item, false);
                                    int index = epcList.indexOf(tmpItem);
                                    if (index > -1) {
                                        epcList.set(index, tmpItem);
                                    }
                                }
                                ToastUtils.success(y.getString(R.string.txt_save_success));
                            } else {
                                // Null data counts as failure and shows the response message.
                                error(y.getString(R.string.txt_fail_task, rfidRes.getMsg()));
                            }
                            dismissDialog();
                            submitting.set(false);
                        }
                    });
        }
    }

    private void checkSubmit(Map<String, Object> data) {
        // The server checks the whole list. onComplete only closes the dialog, and submitting is
        // left for the save step to clear.
        model.checkRfidInout(data)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(ProductScanRfidInOutLogViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.tip_process_data));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<RfidEpcOutEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        submitting.set(false);
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.txt_fail_task, y.getString(R.string.tip_product_sbumit_err) + ((ResponseThrowable) e).message));
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<RfidEpcOutEntity>> rfidRes) {
                        dismissDialog();
                        if (rfidRes.isOk()) {
                            // 重新校验状态必须正确
                            submitRfid(false);
                        } else {
                            submitting.set(false);
                            error(rfidRes.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新产品总数文本
     */
    private void updateTotal() {
        // For example, three rows with two of type A and one of type B give the title formatted
        // with 3, then the lines "A：2个" and "B：1个". The line order follows HashMap iteration, so
        // it is not fixed.
        StringBuffer totalTmp = new StringBuffer(y.getString(R.string.txt_total_title, epcList.size()));
        totalTmp.append("\n");
        Map<String, JSONObject> totalMap = new HashMap<>();
        for (ProductScanRfidInOutLogItem item : epcList) {
            RfidEpcOutEntity epc = item.epcEntity.get();
            // Rows are grouped by product type id; rows with a null id share the null key and form
            // one group.
            JSONObject jsonObject = totalMap.get(epc.getProductTypeId());
            if (jsonObject == null) {
                jsonObject = new JSONObject();
                jsonObject.put("productTypeName", epc.getProductTypeName());
                jsonObject.put("productTypeNr", epc.getProductTypeNr());
                jsonObject.put("count", 1);
            } else {
                jsonObject.put("count", jsonObject.getIntValue("count") + 1);
            }
            // Putting the same object back is harmless for an existing group and needed for a new
            // one.
            totalMap.put(epc.getProductTypeId(), jsonObject);
        }

        for (JSONObject json : totalMap.values()) {
            totalTmp.append(json.getString("productTypeName"));
            totalTmp.append("：");
            totalTmp.append(json.getIntValue("count"));
            totalTmp.append("个\n");
        }

        this.totalText.set(totalTmp.toString());
    }

    /**
     * 根据传入进来的 id 到后台查询数据
     */
    public void initEntityData(String batchId) {
        // Loads the batch by id; code 0 means success and anything else shows a warning with the
        // server message.
        model.getProductInOutBatchById(batchId)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                //请求与View周期同步
                .doOnSubscribe(ProductScanRfidInOutLogViewModel.this)
                //加载dialog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.tip_save_data));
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
                            error(y.getString(R.string.tip_product_sbumit_err) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> logEntity) {
                        dismissDialog();
                        if (logEntity.getCode() == 0) {
                            ProductInOutBatchEntity entity = logEntity.getData();
                            batch.set(entity);
                            // Forces observers to update even when the same entity instance is set
                            // again.
                            batch.notifyChange();
                            // Each detail row goes into detailMap under its product type id, so of
                            // two rows with one type id the later row wins.
                            for (ProductInOutBatchDetailEntity item : logEntity.getData().getDetailList()) {
                                detailMap.put(item.getProductTypeId(), item);
                            }
                            updateTotal();
                        } else {
                            warning("获取详情失败:" + logEntity.getMsg());
                        }
                    }
                });
    }


    public void initTitle() {
        // inOutType must be set before this call, because a switch on a null enum throws; any
        // other value leaves the title unchanged.
        switch (inOutType.get()) {
            case IN:
                setTitleText(y.getString(R.string.txt_product_in));
                break;
            case OUT:
                setTitleText(y.getString(R.string.txt_product_out));
                break;
        }
    }

    @Override
    public String getToolbarText() {
        return null;
    }

}
