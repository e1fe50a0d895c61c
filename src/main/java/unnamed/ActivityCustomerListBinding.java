/*
 * Abstract base of the customer list screen's binding. It exposes the included toolbar, the filter
 * icon and label, two panels with their toggle buttons, and the list with its refresh layout, all
 * supplied by a subclass constructor. The subclass implements setViewModel and keeps the model in
 * mViewModel, which getViewModel returns. inflate and bind always use the default binding
 * component and the activity_market_customer_list layout.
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
import com.bratemex.wms.market.ui.business.CustomerListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_market_customer_list (the data-binding
 * compiler's abstract binding).
 */
public abstract class ActivityCustomerListBinding extends ViewDataBinding {

  public final ToolbarBinding include;
  public final ImageView ivFilter;
  public final LinearLayout fadePanel;
  public final LinearLayout slidePanel;
  public final RecyclerView recyclerView;
  public final RelativeLayout toggleFadeButton;
  public final RelativeLayout toggleSlideButton;
  public final TextView tvFilter;
  public final TwinklingRefreshLayout refreshLayout;

  protected CustomerListViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the subclass's count of observable slots. Every
   * view argument is stored as given, with no null check.
   */
  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, ImageView ivFilter, LinearLayout fadePanel, LinearLayout slidePanel, RecyclerView recyclerView, RelativeLayout toggleFadeButton, RelativeLayout toggleSlideButton, TextView tvFilter, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivFilter = ivFilter;
    this.fadePanel = fadePanel;
    this.slidePanel = slidePanel;
    this.recyclerView = recyclerView;
    this.toggleFadeButton = toggleFadeButton;
    this.toggleSlideButton = toggleSlideButton;
    this.tvFilter = tvFilter;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(CustomerListViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a model.
   */
  public CustomerListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflate(inflater, null, false): the views are created but attached to no parent.
   */
  public static ActivityCustomerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
   */
  public static ActivityCustomerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_customer_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to the activity_market_customer_list
   * layout.
   */
  public static ActivityCustomerListBinding bind(View view) {
    return (ActivityCustomerListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_customer_list);
  }
}
