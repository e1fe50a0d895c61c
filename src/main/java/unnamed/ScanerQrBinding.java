/*
 * Data binding for the activity_components_scaner_qr layout that keeps only the included toolbar
 * binding as a public field. The static inflate and bind factories build the concrete binding
 * through ViewDataBinding and cast it. The ScanerQrViewModel is supplied through the abstract
 * setViewModel and read back from mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.qr.ScanerQrViewModel;

public abstract class ScanerQrBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;

    protected ScanerQrViewModel mViewModel;

    /**
     * The base constructor records the binding component, root view and local field count; of the
     * views passed in, only toolbar is stored.
     */
    protected ScanerQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView flashlight, RelativeLayout framing, RelativeLayout mainFraming, SurfaceView preview, ImageView previewFrame, TextView tip, TextView tipAbove, ToolbarBinding toolbar, ImageView qrAlbum, LinearLayout tipBelow, LinearLayout tipView, ImageView close, RelativeLayout scanInfoLayout, ImageView scanResultView, ImageView slideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public static ScanerQrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScanerQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanerQrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When root is given and attachToRoot is true, the new view is added to root during
        // inflation.
        return (ScanerQrBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_components_scaner_qr, root, attachToRoot, component);
    }

    @Deprecated
    public static ScanerQrBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root view comes back detached.
        return (ScanerQrBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_components_scaner_qr, null, false, component);
    }

    public static ScanerQrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanerQrBinding bind(View view, Object component) {
        return (ScanerQrBinding)ViewDataBinding.bind(component, view, R.layout.activity_components_scaner_qr);
    }

    public abstract void setViewModel(ScanerQrViewModel viewModel);

    /**
     * Null until mViewModel is assigned.
     */
    public ScanerQrViewModel getViewModel() {
        return mViewModel;
    }
}
