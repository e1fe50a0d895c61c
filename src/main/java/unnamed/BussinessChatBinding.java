/*
 * Binds the after-sale chat list item layout item_aftersale_bussiness_chat_list to a
 * BussinessChatItemViewModel through Android data binding. inflate builds a new view tree from
 * that layout, and bind attaches to a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component, and a concrete subclass supplies
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BussinessChatBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a model, and getViewModel returns it as is.
     */
    protected com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatItemViewModel viewModel;

    protected BussinessChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(
            com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatItemViewModel viewModel);

    public com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatItemViewModel getViewModel() {
        return viewModel;
    }

    public static BussinessChatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Giving root lets the layout use its parent's layout params; attachToRoot decides whether
        // the new view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BussinessChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BussinessChatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_aftersale_bussiness_chat_list, root, attachToRoot, component);
    }

    @Deprecated
    public static BussinessChatBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the returned root view is detached and the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_aftersale_bussiness_chat_list, null, false, component);
    }

    public static BussinessChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BussinessChatBinding bind(View view, Object component) {
        return (BussinessChatBinding)bind(component, view, R.layout.item_aftersale_bussiness_chat_list);
    }
}
