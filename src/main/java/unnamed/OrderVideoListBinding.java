/*
 * Data binding for the order video list screen. It connects an OrderVideoListViewModel to a
 * pull-to-refresh list, an empty-state image, an upload button and an included toolbar layout.
 * Changes are recorded as bits in mDirtyFlags: 1 when the observed items list changes, 2 when the
 * included toolbar binding changes, 4 when a view model is set, and 8 from invalidateAll.
 * setViewModel and the list observer set bits and request a rebind. executeBindings then reads and
 * clears the bits to pick which views to update, and finally runs the toolbar binding's own
 * pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListItemViewModel;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderVideoListBinding extends OrderVideoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView3;
    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll replaces it with 8, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public OrderVideoListBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's six views into slots 0 to 5 of an array, which the private constructor
        // then casts to its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the items list and 1 for the included
        // toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 2, (FloatingActionButton) bindings[4], (ToolbarBinding) bindings[5], (RecyclerView) bindings[2], (TwinklingRefreshLayout) bindings[1]);

        this.fab.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.include);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so all views are filled on the
        // first executeBindings.
        this.invalidateAll();
    }

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included under root position 0, and its binding goes into slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Only fieldId 0 counts and sets bit 1. Returning true tells the base class that a rebind is
     * needed, and other ids return false.
     */
    private boolean onChangeViewModelObservableList(ObservableList<OrderVideoListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Changes in the included toolbar binding set bit 2, under the same fieldId 0 rule.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar binding also counts, even when this binding's own
        // flags are clear.
        if (this.include.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigning 8 replaces any other bits. Both the 13 and 12 masks in executeBindings
            // include 8, so every view is refreshed and the layout manager is set again.
            this.mDirtyFlags = 8L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the items list registered in executeBindings; 1 is handled as the
        // toolbar binding.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList<OrderVideoListItemViewModel>) object, fieldId);
            case 1:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        ObservableList<OrderVideoListItemViewModel> ViewModelObservableList = null;
        boolean viewModelObservableListIsEmpty = false;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets new bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarViewModel orderToolbar = null;
        OrderVideoListViewModel ViewModel = this.viewModel;
        ActionCommand OrderPickingCartInfoViewuploadGroupBuyingCartInfoOnAmountCommand = null;
        // Mask 13 = 1 | 4 | 8. The list and adapter are refreshed when the items list changed, a
        // view model was set, or everything was invalidated.
        long dirtyFlagsViewModel = dirtyFlags & 13L;
        ActionCommand uploadBuyingCartInfo = null;
        ActionCommand onLoadMoreCommand = null;
        if (dirtyFlagsViewModel != 0L) {
            if (ViewModel != null) {
                ViewModelObservableList = ViewModel.items;
                ViewModelItemBinding = ViewModel.itemBinding;
            }

            // Watches the current items list under local field 0, so later changes to it set bit
            // 1.
            this.updateRegistration(0, ViewModelObservableList);
            int idx_viewModelObservableListSize = 0;
            // A null list counts as size 0, so the empty-state image also shows when there is no
            // view model.
            idx_viewModelObservableListSize = ViewModelObservableList != null ? ViewModelObservableList.size() : 0;

            boolean viewModelObservableListSize0 = false;
            viewModelObservableListSize0 = idx_viewModelObservableListSize == 0;

            boolean viewModelObservableListSize01 = viewModelObservableListSize0;
            // Mask 12 = 4 | 8. The commands and the toolbar view model are re-read only on a new
            // view model or a full invalidation, not when only the list changed.
            if ((dirtyFlags & 12L) != 0L && ViewModel != null) {
                orderToolbar = ViewModel.toolbarViewModel;
                OrderPickingCartInfoViewuploadGroupBuyingCartInfoOnAmountCommand = ViewModel.refreshCommand;
                uploadBuyingCartInfo = ViewModel.uploadCommand;
                onLoadMoreCommand = ViewModel.loadmoreCommand;
            }

            viewModelObservableListIsEmpty = viewModelObservableListSize01;
        }

        // With a null view model, these calls receive null commands and a null toolbar view model.
        if ((dirtyFlags & 12L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fab, uploadBuyingCartInfo, false);
            this.include.setToolbarViewModel(orderToolbar);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, OrderPickingCartInfoViewuploadGroupBuyingCartInfoOnAmountCommand, onLoadMoreCommand);
        }

        if (dirtyFlagsViewModel != 0L) {
            // The image in slot 3 is visible only while the list is empty. For example, 3 items
            // give size 3, so the flag is false and the image is hidden.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelObservableListIsEmpty);
            // Rebinds the RecyclerView adapter to the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }

        // The layout manager is applied only on a full invalidation (bit 8), so setting a new view
        // model alone does not reapply it.
        if ((dirtyFlags & 8L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerview,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }

        // Runs the included toolbar binding's pending bindings right after this one's, which is
        // when its new toolbar view model reaches the views.
        executeBindingsOn(this.include);

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so callers can tell the
        // value was ignored.
        if (BR.viewModel == variableId) {

            this.setViewModel((OrderVideoListViewModel) variable);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(OrderVideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-read the list, the commands and the toolbar
            // view model from the new view model.
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
