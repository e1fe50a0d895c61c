/*
 * Binds a view model's click command to an icon-dot view inside a linear root layout. The
 * constructor maps the two views and calls invalidateAll. setViewModel later sets its own bit and
 * asks for a rebind. executeBindings, called by the data-binding framework, then reads the command
 * and attaches it as the click handler. The dirtyFlags bits are the only shared state, and they
 * are read and written under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.ClickableViewModel;
import com.assistne.icondottextview.IconDotTextView;

public class IconDotTextBinding extends IconDotTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final IconDotTextView iconDotTextView;
    /**
     * Bit 0x1 means a new viewModel and bit 0x2 a full invalidate. The start value -1 is replaced
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IconDotTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IconDotTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, so nothing is registered for change events and
        // onFieldChange has no case to route.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconDotTextView = (IconDotTextView) bindings[1];
        this.iconDotTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // This assigns rather than ORs. 0x2 lies inside the 0x3 mask in executeBindings, so
            // the next pass rebinds the click handler.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClickableViewModel) variable);
        } else {
            // Any id other than viewModel is rejected with false, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClickableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
        // Copies and clears the flags under the lock. A setViewModel that runs during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bratemex.wms.components.ui.base.viewmodel.ClickableViewModel viewModel = this.viewModel;
        ActionCommand viewModelCommand = null;

        // viewModel.clickCommand is read only on these two bits. Reassigning it on the same viewModel
        // has no effect until setViewModel or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null viewModel the command stays null and is still handed to the adapter
            // below.
            if (viewModel != null) {
                // read viewModel.clickCommand
                viewModelCommand = viewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconDotTextView, viewModelCommand, false);
        }
    }
}
