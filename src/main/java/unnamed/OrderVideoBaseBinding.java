/*
 * Abstract data binding for the installer sell-order video list screen. It exposes the floating
 * button, the included toolbar, the list and its pull-to-refresh wrapper as final fields,
 * alongside the list view model. The static inflate and bind methods create instances for this
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_market_installer_sell_order_video_list (the
 * data-binding compiler's abstract binding).
 */
public abstract class OrderVideoBaseBinding extends ViewDataBinding {

  /**
   * The constructor sets every view field once, so none of them changes for the life of the
   * binding.
   */
  public final FloatingActionButton fab;
  public final ToolbarBinding include;
  public final RecyclerView recyclerview;
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Written through the abstract setViewModel in subclasses, and read by getViewModel.
   */
  protected OrderVideoListViewModel viewModel;

  /**
   * _localFieldCount is the number of observed local fields that ViewDataBinding tracks for this
   * layout.
   */
  protected OrderVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, ToolbarBinding include, RecyclerView recyclerview, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.include = include;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(OrderVideoListViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  public OrderVideoListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a container are not
   * applied.
   */
  public static OrderVideoBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding component comes from DataBindingUtil.getDefaultComponent(), the same one bind
   * uses.
   */
  public static OrderVideoBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this layout.
   */
  public static OrderVideoBaseBinding bind(View view) {
    return (OrderVideoBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_installer_sell_order_video_list);
  }
}
