/*
 * Wraps one order-product relation as a row of the product install list. The constructor that
 * takes the relation stores it and computes canInstall once. The commands read the relation at
 * click time, so the one-argument constructor leaves them nothing to read. All three commands
 * first require a scanned product id and otherwise show a warning toast. When the id is present
 * they open the sub-product install, video list or remark list screen through the parent view
 * model.
 */
package com.bratemex.wms.market.ui.installer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.market.data.entity.SellOrderProductRel;
import com.bratemex.wms.market.ui.installer.remark.OrderRemarkListActivity;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListActivity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ToastUtils;

public class SellOrderProductInstallItemViewModel extends e<SellOrderProductInstallViewModel> {

    public SellOrderProductInstallItemViewModel(SellOrderProductInstallViewModel viewModel) {
        super(viewModel);

    }

    /**
     * Two guards run in order. A part-plant quantity of zero or less makes the click do nothing,
     * with no message, and a positive quantity with an empty product id shows the scan warning.
     * Example: quantity 2 with a product id present opens the sub-product screen.
     */
    public ActionCommand installCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (SellOrderProductInstallItemViewModel.this.sellOrderProductRel.get().getPartPlantQuantity() > 0) {
                if (TextUtils.isEmpty(sellOrderProductRel.get().getProductId())) {
                    ToastUtils.warning("请先扫成品标签!", 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("entity", sellOrderProductRel.get());
                    viewModel.startActivity(SellOrderSubProductInstallActivity.class, bundle);
                }
            }
        }
    });

    public ActionCommand videoCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(sellOrderProductRel.get().getProductId())) {
                ToastUtils.warning("请先扫成品标签!", 1);
            } else {
                Bundle bundle = new Bundle();
                // The video and remark screens take the order and product ids as separate strings
                // under the same two keys.
                bundle.putString("param_order_id", sellOrderProductRel.get().getSellOrderId());
                bundle.putString("param_product_id", sellOrderProductRel.get().getProductId());
                viewModel.startActivity(OrderVideoListActivity.class, bundle);
            }
        }
    });

    public ActionCommand remarkCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(sellOrderProductRel.get().getProductId())) {
                ToastUtils.warning("请先扫成品标签!", 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("param_order_id", sellOrderProductRel.get().getSellOrderId());
                bundle.putString("param_product_id", sellOrderProductRel.get().getProductId());
                viewModel.startActivity(OrderRemarkListActivity.class, bundle);
            }
        }
    });

    public ObservableField<SellOrderProductRel> sellOrderProductRel = new ObservableField<>();
    public ObservableBoolean canInstall = new ObservableBoolean(false);

    public SellOrderProductInstallItemViewModel(SellOrderProductInstallViewModel viewModel, SellOrderProductRel sellOrderProductRel) {
        super(viewModel);
        this.sellOrderProductRel.set(sellOrderProductRel);
        // True only when all three hold: a quantity above zero, a non-empty uid, and partFinished
        // equal to "1" ignoring case. For example, quantity 3 with a uid set and partFinished "0"
        // gives false. It is computed once here and not refreshed if the relation changes.
        canInstall.set(sellOrderProductRel.getPartPlantQuantity() > 0 &&
                !StrUtil.isEmpty(sellOrderProductRel.getUid()) &&
                "1".equalsIgnoreCase(sellOrderProductRel.getPartFinished()));
    }

}
