/*
 * Exposes two text views, one for a code and one for a name, from the dialog layout used to add a
 * detail line to the batch in/out form, together with its
 * MaterialInOutBatchFormAddDetailDialogViewModel. Static inflate and bind overloads resolve the
 * DataBindingUtil default component when none is given and then call ViewDataBinding with the same
 * dialog layout resource. Subclasses provide setViewModel; getViewModel reads the bindable field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormAddDetailDialogViewModel;

public abstract class MaterialInOutBatchFormAddDetailDialogBinding extends ViewDataBinding {

    /**
     * Final reference to the code label; the binding exposes it for direct access, but it cannot
     * be replaced.
     */
    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    /**
     * The constructor leaves this field null; it only becomes non-null once a model is assigned.
     */
    @Bindable
    protected MaterialInOutBatchFormAddDetailDialogViewModel viewModel;

    /**
     * Stores both labels in the order code then name, matching their declaration order, and passes
     * the root and local field count to the base class.
     */
    protected MaterialInOutBatchFormAddDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView codeText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.nameText = nameText;
    }

    public abstract void setViewModel(
            @Nullable MaterialInOutBatchFormAddDetailDialogViewModel viewModel);

    @Nullable
    public MaterialInOutBatchFormAddDetailDialogViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MaterialInOutBatchFormAddDetailDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortest entry point: default component, no parent, so the dialog content is built
        // detached and ready to be set as the dialog's view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialInOutBatchFormAddDetailDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialInOutBatchFormAddDetailDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every parent-aware inflate reaches this call; the cast narrows the library's
        // ViewDataBinding result for the dialog layout.
        return (MaterialInOutBatchFormAddDetailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whse_material_inout_batch_form_add_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MaterialInOutBatchFormAddDetailDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no container layout parameters
        // are applied to the root.
        return (MaterialInOutBatchFormAddDetailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whse_material_inout_batch_form_add_detail, null, false, component);
    }

    public static MaterialInOutBatchFormAddDetailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialInOutBatchFormAddDetailDialogBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        // Attaches this binding type to a view already inflated from the dialog layout instead of
        // inflating again.
        return (MaterialInOutBatchFormAddDetailDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_whse_material_inout_batch_form_add_detail);
    }
}
