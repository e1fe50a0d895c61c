/*
 * Holds the state and server calls of the scan screen. It loads the logs of one batch detail into
 * row view models, turns each scanned code into a new log or a deletion, and keeps the current
 * material attribute settings. A scan from the hardware scanner or from the QR screen, returned
 * over RxBus under requestToken, enters scanBoxInOutLog. In add mode it builds an entity and
 * raises saveLogEvent, and only the dialog's confirm then calls saveInOutLog. In delete mode it
 * finds the matching loaded row and deletes it by id. Each successful write reloads the list.
 */
package com.bratemex.wms.whse.ui.material.inoutlog;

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
import com.bratemex.wms.sys.ui.setting.MaterialAttributeListFragment;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.KeyValueItem;
import unnamed.RepositoryProvider;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.ValueCallback;
import unnamed.WmsRepository;

public class MaterialScanInOutLogViewModel extends ToolbarViewModel<WmsRepository> {

    /**
     * The same token goes to the QR screen as a request parameter and to the RxBus registration in
     * onCreate, so that scan results come back to this view model.
     */
    private String requestToken = "SCANINOUTLOGVIEWMODEL_REQUEST_RESPONSE_TOKNE";

    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    public ObservableField<MaterialInOutBatchEntity> batchEntity = new ObservableField<>();
    public ObservableField<MaterialInOutBatchDetailEntity> batchDetailEntity = new ObservableField<>();
    /**
     * When true, scans delete the matching log instead of adding one, and initTitle shows the
     * delete title.
     */
    public ObservableBoolean isDeleteAction = new ObservableBoolean(false);

    public ObservableList<KeyValueItem> itemList = new ObservableArrayList<>();

    /**
     * Filled by onPositionScanned and copied into every log that getInOutLogEntity builds; it
     * stays null until a position is scanned.
     */
    public ObservableField<String> positionId = new ObservableField<>();

    /**
     * Rebuilt by getMaterialInOutList, and searched by delInOutLogByBoxNr to map a box number to a
     * log id.
     */
    public final ObservableList<MaterialScanInOutLogItemViewModel> inOutLogItems = new ObservableArrayList<>();
    //列表项布局绑定
    public final ItemBinding<MaterialScanInOutLogItemViewModel> itemBinding = ItemBinding
            .<MaterialScanInOutLogItemViewModel>of(BR.viewModel, R.layout.item_whse_material_inout_log);

    /**
     * Loaded by initMaterialAttributeEdit; its visibility flags decide which material fields each
     * new log carries, and it is written back after each successful save.
     */
    public ObservableField<MaterialAttributeEntity> materialAttribute = new ObservableField<>();

    public InOutLogEvents events = new InOutLogEvents();

    public class InOutLogEvents {
        /**
         * One-shot event carrying an unsaved entity; the activity answers it with the confirmation
         * dialog.
         */
        public SingleLiveEvent<MaterialInOutLogEntity> saveLogEvent = new SingleLiveEvent<>();
    }

    public MaterialScanInOutLogViewModel(Application application, WmsRepository model) {
        super(application, model);
        // 未被引用的物料属性列表跳转命令
        new ActionCommand<>(new ActionCallback() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("params_check_model", true);
                startContainerActivity(MaterialAttributeListFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * Only the item's value is kept as the position id; its key is not used.
     */
    public ActionCommand<KeyValueItem> onPositionScanned = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem data) {
            positionId.set(data.getValue());

        }
    });

