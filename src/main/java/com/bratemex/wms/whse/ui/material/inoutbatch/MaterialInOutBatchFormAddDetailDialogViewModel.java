/*
 * Backs the dialog that adds or edits one material line of an in/out batch. It holds the detail
 * entity being edited and a material list that is reloaded on each resume. Picking a material
 * copies its id, number and name into the detail. Confirming requires a plan quantity, passes the
 * same entity object to submitCallback, and then fires the dismiss event.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.whse.data.entity.MaterialEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.KeyValueItem;
import unnamed.ProductDataUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.ValueCallback;

public class MaterialInOutBatchFormAddDetailDialogViewModel extends BaseViewModel {
    public ObservableList<KeyValueItem> materialList = new ObservableArrayList<>();
    public ObservableField<MaterialInOutBatchDetailEntity> detailEntity = new ObservableField<>();
    public ActionCommand<MaterialInOutBatchDetailEntity> submitCallback;
    public UiEvents uiEvents = new UiEvents();

    public MaterialInOutBatchFormAddDetailDialogViewModel(Application application) {
        super(application);
        MaterialInOutBatchDetailEntity entity = new MaterialInOutBatchDetailEntity();
        detailEntity.set(entity);
    }

    /**
     * A null entity is replaced with an empty one, so detailEntity is never null after either
     * constructor runs and the commands can call detailEntity.get() without checks.
     */
    public MaterialInOutBatchFormAddDetailDialogViewModel(Application application, MaterialInOutBatchDetailEntity entity) {
        super(application);
        if (entity == null) {
            entity = new MaterialInOutBatchDetailEntity();
        }
        detailEntity.set(entity);
    }

    /**
     * Casts the selected item to MaterialEntity, so every entry in materialList must be one. Only
     * id, number and name are copied, and other detail fields keep their values.
     */
    public ActionCommand<KeyValueItem> materialSelectCommand = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem s) {
            MaterialEntity materialEntity = (MaterialEntity) s;
            detailEntity.get().setMaterialId(materialEntity.getId());
            detailEntity.get().setMaterialNr(materialEntity.getMaterialNr());
            detailEntity.get().setMaterialName(materialEntity.getMaterialName());
        }
    });

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.dismissEvent.call();
        }
    });

    public ActionCommand confirmCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // An empty or null plan quantity stops here with a warning and leaves the dialog open.
            // Nothing is submitted.
            if (TextUtils.isEmpty(detailEntity.get().getPlanQuantity())) {
                ToastUtils.warning("请输入计划数量");
                return;
            }
            // submitCallback is a public field that the owner sets. If it is still null,
            // confirming just closes the dialog and delivers nothing.
            if (submitCallback != null) {
                submitCallback.execute(detailEntity.get());
            }
            uiEvents.dismissEvent.call();
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the material choices are refetched each time the dialog comes
        // back to the foreground.
        ProductDataUtils.initMaterialList(this, null, materialList);
    }

    /**
     * A SingleLiveEvent with no payload. The view observes it to close the dialog, and both
     * closeCommand and confirmCommand trigger it.
     */
    public class UiEvents {
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    }
}
