/*
 * Wraps one product record as a list row for the data binding layout, and turns the row's delete,
 * edit and view taps into a callback to its owner. The entity sits in an observable field so the
 * row redraws when it changes, and editable records which constructor built it. Each command
 * passes an action and this row to the click listener; with no listener the commands do nothing.
 */
package com.bratemex.wms.production.ui.product;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.production.data.entity.ProductEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ItemClickCommand;

public class ProductItemViewModel extends e<BaseViewModel> {
    public ObservableField<ProductEntity> entity = new ObservableField<>();
    public ObservableBoolean editable = new ObservableBoolean(false);



    public ItemClickCommand<ProductItemViewModel> clickListener;


    /**
     * Read-only row: no listener is set, so all three commands are no-ops and editable stays
     * false.
     */
    public ProductItemViewModel(BaseViewModel viewModel,ProductEntity entity) {
        super(viewModel);
        this.editable.set(false);
        this.entity.set(entity);
    }

    /**
     * Row with actions; the listener receives this instance so the owner can update or remove that
     * same row.
     */
    public ProductItemViewModel(BaseViewModel viewModel, ProductEntity entity, ItemClickCommand<ProductItemViewModel> clickListener) {
        super(viewModel);
        this.clickListener = clickListener;
        this.editable.set(true);
        this.entity.set(entity);
    }

    /**
     * 删除
     */
    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (clickListener != null){
                clickListener.onClick(ItemClickAction.DELETE,ProductItemViewModel.this);
            }
        }
    });
    /**
     * 编辑
     */
    public ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (clickListener != null){
                clickListener.onClick(ItemClickAction.EDIT,ProductItemViewModel.this);
            }
        }
    });
    /**
     * 查看
     */
    public ActionCommand showCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (clickListener != null){
                clickListener.onClick(ItemClickAction.SHOW,ProductItemViewModel.this);
            }
        }
    });
}
