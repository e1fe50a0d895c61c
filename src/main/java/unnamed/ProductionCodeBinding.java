/*
 * Ties the item_production_product_variable_attribute layout to a ProductAttributeItemViewModel
 * and exposes no individual views, so all access goes through the view model. The bind overloads
 * attach to an existing view. The inflate overloads create the view hierarchy. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.codebinding.ProductAttributeItemViewModel;

public abstract class ProductionCodeBinding extends ViewDataBinding {
  /**
   * Null until assigned; getViewModel returns it as is.
   */
  protected ProductAttributeItemViewModel viewModel;

  protected ProductionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ProductAttributeItemViewModel viewModel);

  public ProductAttributeItemViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ProductionCodeBinding bind(View view, Object component) {
    // The cast relies on the view coming from item_production_product_variable_attribute.
    return (ProductionCodeBinding)bind(component, view, R.layout.item_production_product_variable_attribute);
  }

  public static ProductionCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductionCodeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object component) {
    // The root is added to viewGroup only when attachToParent is true; viewGroup still supplies
    // its layout params.
    return (ProductionCodeBinding)inflateInternal(inflater, R.layout.item_production_product_variable_attribute, viewGroup, attachToParent, component);
  }

  public static ProductionCodeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductionCodeBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the root detached, and its layout params are unapplied until it is
    // placed in a container.
    return (ProductionCodeBinding)inflateInternal(inflater, R.layout.item_production_product_variable_attribute, null, false, component);
  }

  public static ProductionCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
