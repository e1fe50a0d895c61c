/*
 * Binds the NFC tag rewrite screen, whose only bound content is the toolbar include. The include
 * receives NfcTagRewriteViewModel.toolbarViewModel. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * and when bit 2 or 4 is set it hands the toolbar model to the include. It then always runs the
 * include's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.ui.rewrite.NfcTagRewriteViewModel;

/**
 * Binding for the NFC tag rewrite screen: a root LinearLayout holding only the layout_toolbar
 * include, fed from the view model's toolbarViewModel.
 */
public class ActivityMarketNfcTagRewriteBindingImpl extends NfcTagRewriteBinding {
    /**
     * Filled once in the static block below. sViewsWithIds stays null because no view is found by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    // 1: toolbar include, 2: view model, 4: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Two bound views: 0 is the root and 1 is the toolbar include inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects the two tagged views into an array indexed by slot. The private
     * constructor casts slot 1 to the toolbar binding.
     */
    public ActivityMarketNfcTagRewriteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityMarketNfcTagRewriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the toolbar include.
        super(bindingComponent, root, 1,
                (ToolbarBinding) bindings[1]
        );
        // Marking the include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.toolbar);
        this.mRoot = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is mapped.
        this.mRoot.setTag(null);
        this.setRootTag(root);

        // Sets only the invalidate-all bit so the first pass binds the toolbar model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 4 is in the only mask tested, so earlier bits would
            // add nothing.
            this.mDirtyFlags = 4L;
        }

        // The include is reset as well. Its work runs at the end of the next pass.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending here.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches notifyPropertyChanged(BR.viewModel) in setViewModel; any other id is reported as not
        // set.
        if(BR.viewModel == variableId) {
            // A value of another type makes the cast throw ClassCastException. Null is accepted
            // and clears the toolbar model on the next pass.
            setViewModel(((NfcTagRewriteViewModel) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NfcTagRewriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass read toolbarViewModel from the new view model.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is known here. Any other id reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ToolbarBinding object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 1 is in no mask below. It only marks this binding pending, and the
                    // toolbar's own pass does the work.
                    this.mDirtyFlags |= 1L;

                    return true;
                }
            default:

                return false;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are cleared under the lock, so bits set during this pass cause a later
            // pass.
            this.mDirtyFlags = 0L;
        }

        ToolbarViewModel toolbarViewModel = null;
        NfcTagRewriteViewModel viewModel = this.viewModel;

        // 6 = 2|4: the view model was replaced or everything was invalidated. With a null view
        // model the toolbar gets null.
        long toolbarDirtyFlags = dirtyFlags & 6L;
        if(toolbarDirtyFlags != 0L) {
            if(viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        // Example: setViewModel sets 2, and 2 & 6 is nonzero, so the include gets the new toolbar
        // model. A toolbar change alone sets 1, and 1 & 6 is 0, so this step is skipped.
        if(toolbarDirtyFlags != 0L) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }

        // Runs after setToolbarViewModel so the include binds the new model in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
