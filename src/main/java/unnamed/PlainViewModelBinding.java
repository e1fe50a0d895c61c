/*
 * Ties the item_components_file_upload layout to an UploadFileViewModel without exposing any
 * individual views, so all interaction goes through the view model. The inflate and bind overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlainViewModelBinding extends ViewDataBinding {
  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  protected UploadFileViewModel mViewModel;

  protected PlainViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(UploadFileViewModel viewModel);

  public UploadFileViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static PlainViewModelBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from item_components_file_upload.
    return (PlainViewModelBinding)bind(component, view, R.layout.item_components_file_upload);
  }

  public static PlainViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlainViewModelBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object component) {
    // viewGroup supplies layout params; the root is added to it only when attachToParent is true.
    return (PlainViewModelBinding)inflateInternal(inflater, R.layout.item_components_file_upload, viewGroup, attachToParent, component);
  }

  public static PlainViewModelBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlainViewModelBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the root stays detached and its layout params are not applied until it is
    // added to a container.
    return (PlainViewModelBinding)inflateInternal(inflater, R.layout.item_components_file_upload, null, false, component);
  }

  public static PlainViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
