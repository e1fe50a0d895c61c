/*
 * Binds the dealer list screen to DealerListViewModel: a search edit bound both ways to
 * searchName, a search button, a RecyclerView with an empty-state image, a refresh layout and an
 * included toolbar. Observable changes in slots 1 and 2 and setViewModel OR bits into dirtyFlags
 * under the lock and request a rebind. executeBindings clears the bits, rereads the parts whose
 * masks match, re-registers the list and query field, updates the views and then runs the toolbar
 * binding. queryKeyWatcher carries typed text back into the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.ui.dealer.DealerItemViewModel;
import com.bratemex.wms.sys.ui.dealer.DealerListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the dealer list screen. Dirty bits: 0x1 toolbar include, 0x2 dealer list, 0x4 query key,
 * 0x8 view model, 0x10 full refresh.
 */
public class FragmentSysDealerListBindingImpl extends DealerListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final LinearLayout rootLayout;
    private final ClearEditText searchEdit;
    private final Button searchButton;
    private final ImageView emptyImage;
    private long dirtyFlags = -1L;

    // Static initializer
    static {
        // Seven slots: 0 to 5 are tagged views and 6 is the toolbar include inside the root. No
        // views are looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{6},
                new int[]{R.layout.layout_toolbar});
        // Null means no views are looked up by id.
        VIEWS_WITH_IDS = null;
    }

    // Main constructor
    public FragmentSysDealerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 7 slots, and the private constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    // Private constructor initializing views and bindings
    private FragmentSysDealerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3,
                (ToolbarBinding) objects[6],
                (RecyclerView) objects[4],
                (TwinklingRefreshLayout) objects[3]);

        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.searchEdit = (ClearEditText) objects[1];
        this.searchEdit.setTag(null);
        this.searchButton = (Button) objects[2];
        this.searchButton.setTag(null);
        this.emptyImage = (ImageView) objects[5];
        this.emptyImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        this.setRootTag(view);
        // Replaces the initial -1 flags and schedules the first pass, which binds every section.
        this.invalidateAll();
    }

    // Check for pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Also true when only the toolbar has work pending.
        return this.includedBinding.hasPendingBindings() || false;
    }

    // Invalidate all bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every section mask. It is also the only bit that attaches the text
            // watcher and sets up the list layout and divider.
            this.dirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, and its pass runs at the end of executeBindings.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    // Handle data field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1, slot 1 (the list) to 0x2 and slot 2 (the query field) to 0x4.
        // Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelQueryKeyObservable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the toolbar binding, so both follow the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Bind data to UI
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock so changes made during this pass schedule another
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so every section in this pass sees the same model.
        DealerListViewModel dealerListViewModel = this.viewModel;
        ToolbarViewModel toolBarViewModel = null;
        String queryKeyText = null;
        ObservableList<DealerItemViewModel> facturerList = null;
        boolean isEmpty = false;
        ActionCommand onRefreshCommand = null;
        ActionCommand onLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding binding = null;

        // 0x1E is every bit except the include bit 0x1, whose toolbar is refreshed through
        // executeBindingsOn.
        if ((dirtyFlags & 0x1EL) != 0) {
            // 0x1A is bits 1, 3 and 4. For example, a list change sets 0x2: 0x2 & 0x1A ≠ 0, 0x2 &
            // 0x18 = 0 and 0x2 & 0x1C = 0, so only the list, adapter and empty image are
            // refreshed.
            if ((dirtyFlags & 0x1AL) != 0) {
                if (dealerListViewModel != null) {
                    binding = dealerListViewModel.itemBinding;
                    facturerList = dealerListViewModel.items;
                }
                // The list is registered before its size is read, so later list changes set 0x2
                // and update the empty image.
                updateRegistration(1, facturerList);

                // A null list counts as empty, so the empty image shows without a view model.
                isEmpty = (facturerList != null ? facturerList.size() : 0) == 0;
            }
            // 0x18 is bits 3 and 4. The commands and the toolbar model are plain fields, reread
            // only on a new view model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                if (dealerListViewModel != null) {
                    onRefreshCommand = dealerListViewModel.refreshCommand;
                    onLoadMoreCommand = dealerListViewModel.loadMoreCommand;
                    toolBarViewModel = dealerListViewModel.toolbarViewModel;
                }
            }
            // 0x1C is bits 2, 3 and 4: a query change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1CL) != 0) {
                ObservableField<String> queryKeyObservable = null;
                if (dealerListViewModel != null) {
                    queryKeyObservable = dealerListViewModel.searchName;
                }
                // Slot 2 now watches searchName, or nothing when it is null, so text set from code
                // comes back as bit 0x4.
                updateRegistration(2, queryKeyObservable);

                if (queryKeyObservable != null) {
                    queryKeyText = queryKeyObservable.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.includedBinding.setToolbarViewModel(toolBarViewModel);
            // The search button fires the same command as pull-to-refresh, so a search reloads
            // through the refresh path.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, onRefreshCommand, false);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            // Text stored by the watcher returns here. TextViewBindingAdapter.setText skips
            // content equal to what the edit already shows, so typing is not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, queryKeyText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once on a full refresh. It stays on the view across view model swaps and
            // reads the current view model each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.queryKeyWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // Adds the line decoration returned by LineManagers.horizontal(). It runs only under
            // 0x10, so it is added once per full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImage, isEmpty);
            // Both adapter inputs come from one read, so with no view model the item binding and
            // the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, binding, facturerList, null, null, null, null);
        }

        // The toolbar runs last, after setToolbarViewModel above.
        executeBindingsOn(this.includedBinding);
    }

    // Handle data binding changes
    @Override
    public boolean setVariable(int variableId, Object object) {
        if (BR.viewModel == variableId) {
            setViewModel((DealerListViewModel) object);
            return true;
        }
        // Any other variable id is not handled by this layout and returns false.
        return false;
    }

    // Set ViewModel for data binding
    @Override
    public void setViewModel(DealerListViewModel viewModel) {
        // Assigned outside the lock, before the bit is set, so the scheduled pass reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 matches every section except the full-refresh-only setup.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds only the 0x1A sections: the empty image and the adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<DealerItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the 0x1C section, which reads searchName and sets the edit text.
     */
    private boolean onChangeViewModelQueryKeyObservable(ObservableField<String> queryKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Initialized right after the super constructor returns, so it already exists when
     * invalidateAll in the constructor schedules the pass that attaches it.
     */
    private androidx.databinding.InverseBindingListener queryKeyWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies typed text into the current view model's query field. With no view model or
            // no field, the text lives only in the view.
            String queryKey = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            DealerListViewModel viewModel = FragmentSysDealerListBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> observableField = viewModel.searchName;
                if (observableField != null) {
                    // Setting the field marks bit 0x4 through slot 2. The next pass writes the
                    // same text back, and setText skips it because the content is unchanged.
                    observableField.set(queryKey);
                }
            }
        }
    };

}
