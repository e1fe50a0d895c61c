/*
 * Gives typed access to the views of the item_sys_dealer layout and to the DealerItemViewModel
 * they display. Callers either inflate the layout through the static inflate overloads or wrap an
 * already inflated view with bind. Both paths hand this layout id to the data binding library and
 * cast the result to this type. The six view fields are filled once in the constructor, and the
 * concrete subclass supplies setViewModel, whose model getViewModel later returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.sys.ui.dealer.DealerItemViewModel;

public abstract class DealerBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;

    protected DealerItemViewModel viewModel;

    /**
     * _localFieldCount passes to ViewDataBinding unchanged, and the view references are final, so
     * they cannot be swapped after construction.
     */
    protected DealerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, RelativeLayout container, TextView titleText, TextView subtitleText, TextView statusText, TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }

    public static DealerBinding bind(@NonNull View view) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealerBinding bind(@NonNull View view, Object component) {
        // The cast throws ClassCastException when the binding built for this view is not a
        // DealerBinding.
        return (DealerBinding)ViewDataBinding.bind(component, view, R.layout.item_sys_dealer);
    }

    public static DealerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DealerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_dealer, root, attachToRoot, component);
    }

    public static DealerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealerBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated root is not attached and its XML layout parameters are not
        // resolved against a container, so the caller must add it itself.
        return (DealerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_dealer, null, false, component);
    }

    public abstract void setViewModel(@Nullable DealerItemViewModel viewModel);

    @Nullable
    public DealerItemViewModel getViewModel() {
        // Null until a model is stored, because the field has no initializer.
        return this.viewModel;
    }
}
