/*
 * Data-binding class for a form images item layout that exposes no views of its own, only a view
 * model of type UploadFileViewModel. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout resource to
 * ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutBinding extends ViewDataBinding {
  protected UploadFileViewModel viewModel;

  protected StatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass supplies this; getViewModel returns null until that implementation assigns
   * the field.
   */
  public abstract void setViewModel(UploadFileViewModel viewModel);

  public UploadFileViewModel getViewModel() {
    return viewModel;
  }

  public static StatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StatusLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StatusLayoutBinding>inflateInternal(inflater, R.layout.item_market_customer_form_images, root, attachToRoot, component);
  }

  @Deprecated
  public static StatusLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<StatusLayoutBinding>inflateInternal(inflater, R.layout.item_market_customer_form_images, null, false, component);
  }

  public static StatusLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutBinding bind(View view, Object component) {
    // The result of the base bind is cast to this class.
    return (StatusLayoutBinding)bind(component, view, R.layout.item_market_customer_form_images);
  }
}
