/*
 * Gives typed access to the key-value item layout: the static inflate and bind methods create or
 * attach a binding, and a subclass fills the view model slot through setViewModel, which
 * getViewModel reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.components.view.KeyValueItemViewModel;

/**
 * Base class of the data binding for layout/item_components_key_value (the data-binding compiler's
 * abstract binding).
 */
public abstract class KeyValueItemBindingBase extends ViewDataBinding {


  /**
   * Null until a subclass stores a view model in setViewModel.
   */
  protected KeyValueItemViewModel viewModel;

  protected KeyValueItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(KeyValueItemViewModel viewModel);

  public KeyValueItemViewModel getViewModel() {
    return viewModel;
  }

  public static KeyValueItemBindingBase inflate(LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static KeyValueItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_components_key_value, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static KeyValueItemBindingBase bind(View view) {
    return (KeyValueItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_components_key_value);
  }
}
