/*
 * Wraps one sell order as a row of the installer order list and turns the row's clicks into calls
 * on the parent list view model. Three commands put the order, or only its id, into a Bundle and
 * ask the parent to open a screen, and the other two hand the hide and finish-check work to the
 * parent. The order sits in an observable field filled by the constructor, and each command reads
 * it only when clicked.
 */
package com.bratemex.wms.market.ui.installer;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.installer.allocate.AllocateInstallUserFragment;
import com.bratemex.wms.market.ui.installer.remark.OrderRemarkListActivity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * 师傅列表上每一条记录项的ViewModel
 */
public class InstallerSellOrderItemViewModel extends e<InstallerSellOrderListViewModel> {

    /**
     * Filled once in the constructor; commands call get() at click time, so replacing the value
     * changes what later clicks send.
     */
    public final ObservableField<SellOrderEntity> sellOrder = new ObservableField<>();

    public InstallerSellOrderItemViewModel(InstallerSellOrderListViewModel viewModel, SellOrderEntity sellOrder) {
        super(viewModel);
        this.sellOrder.set(sellOrder);
    }

    public ActionCommand productInstallCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable(BaseToolbarActivity.PARAM_ENTITY, sellOrder.get());
            viewModel.startActivity(SellOrderProductInstallActivity.class, bundle);
        }
    });

    /**
     * Same Bundle as the install command, but the target is a fragment, named by its canonical
     * class name and hosted in the parent's container activity.
     */
    public ActionCommand allocateUserCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable(BaseToolbarActivity.PARAM_ENTITY, sellOrder.get());
            viewModel.startContainerActivity(AllocateInstallUserFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * Passes this row view model rather than the order, so the parent can find and drop the row
     * itself.
     */
    public ActionCommand hideCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            viewModel.hideSellOrder(InstallerSellOrderItemViewModel.this);
        }
    });
    public ActionCommand finishCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            viewModel.checkSellOrderFinish(sellOrder.get());
        }
    });

    /**
     * Unlike the other screens, the remark list receives the order id as a plain string, not the
     * parcelled entity.
     */
    public ActionCommand remarkCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("param_order_id", sellOrder.get().getId());
            bundle.putString("param_product_id", "");
            viewModel.startActivity(OrderRemarkListActivity.class, bundle);
        }
    });

}
