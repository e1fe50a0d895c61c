/*
 * Typed entry point for the market menu fragment layout: inflate or bind creates the binding,
 * which exposes the included toolbar's binding and holds a MarketMenuViewMoel set through a
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.menu.MarketMenuViewMoel;

/**
 * Base class of the data binding for layout/fragment_market_menu (the data-binding compiler's
 * abstract binding).
 */
public abstract class MarketMenuBindingBase extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout, fixed at construction; the toolbar's own views hang
   * off it.
   */
  public final ToolbarBinding includeToolbar;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  protected MarketMenuViewMoel viewModel;

  protected MarketMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  public abstract void setViewModel(MarketMenuViewMoel viewModel);

  public MarketMenuViewMoel getViewModel() {
    return viewModel;
  }

  public static MarketMenuBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarketMenuBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MarketMenuBindingBase bind(View view) {
    // The view is expected to be the root of fragment_market_menu.
    return (MarketMenuBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_market_menu);
  }
}
