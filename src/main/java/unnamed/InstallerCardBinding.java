/*
 * Binds the item_market_installer_sell_order_sub_product layout to a
 * SellOrderSubProductInstallItemViewModel and exposes its card and icon views to callers. The two
 * public inflate overloads and the one-argument bind fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.installer.SellOrderSubProductInstallItemViewModel;

public abstract class InstallerCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Starts null; the abstract setViewModel is where a generated subclass writes it, and
     * getViewModel only reads it.
     */
    protected SellOrderSubProductInstallItemViewModel viewModel;

    protected InstallerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, RelativeLayout root, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
    }

    /**
     * A subclass implements this and stores the value in viewModel.
     */
    public abstract void setViewModel(@Nullable SellOrderSubProductInstallItemViewModel viewModel);

    @Nullable
    public SellOrderSubProductInstallItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static InstallerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root as it is
        // created.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstallerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InstallerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fails with ClassCastException if the generated binding for the layout is not an
        // InstallerCardBinding.
        return (InstallerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order_sub_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InstallerCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent, so the layout params of the XML root are not resolved against any
        // container, and the view stays detached.
        return (InstallerCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order_sub_product, null, false, component);
    }

    public static InstallerCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallerCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree rather than inflating one; passing a view from another
        // layout makes the cast fail.
        return (InstallerCardBinding) ViewDataBinding.bind(component, view, R.layout.item_market_installer_sell_order_sub_product);
    }
}
