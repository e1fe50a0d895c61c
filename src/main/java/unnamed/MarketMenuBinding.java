/*
 * Binds a menu screen to its MarketMenuViewMoel: a two-column grid RecyclerView fed from menuItems
 * and itemBinding, plus an included toolbar that receives toolbarViewModel. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views they touch. Bit 0x1 means menuItems changed, 0x2
 * the toolbar include changed, 0x4 a new view model was set, and 0x8 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.menu.MarketMenuViewMoel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MarketMenuBinding extends MarketMenuBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;
    /**
     * Read and written only inside synchronized(this), so a bit set while a rebind runs is kept
     * for the next pass.
     */
    private long dirtyFlags;

    public MarketMenuBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects 3 views: the root at index 0, the RecyclerView at 1 and the toolbar
        // include at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, MarketMenuBinding.sIncludes, MarketMenuBinding.sViewsWithIds));
    }

    private MarketMenuBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 2 observed slots are slot 0 for the menuItems list and slot 1 for the toolbar
        // include, matching the cases in onFieldChange.
        super(bindingComponent, view, 2, (ToolbarBinding)array[2]);
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView)array[1];
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 above with 0x8, so the first pass sets the grid, the adapter and the
        // toolbar model.
        this.invalidateAll();
    }

    /**
     * Only property id 0, a whole-object change, sets bit 0x2, and that bit only makes the final
     * toolbar pass run.
     */
    private boolean onChangeInclude(final ToolbarBinding include, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Bit 0x1 lies inside the 0xD mask, so the adapter is reset, but outside 0xC, so the toolbar
     * model is left alone.
     */
    private boolean onChangeViewModelObservableList(final ObservableList<MenuItemViewModel> list, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MarketMenuViewMoel viewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        // Example: after setViewModel dirtyFlags is 0x4, so listFlags is 0x4 and the list is
        // re-registered and the adapter reset, while the 0x8 grid step is skipped.
        final long listFlags = dirtyFlags & 0xDL;
        ObservableList<MenuItemViewModel> menuItems;
        ItemBinding<MenuItemViewModel> itemBinding;
        if (listFlags != 0x0L) {
            if (viewModel != null) {
                menuItems = viewModel.menuItems;
                itemBinding = viewModel.itemBinding;
            }
            else {
                menuItems = null;
                itemBinding = null;
            }
            // Moves slot 0's listener to the list the current view model holds, or drops it when
            // that list is null.
            this.updateRegistration(0, menuItems);
            if ((dirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        else {
            itemBinding = null;
            menuItems = null;
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.includeToolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if (listFlags != 0x0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, menuItems, null, null, null, null);
        }
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeInclude((ToolbarBinding)o, n2);
            }
            case 0: {
                return this.onChangeViewModelObservableList((ObservableList)o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any id other than 2 returns false, so the caller knows the value was not taken.
        if (2 == n) {
            this.setViewModel((MarketMenuViewMoel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final MarketMenuViewMoel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include lands at view index 2, the slot the constructor casts to ToolbarBinding.
        MarketMenuBinding.sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 2 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = null;
    }
}
