/*
 * Abstract data binding for the product code binding NFC form layout. It exposes two ClearEditText
 * inputs, the toolbar binding, two IconDotTextView buttons, a product list, a box status text and
 * a pull-to-refresh wrapper, alongside the form view model. The static inflate and bind methods
 * create instances for this layout.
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
import com.bratemex.wms.components.view.ClearEditText;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingNfcFormViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_production_product_code_binding_nfc_form (the
 * data-binding compiler's abstract binding).
 */
public abstract class ProductCodeBindingNfcFormBindingBase extends ViewDataBinding {

  /**
   * The two ClearEditText inputs, one for the sequence and one for the unique code, are set once
   * in the constructor.
   */
  public final ClearEditText sequenceEditText;
  public final ClearEditText uniqueCodeEditText;
  /**
   * Binding of the included toolbar layout, kept as its own nested binding.
   */
  public final ToolbarBinding toolbar;
  /**
   * The pack box and print box buttons, both IconDotTextView.
   */
  public final IconDotTextView packBoxButton;
  public final IconDotTextView printBoxButton;
  /**
   * The product item list sits inside the pull-to-refresh wrapper declared below.
   */
  public final RecyclerView productItemRecyclerView;
  /**
   * Text view for the box status.
   */
  public final TextView boxStatusTextView;
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  protected ProductCodeBindingNfcFormViewModel viewModel;

  /**
   * The view arguments arrive in the order the fields are declared. _localFieldCount is the number
   * of observed local fields handed to ViewDataBinding.
   */
  protected ProductCodeBindingNfcFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText sequenceEditText, ClearEditText uniqueCodeEditText, ToolbarBinding toolbar, IconDotTextView packBoxButton, IconDotTextView printBoxButton, RecyclerView productItemRecyclerView, TextView boxStatusTextView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sequenceEditText = sequenceEditText;
    this.uniqueCodeEditText = uniqueCodeEditText;
    this.toolbar = toolbar;
    this.packBoxButton = packBoxButton;
    this.printBoxButton = printBoxButton;
    this.productItemRecyclerView = productItemRecyclerView;
    this.boxStatusTextView = boxStatusTextView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ProductCodeBindingNfcFormViewModel viewModel);

  /**
   * Returns null before setViewModel has run.
   */
  public ProductCodeBindingNfcFormViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  public static ProductCodeBindingNfcFormBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and bind both use DataBindingUtil's default binding component.
   */
  public static ProductCodeBindingNfcFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_production_product_code_binding_nfc_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for the root of this layout.
   */
  public static ProductCodeBindingNfcFormBindingBase bind(View view) {
    return (ProductCodeBindingNfcFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_production_product_code_binding_nfc_form);
  }
}
