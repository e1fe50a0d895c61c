/*
 * Binds a list-item layout of two image buttons, an image and two text views to view fields of the
 * generated base class, with no expressions bound to them. The constructor maps the six views once
 * through mapBindings, hands five to the superclass and tags the root. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag, and the view model
 * is stored but never read here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.CustomerFormImageItemViewModel;

public class BusinessItemBindingImpl extends ItemMarketCustomerFormAnnexesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.remove, 1);
        sViewsWithIds.put(R.id.form_image, 2);
        sViewsWithIds.put(R.id.display_name, 3);
        sViewsWithIds.put(R.id.add, 4);
        sViewsWithIds.put(R.id.count, 5);
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BusinessItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five views registered by id above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private BusinessItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[5], (ImageButton) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the superclass is told zero local field ids, so there
        // is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomerFormImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomerFormImageItemViewModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // reads nothing from the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
