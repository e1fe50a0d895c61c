/*
 * Connects the product statistics fragment layout to its ProductStatisticsViewModel. It exposes
 * the toolbar include, result list, spinner, tab strip and pull-to-refresh container as final
 * fields. The static inflate and bind methods all end in ViewDataBinding calls against
 * fragment_production_product_statistics, using the default binding component unless one is
 * passed. A subclass supplies setViewModel to store the model and push it into the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.production.ui.statistics.ProductStatisticsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ProductStatisticsBinding extends ViewDataBinding {
  protected ProductStatisticsViewModel viewModel;

  /**
   * Binding of the included toolbar layout, so its views are reached through this field rather
   * than looked up by id.
   */
  public final ToolbarBinding includedBinding;

  public final RecyclerView recyclerView;

  public final Spinner spinner;

  public final TabLayout tabLayout;

  public final TwinklingRefreshLayout refreshLayout;

  protected ProductStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedBinding, RadioButton rbMoney, RadioButton rbOutput,
      RecyclerView recyclerView, Spinner spinner, TabLayout tabLayout,
      TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ProductStatisticsViewModel viewModel);

  public ProductStatisticsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Funnels into the four-argument overload, so the layout id is named only in the inflateInternal
   * and bind calls below.
   */
  public static ProductStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductStatisticsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_production_product_statistics, root, attachToRoot, component);
  }

  @Deprecated
  public static ProductStatisticsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_production_product_statistics, null, false, component);
  }

  public static ProductStatisticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used when the view already exists; the layout id tells ViewDataBinding which binding type to
   * attach to that view, and the result is cast to this class.
   */
  @Deprecated
  public static ProductStatisticsBinding bind(View view, Object component) {
    return (ProductStatisticsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_production_product_statistics);
  }
}
