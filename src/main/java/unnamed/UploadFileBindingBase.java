/*
 * Binds the upload cell layout to an UploadFileViewModel. It keeps no view fields, only the model;
 * inflate and bind create or wrap the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;

/**
 * Base class of the data binding for layout/item_components_image_upload (the data-binding
 * compiler's abstract binding).
 */
public abstract class UploadFileBindingBase extends ViewDataBinding {


  /**
   * Null until the concrete setViewModel stores a model.
   */
  protected UploadFileViewModel viewModel;

  protected UploadFileBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(UploadFileViewModel viewModel);

  public UploadFileViewModel getViewModel() {
    return viewModel;
  }

  public static UploadFileBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inside a grid, pass the parent with attachToRoot false so the cell keeps the parent's layout
   * parameters.
   */
  public static UploadFileBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_components_image_upload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UploadFileBindingBase bind(View view) {
    return (UploadFileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_components_image_upload);
  }
}
