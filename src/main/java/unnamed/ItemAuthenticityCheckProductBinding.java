/*
 * Abstract binding for an after-sale product or subproduct item: it exposes the image view and
 * holds the item view model that a subclass assigns through setViewModel. Callers either inflate
 * the layout or bind an existing view. The overloads without a component use the default binding
 * component and forward to the deprecated ones, which name the layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.ui.check.ProductSubproductItemViewModel;

/**
 * Binding for the after-sale product/subproduct item layout. The concrete subclass implements
 * setViewModel and keeps viewModel in step with it.
 */
public abstract class ItemAuthenticityCheckProductBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the item image without a lookup by id.
   */
  @NonNull
  public final ImageView image;

  protected ProductSubproductItemViewModel viewModel;

  protected ItemAuthenticityCheckProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView image) {
    // The observed slot count is handed straight to the library.
    super(_bindingComponent, _root, _localFieldCount);
    // The RelativeLayout root argument is not stored. Only image is exposed as a field.
    this.image = image;
  }

  public abstract void setViewModel(@Nullable ProductSubproductItemViewModel viewModel);

  /**
   * Null until the view model field has been assigned.
   */
  @Nullable
  public ProductSubproductItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemAuthenticityCheckProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuthenticityCheckProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuthenticityCheckProductBinding bind(@NonNull View view) {
    // The two-argument bind does the cast, so the result is valid only for a view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthenticityCheckProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three inflate/bind paths in this class use the same layout id. Changing it in one place
    // and not the others would mix layouts and fail the cast.
    return (ItemAuthenticityCheckProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_authenticity_check_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuthenticityCheckProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root has no parent layout params.
    return (ItemAuthenticityCheckProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_authenticity_check_product, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuthenticityCheckProductBinding bind(@NonNull View view, @Nullable Object component) {
    // With arguments (Object, View, int), this unqualified call resolves to the static bind
    // inherited from ViewDataBinding, not to the overloads of this class.
    return (ItemAuthenticityCheckProductBinding)bind(component, view, R.layout.item_authenticity_check_product);
  }
}
