/*
 * Abstract data binding for the after-sale business chat list screen. It exposes the toolbar
 * include, a TwinklingRefreshLayout and a RecyclerView as final fields, and it holds the view
 * model that a concrete subclass stores through setViewModel. Both inflate overloads and bind use
 * the default binding component and the same layout id, so the data-binding library picks the
 * concrete instance that is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/fragment_aftersale_bussiness_chat_list (the
 * data-binding compiler's abstract binding).
 */
public abstract class BussinessChatListBinding extends ViewDataBinding {

  /**
   * This is the binding of the included toolbar layout, so the toolbar's own views are reached
   * through it and not directly.
   */
  public final ToolbarBinding include;
  public final TwinklingRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * This stays null until the concrete subclass's setViewModel stores a value, and getViewModel
   * returns whatever was stored last.
   */
  protected BussinessChatListViewModel viewModel;

  protected BussinessChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BussinessChatListViewModel viewModel);

  public BussinessChatListViewModel getViewModel() {
    return viewModel;
  }

  public static BussinessChatListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static BussinessChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_aftersale_bussiness_chat_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BussinessChatListBinding bind(View view) {
    return (BussinessChatListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_aftersale_bussiness_chat_list);
  }
}
