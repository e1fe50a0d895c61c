/*
 * Holds the views of one user list row and its item view model. The row has a content part and two
 * swipe buttons, edit and delete, which are IconButtons and so are already centred and clickable.
 * A subclass receives the views through the constructor and keeps mViewModel in step through
 * setViewModel. The static inflate and bind methods resolve this layout with the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.components.view.iconbutton.IconButton;
import com.bratemex.wms.sys.ui.user.UserItemViewModel;

/**
 * Base class of the data binding for layout/item_sys_user (the data-binding compiler's abstract
 * binding).
 */
public abstract class AbstractUserItemBinding extends ViewDataBinding {

  public final IconButton swipeDelete;
  /**
   * The row's main content, as opposed to the two swipe buttons.
   */
  public final RelativeLayout contentView;
  public final IconButton swipeEdit;
  public final TextView itemImage;
  public final TextView itemMobile;
  public final TextView itemName;
  public final TextView username;

  /**
   * Null until a subclass stores a model through setViewModel.
   */
  protected UserItemViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views are assigned in the order they
   * are passed.
   */
  protected AbstractUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, IconButton swipeDelete, RelativeLayout contentView, IconButton swipeEdit, TextView itemImage, TextView itemMobile, TextView itemName, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeDelete = swipeDelete;
    this.contentView = contentView;
    this.swipeEdit = swipeEdit;
    this.itemImage = itemImage;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.username = username;
  }

  public abstract void setViewModel(UserItemViewModel viewModel);

  public UserItemViewModel getViewModel() {
    return mViewModel;
  }

  public static AbstractUserItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static AbstractUserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractUserItemBinding bind(View view) {
    return (AbstractUserItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sys_user);
  }
}
