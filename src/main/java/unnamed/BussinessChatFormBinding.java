/*
 * Abstract binding for the activity_aftersale_bussiness_chat_form layout, which joins an included
 * toolbar and a RecyclerView to a BussinessChatFormViewModel. The static inflate and bind methods
 * resolve the concrete generated subclass through ViewDataBinding with the default binding
 * component and return it under this type. The subclass's setViewModel stores the model in the
 * protected viewModel field that getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatFormViewModel;

/**
 * Base class of the data binding for layout/activity_aftersale_bussiness_chat_form (the
 * data-binding compiler's abstract binding).
 */
public abstract class BussinessChatFormBinding extends ViewDataBinding {

  /**
   * Binding object of the included toolbar layout, not a View.
   */
  public final ToolbarBinding include;
  public final RecyclerView recyclerView;

  protected BussinessChatFormViewModel viewModel;

  protected BussinessChatFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BussinessChatFormViewModel viewModel);

  public BussinessChatFormViewModel getViewModel() {
    return viewModel;
  }

  public static BussinessChatFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BussinessChatFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aftersale_bussiness_chat_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BussinessChatFormBinding bind(View view) {
    // The view must be the root of an inflated activity_aftersale_bussiness_chat_form layout.
    return (BussinessChatFormBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_aftersale_bussiness_chat_form);
  }
}
