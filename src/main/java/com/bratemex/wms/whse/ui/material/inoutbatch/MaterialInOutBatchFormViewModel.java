/*
 * View model for the material batch form: the header entity, the in/out direction, the type and
 * department choice lists, and the list of detail rows. initFormData either starts a new batch
 * with a default batch number or loads an existing one by id and wraps each of its details as a
 * row. Details are added or edited through detailSubject, which the fragment turns into a dialog,
 * and return through addDetailCommand. The toolbar's right text saves the form after validation.
 * setInOutType must come before initTitle and initFormData.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.app.Application;
import android.text.TextUtils;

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
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BatchNrHelper;
import io.reactivex.functions.Consumer;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;
import unnamed.KeyValueItem;
import unnamed.Logger;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ValueCallback;
import unnamed.WmsRepository;

public class MaterialInOutBatchFormViewModel extends ToolbarViewModel<WmsRepository> {
    private static final String TAG = MaterialInOutBatchFormViewModel.class.getCanonicalName();
    /**
     * Direction of the batch (IN or OUT). It decides the title, the default batch number and which
     * department is required on save.
     */
    public ObservableField<InOutTypeEnum> inOutTypeField = new ObservableField<>();
    public ObservableField<MaterialInOutBatchEntity> formEntity = new ObservableField<>();
    /**
     * Filled by the fragment's loaders. Selections arrive through inOutTypeChangeCommand and the
     * two dept change commands.
     */
    public ObservableList<KeyValueItem> inOutTypeList = new ObservableArrayList<>();
    public ObservableList<KeyValueItem> inOutDeptList = new ObservableArrayList<>();

    /**
     * Each row is bound to the detail item layout through the viewModel variable.
     */
    public final ObservableList<MaterialInOutBatchFormItemViewModel> detailItems = new ObservableArrayList<>();
    public final ItemBinding<MaterialInOutBatchFormItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_material_inout_batch_form_detail);

    public DetailEvents detailEvents = new DetailEvents();

    public MaterialInOutBatchFormViewModel(Application application, WmsRepository model) {
        super(application, model);
        new ObservableArrayList<>();
    }

    public ObservableField<MaterialInOutBatchEntity> getEntity() {
        return formEntity;
    }

    public void setEntity(MaterialInOutBatchEntity entity) {
        this.formEntity.set(entity);
    }

    public InOutTypeEnum getInOutType() {
        return inOutTypeField.get();
    }

    public void setInOutType(InOutTypeEnum type) {
        this.inOutTypeField.set(type);
    }

    /**
     * Returns null because the title is set by initTitle once the direction is known.
     */
    @Override
    public String getToolbarText() {
        return null;
    }

    /**
     * Only IN and OUT set a title. Any other value leaves it unchanged, but the save text is
     * always set.
     */
    public void initTitle() {
        switch (inOutTypeField.get()) {
            case IN:
                setTitleText(y.getString(R.string.material_in_batch_form));
                break;
            case OUT:
                setTitleText(y.getString(R.string.material_out_batch_form));
                break;
            default:
        }
        setRightText(y.getString(R.string.app_save));
    }

    /**
     * Stores the chosen item's value, which is the id for ProductInOutTypeEntity, on the header.
     * formEntity must already be set, so this relies on initFormData having run.
     */
    public ActionCommand<KeyValueItem> inOutTypeChangeCommand = new ActionCommand<KeyValueItem>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem s) {
            Logger.i(TAG, s.getValue());
            formEntity.get().setInoutTypeId(s.getValue());
        }
    });

    public ActionCommand<KeyValueItem> outDeptChangeCommand = new ActionCommand<KeyValueItem>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem s) {
            formEntity.get().setOutDeptId(s.getValue());
        }
    });

    public ActionCommand<KeyValueItem> inDeptChangeCommand = new ActionCommand<KeyValueItem>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem s) {
            formEntity.get().setInDeptId(s.getValue());
        }
    });

    /**
     * Posts a new empty detail. The fragment's observer opens the detail dialog for it.
     */
    public ActionCommand openNewDetailCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            detailEvents.detailSubject.setValue(new MaterialInOutBatchDetailEntity());
        }
    });

    /**
     * Called by the dialog on confirm. isNew is true, so an equal row already in the list is
     * replaced rather than duplicated.
     */
    public ActionCommand<MaterialInOutBatchDetailEntity> addDetailCommand = new ActionCommand<MaterialInOutBatchDetailEntity>(new ValueCallback<MaterialInOutBatchDetailEntity>() {
        @Override
        public void call(MaterialInOutBatchDetailEntity entity) {
            addDetailItem(entity, true);
        }
    });

    /**
     * For an existing batch, the passed entity only supplies the id, and the form shows the
     * fetched copy. A new batch gets its default batch number from the current direction, which is
     * why setInOutType must run first.
     */
    public void initFormData(MaterialInOutBatchEntity entity) {
        if (entity == null) {
            entity = new MaterialInOutBatchEntity();
            entity.setBatchNr(BatchNrHelper.getDefBatchNr(inOutTypeField.get()));
            formEntity.set(entity);
            formEntity.notifyChange();
        } else {
            model.getMaterialInOutBatchById(entity.getId())
                    .compose(RxSchedulers.<BaseResponse<MaterialInOutBatchEntity>>schedulersTransformer())
                    .compose(HttpExceptionHandle.<BaseResponse<MaterialInOutBatchEntity>>exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(y.getString(R.string.app_load));
                        }
                    })
                    .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<MaterialInOutBatchEntity>>() {
                        @Override
                        public void onComplete() {
                            dismissDialog();                           //关闭对话框
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();                                                     //关闭对话框
                            // Errors that are not a ResponseThrowable close the dialog and the
                            // form with no message.
                            if (e instanceof ResponseThrowable) {
                                // A load failure also closes the form through the finish call
                                // below, since no batch could be fetched to edit.
                                error(y.getString(R.string.app_load_error)
                                        + (((ResponseThrowable) e)).message);
                            }
                            finish();
                        }

                        @Override
                        public void onNext(BaseResponse<MaterialInOutBatchEntity> response) {
                            dismissDialog();                                                 //关闭对话框
                            // Code 0 means success. The fetched details are added with isNew
                            // false, so they are appended in server order with no duplicate check.
                            // On a non-zero code the warning is shown and formEntity stays unset.
                            if (response.getCode() == 0) {
                                MaterialInOutBatchFormViewModel.this.formEntity.set(response.getData());
                                for (MaterialInOutBatchDetailEntity detailEntity : response.getData().getDetailList()) {
                                    addDetailItem(detailEntity, false);
                                }
                            } else {
                                warning("获取详情失败:" + response.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Wraps a detail in a row view model. EDIT posts the row's own entity object, so changes made
     * in the dialog apply to it in place. DELETE removes the row.
     */
    private void addDetailItem(MaterialInOutBatchDetailEntity entity, boolean isNew) {
        MaterialInOutBatchFormItemViewModel materialInOutBatchFormItemViewModel = new MaterialInOutBatchFormItemViewModel(this, entity);
        materialInOutBatchFormItemViewModel.setItemOnClickCommand(new ItemClickCommand<MaterialInOutBatchFormItemViewModel>() {
            @Override
            public void onClick(ItemClickAction action, MaterialInOutBatchFormItemViewModel obj) {
                if (ItemClickAction.EDIT.equals(action)) {
                    detailEvents.detailSubject.setValue(obj.materialEntity.get());
                }
                if (ItemClickAction.DELETE.equals(action)) {
                    detailItems.remove(obj);
                }
            }
        });
        // Relies on the row view model's equals. When isNew is true and an equal row exists, the
        // old row is removed and the new one is appended, so a re-confirmed detail moves to the
        // end.
        int index = detailItems.indexOf(materialInOutBatchFormItemViewModel);
        if (index > -1 && isNew) {
            detailItems.remove(index);
        }
        detailItems.add(materialInOutBatchFormItemViewModel);
    }

    /**
     * Checks in order: batch number, then the department the direction requires (outgoing for OUT,
     * incoming for IN), then at least one detail. The first failure shows a warning and stops the
     * save.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        if (TextUtils.isEmpty(formEntity.get().getBatchNr())) {
            warning("请输入批次号");
            return;
        }
        if (InOutTypeEnum.OUT.equals(inOutTypeField.get())
                && TextUtils.isEmpty(formEntity.get().getOutDeptId())) {
            warning("请选择出库方");
            return;
        } else if (InOutTypeEnum.IN.equals(inOutTypeField.get())
                && TextUtils.isEmpty(formEntity.get().getInDeptId())) {
            warning("请选择入库方");
            return;
        }
        if (detailItems.isEmpty()) {
            warning("请添加商品!");
            return;
        }
        // Sums the plan quantities of the rows. Rows with an empty quantity are still sent but add
        // nothing, so "3", "5" and "" give a total of "8".
        int totalQuantity = 0;
        List<MaterialInOutBatchDetailEntity> detailEntities = new ArrayList<>();
        for (MaterialInOutBatchFormItemViewModel itemViewModel : detailItems) {
            MaterialInOutBatchDetailEntity detailEntity = itemViewModel.materialEntity.get();
            detailEntities.add(detailEntity);
            if (!TextUtils.isEmpty(detailEntity.getPlanQuantity())) {
                totalQuantity = totalQuantity + Integer.valueOf(detailEntity.getPlanQuantity());
            }
        }
        MaterialInOutBatchEntity saveEntity = formEntity.get();
        saveEntity.setDetailList(detailEntities);
        saveEntity.setTotalPlanQuantity("" + totalQuantity);
        model.saveMaterialInOutBatch(saveEntity)
                .compose(RxSchedulers.<BaseResponse<MaterialInOutBatchEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<MaterialInOutBatchEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.app_load));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<MaterialInOutBatchEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();                           //关闭对话框
                    }

                    // Unlike the load path, a failed save keeps the form open so the user can try
                    // again. Errors that are not a ResponseThrowable show no message.
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();                                                     //关闭对话框
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.app_load_error)
                                    + (((ResponseThrowable) e)).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MaterialInOutBatchEntity> response) {
                        dismissDialog();                                                 //关闭对话框
                        // Only a successful save closes the form. Otherwise the server message is
                        // shown and the entered data stays.
                        if (response.getCode() == 0) {
                            finish();
                        } else {
                            warning("保存失败:" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * SingleLiveEvent delivers each posted detail once, so an observer that resubscribes does not
     * reopen a dialog that was already shown.
     */
    public class DetailEvents {
        public SingleLiveEvent<MaterialInOutBatchDetailEntity> detailSubject = new SingleLiveEvent<>();
    }
}