    /**
     * The finish flag and the token are passed to the QR screen; its result comes back through the
     * RxBus handler in onCreate, not as a return value.
     */
    public ActionCommand scanQrCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            bundle.putString("request_param_token", requestToken);
            bundle.putBoolean("request_param_finish", true);
            startActivity(ScanerQrActivity.class, bundle);
        }
    });



    /**
     * The dialog calls this on confirm, so this is the only way a scanned log gets saved.
     */
    public ActionCommand<MaterialInOutLogEntity> saveCommand = new ActionCommand<>(new ValueCallback<MaterialInOutLogEntity>() {
        @Override
        public void call(MaterialInOutLogEntity logEntity) {
            saveInOutLog(logEntity);
        }
    });

    /**
     * Requires batchDetailEntity to be set, because its id is the single request parameter.
     */
    public void getMaterialInOutList() {
        Map<String, String> params = new HashMap<>();
        params.put("batchDetailId", batchDetailEntity.get().getId());

        // Cleared before the request is sent, so the list stays empty if the call fails and is
        // rebuilt from scratch on success.
        inOutLogItems.clear();

        model.getMaterialInOutLogList(params)
                .compose(RxSchedulers.<BaseResponse<List<MaterialInOutLogEntity>>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<List<MaterialInOutLogEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.Loading));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<MaterialInOutLogEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Only ResponseThrowable errors are reported to the user; any other
                        // failure just closes the loading dialog.
                        if(e instanceof ResponseThrowable) {
                            error(y.getString(R.string.network_loss_message) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<MaterialInOutLogEntity>> response) {
                        dismissDialog();
                        // Code 0 marks success; each returned entry becomes one row in server
                        // order, for example three entries give three rows.
                        if( response.getCode() == 0) {
                            for (MaterialInOutLogEntity item: response.getData()){
                                MaterialScanInOutLogItemViewModel itemViewModel = new MaterialScanInOutLogItemViewModel(MaterialScanInOutLogViewModel.this, item);
                                inOutLogItems.add(itemViewModel);
                            }
                        }else {
                            warning("获取出入库列表失败:" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs without a loading dialog, and judges success by isOk() rather than by the code.
     */
    public void initMaterialAttributeEdit() {
        RepositoryProvider.provideSysRepository().getMaterialAttributeList()
                .compose(RxSchedulers.<BaseResponse<MaterialAttributeEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<MaterialAttributeEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<MaterialAttributeEntity>>(){

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ResponseThrowable) {
                            error(y.getString(R.string.network_loss_message) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<MaterialAttributeEntity> response) {
                        if(response.isOk()) {
                            materialAttribute.set(response.getData());
                            // ObservableField.set notifies only when the reference changes, so
                            // this explicit notify makes bindings refresh even if the same object
                            // comes back.
                            materialAttribute.notifyChange();
                        }
                    }
                });
    }

    /**
     * On code 0 the list is reloaded and the current materialAttribute is stored through
     * saveMaterialAttribute of the sys repository. Any other code only shows a warning.
     */
    private void saveInOutLog(MaterialInOutLogEntity entity) {
        model.saveMaterialInOutLog(entity)
                .compose(RxSchedulers.<BaseResponse<MaterialInOutBatchEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<MaterialInOutBatchEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.Loading));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<MaterialInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if(e instanceof ResponseThrowable) {
                            error(y.getString(R.string.network_loss_message) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MaterialInOutBatchEntity> response) {
                        dismissDialog();
                        if(response.getCode() == 0) {
                            // The list reload and the attribute save start together and neither
                            // waits for the other.
                            getMaterialInOutList();
                            RepositoryProvider.provideSysRepository().saveMaterialAttribute(materialAttribute.get())
                                    .compose(RxSchedulers.<BaseResponse<MaterialAttributeEntity>>schedulersTransformer())
                                    .compose(HttpExceptionHandle.<BaseResponse<MaterialAttributeEntity>>exceptionTransformer())
                                    .doOnSubscribe(MaterialScanInOutLogViewModel.this)
                                    .subscribe(new Consumer<BaseResponse<MaterialAttributeEntity>>() {
                                        @Override
                                        public void accept(BaseResponse<MaterialAttributeEntity> attributeResponse) throws Exception {
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            if(throwable instanceof ResponseThrowable) {
                                                error(y.getString(R.string.network_loss_message) + ((ResponseThrowable) throwable).message);
                                            }
                                        }
                                    });
                        }else {
                            warning("验证失败:" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes an array of ids, but the only caller here passes a single id.
     */
    private void deleteMaterialInOutLogById(String[] ids) {
        model.deleteMaterialInOutLogById(ids)
                .compose(RxSchedulers.<BaseResponse<MaterialInOutBatchEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<MaterialInOutBatchEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.Loading));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<MaterialInOutBatchEntity>>(){

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if(e instanceof ResponseThrowable) {
                            error(y.getString(R.string.network_loss_message) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MaterialInOutBatchEntity> response) {
                        dismissDialog();
                        // On success the list reloads, so the deleted row disappears; other codes
                        // show an error containing the server message.
                        if(response.getCode() == 0) {
                            getMaterialInOutList();
                        }else {
                            error("删除失败:" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds an unsaved log from materialAttribute, batchDetailEntity, the scanned position and
     * the device location. Both fields must already be set before this runs.
     */
    private MaterialInOutLogEntity getInOutLogEntity() {
        MaterialInOutLogEntity inoutLogEntity = new MaterialInOutLogEntity();
        inoutLogEntity.setMaterialAttribute(materialAttribute.get());
        inoutLogEntity.setBatchDetailId(batchDetailEntity.get().getId());
        // Each material field is copied only while its attribute is marked visible, and is
        // otherwise cleared to an empty string. For example, with colour visible and weight
        // hidden, the colour is copied and the weight is sent empty.
        if (materialAttribute.get().isMaterialColorVisible()) {
            inoutLogEntity.setMaterialColor(materialAttribute.get().getMaterialColor());
        }else {
            inoutLogEntity.setMaterialColor("");
        }
        if (materialAttribute.get().isMaterialWeightVisible()) {
            inoutLogEntity.setMaterialWeight(materialAttribute.get().getMaterialWeight());
        }else {
            inoutLogEntity.setMaterialWeight("");
        }
        if (materialAttribute.get().isMaterialLengthVisible()) {
            inoutLogEntity.setMaterialLength(materialAttribute.get().getMaterialLength());
        }else {
            inoutLogEntity.setMaterialLength("");
        }
        if (materialAttribute.get().isMaterialSpecVisible()) {
            inoutLogEntity.setMaterialSpec(materialAttribute.get().getMaterialSpec());
        }else {
            inoutLogEntity.setMaterialSpec("");
        }

        // Location values are read from WmsApplication at build time, so they reflect the moment
        // of the scan.
        inoutLogEntity.setLatitude(WmsApplication.getLatitude());
        inoutLogEntity.setAddress(WmsApplication.getAddress());
        inoutLogEntity.setLongitude(WmsApplication.getLongitude());
        inoutLogEntity.setPositionId(positionId.get());

        return inoutLogEntity;
    }

    /**
     * Does not save: it only shows the code as a toast and raises saveLogEvent, and the save waits
     * for the user's confirmation.
     */
    public void saveInOutLogByCode(String value) {
        MaterialInOutLogEntity entity = getInOutLogEntity();
        entity.setMaterialUniqueCode(value);

        ToastUtils.warning(value);
        events.saveLogEvent.setValue(entity);
    }

    /**
     * Single entry point for both scan sources; isDeleteAction picks deletion or the save flow.
     */
    public void scanBoxInOutLog(String value) {
        if (isDeleteAction.get()) {
            delInOutLogByBoxNr(value);
        }else {
            saveInOutLogByCode(value);
        }
    }



    /**
     * Searches only rows that are already loaded and stops at the first match, so at most one log
     * is deleted per scan.
     */
    private void delInOutLogByBoxNr(String value) {
        MaterialInOutLogEntity outLogEntity = null;
        MaterialScanInOutLogItemViewModel outLogItem = null;
        for (MaterialScanInOutLogItemViewModel item: inOutLogItems
        ) {
            outLogEntity = item.logEntity.get();
            // Rows with no box id are skipped; the others are matched on their box number,
            // ignoring case, so "ab12" matches "AB12".
            if(outLogEntity != null && !TextUtils.isEmpty(outLogEntity.getMaterialBoxId())) {
                if(outLogEntity.getMaterialBoxNr().equalsIgnoreCase(value)){
                    outLogItem = item;
                    break;
                }
            }
        }

        if(outLogItem == null) {
            warning("未找到物料编号：" + value);
        }else {
            // The log id of the matched row, not the scanned value, is what the server receives.
            deleteMaterialInOutLogById(new String[]{outLogItem.logEntity.get().getId()});
        }
    }

    @Override
    public String getToolbarText() {
        // Returns null here; the visible title is set by initTitle instead.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered under requestToken so that only results from this screen's QR requests arrive
        // here; empty results are ignored.
        RxBus.getDefault().register(this, requestToken, String.class, new ValueCallback<String>() {
            @Override
            public void call(String data) {
                //接收扫码页回传的扫描结果
                if (!TextUtils.isEmpty(data)) {
                    scanBoxInOutLog(data);
                }
            }
        });
    }

    public void initTitle() {
        // Delete mode overrides the type-based title; an in/out type other than IN or OUT leaves
        // the title unchanged.
        if(isDeleteAction.get()) {
            setTitleText(y.getString(R.string.material_in_log_delete_title));
        }else {
            switch (inOutType.get()) {
                case IN:
                    setTitleText(y.getString(R.string.material_in_log_title));
                    break;
                case OUT:
                    setTitleText(y.getString(R.string.material_out_log_title));
                    break;
            }
        }
    }
}
