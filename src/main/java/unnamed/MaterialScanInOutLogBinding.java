/*
 * Data binding for the activity_whse_material_scan_in_out layout, exposing its floating action
 * button, toolbar binding, RecyclerView and Spinner. Callers get an instance from the static
 * inflate or bind factories, which delegate to ViewDataBinding and cast the result. They then hand
 * over the view model through the abstract setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.material.inoutlog.MaterialScanInOutLogViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class MaterialScanInOutLogBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    /**
     * Binding of the included toolbar, stored from the info argument.
     */
    public final ToolbarBinding infoView;

    public final RecyclerView recyclerView;

    public final Spinner spinner;

    protected MaterialScanInOutLogViewModel viewModel;

    /**
     * The base constructor records the binding component, root and local field count before the
     * views are stored.
     */
    protected MaterialScanInOutLogBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, ToolbarBinding info, TextView nameView, RecyclerView recyclerView, LinearLayout selectView, Spinner spinner, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.infoView = info;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    public static MaterialScanInOutLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialScanInOutLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialScanInOutLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MaterialScanInOutLogBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_whse_material_scan_in_out, root, attachToRoot, component);
    }

    @Deprecated
    public static MaterialScanInOutLogBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached for
        // the caller to place.
        return (MaterialScanInOutLogBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_whse_material_scan_in_out, null, false, component);
    }

    public static MaterialScanInOutLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialScanInOutLogBinding bind(View view, Object component) {
        // Binds a view that is already inflated, using the given component in place of the default
        // one.
        return (MaterialScanInOutLogBinding)ViewDataBinding.bind(component, view, R.layout.activity_whse_material_scan_in_out);
    }

    public abstract void setViewModel(MaterialScanInOutLogViewModel viewModel);

    /**
     * Null until the viewModel field is assigned.
     */
    public MaterialScanInOutLogViewModel getViewModel() {
        return viewModel;
    }
}
