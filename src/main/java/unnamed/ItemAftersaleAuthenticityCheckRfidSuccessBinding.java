/*
 * Abstract binding for the RFID success check item: it exposes the card and image view and holds
 * the item view model that a subclass assigns through setViewModel. The inflate and bind overloads
 * all reach the library with one layout id. The shorter overloads fill in the default binding
 * component, and inflate(inflater) also supplies a null parent with no attach.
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

import com.bratemex.wms.aftersale.ui.check.RfidSuccessItemViewModel;

/**
 * Item binding that exposes the card and image view of the layout id used below. contentLayout is
 * not kept as a field.
 */
public abstract class ItemAftersaleAuthenticityCheckRfidSuccessBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    protected RfidSuccessItemViewModel viewModel;

    protected ItemAftersaleAuthenticityCheckRfidSuccessBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, CardView cardView, RelativeLayout contentLayout,
                                     ImageView imageView) {
        // The observed slot count is handed straight to the library.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    /**
     * Binds an existing view with the default binding component.
     */
    public static ItemAftersaleAuthenticityCheckRfidSuccessBinding bind(View view) {
        // The two-argument overload does the cast, so a view from another layout fails there, not
        // here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAftersaleAuthenticityCheckRfidSuccessBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from this layout. All overloads here share the
        // same id, so change them together.
        return (ItemAftersaleAuthenticityCheckRfidSuccessBinding)ViewDataBinding.bind(component, view, R.layout.item_aftersale_authenticity_check_rfid_success);
    }

    /**
     * When attachToRoot is false, root only supplies layout params.
     */
    public static ItemAftersaleAuthenticityCheckRfidSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This is the only short form that passes the caller's root and attach flag through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so no parent layout params apply.
     */
    public static ItemAftersaleAuthenticityCheckRfidSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAftersaleAuthenticityCheckRfidSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument is passed to the library as given; the short overloads supply the
        // default one.
        return (ItemAftersaleAuthenticityCheckRfidSuccessBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_aftersale_authenticity_check_rfid_success, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemAftersaleAuthenticityCheckRfidSuccessBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument overload with a null parent and attach false, so the caller
        // must add the returned root to a container itself.
        return (ItemAftersaleAuthenticityCheckRfidSuccessBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_aftersale_authenticity_check_rfid_success, null, false, component);
    }

    public abstract void setViewModel(RfidSuccessItemViewModel viewModel);

    /**
     * Null until setViewModel has assigned the field.
     */
    public RfidSuccessItemViewModel getViewModel() {
        return viewModel;
    }
}
