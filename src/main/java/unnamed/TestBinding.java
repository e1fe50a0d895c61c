/*
 * Data binding for a test activity layout holding a root LinearLayout, a FrameLayout and a
 * CanvasTranslate view. It binds no values: executeBindings only clears mDirtyFlags and
 * setViewModel only stores the TestViewModel. Its use is giving typed access to the two views that
 * have ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.TestViewModel;
import com.bratemex.wms.components.view.CanvasTranslate;

public class TestBinding extends TestActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding slots: item_root goes to slot 1, the FrameLayout, and design_canvas
     * to slot 2, the CanvasTranslate. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 2, which keeps
     * hasPendingBindings true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public TestBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's three views into slots 0 to 2 before the private constructor casts
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {

            this.setViewModel((TestViewModel) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(TestViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    private TestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which reports no change for any
        // field.
        super(bindingComponent, root, 0, (CanvasTranslate) bindings[2], (FrameLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_root, 1);
        sViewsWithIds.put(R.id.design_canvas, 2);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
