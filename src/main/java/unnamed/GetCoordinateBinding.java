/*
 * Binds a map-coordinate screen whose only data-driven piece is the toolbar view model passed to
 * an included white toolbar. The map view, search box, lists and labels are only handed to the
 * base class. setViewModel and invalidateAll set bits in mDirtyFlags, and executeBindings copies
 * the view model's toolbarViewModel into the include and then flushes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.ui.map.GetCoordinateViewModel;
import com.baidu.mapapi.map.MapView;

public class GetCoordinateBinding extends MapCoordinateBindingBase {

    /**
     * Nine slots: 0 is the root, 1 is the included white toolbar, and 2 to 8 are the views found
     * by the ids mapped below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"layout_white_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_white_toolbar
                });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.location_text, 2);
        VIEWS_WITH_IDS.put(R.id.search_edit, 3);
        VIEWS_WITH_IDS.put(R.id.search_layout, 4);
        VIEWS_WITH_IDS.put(R.id.map_view, 5);
        VIEWS_WITH_IDS.put(R.id.search_list, 6);
        VIEWS_WITH_IDS.put(R.id.poi_layout, 7);
        VIEWS_WITH_IDS.put(R.id.poi_list, 8);
    }

    // bit 0: toolbar include, bit 1: view model, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;

    public GetCoordinateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private GetCoordinateBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local observable (the include, id 0), followed by the views taken from their slots
        // in the order the base constructor expects.
        super(bindingComponent, root, 1
                , (MapView) bindings[5]
                , (EditText) bindings[3]
                , (WhiteToolbarBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (ListView) bindings[8]
                , (ListView) bindings[6]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.mToolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called after mRoot and the root tag are set, so the first pass starts from a full
        // invalidation.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, which falls inside mask 6, so the first pass applies the toolbar
            // view model.
            mDirtyFlags = 4L;
        }
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((WhiteToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(WhiteToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Toolbar changes set bit 0, which lies outside mask 6, so they cause only the
                    // executeBindingsOn flush at the end.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = null;
        GetCoordinateViewModel viewModel = this.viewModel;

        // Mask 6 is bits 1 and 2, meaning a new view model or a full invalidation; with a null
        // view model the toolbar receives null.
        if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 6) != 0) {
            this.mToolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        // Runs on every pass, so the include is flushed even when only its own bit was set.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is recognised; other ids return false.
            setViewModel((GetCoordinateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GetCoordinateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is ORed in, so bits already pending stay set until the requested pass clears
            // them.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
