/*
 * Gives the NFC authenticity-check screen typed access to its included toolbar, held as a
 * ToolbarBinding named include, and to its NfcTagAuthenticityCheckViewMode. inflate or bind create
 * it; the toolbar binding is fixed at construction and the model is set later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.check.NfcTagAuthenticityCheckViewMode;

/**
 * Base class of the data binding for layout/activity_aftersale_authenticity_check_nfc (the
 * data-binding compiler's abstract binding).
 */
public abstract class ViewBindingBase extends ViewDataBinding {

  /**
   * A separate binding for the included toolbar, with its own setToolbarViewModel.
   */
  public final ToolbarBinding include;

  protected NfcTagAuthenticityCheckViewMode mViewModel;

  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(NfcTagAuthenticityCheckViewMode viewModel);

  /**
   * Null until the concrete setViewModel stores a model.
   */
  public NfcTagAuthenticityCheckViewMode getViewModel() {
    return mViewModel;
  }

  public static ViewBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aftersale_authenticity_check_nfc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewBindingBase bind(View view) {
    return (ViewBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_aftersale_authenticity_check_nfc);
  }
}
