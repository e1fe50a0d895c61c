/*
 * Gives the RFID form screen typed access to its views and to its
 * ProductCodeBindingRfidFormViewModel. A screen gets an instance from inflate, which creates the
 * layout's views, or from bind, which wraps views that are already inflated. In both cases the
 * library builds the concrete subclass for this layout. The constructor receives every view up
 * front, so the public fields stay fixed for the binding's life, while the view model arrives
 * later through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.R;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingRfidFormViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_production_product_code_binding_rfid_form (the
 * data-binding compiler's abstract binding).
 */
public abstract class RfidFormBindingBase extends ViewDataBinding {

  /**
   * Final and assigned once by the constructor, so a screen may keep these references for as long
   * as it keeps the binding; the two start/stop pairs, lists and refresh layouts are separate
   * views.
   */
  public final RecyclerView selectedItemsView;
  public final TwinklingRefreshLayout epcRefreshLayout;
  /**
   * The toolbar is an included layout, so it comes as its own ToolbarBinding, with its own
   * setToolbarViewModel, rather than as a plain view.
   */
  public final ToolbarBinding toolbar;
  public final IconDotTextView startInventoryButton;
  public final IconDotTextView stopInventoryButton;
  public final IconDotTextView startInventoryButton2;
  public final IconDotTextView stopInventoryButton2;
  public final RecyclerView rfidItemsView;
  public final TextView tvCount;
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Null until the concrete setViewModel stores a model; getViewModel only reads it.
   */
  protected ProductCodeBindingRfidFormViewModel mViewModel;

  protected RfidFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView selectedItemsView, TwinklingRefreshLayout epcRefreshLayout, ToolbarBinding toolbar, IconDotTextView startInventoryButton, IconDotTextView stopInventoryButton, IconDotTextView startInventoryButton2, IconDotTextView stopInventoryButton2, RecyclerView rfidItemsView, TextView tvCount, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedItemsView = selectedItemsView;
    this.epcRefreshLayout = epcRefreshLayout;
    this.toolbar = toolbar;
    this.startInventoryButton = startInventoryButton;
    this.stopInventoryButton = stopInventoryButton;
    this.startInventoryButton2 = startInventoryButton2;
    this.stopInventoryButton2 = stopInventoryButton2;
    this.rfidItemsView = rfidItemsView;
    this.tvCount = tvCount;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ProductCodeBindingRfidFormViewModel viewModel);

  public ProductCodeBindingRfidFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a detached binding: no parent is given and nothing is attached, so the caller adds the
   * root itself, e.g. through setContentView(binding.getRoot()).
   */
  public static RfidFormBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root view takes its layout parameters from root, and attachToRoot true also
   * adds it as a child; the layout id decides which binding class is built.
   */
  public static RfidFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_production_product_code_binding_rfid_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the binding found or created for it is cast to this
   * class.
   */
  public static RfidFormBindingBase bind(View view) {
    return (RfidFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_production_product_code_binding_rfid_form);
  }
}
