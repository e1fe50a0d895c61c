/*
 * Holds the views of one installer sell-order list item and its item view model. A subclass sets
 * the view fields through the constructor and keeps mViewModel in step through setViewModel.
 * inflate and bind both resolve this layout id with the default binding component and return the
 * subclass typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderItemViewModel;

/**
 * Base class of the data binding for layout/item_market_installer_sell_order (the data-binding
 * compiler's abstract binding).
 */
public abstract class AbstractSellOrderDetailBinding extends ViewDataBinding {

  public final IconDotTextView finishActionView;
  public final IconDotTextView hideActionView;
  public final IconDotTextView installActionView;
  public final CardView remarkView;
  public final RelativeLayout itemRoot;
  public final TextView userName;

  /**
   * Stays null until a subclass's setViewModel stores one; code that reads getViewModel during
   * inflation has to allow for null.
   */
  protected InstallerSellOrderItemViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected AbstractSellOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IconDotTextView finishActionView, IconDotTextView hideActionView, IconDotTextView installActionView, CardView remarkView, RelativeLayout itemRoot, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishActionView = finishActionView;
    this.hideActionView = hideActionView;
    this.installActionView = installActionView;
    this.remarkView = remarkView;
    this.itemRoot = itemRoot;
    this.userName = userName;
  }

  public abstract void setViewModel(InstallerSellOrderItemViewModel viewModel);

  public InstallerSellOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  public static AbstractSellOrderDetailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root tag's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static AbstractSellOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractSellOrderDetailBinding bind(View view) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (AbstractSellOrderDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_installer_sell_order);
  }
}
