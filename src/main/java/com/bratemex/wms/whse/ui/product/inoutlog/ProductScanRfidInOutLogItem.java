/*
 * Holds the display state for one scanned RFID tag row: its EPC entity, a text colour resource id
 * and whether the error marker shows. Rows built from a check or save result take their colour
 * from the checked flag and the entity's success flag. Rows built from a bare EPC id serve as
 * lookup keys, because equality and hashing go only through the entity. The view model relies on
 * this when it uses indexOf and contains on its lists. The remove command deletes this row from
 * the owning view model's epcList.
 */
package com.bratemex.wms.whse.ui.product.inoutlog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bratemex.wms.R;
import com.bratemex.wms.whse.data.entity.RfidEpcOutEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class ProductScanRfidInOutLogItem extends ItemViewModel<ProductScanRfidInOutLogViewModel> {
    public ObservableField<RfidEpcOutEntity> epcEntity = new ObservableField<>();
    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    public ObservableInt textColor = new ObservableInt(R.color.colorTitle);
    public ObservableBoolean errorVisible = new ObservableBoolean(false);

    public ProductScanRfidInOutLogItem(ProductScanRfidInOutLogViewModel viewModel) {
        super(viewModel);
    }


    public ProductScanRfidInOutLogItem(ProductScanRfidInOutLogViewModel viewModel, RfidEpcOutEntity epc, boolean isChecked) {
        super(viewModel);
        this.epcEntity.set(epc);
        // A checked row gets the plain title colour and no marker. An unchecked row comes from a
        // save response: it shows the marker and is green when sucFlag is TRUE, or the error
        // colour when sucFlag is false or null.
        if (isChecked) {
            textColor.set(R.color.colorTitle);
        } else {
            errorVisible.set(true);
            if (epc.getSucFlag() !=null && epc.getSucFlag()) {
                textColor.set(R.color.btn_green);
            } else {
                textColor.set(R.color.colorError);
            }
        }
    }

    public ProductScanRfidInOutLogItem(ProductScanRfidInOutLogViewModel viewModel, String epcid) {
        super(viewModel);
        this.epcEntity.set(new RfidEpcOutEntity(epcid));
        textColor.set(R.color.colorTitle);
    }

    public boolean isVisibilityErrorText() {
        // True only when sucFlag is set and false, so a null flag counts as no error.
        return this.epcEntity.get().getSucFlag() != null && !this.epcEntity.get().getSucFlag();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductScanRfidInOutLogItem that = (ProductScanRfidInOutLogItem) o;
        // Colour and error marker take no part in equality, so a fresh key row finds an existing
        // row whatever state that row is in.
        return Objects.equals(epcEntity.get(), that.epcEntity.get());
    }

    @Override
    public int hashCode() {
        return Objects.hash(epcEntity.get());
    }

    /**
     * 删除RFID 事件
     */
    public ActionCommand removeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Removal uses the equals above, so it deletes the first row in epcList whose entity
            // equals this one's.
            viewModel.epcList.remove(ProductScanRfidInOutLogItem.this);
        }
    });


}
