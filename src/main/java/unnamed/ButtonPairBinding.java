/*
 * Exposes two image buttons and their two text labels from one inflated layout, together with the
 * ButtonViewModel that drives them. Each static inflate or bind overload ends in the data binding
 * library's inflateInternal or bind call with the same layout resource, so every entry point
 * yields a binding over the same view tree. Subclasses supply setViewModel, and getViewModel
 * returns whatever the bindable field currently holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton firstButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageButton secondButton;

    @NonNull
    public final TextView secondText;

    /**
     * Protected and not set by the constructor, so it is null until something assigns it;
     * getViewModel returns it as is.
     */
    @Bindable
    protected ButtonViewModel viewModel;

    /**
     * The four views are stored exactly as passed and are final, so they cannot be replaced after
     * construction; the argument order (buttons first, then texts) differs from the field order,
     * which callers must match.
     */
    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton firstButton, ImageButton secondButton, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(@Nullable ButtonViewModel viewModel);

    @Nullable
    public ButtonViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the library default component, which is null
        // unless one was registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component; with attachToRoot false
        // the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here or in the two-argument form; the cast is needed because
        // inflateInternal returns the general ViewDataBinding type for the layout id.
        return (ButtonPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_resources, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return (ButtonPairBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_resources, null, false, component);
    }

    public static ButtonPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonPairBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this same layout instead of inflating a new one, so
        // the view must come from that layout for the cast to hold.
        return (ButtonPairBinding)ViewDataBinding.bind(component, view, R.layout.item_market_customer_form_resources);
    }
}
