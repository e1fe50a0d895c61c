/*
 * A concrete subclass that adds nothing: construction hands the component and root straight to
 * WhiteToolbarBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Data binding for layout/layout_white_toolbar (the data-binding compiler's binding class).
 */
public class LayoutWhiteToolbarBinding extends WhiteToolbarBinding {

  public LayoutWhiteToolbarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
