/*
 * Data-binding class for the material attribute list screen layout; it exposes the included
 * toolbar binding and holds the view model. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout resource to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.sys.ui.setting.MaterialAttributeListViewModel;

public abstract class MaterialAttributeListBinding extends ViewDataBinding {
  public final ToolbarBinding includedBinding;

  protected MaterialAttributeListViewModel mViewModel;

  protected MaterialAttributeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  /**
   * A concrete subclass supplies this; getViewModel sees the value only if that implementation
   * stores it in mViewModel.
   */
  public abstract void setViewModel(MaterialAttributeListViewModel viewModel);

  /**
   * Returns null until something assigns the mViewModel field.
   */
  public MaterialAttributeListViewModel getViewModel() {
    return mViewModel;
  }

  public static MaterialAttributeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MaterialAttributeListBinding inflate(LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is created with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialAttributeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MaterialAttributeListBinding>inflateInternal(inflater, R.layout.fragment_sys_setting_material_attribute_list, root, attachToRoot, component);
  }

  @Deprecated
  public static MaterialAttributeListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MaterialAttributeListBinding>inflateInternal(inflater, R.layout.fragment_sys_setting_material_attribute_list, null, false, component);
  }

  public static MaterialAttributeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialAttributeListBinding bind(View view, Object component) {
    // The base bind is given this layout's id, and its result is cast to this class.
    return (MaterialAttributeListBinding)bind(component, view, R.layout.fragment_sys_setting_material_attribute_list);
  }
}
