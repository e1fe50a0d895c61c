/*
 * Backs the batch detail screen: it loads one batch from the repository and fills the toolbar, the
 * quantity summary and the detail rows, and it submits completion of the batch. The fragment must
 * set inOutType and batchEntity before calling initTitle and initEntityData. The toolbar right
 * text is shown while the loaded batch is not in state "2", and tapping it changes uc.dialogEvent.
 * The fragment answers that event with a confirm dialog whose confirm button calls
 * completeInOutBatch. Both network calls go through the same scheduling, error-handling and
 * progress-dialog steps.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.bratemex.wms.whse.ui.material.inoutlog.MaterialScanInOutLogActivity;
import com.tamsiree.rxkit.y;

import java.math.BigDecimal;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.ItemClickCommand;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.WmsRepository;

/**
 * Description: 入出库批次
 */
public class MaterialInOutBatchInfoViewModel extends ToolbarViewModel<WmsRepository> {

    /**
     * Set by the fragment. initTitle reads it, and so does each row's click handler when it opens
     * the scan log screen.
     */
    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    /**
     * Holds the argument batch at first, then the batch returned by initEntityData;
     * completeInOutBatch sends its id.
     */
    public ObservableField<MaterialInOutBatchEntity> batchEntity = new ObservableField<>();

    // 计划、实际、剩余数量
    public ObservableField<String> quantityText = new ObservableField<>();


