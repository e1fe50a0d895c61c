/*
 * Exposes a card, an image and a TTextView from one inflated menu-item layout, and keeps the
 * MenuItemViewModel bound to them. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, using the
 * DataBindingUtil default component when the caller passes none. Subclasses implement
 * setViewModel; getViewModel just returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.tamsiree.rxui.view.loading.TTextView;

public abstract class CardTextViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as the library's TTextView rather than a plain TextView, so callers get that widget's
     * own methods directly.
     */
    @NonNull
    public final TTextView textView;

    /**
     * Not set in the constructor, so getViewModel returns null until a model is assigned.
     */
    @Bindable
    protected MenuItemViewModel viewModel;

    /**
     * Parameters arrive as image, card, text, which is not the field declaration order; each is
     * stored unchanged and cannot be reassigned afterwards.
     */
    protected CardTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, CardView cardView, TTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

    @Nullable
    public MenuItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CardTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, producing a detached view tree that the caller
        // must add to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root may be null, in which case attachToRoot has
        // nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Final step of the parent-aware inflation; the result is cast from ViewDataBinding for
        // the menu-item layout.
        return (CardTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_components_base_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CardTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters from a container are not
        // applied.
        return (CardTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_components_base_menu, null, false, component);
    }

    public static CardTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from the menu-item layout rather than creating a
        // new one.
        return (CardTextViewBinding)ViewDataBinding.bind(component, view, R.layout.item_components_base_menu);
    }
}
