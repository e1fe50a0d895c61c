/*
 * Wraps one detail entity as a row in the batch form list. Delete and edit taps go to a listener
 * set by the owner, tagged ItemClickAction.DELETE or EDIT, along with the row itself. Equality and
 * hash code use only the entity's product type id, so lookups in collections match rows by product
 * type.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;

import java.util.Objects;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;

public class ProductInOutBatchFormItemViewModel extends e<ProductInOutBatchFormViewModel> {

    public ObservableField<ProductInOutBatchDetailEntity> entity = new ObservableField<>();
    /**
     * Null until setItemOnClickCommand is called; while it is null, both commands do nothing.
     */
    public ItemClickCommand<ProductInOutBatchFormItemViewModel> itemOnClickListener;

    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (itemOnClickListener != null) {
                // Passing the row itself lets the listener find it in its list, and that match
                // goes through equals by product type id.
                itemOnClickListener.onClick(ItemClickAction.DELETE, ProductInOutBatchFormItemViewModel.this);
            }
        }
    });

    public ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (itemOnClickListener != null) {
                itemOnClickListener.onClick(ItemClickAction.EDIT, ProductInOutBatchFormItemViewModel.this);
            }
        }
    });


    /**
     * Leaves entity empty; equals and hashCode read entity.get(), so an entity must be set before
     * those are used.
     */
    public ProductInOutBatchFormItemViewModel(@NonNull ProductInOutBatchFormViewModel viewModel) {
        super(viewModel);
    }

    public ProductInOutBatchFormItemViewModel(@NonNull ProductInOutBatchFormViewModel viewModel, ProductInOutBatchDetailEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public ItemClickCommand<ProductInOutBatchFormItemViewModel> getItemOnClickCommand() {
        return itemOnClickListener;
    }

    public void setItemOnClickCommand(ItemClickCommand<ProductInOutBatchFormItemViewModel> itemOnClickListener) {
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
        ProductInOutBatchFormItemViewModel that = (ProductInOutBatchFormItemViewModel) o;
        // Rows with different quantities or other fields but the same product type id compare
        // equal. Two null ids also compare equal under Objects.equals.
        return Objects.equals(entity.get().getProductTypeId(), that.entity.get().getProductTypeId());
    }

    @Override
    public int hashCode() {
        // Hashes the same id equals compares, so rows that are equal share a hash.
        return Objects.hash(entity.get().getProductTypeId());
    }
}
