/*
 * Joins the tag distribution order list fragment layout to its view model. It exposes the toolbar
 * include, order list, tab strip and refresh container as final fields set once in the
 * constructor. Callers get an instance through the static inflate or bind methods. These route to
 * ViewDataBinding with fragment_whse_tag_distribution_order_list and the default binding component
 * unless one is supplied. Subclasses then receive the model through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.tagdistributionorder.TagDistributionOrderListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class TagDistributionOrderListBinding extends ViewDataBinding {
  protected TagDistributionOrderListViewModel viewModel;

  public final ToolbarBinding includedBinding;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TwinklingRefreshLayout refreshLayout;

  protected TagDistributionOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includedBinding, RecyclerView recyclerView,
      TabLayout tabLayout, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(TagDistributionOrderListViewModel viewModel);

  public TagDistributionOrderListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root view is added to the parent straight away.
   */
  public static TagDistributionOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TagDistributionOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagDistributionOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_tag_distribution_order_list, root, attachToRoot, component);
  }

  @Deprecated
  public static TagDistributionOrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_tag_distribution_order_list, null, false, component);
  }

  public static TagDistributionOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that already exists, using the layout id to choose the binding
   * type; the result is cast to this class.
   */
  @Deprecated
  public static TagDistributionOrderListBinding bind(View view,
      Object component) {
    return (TagDistributionOrderListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_whse_tag_distribution_order_list);
  }
}
