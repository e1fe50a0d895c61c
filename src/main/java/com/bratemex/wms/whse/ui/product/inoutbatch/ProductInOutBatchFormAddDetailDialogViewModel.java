/*
 * Backs the dialog for adding or editing one detail line of a product in/out batch. It holds a
 * ProductInOutBatchDetailEntity that the bound fields and the product type picker write into.
 * Confirming checks that a plan quantity was entered, hands the entity to the caller-supplied
 * submitCommand and fires dismissEvent so the dialog closes.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.KeyValueItem;
import unnamed.ProductDataUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;
import unnamed.ValueCallback;

public class ProductInOutBatchFormAddDetailDialogViewModel extends BaseViewModel {


    public ObservableList<KeyValueItem> productTypeItems = new ObservableArrayList<>();
    public ObservableField<ProductInOutBatchDetailEntity> detailEntity = new ObservableField<>();
    public DialogUiEvents uiEvents = new DialogUiEvents();

    /**
     * Set by the owner of the dialog; when left null, confirming only closes the dialog and the
     * entered detail goes nowhere.
     */
    public ActionCommand<ProductInOutBatchDetailEntity> submitCommand;
    public class DialogUiEvents{
        public SingleLiveEvent dismissEvent;

        public DialogUiEvents(){
            dismissEvent = new SingleLiveEvent<>();
        }
    }
    public ProductInOutBatchFormAddDetailDialogViewModel(Application application) {
        super( application );
        ProductInOutBatchDetailEntity productInOutBatchDetail = new ProductInOutBatchDetailEntity();
        detailEntity.set( productInOutBatchDetail );
    }

    public ProductInOutBatchFormAddDetailDialogViewModel(Application application, ProductInOutBatchDetailEntity
            entity) {
        super( application );
        // A null entity is replaced by a blank one, so detailEntity.get() is never null for the
        // commands below.
        if (entity == null) {
            entity = new ProductInOutBatchDetailEntity();
        }
        detailEntity.set( entity );

    }

    @Override
    public void onResume() {
        super.onResume();
        // Product types are reloaded into productTypeItems on each resume.
        ProductDataUtils.initProductTypeList( this, null, productTypeItems );
    }

    public ActionCommand<KeyValueItem> productTypeSelectCommand = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem keyValueItem) {
            // Assumes the picker's items are ProductTypeEntity instances; any other KeyValueItem
            // makes this cast throw ClassCastException. The item's value becomes the type id and
            // its key the display name.
            ProductTypeEntity productType = ((ProductTypeEntity) keyValueItem);
            detailEntity.get().setProductTypeId( keyValueItem.getValue() );
            detailEntity.get().setProductTypeNr( productType.getProductTypeNr() );
            detailEntity.get().setProductTypeName( keyValueItem.getKey() );
            detailEntity.get().setProductImgUrl( productType.getProductImgUrl() );
        }
    });


    public ActionCommand cancelCommand =new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.dismissEvent.call();
        }
    });

    public ActionCommand confirmCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // An empty plan quantity keeps the dialog open with a warning, and nothing is
            // submitted.
            if (TextUtils.isEmpty( detailEntity.get().getPlanQuantity() )) {
                ToastUtils.warning( "请输入计划数量" );
                return;
            }

            if (submitCommand != null) {
                submitCommand.execute( detailEntity.get() );
            }
            uiEvents.dismissEvent.call();
        }
    });


}
