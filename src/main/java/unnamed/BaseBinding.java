/*
 * Abstract binding for the activity_market_installer_sell_order_list layout, bound to an
 * InstallerSellOrderListViewModel. The static inflate and bind methods build the concrete subclass
 * from the layout id through the default binding component. The constructor takes the views the
 * subclass finds in the layout: the included toolbar's binding, a list, tabs and a pull-to-refresh
 * container. The subclass's setViewModel fills viewModel, which getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_market_installer_sell_order_list (the
 * data-binding compiler's abstract binding).
 */
public abstract class BaseBinding extends ViewDataBinding {

  public final ToolbarBinding includedBinding;
  public final RecyclerView recyclerView;
  public final TabLayout tabLayout;
  /**
   * TwinklingRefreshLayout container that handles the pull-to-refresh and load-more gestures.
   */
  public final TwinklingRefreshLayout refreshLayout;

  protected InstallerSellOrderListViewModel viewModel;

  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includedBinding, RecyclerView recyclerView, TabLayout tabLayout, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(InstallerSellOrderListViewModel viewModel);

  public InstallerSellOrderListViewModel getViewModel() {
    return viewModel;
  }

  public static BaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, the inflated root is added to root at once; when it is false, root
   * only supplies the layout params.
   */
  public static BaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBinding bind(View view) {
    return (BaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_installer_sell_order_list);
  }
}
