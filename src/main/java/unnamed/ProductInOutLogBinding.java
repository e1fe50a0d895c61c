/*
 * Ties the item_whse_product_inout_log_product_rfid layout to a ProductScanRfidInOutLogItem and
 * exposes one IconButton from it. The bind overloads attach to a view that already exists. The
 * inflate overloads create the view hierarchy. Each overload without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.iconbutton.IconButton;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanRfidInOutLogItem;

public abstract class ProductInOutLogBinding extends ViewDataBinding {
  public final IconButton iconButton;

  /**
   * Named viewModel rather than mViewModel; it is null until assigned and is what getViewModel
   * returns.
   */
  protected ProductScanRfidInOutLogItem viewModel;

  protected ProductInOutLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton iconButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconButton = iconButton;
  }

  public abstract void setViewModel(ProductScanRfidInOutLogItem viewModel);

  public ProductScanRfidInOutLogItem getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ProductInOutLogBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from
    // item_whse_product_inout_log_product_rfid.
    return (ProductInOutLogBinding)bind(component, view, R.layout.item_whse_product_inout_log_product_rfid);
  }

  public static ProductInOutLogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInOutLogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object component) {
    // viewGroup supplies layout params; the root joins viewGroup only when attachToParent is true.
    return (ProductInOutLogBinding)inflateInternal(inflater, R.layout.item_whse_product_inout_log_product_rfid, viewGroup, attachToParent, component);
  }

  public static ProductInOutLogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInOutLogBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the inflated root is detached and ignores its declared layout params until
    // added to a container.
    return (ProductInOutLogBinding)inflateInternal(inflater, R.layout.item_whse_product_inout_log_product_rfid, null, false, component);
  }

  public static ProductInOutLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
