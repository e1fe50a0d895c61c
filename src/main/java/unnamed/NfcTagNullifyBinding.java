/*
 * Abstract data binding for the NFC tag nullify screen layout. It holds the toolbar binding and
 * the view model, and its static inflate and bind methods create instances for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.production.ui.nullify.NfcTagNullifyViewModel;

/**
 * Base class of the data binding for layout/activity_production_nfctag_nullify (the data-binding
 * compiler's abstract binding).
 */
public abstract class NfcTagNullifyBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout, set once by the constructor.
   */
  public final ToolbarBinding include;

  protected NfcTagNullifyViewModel viewModel;

  /**
   * _localFieldCount is the number of observed local fields that is passed on to ViewDataBinding.
   */
  protected NfcTagNullifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(NfcTagNullifyViewModel viewModel);

  /**
   * Reads the protected field, so the result is null until a subclass's setViewModel assigns it.
   */
  public NfcTagNullifyViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A null root with attachToRoot false means the caller has to add the root view to a parent
   * itself.
   */
  public static NfcTagNullifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NfcTagNullifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_production_nfctag_nullify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a view inflated from this same layout.
   */
  public static NfcTagNullifyBinding bind(View view) {
    return (NfcTagNullifyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_production_nfctag_nullify);
  }
}
