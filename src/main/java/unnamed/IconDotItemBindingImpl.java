/*
 * Wires the click of an IconDotTextView inside a LinearLayout to the clickCommand of a
 * ClickableViewModel. Nothing is observed, so a rebind comes only from setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2). executeBindings then reads clickCommand once and hands it to the
 * mvvmhabit click adapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.components.ui.base.viewmodel.ClickableViewModel;

public class IconDotItemBindingImpl extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; only the two tagged views are mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerLayout;
    private final IconDotTextView iconText;

    // bit 0: view model changed, bit 1: full rebind
    private  long mDirtyFlags = -1L;

    public IconDotItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the icon text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IconDotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconText = (IconDotTextView) bindings[1];
        this.iconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClickableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ClickableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel racing with this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        ActionCommand viewModelClickCommand = null;
        ClickableViewModel viewModel = this.viewModel;

        // clickCommand is a plain field, not an observable, so replacing it on the same view model
        // takes effect only after the next setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A missing view model passes a null command to the adapter.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconText, viewModelClickCommand, false);
        }
    }
}
