/*
 * Data-binding class for the product code list item layout, exposing two IconDotTextView labels,
 * an image view and the item's view model. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones, which name the layout resource to
 * ViewDataBinding's inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final IconDotTextView topDotText;

  public final IconDotTextView bottomDotText;

  public final ImageView imageView;

  protected ProductItemViewModel viewModel;

  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, IconDotTextView topDotText, RelativeLayout relativeLayout,
      IconDotTextView bottomDotText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDotText = topDotText;
    this.bottomDotText = bottomDotText;
    this.imageView = imageView;
  }

  /**
   * Implemented by a concrete subclass; getViewModel returns the protected field, so it is null
   * until that implementation assigns it.
   */
  public abstract void setViewModel(ProductItemViewModel viewModel);

  public ProductItemViewModel getViewModel() {
    return viewModel;
  }

  public static ProductCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true to add the card to root immediately; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductCardBinding>inflateInternal(inflater, R.layout.item_production_product_code_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ProductCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself, e.g.
    // as a list item.
    return ViewDataBinding.<ProductCardBinding>inflateInternal(inflater, R.layout.item_production_product_code_list, null, false, component);
  }

  public static ProductCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardBinding bind(View view, Object component) {
    // The result of the generic base bind is cast to this class.
    return (ProductCardBinding)bind(component, view, R.layout.item_production_product_code_list);
  }
}
