/*
 * Data binding for the fragment_sys_about layout: the static inflate and bind factories produce
 * the concrete binding through ViewDataBinding and cast it to this class. Its public fields give
 * direct access to the toolbar binding, the image view and the text view. The view model goes in
 * through the abstract setViewModel, while getViewModel only reads the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.sys.ui.about.AboutViewModel;

/**
 * Binding that exposes the toolbar, the QR code image and the privacy policy link of the layout id used below.
 */
public abstract class AboutBinding extends ViewDataBinding {

    public final ToolbarBinding infoView;

    public final ImageView qrCodeView;

    public final TextView privacyPolicyView;

    protected AboutViewModel viewModel;

    /**
     * The base constructor records the binding component, root view and local field count; the
     * logoView argument becomes qrCodeView.
     */
    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, ImageView logoView, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = toolbar;
        this.qrCodeView = logoView;
        // The id-only text view is the privacy policy link.
        this.privacyPolicyView = version;
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AboutBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_about, root, attachToRoot, component);
    }

    @Deprecated
    public static AboutBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root comes back detached
        // and the caller must add it to a container.
        return (AboutBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_about, null, false, component);
    }

    public static AboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding bind(View view, Object component) {
        return (AboutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sys_about);
    }

    public abstract void setViewModel(AboutViewModel viewModel);

    /**
     * Returns null until the viewModel field has been assigned.
     */
    public AboutViewModel getViewModel() {
        return viewModel;
    }
}
