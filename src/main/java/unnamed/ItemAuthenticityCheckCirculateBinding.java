/*
 * Abstract binding for the circulate-record item of the authenticity check; it carries only the
 * item view model, which a subclass assigns through setViewModel. The inflate overloads end in
 * inflateInternal and the bind overloads in the library's bind, all with one layout id. The short
 * forms fill in the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.ui.check.CirculateRecordItemViewModel;

/**
 * This binding exposes no views, only the item view model.
 */
public abstract class ItemAuthenticityCheckCirculateBinding extends ViewDataBinding {
  protected CirculateRecordItemViewModel viewModel;

  /**
   * No views are passed in, so only the root and the observed slot count reach the library.
   */
  protected ItemAuthenticityCheckCirculateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CirculateRecordItemViewModel viewModel);

  /**
   * Returns null until something assigns the viewModel field.
   */
  public CirculateRecordItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemAuthenticityCheckCirculateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAuthenticityCheckCirculateBinding inflate(LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthenticityCheckCirculateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This id must be the same in every inflate and bind overload of this class.
    return ViewDataBinding.<ItemAuthenticityCheckCirculateBinding>inflateInternal(inflater, R.layout.item_authenticity_check_circulate, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAuthenticityCheckCirculateBinding inflate(LayoutInflater inflater,
      Object component) {
    // The view is inflated with no parent and is not attached; the caller adds it.
    return ViewDataBinding.<ItemAuthenticityCheckCirculateBinding>inflateInternal(inflater, R.layout.item_authenticity_check_circulate, null, false, component);
  }

  public static ItemAuthenticityCheckCirculateBinding bind(View view) {
    // Forwards with the default component; the deprecated overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthenticityCheckCirculateBinding bind(View view, Object component) {
    // The cast holds only if the id matches the inflate overloads.
    return (ItemAuthenticityCheckCirculateBinding)bind(component, view, R.layout.item_authenticity_check_circulate);
  }
}
