/*
 * Gives the warehouse menu fragment typed access to its included toolbar and to its
 * WhseMenuViewMoel. inflate builds the views and bind wraps existing ones; the toolbar is fixed at
 * construction, and the model arrives through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.whse.ui.menu.WhseMenuViewMoel;

/**
 * Base class of the data binding for layout/fragment_whse_menu (the data-binding compiler's
 * abstract binding).
 */
public abstract class WhseMenuBindingBase extends ViewDataBinding {

  /**
   * The included toolbar's own binding, with its own setToolbarViewModel.
   */
  public final ToolbarBinding toolbar;

  protected WhseMenuViewMoel viewModel;

  protected WhseMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(WhseMenuViewMoel viewModel);

  public WhseMenuViewMoel getViewModel() {
    // Null until the concrete setViewModel stores a model.
    return viewModel;
  }

  public static WhseMenuBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In a fragment's onCreateView, pass the container with attachToRoot false, since the fragment
   * manager adds the view.
   */
  public static WhseMenuBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WhseMenuBindingBase bind(View view) {
    return (WhseMenuBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_whse_menu);
  }
}
