/*
 * Binds the warehouse product NFC scan in/out log screen, activity_whse_product_scan_nfc_in_out,
 * to a ProductScanNfcInOutLogViewModel through Android data binding. The floating button, the
 * toolbar include, the log list and the spinner are exposed as final fields set at construction.
 * inflate creates the view tree from the layout, and bind attaches to an existing one. Overloads
 * without a component use DataBindingUtil's default component, and a concrete subclass implements
 * setViewModel.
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

import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanNfcInOutLogViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ProductScanNfcInOutLogBinding extends ViewDataBinding {
    public final FloatingActionButton fab;

    /**
     * Binding of the included toolbar layout, so its views are reached through this nested object.
     */
    public final ToolbarBinding includedBinding;

    public final RecyclerView recyclerView;

    /**
     * Spinner from the layout, kept so the screen can read or change the selected entry directly.
     */
    public final Spinner spinner;

    /**
     * Null until a subclass stores a model, and getViewModel returns it as is.
     */
    protected ProductScanNfcInOutLogViewModel viewModel;

    /**
     * The text view, linear layout and refresh layout arguments are accepted here but not stored
     * as fields, so callers reach only the four views below.
     */
    protected ProductScanNfcInOutLogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FloatingActionButton fab, ToolbarBinding includedBinding,
        TextView tAdd, RecyclerView recyclerView, LinearLayout llAdd, Spinner spinner,
        TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    public abstract void setViewModel(ProductScanNfcInOutLogViewModel viewModel);

    public ProductScanNfcInOutLogViewModel getViewModel() {
        return viewModel;
    }

    public static ProductScanNfcInOutLogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductScanNfcInOutLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductScanNfcInOutLogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params; attachToRoot decides whether the view is also added to it.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_whse_product_scan_nfc_in_out, root, attachToRoot, component);
    }

    @Deprecated
    public static ProductScanNfcInOutLogBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the returned root is detached and the caller adds it.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_whse_product_scan_nfc_in_out, null, false, component);
    }

    public static ProductScanNfcInOutLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductScanNfcInOutLogBinding bind(View view,
        Object component) {
        return (ProductScanNfcInOutLogBinding)bind(component, view, R.layout.activity_whse_product_scan_nfc_in_out);
    }
}
