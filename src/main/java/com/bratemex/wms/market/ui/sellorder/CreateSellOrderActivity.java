/*
 * Screen for creating a sell order. It reads an order entity and a business entity from the
 * launching intent and hands them to the view model to fill the form. It reacts to view-model
 * events by showing a delete confirmation, date pickers and a product-detail edit dialog. Picked
 * dates are written into the view model's sellOrder, and saving a detail replaces the item's
 * entity and recomputes the money. The fields read in initParam are passed on in initData, so they
 * must be read before it runs.
 */
package com.bratemex.wms.market.ui.sellorder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.hutool.core.date.DateUtil;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.BR;
import com.bratemex.wms.market.R;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.data.entity.SellOrderDetailEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener;
import com.tamsiree.rxkit.y;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AbstractCreateSellOrderBinding;
import unnamed.ConfirmDialog;
import unnamed.RepositoryProvider;

public class CreateSellOrderActivity extends BaseToolbarActivity<AbstractCreateSellOrderBinding, CreateSellOrderViewModel> {

    /**
     * Stays null when the intent has no extras, and is passed to initFormData either way.
     */
    private SellOrderEntity sellOrderEntity;
    private BussinessEntity bussinessEntity;

    private ConfirmDialog delDialog;
    private SellOrderDetailDialog productEditDialog;

    /**
     * Builds the dialog once and reuses it; content and listeners are set again on each call so
     * they stay current.
     */
    private void showDeleteDialog() {
        if (delDialog == null) {
            delDialog = new ConfirmDialog(mContext);
            delDialog.setTitle(y.getString(R.string.hint));
            delDialog.setSure(y.getString(R.string.del));
            delDialog.setCancel(y.getString(R.string.cancel));
        }
        delDialog.setContent(y.getString(R.string.delete_needer_order_question));
        delDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.deleteSellOrder();
                delDialog.cancel();
            }
        });
        delDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.cancel();
            }
        });
        // Guards against showing the same dialog twice when the event fires while it is already
        // open.
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initFormData(sellOrderEntity, bussinessEntity);
    }

    @Override
    public void initParam() {
        super.initParam();
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller must use the key "param_entity" for the order and the BussinessEntity
            // class name for the business entity.
            sellOrderEntity = bundle.getParcelable("param_entity");
            bussinessEntity = bundle.getParcelable(BussinessEntity.class.getName());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The layout binds the delete button to finishCommand, the sell-date row to addDetailCommand
        // and the delivery-date row to scanCommand; these raise the three events below.
        viewModel.uiEvents.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showDeleteDialog();
            }
        });

        viewModel.uiEvents.openDetailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onCalendarDateSingle("sellDate");
            }
        });

        viewModel.uiEvents.clearEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onCalendarDateSingle("planDeliveryDate");
            }
        });
        viewModel.uiEvents.selectedDetailEvent.observe(this, new Observer<SellOrderDetailItemViewModel>() {
            @Override
            public void onChanged(SellOrderDetailItemViewModel itemViewModel) {
                onShowEditProductDialog(itemViewModel);
            }
        });
    }

    /**
     * The type string decides which date field is set; any other value changes nothing but still
     * triggers a refresh. The picker always starts on the current date rather than the stored one.
     */
    public void onCalendarDateSingle(final String type) {
        CalendarPicker picker = new CalendarPicker(this);
        picker.setSelectedDate(System.currentTimeMillis());
        picker.setOnSingleDatePickListener(new OnSingleDatePickListener() {
            @Override
            public void onSingleDatePicked(Date date) {
                if ("sellDate".equalsIgnoreCase(type)) {
                    // Hutool's formatDate writes the date as yyyy-MM-dd.
                    viewModel.sellOrder.get().setSellDate(DateUtil.formatDate(date));
                } else if ("planDeliveryDate".equalsIgnoreCase(type)) {
                    viewModel.sellOrder.get().setPlanDeliveryDate(DateUtil.formatDate(date));
                }
                // The field's object is changed in place, which ObservableField cannot detect, so
                // notifyChange is needed for the bound views to refresh.
                viewModel.sellOrder.notifyChange();
            }
        });
        picker.show();
    }

    public void onShowEditProductDialog(SellOrderDetailItemViewModel itemViewModel) {
        // A new dialog is created for each tap, using the item's current entity and the view
        // model, and it replaces the previous reference.
        productEditDialog = new SellOrderDetailDialog(this, itemViewModel.entity.get(), viewModel);
        productEditDialog.setOnSaveListener(new SellOrderDetailDialog.OnSaveListener() {
            @Override
            public void save(SellOrderDetailEntity data) {
                // If the dialog returns the same instance, set does not notify, so notifyChange
                // below forces the item's views to refresh.
                itemViewModel.entity.set(data);
                itemViewModel.entity.notifyChange();
                //保存后，刷新价格
                viewModel.refreshMoney();
            }
        });
        productEditDialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_create_sell_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CreateSellOrderViewModel initViewModel() {
        CreateSellOrderViewModel viewModel = new CreateSellOrderViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
        return viewModel;
    }
}
