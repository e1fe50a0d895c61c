/*
 * Gives the shared toolbar layout typed access to its left item, right icon, right text, title and
 * the Toolbar itself, plus its ToolbarViewModel. Screens that include the layout receive it as a
 * ToolbarBinding field, as RfidFormBindingBase, ViewBindingBase and WhseMenuBindingBase do, and
 * WhiteToolbarBinding reuses the toolbar's concrete binding for its own layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;

/**
 * Base class of the data binding for layout/layout_toolbar (the data-binding compiler's abstract
 * binding).
 */
public abstract class ToolbarBinding extends ViewDataBinding {

  public final IconDotTextView left;
  public final ImageView rightIcon;
  public final Toolbar topBar;
  public final TextView rightText;
  public final TextView title;

  /**
   * Null until the concrete setToolbarViewModel stores a model; getToolbarViewModel only reads it.
   */
  protected ToolbarViewModel mToolbarViewModel;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, IconDotTextView left, ImageView rightIcon, Toolbar topBar, TextView rightText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.rightIcon = rightIcon;
    this.topBar = topBar;
    this.rightText = rightText;
    this.title = title;
  }

  public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Detached: no parent and no attach, so the caller places the root view.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id decides which binding class is built; with a parent and attachToRoot false, the
   * root still takes the parent's layout parameters.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarBinding bind(View view) {
    return (ToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar);
  }
}
