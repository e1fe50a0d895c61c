/*
 * Holds the views of the sell-order list screen, including the refresh container, the list, the
 * filter controls and a slide panel, together with its view model. The constructor takes every
 * view once, and the fields are final, so they keep pointing at the same views for the binding's
 * life. The model is stored by the subclass's setViewModel. The static methods inflate or bind
 * this layout with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.sellorder.SellOrderListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_market_sell_order_list (the data-binding
 * compiler's abstract binding).
 */
public abstract class AbstractSellOrderListBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout, which gives access to the toolbar's own views.
   */
  public final ToolbarBinding include;
  public final ImageView ivFilter;
  public final LinearLayout slidePanel;
  public final RecyclerView recyclerView;
  public final RelativeLayout toggleFadeButton;
  public final RelativeLayout toggleSlideButton;
  public final TextView tvFilter;
  /**
   * Pull-to-refresh container from the TwinklingRefreshLayout library that wraps the list.
   */
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs in a subclass.
   */
  protected SellOrderListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables this binding watches.
   */
  protected AbstractSellOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, ImageView ivFilter, LinearLayout slidePanel, RecyclerView recyclerView, RelativeLayout toggleFadeButton, RelativeLayout toggleSlideButton, TextView tvFilter, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivFilter = ivFilter;
    this.slidePanel = slidePanel;
    this.recyclerView = recyclerView;
    this.toggleFadeButton = toggleFadeButton;
    this.toggleSlideButton = toggleSlideButton;
    this.tvFilter = tvFilter;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(SellOrderListViewModel viewModel);

  public SellOrderListViewModel getViewModel() {
    return mViewModel;
  }

  public static AbstractSellOrderListBinding inflate(LayoutInflater inflater) {
    // Shortcut that passes no parent and false, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static AbstractSellOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_sell_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractSellOrderListBinding bind(View view) {
    // The cast holds because binding a view of this layout returns its subclass.
    return (AbstractSellOrderListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_sell_order_list);
  }
}
