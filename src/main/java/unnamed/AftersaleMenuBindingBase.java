/*
 * Abstract data binding for the fragment_aftersale_menu layout. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass for that
 * layout. The subclass implements setViewModel and keeps the model in the protected field that
 * getViewModel reads. The toolbar field exposes the included toolbar's own binding rather than a
 * View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.menu.AftersaleMenuViewMoel;

/**
 * Base class of the data binding for layout/fragment_aftersale_menu (the data-binding compiler's
 * abstract binding).
 */
public abstract class AftersaleMenuBindingBase extends ViewDataBinding {

  public final ToolbarBinding toolbar;

  protected AftersaleMenuViewMoel viewModel;

  protected AftersaleMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * getViewModel returns null until an implementation of this stores a model in viewModel.
   */
  public abstract void setViewModel(AftersaleMenuViewMoel viewModel);

  public AftersaleMenuViewMoel getViewModel() {
    return viewModel;
  }

  public static AftersaleMenuBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AftersaleMenuBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aftersale_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AftersaleMenuBindingBase bind(View view) {
    // The view must be the root of an inflated fragment_aftersale_menu layout.
    return (AftersaleMenuBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_aftersale_menu);
  }
}
