/*
 * Data binding for a layout whose only bound view is the root RelativeLayout. It keeps a bitmask
 * of pending changes under the object's lock: setViewModel sets one bit and invalidateAll sets
 * another. When executeBindings runs, it reads the view model's addCommand and attaches it as the
 * root's click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableRowBinding extends ItemMarketCustomerFormImageChooseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final RelativeLayout container;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; 0x1 marks a new view model and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;

    public ClickableRowBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a single slot; the root RelativeLayout lands in index 0, which the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x2, which still falls inside
            // the 0x3 mask tested in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddImageItemViewModel viewModel = this.viewModel;
        ActionCommand viewModelCommand = null;

        // 0x3 is the view-model bit or the invalidate bit; after setViewModel the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemClickCommand
                viewModelCommand = viewModel.addCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, viewModelCommand stays null and null is what gets attached.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, viewModelCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddImageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field notifications never mark this binding
        // dirty.
        return false;
    }

    private ClickableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
