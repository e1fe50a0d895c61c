/*
 * Abstract data binding for the aftersale RFID authenticity check layout. It exposes the toolbar
 * binding, a list, a loading spinner and a pull-to-refresh wrapper, alongside the check view
 * model. The static inflate and bind methods create instances for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.check.RfidAuthenticityCheckViewMode;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tamsiree.rxui.view.progressing.SpinKitView;

/**
 * Base class of the data binding for layout/activity_aftersale_authenticity_check_rfid (the
 * data-binding compiler's abstract binding).
 */
public abstract class RfidAuthenticityCheckBinding extends ViewDataBinding {

  /**
   * Nested binding of the included toolbar layout, set once by the constructor.
   */
  public final ToolbarBinding include;
  /**
   * List view of the check results.
   */
  public final RecyclerView recyclerView;
  /**
   * SpinKitView, the loading indicator.
   */
  public final SpinKitView spinKitView;
  /**
   * Pull-to-refresh wrapper around the list.
   */
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Named mViewModel here, unlike the viewModel field of the other bindings, and read by
   * getViewModel.
   */
  protected RfidAuthenticityCheckViewMode mViewModel;

  /**
   * _localFieldCount is the number of observed local fields passed to ViewDataBinding, and the
   * view arguments follow the order of the fields.
   */
  protected RfidAuthenticityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, RecyclerView recyclerView, SpinKitView spinKitView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.spinKitView = spinKitView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(RfidAuthenticityCheckViewMode viewModel);

  /**
   * Returns null until a subclass's setViewModel assigns mViewModel.
   */
  public RfidAuthenticityCheckViewMode getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  public static RfidAuthenticityCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component, the same one bind uses.
   */
  public static RfidAuthenticityCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aftersale_authenticity_check_rfid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for the root view of this layout, or the cast will not hold.
   */
  public static RfidAuthenticityCheckBinding bind(View view) {
    return (RfidAuthenticityCheckBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_aftersale_authenticity_check_rfid);
  }
}
