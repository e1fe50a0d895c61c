/*
 * Reaches the white toolbar layout through the toolbar's concrete binding class. It adds only
 * inflate and bind for layout_white_toolbar; everything else comes from LayoutToolbarBindingImpl.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;

/**
 * Base class of the data binding for layout/layout_white_toolbar (the data-binding compiler's
 * abstract binding). The white toolbar has the toolbar's views and tags, so it binds as one.
 */
public abstract class WhiteToolbarBinding extends LayoutToolbarBindingImpl {

  /**
   * Passes both arguments straight to LayoutToolbarBindingImpl.
   */
  protected WhiteToolbarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public static WhiteToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhiteToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to WhiteToolbarBinding; a ClassCastException follows if the
    // library builds another class for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_white_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WhiteToolbarBinding bind(View view) {
    return (WhiteToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_white_toolbar);
  }
}
