/*
 * Binds the QR scanner screen. Its only data binding hands the view model's toolbarViewModel to
 * the included toolbar, while the fourteen views found by id are only mapped and passed to the
 * base constructor. setViewModel and the toolbar's change callback set dirty bits and request a
 * rebind, and executeBindings consumes those bits under the lock. The toolbar is invalidated,
 * given the lifecycle owner and executed together with this binding, so callers deal with this
 * binding only.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.ui.qr.ScanerQrViewModel;

/**
 * The scanner views and the toolbar binding are handed to the base constructor. This class adds
 * only the root layout and the dirty-flag logic.
 */
public class ActivityComponentsScanerQrBindingImpl extends ScanerQrBinding {

    /**
     * Describes the included toolbar layout for mapBindings. Slot 0 is the root view and slot 1
     * receives the toolbar's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 2 to 15 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 1 for a toolbar include change, 2 for a new view model and 4 for full
     * invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, kept here so its mapping tag can be cleared.
     */
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framing, 2);
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.scan_info_layout, 4);
        sViewsWithIds.put(R.id.slide_line, 5);
        sViewsWithIds.put(R.id.scan_result_view, 6);
        sViewsWithIds.put(R.id.tip_view, 7);
        sViewsWithIds.put(R.id.qr_album, 8);
        sViewsWithIds.put(R.id.main_framing, 9);
        sViewsWithIds.put(R.id.preview_frame, 10);
        sViewsWithIds.put(R.id.qr_close, 11);
        sViewsWithIds.put(R.id.flashlight, 12);
        sViewsWithIds.put(R.id.tip_below, 13);
        sViewsWithIds.put(R.id.tip, 14);
        sViewsWithIds.put(R.id.tip_above, 15);
    }


    public ActivityComponentsScanerQrBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must equal the IncludedLayouts size and exceed the highest slot used, which is
        // 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityComponentsScanerQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the toolbar include.
        super(bindingComponent, root, 1
                , (ImageView) bindings[12]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (SurfaceView) bindings[3]
                , (ImageView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ToolbarBinding) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
        );
        // Registers the toolbar as a child of this binding, so the toolbar's rebind requests go
        // through this one.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Slot 0, the toolbar include, is the only observed field. Any other slot returns false and
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 1. Any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        if(fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 4 alone already passes the 0x6 test in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives during the pass then sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean addEventProperty0 = false;
        ToolbarViewModel field_toolbarViewModel = null;
        // Read outside the lock. A view model set during the pass also sets bit 2 and requests a
        // rebind, so a later pass picks it up.
        final ScanerQrViewModel field_viewModel = this.mViewModel;
        // 0x6 means a new view model (2) or full invalidation (4). A toolbar-only change (1) skips
        // this and just runs the toolbar's pending bindings. A null view model hands the toolbar a
        // null model.
        if((dirtyFlags & 0x6L) != 0) {
            addEventProperty0 = (field_viewModel != null);
            if(addEventProperty0) {
                field_toolbarViewModel = field_viewModel.toolbarViewModel;
            }
        }

        // A toolbar-only change (bit 1) leaves the toolbar's view model as it is.
        if((dirtyFlags & 0x6L) != 0)
            toolbar.setToolbarViewModel(field_toolbarViewModel);

        // Runs even when nothing of this binding's own was dirty, so bit 1 alone still gets the
        // toolbar refreshed.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * The included toolbar follows the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel variable id is accepted. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean varSet = false;

        if (BR.viewModel == variableId) {
            this.setViewModel((ScanerQrViewModel) value);
            varSet = true;
        }
        return varSet;
    }

    /**
     * The model is stored before bit 2 is set, so the pass that bit triggers reads the new model.
     */
    @Override
    public void setViewModel(@Nullable ScanerQrViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The toolbar's pending work also counts, because executeBindings is what runs it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // 如果ToolbarBinding有待处理的属性
        if(this.toolbar.hasPendingBindings())
            return true;
        return false;
    }
}
