/*
 * Binds an installer order remark list: a refresh layout wrapping a RecyclerView of remark items,
 * an empty-state image, a floating action button and an included toolbar, all fed from one
 * OrderRemarkListViewModel. setViewModel marks bit 4, item list mutations on local field 0 mark
 * bit 1, and toolbar changes on local field 1 mark bit 2. executeBindings takes and clears those
 * bits under the lock and reads the view model once. It then uses masks 0xd, 0xc and 0x8 to choose
 * which of the list, empty view, commands and layout manager to rebind, and finally flushes the
 * toolbar's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.installer.remark.OrderRemarkItemViewModel;
import com.bratemex.wms.market.ui.installer.remark.OrderRemarkListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMarketInstallerSellOrderRemarkListBindingImpl extends OrderRemarkListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 1 for list contents, 2 for the toolbar include, 4 for a new view model and 8
     * for full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView emptyView;

    static {
        // Six slots: 0 is the root, 1 the refresh layout, 2 the RecyclerView, 3 the empty image, 4
        // the fab and 5 the toolbar include placed in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 5 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = null;
    }


    public ActivityMarketInstallerSellOrderRemarkListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 passed to mapBindings must cover slot 5, the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMarketInstallerSellOrderRemarkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the item list and 1 is the toolbar include,
        // matching onFieldChange.
        super(bindingComponent, root, 2
                , (FloatingActionButton) bindings[4]
                , (ToolbarBinding) bindings[5]
                , (RecyclerView) bindings[2]
                , (TwinklingRefreshLayout) bindings[1]
        );
        this.fab.setTag(null);
        // Registers the toolbar as a child of this binding, so the toolbar's rebind requests go
        // through this one.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.emptyView = ((ImageView) bindings[3]);
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // The setTag(null) calls clear the tags used to map each view, and setRootTag then links
        // the root view back to this binding.
        setRootTag(root);
        // Also invalidates the toolbar and requests the first binding pass.
        this.invalidateAll();
    }


    private boolean onChangeViewModelObservableList(ObservableList<OrderRemarkItemViewModel> observableList, int fieldId) {
        // Only field id 0 marks the list; other ids return false and schedule nothing.
        if(fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // Bit 2 is tested by no mask in executeBindings, so its only effect is the toolbar's own
        // rebind at the end of the pass.
        if(fieldId != 0)
            return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, since it passes both the 0xd and the 0xc tests.
            this.mDirtyFlags = 8L;
        }
        // Also fully invalidates the toolbar, so its executeBindingsOn call at the end of this
        // pass rebinds it completely.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the whole pass works from a single instance.
        OrderRemarkListViewModel field_viewModel = this.mViewModel;
        //导致集合变更的类变量
        ObservableList<OrderRemarkItemViewModel> field_viewModelObservableList = null;
        ItemBinding<OrderRemarkItemViewModel> field_viewModelItemViewBinding = null;
        boolean viewModelObservableListEmpty = false;

        // True when a view model is present; it gates every read of the view model's fields below.
        boolean addEventProperty0 = false;

        ToolbarViewModel field_viewModel_toolbarViewModel = null;
        ActionCommand field_viewModel_fabClickCommand = null;
        ActionCommand field_viewModel_loadMoreCommand = null;
        // 0xd means the list changed (1), a new view model (4) or full invalidation (8). For
        // example, an insertion sets only 0x1, so the empty view and adapter refresh. Because 0x1
        // & 0xc is 0, the fab, toolbar and refresh commands are left alone.
        if((dirtyFlags & 0xdL) != 0) {

            addEventProperty0 = (field_viewModel != null);
            if (addEventProperty0) {
                field_viewModelObservableList = field_viewModel.items;
                field_viewModelItemViewBinding = field_viewModel.itemBinding;
            }

            // Moves the list listener onto the current list. A null list drops the old
            // registration, so the old list's changes stop setting bit 1.
            updateRegistration(0, field_viewModelObservableList);

            // A null list counts as size 0, so the empty view shows whenever there is no view
            // model.
            viewModelObservableListEmpty = (field_viewModelObservableList != null ?
                    field_viewModelObservableList.size()
                    : 0) == 0;

            // For example, a new view model holding three remarks sets bit 4. Both 4 & 0xd and 4 &
            // 0xc are nonzero, the list size of 3 makes the empty flag false, and the commands are
            // read. Clearing the list later sets only bit 1, so the size becomes 0 and the empty
            // view shows, while the commands stay as bound.
            if ((dirtyFlags & 0xcL) != 0 && addEventProperty0) {
                field_viewModel_toolbarViewModel = field_viewModel.toolbarViewModel;
                // The fab's click command is taken from the view model's dialogCommand field.
                field_viewModel_fabClickCommand = field_viewModel.dialogCommand;
                field_viewModel_loadMoreCommand = field_viewModel.loadmoreCommand;
            }
        }

        final ToolbarViewModel field_viewModel_toolbarViewModel_final = field_viewModel_toolbarViewModel;

        final ActionCommand field_viewModel_loadMoreCommand_final = field_viewModel_loadMoreCommand;
        // The commands and toolbar model are rebound only for a new view model or full
        // invalidation. A list-only change never reaches here with null values.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fab, field_viewModel_fabClickCommand, false);
            this.toolbar.setToolbarViewModel(field_viewModel_toolbarViewModel_final);

            // The second argument is passed as null, and only the load-more command comes from the
            // view model.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, field_viewModel_loadMoreCommand_final);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The empty image's visibility follows the empty flag computed above, which is true
            // for an empty list and for a missing view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyView, viewModelObservableListEmpty);

            // With no view model, both the item binding and the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, field_viewModelItemViewBinding, field_viewModelObservableList, null, null, null, null);
        }

        // The layout manager is set only on full invalidation, not on each list or view model
        // change.
        if((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        // 执行toolbar的挂起绑定
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the list, unlike the screen binding where slot 0 is the toolbar.
            case 0 : return onChangeViewModelObservableList((ObservableList<OrderRemarkItemViewModel>) object, fieldId);
            case 1 : return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        // Any other local field id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Any other id returns false and leaves the view model unchanged.
        if(BR.viewModel == variableId) {
            setViewModel((OrderRemarkListViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderRemarkListViewModel viewModel) {
        // The field is written before the dirty bit and the rebind request, so the scheduled pass
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The toolbar's pending work counts too, because executeBindings runs it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This check runs outside the lock, after this binding's own flags.
        if(this.toolbar.hasPendingBindings())
            return true;
        return false;
    }
}
