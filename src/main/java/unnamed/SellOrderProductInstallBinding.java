/*
 * Gives typed access to the layout for a product in a sell order on the installer screen: the
 * included toolbar binding, a RecyclerView, two text views and a product image, plus the view
 * model bound to the layout. The static factories either inflate the layout or bind a view that is
 * already inflated. The overloads without a component pass the data binding library's default
 * component to the deprecated overloads that take one. getViewModel returns mViewModel, which is
 * null unless a subclass has assigned it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.market.ui.installer.SellOrderProductInstallViewModel;

public abstract class SellOrderProductInstallBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, so the toolbar's own views are reached
     * through it.
     */
    @NonNull public final ToolbarBinding includedBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tipText;
    @NonNull public final TextView priceText;
    @NonNull public final ImageView productImage;

    @Nullable protected SellOrderProductInstallViewModel mViewModel;

    protected SellOrderProductInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includedBar, ImageView iconImage, RecyclerView recyclerView, TextView tipText,
            TextView priceText, ImageView productImage) {
        // The superclass is initialized first with the binding component, the root view and the
        // count of observed local fields, and the view references are stored after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
        this.priceText = priceText;
        this.productImage = productImage;
    }

    @NonNull
    public static SellOrderProductInstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the library's default binding component.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellOrderProductInstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast is needed because inflateInternal returns the general ViewDataBinding. root
      // serves as the parent, and the layout is added to it only when attachToRoot is true.
      return (SellOrderProductInstallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_product, root, attachToRoot, component);
    }

    @NonNull
    public static SellOrderProductInstallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellOrderProductInstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a parent itself.
      return (SellOrderProductInstallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_product, null, false, component);
    }

    @Nullable
    public static SellOrderProductInstallBinding bind(View view) {
      // Delegates with the library's default binding component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SellOrderProductInstallBinding bind(View view, Object component) {
      // Casts the general binding for this layout to this type. The result is declared nullable,
      // so callers should check it before using the views.
      return (SellOrderProductInstallBinding)ViewDataBinding.bind(component, view, R.layout.activity_market_installer_sell_order_product);
    }

    /**
     * Subclasses store the model in mViewModel and refresh bindings.
     */
    public abstract void setViewModel(@Nullable SellOrderProductInstallViewModel viewModel);

    @Nullable
    public SellOrderProductInstallViewModel getViewModel() {
      // Returns whatever a subclass stored in mViewModel, or null if nothing has been stored.
      return mViewModel;
    }
}
