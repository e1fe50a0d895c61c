/*
 * Base binding for item_production_product_statistics that holds a ProductStatisticsItemViewModel.
 * A concrete subclass must implement setViewModel, which is expected to fill the protected
 * viewModel field read by getViewModel. Each non-deprecated inflate and bind method calls its
 * deprecated twin with DataBindingUtil's default component. The twins call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.statistics.ProductStatisticsItemViewModel;

public abstract class StatisticsBinding extends ViewDataBinding {
  protected ProductStatisticsItemViewModel viewModel;

  /**
   * The RelativeLayout argument is not kept; only the first three arguments reach ViewDataBinding.
   */
  protected StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Until a subclass's setViewModel runs, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable ProductStatisticsItemViewModel viewModel);

  @Nullable
  public ProductStatisticsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (StatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_statistics, null, false, component);
  }

  @Deprecated
  @NonNull
  public static StatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was laid out from item_production_product_statistics.
    return (StatisticsBinding)bind(component, view, R.layout.item_production_product_statistics);
  }
}
