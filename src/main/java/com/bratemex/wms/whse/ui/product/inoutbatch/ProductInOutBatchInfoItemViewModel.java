/*
 * Row model for the batch info screen. It wraps one detail entity and forwards delete, NFC and
 * RFID taps to the owner's listener with the matching ItemClickAction. It decides whether the NFC
 * and RFID buttons show, from permission strings read through RepositoryProvider and from
 * a_4.inOutType. It also picks button labels by that same type. Equality and hash code use the
 * product type id alone.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;
import unnamed.RepositoryProvider;

public class ProductInOutBatchInfoItemViewModel extends e<ProductInOutBatchInfoViewModel> {

    public ObservableField<ProductInOutBatchDetailEntity> entity = new ObservableField<>();
    /**
     * Null until setItemOnClickCommand is called; while it is null, the three commands do nothing.
     */
    public ItemClickCommand<ProductInOutBatchInfoItemViewModel> itemOnClickListener;

    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (itemOnClickListener != null) {
                itemOnClickListener.onClick(ItemClickAction.DELETE, ProductInOutBatchInfoItemViewModel.this);
            }
        }
    });

    public ActionCommand nfcCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (itemOnClickListener != null) {
                // The same listener receives every action, so it must branch on the
                // ItemClickAction to tell NFC from delete or RFID.
                itemOnClickListener.onClick(ItemClickAction.NFC, ProductInOutBatchInfoItemViewModel.this);
            }
        }
    });

    public ActionCommand rfidCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (itemOnClickListener != null) {
                itemOnClickListener.onClick(ItemClickAction.RFID, ProductInOutBatchInfoItemViewModel.this);
            }
        }
    });

    public ProductInOutBatchInfoItemViewModel(@NonNull ProductInOutBatchInfoViewModel viewModel) {
        super(viewModel);
    }

    public ProductInOutBatchInfoItemViewModel(@NonNull ProductInOutBatchInfoViewModel viewModel, ProductInOutBatchDetailEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public ItemClickCommand<ProductInOutBatchInfoItemViewModel> getItemOnClickCommand() {
        return itemOnClickListener;
    }

    public void setItemOnClickCommand(ItemClickCommand<ProductInOutBatchInfoItemViewModel> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public boolean equals(Object o) {
        // 自反性
        if (this == o) return true;
        // 非空性
        // 类型判断
        if (o == null || getClass() != o.getClass()) return false;
        // 依据逻辑判断
        ProductInOutBatchInfoItemViewModel that = (ProductInOutBatchInfoItemViewModel) o;
        // Rows match by product type id alone, so two details of the same product type count as
        // the same row.
        return Objects.equals(entity.get().getProductTypeId(), that.entity.get().getProductTypeId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(entity.get().getProductTypeId());
    }

    public boolean isVisibilityNfcButton() {
        // Permissions are fetched again on every call, because nothing is cached in the row.
        List<String> userPermissions = RepositoryProvider.provideSysRepository().getUserPermissions();
        // Either of two permission strings is enough; unlike the RFID check, the in/out type is
        // not tested here.
        return userPermissions.contains("app_permission_ruku") ||
                userPermissions.contains("app_permission_chuku");
    }

    public boolean isVisibilityRfidButton() {
        List<String> userPermissions = RepositoryProvider.provideSysRepository().getUserPermissions();
        // Both conditions must hold, so an IN batch hides the button even when the user has the
        // RFID permission. Calling equals on the constant makes a null type give false instead of
        // throwing.
        return InOutTypeEnum.OUT.equals(a_4.inOutType.get()) &&
                userPermissions.contains("app_permission_chuku_rfid");
    }

    public String getNfcButtonText() {
        // IN selects R.string.btn_nfc_in; OUT or a null type falls through to R.string.btn_nfc.
        return y.getString(InOutTypeEnum.IN.equals(a_4.inOutType.get())?R.string.btn_nfc_in:R.string.btn_nfc);
    }

    public String getRfidButtonText() {
        // Same choice as the NFC label: IN selects R.string.btn_rfid_in, and anything else selects
        // R.string.btn_rfid.
        return y.getString(InOutTypeEnum.IN.equals(a_4.inOutType.get())?R.string.btn_rfid_in:R.string.btn_rfid);
    }

}
