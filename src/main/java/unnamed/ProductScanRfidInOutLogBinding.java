/*
 * Data-binding class for the RFID in/out log screen layout, exposing two recycler views, four
 * IconDotTextView labels, a footer, the included toolbar binding and the view model. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which give the layout resource to ViewDataBinding. getViewModel returns whatever the
 * concrete setViewModel leaves in mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanRfidInOutLogViewModel;
import com.assistne.icondottextview.IconDotTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ProductScanRfidInOutLogBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout, so its views are reached through this field rather
   * than through the root.
   */
  public final ToolbarBinding includedBinding;

  public final IconDotTextView dotTextOne;

  public final IconDotTextView dotTextTwo;

  public final IconDotTextView dotTextThree;

  public final IconDotTextView dotTextFour;

  public final LinearLayout footerLayout;

  public final RecyclerView secondRecyclerView;

  protected ProductScanRfidInOutLogViewModel mViewModel;

  protected ProductScanRfidInOutLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout,
      ToolbarBinding includedBinding, IconDotTextView dotTextOne, IconDotTextView dotTextTwo,
      IconDotTextView dotTextThree, IconDotTextView dotTextFour, LinearLayout footerLayout,
      RecyclerView secondRecyclerView, TextView tvCount,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
    this.dotTextOne = dotTextOne;
    this.dotTextTwo = dotTextTwo;
    this.dotTextThree = dotTextThree;
    this.dotTextFour = dotTextFour;
    this.footerLayout = footerLayout;
    this.secondRecyclerView = secondRecyclerView;
  }

  /**
   * A concrete subclass supplies this and decides whether the value lands in mViewModel.
   */
  public abstract void setViewModel(ProductScanRfidInOutLogViewModel viewModel);

  /**
   * Returns null until something assigns the mViewModel field.
   */
  public ProductScanRfidInOutLogViewModel getViewModel() {
    return mViewModel;
  }

  public static ProductScanRfidInOutLogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductScanRfidInOutLogBinding inflate(LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductScanRfidInOutLogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the next overload, and both name the same layout
    // resource.
    return ViewDataBinding.<ProductScanRfidInOutLogBinding>inflateInternal(inflater, R.layout.activity_whse_product_scan_rfid_in_out, root, attachToRoot, component);
  }

  @Deprecated
  public static ProductScanRfidInOutLogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProductScanRfidInOutLogBinding>inflateInternal(inflater, R.layout.activity_whse_product_scan_rfid_in_out, null, false, component);
  }

  public static ProductScanRfidInOutLogBinding bind(View view) {
    // Binds an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductScanRfidInOutLogBinding bind(View view,
      Object component) {
    // The base bind is given this layout's id, and its result is cast to this class.
    return (ProductScanRfidInOutLogBinding)bind(component, view, R.layout.activity_whse_product_scan_rfid_in_out);
  }
}
