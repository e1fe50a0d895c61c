/*
 * Holds the views of the item_whse_material_inout_batch_info_detail layout that callers reach
 * directly: two IconDotTextView rows and a title. It also holds a
 * MaterialInOutBatchInfoItemViewModel slot. Creation goes through the static inflate and bind
 * overloads. Each one defaults the component through DataBindingUtil when none is given, then ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout and casts the result
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoItemViewModel;

public abstract class MaterialInOutBatchItemBinding extends ViewDataBinding {

    @NonNull
    public final IconDotTextView topItem;

    @NonNull
    public final IconDotTextView bottomItem;

    @NonNull
    public final TextView titleText;

    /**
     * Stays null until the subclass's setViewModel assigns it.
     */
    protected MaterialInOutBatchInfoItemViewModel viewModel;

    /**
     * The three stored views are expected non-null, matching their NonNull annotations.
     */
    protected MaterialInOutBatchItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView rootView, IconDotTextView topItem,
        RelativeLayout contentLayout, IconDotTextView bottomItem, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.titleText = titleText;
    }

    /**
     * A subclass implements this and stores the value in viewModel.
     */
    public abstract void setViewModel(@Nullable MaterialInOutBatchInfoItemViewModel viewModel);

    @Nullable
    public MaterialInOutBatchInfoItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MaterialInOutBatchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialInOutBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaterialInOutBatchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // MaterialInOutBatchItemBinding.
        return (MaterialInOutBatchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_batch_info_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MaterialInOutBatchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the item view comes back detached, and the
        // caller attaches it.
        return (MaterialInOutBatchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_batch_info_detail, null, false, component);
    }

    public static MaterialInOutBatchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialInOutBatchItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view; it must come from
        // item_whse_material_inout_batch_info_detail or the cast fails.
        return (MaterialInOutBatchItemBinding) ViewDataBinding.bind(component, view, R.layout.item_whse_material_inout_batch_info_detail);
    }
}
