/*
 * Binds the item_components_file_upload_choose layout to an AddImageItemViewModel. It exposes no
 * named views, only the root that ViewDataBinding keeps. The bind and inflate overloads pass this
 * layout id to the data binding library, with the short forms adding the default binding
 * component, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * 对应 viewModel = 界面的ViewModel
   */
  protected AddImageItemViewModel viewModel;

  /**
   * No view fields are stored, so views in this layout are reached only through the root held by
   * ViewDataBinding.
   */
  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding bind(@NonNull View view, Object component) {
    // The cast throws ClassCastException when the view's binding is of another class.
    return (ScreenBinding) ViewDataBinding.bind(component, view, R.layout.item_components_file_upload_choose);
  }

  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_components_file_upload_choose, root, attachToRoot, component);
  }

  public static ScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root stays detached until the caller adds it.
    return (ScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_components_file_upload_choose, null, false, component);
  }

  public abstract void setViewModel(@Nullable AddImageItemViewModel viewModel);

  @Nullable
  public AddImageItemViewModel getViewModel() {
    // Null until a model has been stored.
    return this.viewModel;
  }
}
