/*
 * Wraps one RFID EPC as a list row whose colour and submitted flag follow the entity's state, and
 * which removes itself from the parent form's rfidItems on delete. Rows compare equal when their
 * wrapped RfidEpcEntity values are equal, and the form relies on this to match fresh instances
 * against listed rows. A new row starts uncoloured as new and not submitted.
 */
package com.bratemex.wms.production.ui.codebinding;

import com.bratemex.wms.R;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bratemex.wms.production.data.entity.RfidEpcEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class RfidEpcItemViewModel extends ItemViewModel<ProductCodeBindingRfidFormViewModel> {

    public ObservableField<RfidEpcEntity> epcEntity = new ObservableField<>();
    public ObservableInt textColorRes = new ObservableInt(R.color.epc_new);
    public ObservableBoolean submitted = new ObservableBoolean(false);

    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            viewModel.rfidItems.remove(RfidEpcItemViewModel.this);
        }
    });

    public RfidEpcItemViewModel(ProductCodeBindingRfidFormViewModel viewModel) {
        super(viewModel);
    }

    public RfidEpcItemViewModel(ProductCodeBindingRfidFormViewModel viewModel, String epc) {
        super(viewModel);
        epcEntity.set(new RfidEpcEntity(epc));
        textColorRes.set(R.color.epc_new);
    }

    /**
     * With newItem false the row counts as submitted, and sucFlag picks the colour: true gives
     * success, while false or null gives fail.
     */
    public RfidEpcItemViewModel(ProductCodeBindingRfidFormViewModel viewModel, RfidEpcEntity rfidEpcItem, boolean newItem) {
        super(viewModel);
        epcEntity.set(rfidEpcItem);
        if (newItem){
            textColorRes.set(R.color.epc_new);
        } else {
            submitted.set(true);
            if (rfidEpcItem.getSucFlag() != null && rfidEpcItem.getSucFlag()) {
                // 备案成功
                textColorRes.set(R.color.epc_success);
            } else {
                textColorRes.set(R.color.epc_fail);
            }
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RfidEpcItemViewModel that = (RfidEpcItemViewModel) o;
        // Equality and hashCode depend only on the wrapped entity, so they change if epcEntity is
        // set again after the row has been added to a list.
        return Objects.equals(epcEntity.get(), that.epcEntity.get());
    }

    @Override
    public int hashCode() {
        return Objects.hash(epcEntity.get());
    }

    /**
     * True only when sucFlag is explicitly false; a null flag does not show the error text.
     */
    public boolean isVisibilityErrorText() {
        return epcEntity.get().getSucFlag() != null && epcEntity.get().getSucFlag() == false;
    }
}
