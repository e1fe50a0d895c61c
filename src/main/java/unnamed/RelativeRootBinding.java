/*
 * Binds a view model to a single RelativeLayout root so that tapping the layout runs the view
 * model's add command. Setting the view model or invalidating records a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * applies the click handler. The view model field itself is held by the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class RelativeRootBinding extends ItemMarketCustomerFormResourceChooseBinding {

    /**
     * Root view taken from slot 0 of the mapped bindings; it is the only view this binding
     * updates.
     */
    private final RelativeLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }
    // Dirty bits: 0x1 viewModel, 0x2 full rebind
    private long dirtyFlags = -1L;

    public RelativeRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps one view slot with no included layouts and no id lookups, so the bindings array
        // holds just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private RelativeRootBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so that the first pass applies the click handler even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-rebind bit alone already makes
                // executeBindings redo all its work.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddImageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Copies and clears the bits in one locked step, so a change recorded while bindings
            // run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCommand viewModelAddCommand = null;
        AddImageItemViewModel viewModel = this.viewModel;

        // Both bits lead to the same work. addCommand is reread only when the view model is set
        // or on a full rebind, so replacing it on the same view model is not picked up.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.addCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the command stays null and is passed to the click adapter as it
            // is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelAddCommand, false);
        }
    }
}
