/*
 * Binds the image viewer layout activity_components_show_image to a ShowImageViewModel through
 * Android data binding. It exposes the image banner and a text view as final fields set at
 * construction. inflate builds the view tree from the layout, and bind attaches to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bratemex.wms.sys.ui.image.ShowImageViewModel;

public abstract class ShowImageBinding extends ViewDataBinding {
    public final BGABanner banner;

    public final TextView textView;

    /**
     * Null until a subclass stores a model through setViewModel.
     */
    protected ShowImageViewModel viewModel;

    /**
     * The toolbar argument is accepted but not stored, so only the banner and text view are
     * reachable as fields.
     */
    protected ShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BGABanner banner, TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.textView = textView;
    }

    public abstract void setViewModel(ShowImageViewModel viewModel);

    public ShowImageViewModel getViewModel() {
        return viewModel;
    }

    public static ShowImageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShowImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowImageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params; attachToRoot decides whether the view is also added to it.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_components_show_image, root, attachToRoot, component);
    }

    @Deprecated
    public static ShowImageBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the returned root view is detached.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_components_show_image, null, false, component);
    }

    public static ShowImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShowImageBinding bind(View view, Object component) {
        return (ShowImageBinding)bind(component, view, R.layout.activity_components_show_image);
    }
}
