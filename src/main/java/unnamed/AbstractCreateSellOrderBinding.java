/*
 * Holds the views of the create-sell-order layout and its view model. A subclass fills the view
 * fields through the constructor and stores the model in setViewModel. The static inflate and bind
 * methods both use the default binding component and this layout id, and return that subclass as
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel;

/**
 * Base class of the data binding for layout/activity_market_create_sell_order (the data-binding
 * compiler's abstract binding).
 */
public abstract class AbstractCreateSellOrderBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through this field.
   */
  public final ToolbarBinding include;
  public final RecyclerView recyclerView;
  public final RelativeLayout bottomLayout;
  public final TextView totalText;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel can return null before
   * then.
   */
  protected CreateSellOrderViewModel mViewModel;

  /**
   * _localFieldCount, the number of observables the binding tracks, is passed straight to
   * ViewDataBinding.
   */
  protected AbstractCreateSellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, RecyclerView recyclerView, RelativeLayout bottomLayout, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.totalText = totalText;
  }

  public abstract void setViewModel(CreateSellOrderViewModel viewModel);

  public CreateSellOrderViewModel getViewModel() {
    return mViewModel;
  }

  public static AbstractCreateSellOrderBinding inflate(LayoutInflater inflater) {
    // No parent and not attached, so the caller has to add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static AbstractCreateSellOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_create_sell_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractCreateSellOrderBinding bind(View view) {
    return (AbstractCreateSellOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_create_sell_order);
  }
}