    /**
     * Rows of the detail list, bound through itemBinding to the item layout with each item view
     * model as BR.viewModel.
     */
    public final ObservableList<MaterialInOutBatchInfoItemViewModel> detailItems = new ObservableArrayList<>();
    public final ItemBinding<MaterialInOutBatchInfoItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_whse_material_inout_batch_info_detail);



    public UiChangeObservable uc = new UiChangeObservable();
    public MaterialInOutBatchInfoViewModel(Application application, WmsRepository model) {
        super(application, model);
    }

    /**
     * Wraps one detail entity in an item view model and appends it to detailItems. Both EDIT and
     * DELETE open the scan log activity with the same in/out type and detail entity; only the
     * delete flag differs (false for EDIT, true for DELETE). Any other action does nothing.
     */
    private void addDetailItem(MaterialInOutBatchDetailEntity detailEntity) {
        // 处理
        MaterialInOutBatchInfoItemViewModel itemViewModel = new MaterialInOutBatchInfoItemViewModel(this, detailEntity);
        // 监听事件
        itemViewModel.setItemOnClickCommand(new ItemClickCommand<MaterialInOutBatchInfoItemViewModel>() {
            @Override
            public void onClick(ItemClickAction action, MaterialInOutBatchInfoItemViewModel itemViewModel) {
                if (ItemClickAction.EDIT.equals(action)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(MaterialScanInOutLogActivity.PARAMS_INOUT_TYPE, inOutType.get());
                    bundle.putParcelable(MaterialScanInOutLogActivity.PARAMS_DETAIL_ENTITY, itemViewModel.materialEntity.get());
                    bundle.putBoolean(MaterialScanInOutLogActivity.PARAMS_IS_DELETE, false);
                    startActivity(MaterialScanInOutLogActivity.class, bundle);
                } else if (ItemClickAction.DELETE.equals(action)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(MaterialScanInOutLogActivity.PARAMS_INOUT_TYPE, inOutType.get());
                    bundle.putParcelable(MaterialScanInOutLogActivity.PARAMS_DETAIL_ENTITY, itemViewModel.materialEntity.get());
                    bundle.putBoolean(MaterialScanInOutLogActivity.PARAMS_IS_DELETE, true);
                    startActivity(MaterialScanInOutLogActivity.class, bundle);
                }
            }
        });

        detailItems.add(itemViewModel);
    }


    /**
     * 完成当前批次
     */
    public void completeInOutBatch() {
        // Requires batchEntity to hold a batch, because its id is what the server uses to finish
        // the batch.
        MaterialInOutBatchEntity entity = batchEntity.get();
        model.finishMaterialInOutBatchById(entity.getId())
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   // 错误信息处理
                .doOnSubscribe(this)    //界面等待
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.submitting_save));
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
                        // Only a ResponseThrowable produces an error message here; any other error
                        // just closes the progress dialog.
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.load_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ProductInOutBatchEntity> response) {
                        dismissDialog();
                        // On success the view model finishes its screen. Otherwise the server
                        // message is appended to the load-failed text.
                        if (response.isOk()) {
                            finish();
                        } else {
                            error(y.getString(R.string.load_failed) + response.getMsg());
                        }
                    }
                });
    }

    /**
     * Flips the event value so that consecutive taps always post a change: null or false becomes
     * true, and true becomes false.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // 完成一单
        uc.dialogEvent.setValue(!(uc.dialogEvent.getValue() != null && uc.dialogEvent.getValue()));
    }

    /**
     * 加载批次详情
     */
    public void initEntityData(MaterialInOutBatchEntity mEntity) {
        // Requires a non-null entity with an id. Fetches the full batch, including its detail
        // list, and rebuilds the screen state from the response.
        model.getMaterialInOutBatchById(mEntity.getId())
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())   // 错误信息处理
                .doOnSubscribe(this)    //界面等待
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.submitting_save));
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
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.load_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MaterialInOutBatchEntity> response) {
                        dismissDialog();
                        // A response code of 0 counts as success; any other code shows a warning
                        // with the server message, and the screen is left unchanged.
                        if (response.getCode() == 0) {
                            MaterialInOutBatchEntity mEntity = response.getData();
                            // Batch state "2" hides the toolbar completion button. Any other
                            // state, including null, shows it, because "2".equalsIgnoreCase(null)
                            // is false.
                            if ("2".equalsIgnoreCase(mEntity.getBatchState())) {
                                // 已完成
                                setRightTextVisible(View.GONE);
                            } else {
                                setRightTextVisible(View.VISIBLE);
                                setRightText("完成");
                            }
                            batchEntity.set(mEntity);
                            // Each detail becomes a row through addDetailItem and is appended
                            // after any rows already in detailItems.
                            for (MaterialInOutBatchDetailEntity detailEntity : response.getData().getDetailList()) {
                                addDetailItem(detailEntity);
                            }
                            // The remaining quantity is computed only when both totals are
                            // non-empty; otherwise quantityText keeps its previous value. Both
                            // strings must parse as BigDecimal.
                            if (!TextUtils.isEmpty(mEntity.getTotalPlanQuantity()) && !TextUtils.isEmpty(mEntity.getTotalActualQuantity())) {
                                BigDecimal decimal = new BigDecimal(mEntity.getTotalPlanQuantity()).subtract(new BigDecimal(mEntity.getTotalActualQuantity()));
                                // toPlainString keeps the text free of exponent notation, so a
                                // difference of 1E+3 is shown as 1000.
                                String residue = decimal.toPlainString();
                                // Remaining quantity never goes below zero. For example, plan "10"
                                // and actual "3" give "7", while plan "10" and actual "12.5" give
                                // -2.5, which is shown as "0".
                                if (decimal.compareTo(BigDecimal.ZERO) == -1) {
                                    residue = "0";
                                }
                                // Format arguments are plan, actual and remaining, in that order,
                                // filled into the access_material_quantity_text resource.
                                quantityText.set(y.getString(R.string.access_material_quantity_text, mEntity.getTotalPlanQuantity(), mEntity.getTotalActualQuantity(), residue));
                            }
                        } else {
                            warning("获取详情失败:"+response.getMsg());
                        }
                    }
                });
    }


    @Override
    public String getToolbarText() {
        return "";
    }

    /**
     * 初始化标题
     */
    public void initTitle() {
        // inOutType must be set first, because switching on a null enum throws
        // NullPointerException. Only IN and OUT set a title; any other value leaves the title
        // unchanged.
        switch (inOutType.get()) {
            case IN:
                setTitleText(y.getString(R.string.access_in_keeper));
                break;
            case OUT:
                setTitleText(y.getString(R.string.access_out_keeper));
                break;
            default:
                break;
        }
    }


    /**
     * Holds the one-shot events that the fragment observes; dialogEvent is the only one.
     */
    public class UiChangeObservable {
        public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    }
}
