/*
 * Represents the batch in/out form screen as a nested toolbar binding plus a RecyclerView,
 * together with the MaterialInOutBatchFormViewModel bound to them. Each static factory either
 * inflates or binds the same fragment layout through ViewDataBinding, filling in DataBindingUtil's
 * default component when the caller does not pass one. Subclasses implement setViewModel, and
 * getViewModel returns the stored model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormViewModel;

public abstract class MaterialInOutBatchFormBinding extends ViewDataBinding {

    /**
     * A binding object in its own right rather than a plain view, so toolbar views are reached
     * through it, such as includedToolbar followed by a field of ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    /**
     * The list view inside the form layout; it is final and exposed for the screen code to
     * configure.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Starts out null; getViewModel hands back whatever has been assigned since.
     */
    @Bindable
    protected MaterialInOutBatchFormViewModel viewModel;

    /**
     * Receives the toolbar binding and the list, stores them unchanged and hands the root and
     * local field count to the base class.
     */
    protected MaterialInOutBatchFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding includedToolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MaterialInOutBatchFormViewModel viewModel);

    @Nullable
    public MaterialInOutBatchFormViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MaterialInOutBatchFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the form layout with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialInOutBatchFormBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through the parent and attach flag and adds the default component before
        // delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialInOutBatchFormBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End point of the parent-aware inflation; inflateInternal's general result is cast to
        // this form binding.
        return (MaterialInOutBatchFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_material_inout_batch_form, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MaterialInOutBatchFormBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (MaterialInOutBatchFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_material_inout_batch_form, null, false, component);
    }

    public static MaterialInOutBatchFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialInOutBatchFormBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Binds an existing view from the form layout rather than inflating a new one; the view
        // must come from that layout for the cast to hold.
        return (MaterialInOutBatchFormBinding)ViewDataBinding.bind(component, view, R.layout.fragment_whse_material_inout_batch_form);
    }
}
