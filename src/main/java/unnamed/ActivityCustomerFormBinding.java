/*
 * Abstract base of the customer form screen's binding. It holds the remark edit field, the
 * included toolbar binding, the address list and the remark counter, plus static inflate and bind
 * entry points. A subclass implements setViewModel and fills viewModel, which getViewModel
 * returns. Both inflate overloads end in inflateInternal with the default binding component, and
 * bind expects a view whose layout is activity_market_customer_form.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.components.view.ClearEditText;
import com.bratemex.wms.market.ui.business.CustomerFormViewModel;

/**
 * Base class of the data binding for layout/activity_market_customer_form (the data-binding
 * compiler's abstract binding).
 */
public abstract class ActivityCustomerFormBinding extends ViewDataBinding {

  public final ClearEditText remarkEdit;
  public final ToolbarBinding include;
  public final RecyclerView addressList;
  public final TextView remarkCount;

  protected CustomerFormViewModel viewModel;

  /**
   * _localFieldCount is passed on as the number of observable slots the subclass registers. The
   * view arguments are stored as given, with no null check.
   */
  protected ActivityCustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText remarkEdit, ToolbarBinding include, RecyclerView addressList, TextView remarkCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.include = include;
    this.addressList = addressList;
    this.remarkCount = remarkCount;
  }

  public abstract void setViewModel(CustomerFormViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a model.
   */
  public CustomerFormViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ActivityCustomerFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCustomerFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_customer_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the view belongs to this layout.
   */
  public static ActivityCustomerFormBinding bind(View view) {
    return (ActivityCustomerFormBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_customer_form);
  }
}
