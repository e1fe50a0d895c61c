/*
 * Binds a searchable, refreshable list screen to a ProductInOutBatchListViewModel. The screen has
 * an included toolbar layout, two label-and-spinner filters for type and department, a
 * batch-number search field written back to the view model, a search button, a pull-to-refresh
 * list, and an image shown when the list is empty. Each observed field or list sets one bit in
 * mDirtyFlags through onFieldChange; setViewModel sets 0x200 and invalidateAll sets 0x400.
 * executeBindings takes those bits, reads only the view model values whose mask matches, then
 * pushes them into the views. Pending state, invalidation, the lifecycle owner and each binding
 * pass are forwarded to the included toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListItemViewModel;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ProductInOutBatchBinding extends ProductInOutBatchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final TextView labelView;
    private final Spinner typeSpinner;
    private final TextView deptLabelView;
    private final Spinner deptSpinner;
    private final Button searchButton;
    private final ImageView emptyImage;
    /**
     * Bits: 0x1 dept label, 0x2 included toolbar, 0x4 dept options, 0x8 batch number, 0x10 items,
     * 0x20 type label, 0x40 dept id, 0x80 type options, 0x100 type id, 0x200 new view model, 0x400
     * full invalidation. It starts at -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The reverse direction of the batch-number binding: each text change in searchEdit is copied
     * into viewModel.batchNr. It is attached only once, in the 0x400 block of executeBindings.
     */
    private androidx.databinding.InverseBindingListener editTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            ProductInOutBatchListViewModel viewModel = ProductInOutBatchBinding.this.viewModel;
            // With no view model or no batchNr field, the typed text is not stored anywhere.
            if (viewModel != null) {
                ObservableField<String> ViewModelBatchNrQuery = viewModel.batchNr;
                if (ViewModelBatchNrQuery != null) {
                    // Setting the field fires slot 3 (0x8), so the next pass writes this same text
                    // back into searchEdit.
                    ViewModelBatchNrQuery.set(temp);
                }
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, includes the toolbar layout, and its binding lands in slot 10 of the
        // 12-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tab layout has an id but no expressions, so it is only mapped to slot 11.
        sViewsWithIds.put(com.bratemex.wms.whse.R.id.tabLayout, 11);
    }

    public ProductInOutBatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: indices 0 to 9 come from the layout, 10 is the included toolbar and 11 the tab
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since its bindings run inside this binding's
        // pass.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400. It is part of every mask that reads view model values, and it is the
            // only bit that opens the block attaching the text watcher and layout manager.
            mDirtyFlags = 1024;
        }
        // Cascades to the toolbar so that it also rebinds fully.
        includedBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ProductInOutBatchListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is read only under mask 0x610, which drives the list adapter and the empty
                // image.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInoutDeptIdQueryLabel(ObservableField<String> ViewModelInoutDeptIdQueryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 refreshes only the department label (mask 0x601).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in no mask of executeBindings, so a toolbar change only triggers a pass
                // whose visible effect is the closing executeBindingsOn call.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInOutDeptList(androidx.databinding.ObservableList<KeyValueItem> ViewModelInOutDeptList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A new options list rebinds the department spinner (mask 0x644) together with its
                // selected id.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBatchNrQuery(ObservableField<String> ViewModelBatchNrQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 re-applies batchNr to searchEdit through mask 0x608.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInoutTypeIdQueryLabel(ObservableField<String> ViewModelInoutTypeIdQueryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 refreshes only the type label (mask 0x620).
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInoutDeptIdQuery(ObservableField<String> ViewModelInoutDeptIdQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The selected department id shares mask 0x644 with the options, so the spinner
                // always gets both together.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInOutTypeList(androidx.databinding.ObservableList<KeyValueItem> ViewModelInOutTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Type options and the selected type id (0x100) share mask 0x780, which rebinds
                // the type spinner.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInoutTypeIdQuery(ObservableField<String> ViewModelInoutTypeIdQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the slot number passed to updateRegistration in executeBindings. Only field id
     * 0 sets a bit, and returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInoutDeptIdQueryLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelInOutDeptList((androidx.databinding.ObservableList<KeyValueItem>) object, fieldId);
            case 3:
                return onChangeViewModelBatchNrQuery((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ProductInOutBatchListItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelInoutTypeIdQueryLabel((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelInoutDeptIdQuery((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelInOutTypeList((androidx.databinding.ObservableList<KeyValueItem>) object, fieldId);
            case 8:
                return onChangeViewModelInoutTypeIdQuery((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding observes with the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ProductInOutBatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set new bits for
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductInOutBatchListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ProductInOutBatchListItemViewModel> ViewModelItemBinding = null;
        androidx.databinding.ObservableList<ProductInOutBatchListItemViewModel> ViewModelObservableList = null;
        boolean viewModelObservableListEmpty = false;
        ToolbarViewModel ToolbarViewModel = null;
        ActionCommand viewModelRefreshCommand = null;
        ActionCommand viewModelLoadMoreCommand = null;
        ActionCommand<KeyValueItem> viewModelInoutTypeSelectCommand = null;
        ActionCommand<KeyValueItem> viewModelInoutDeptSelectCommand = null;
        androidx.databinding.ObservableList<KeyValueItem> spinnerOnItemChangeCommandViewModelInOutTypeList = null;
        androidx.databinding.ObservableList<KeyValueItem> spinnerOnItemChangeCommandViewModelInOutDeptList = null;
        String textViewTextInoutTypeViewModelInoutTypeIdQueryGet = null;
        String textViewTextDeptViewModelInoutDeptIdQueryGet = null;
        String textViewTextLabelViewModelInoutTypeIdQueryLabelGet = null;
        String textViewTextLabelViewModelInoutDeptIdQueryLabelGet = null;
        String textViewTextBatchNrQueryViewModelBatchNrQueryGet = null;

        // 0x7fd is every bit up to 0x400 except 0x2, so a toolbar-only change skips reading the
        // view model entirely.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> ViewModelInoutDeptIdQueryLabel = null;
                if (viewModel != null) {
                    ViewModelInoutDeptIdQueryLabel = viewModel.deptLabel;
                }
                updateRegistration(0, ViewModelInoutDeptIdQueryLabel);

                if (ViewModelInoutDeptIdQueryLabel != null) {
                    textViewTextLabelViewModelInoutDeptIdQueryLabelGet = ViewModelInoutDeptIdQueryLabel.get();
                }
            }
            // Options, selected id and select command are read together because SpinnerBinder
            // takes all of them in one call.
            if ((dirtyFlags & 0x644L) != 0) {
                ObservableField<String> ViewModelInoutDeptIdQuery = null;
                if (viewModel != null) {
                    viewModelInoutDeptSelectCommand = viewModel.deptSelectCommand;
                    spinnerOnItemChangeCommandViewModelInOutDeptList = viewModel.deptOptions;
                    ViewModelInoutDeptIdQuery = viewModel.deptId;
                }
                // Both observables are re-registered on each pass through this block, so slots 2
                // and 6 follow the current view model.
                updateRegistration(2, spinnerOnItemChangeCommandViewModelInOutDeptList);
                updateRegistration(6, ViewModelInoutDeptIdQuery);

                if (ViewModelInoutDeptIdQuery != null) {
                    textViewTextDeptViewModelInoutDeptIdQueryGet = ViewModelInoutDeptIdQuery.get();
                }
            }
            if ((dirtyFlags & 0x780L) != 0) {
                ObservableField<String> ViewModelInoutTypeIdQuery = null;
                if (viewModel != null) {
                    viewModelInoutTypeSelectCommand = viewModel.typeSelectCommand;
                    spinnerOnItemChangeCommandViewModelInOutTypeList = viewModel.typeOptions;
                    ViewModelInoutTypeIdQuery = viewModel.inoutTypeId;
                }
                updateRegistration(7, spinnerOnItemChangeCommandViewModelInOutTypeList);
                updateRegistration(8, ViewModelInoutTypeIdQuery);

                if (ViewModelInoutTypeIdQuery != null) {
                    textViewTextInoutTypeViewModelInoutTypeIdQueryGet = ViewModelInoutTypeIdQuery.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    ViewModelItemBinding = viewModel.itemBinding;
                    ViewModelObservableList = viewModel.items;
                }
                // Registered so that adding or removing items sets 0x10 and re-evaluates
                // emptiness. A null list counts as size 0; for example, 3 items make the empty
                // flag false.
                updateRegistration(4, ViewModelObservableList);

                // the empty view shows while the list has no items
                viewModelObservableListEmpty = (ViewModelObservableList != null ? ViewModelObservableList.size() : 0) == 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> ViewModelBatchNrQuery = null;
                if (viewModel != null) {
                    ViewModelBatchNrQuery = viewModel.batchNr;
                }
                updateRegistration(3, ViewModelBatchNrQuery);

                if (ViewModelBatchNrQuery != null) {
                    textViewTextBatchNrQueryViewModelBatchNrQueryGet = ViewModelBatchNrQuery.get();
                }
            }
            // Commands and the toolbar view model change only with a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.onRefreshCommand;
                    viewModelLoadMoreCommand = viewModel.onLoadMoreCommand;
                    ToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> ViewModelInoutTypeIdQueryLabel = null;
                if (viewModel != null) {
                    ViewModelInoutTypeIdQueryLabel = viewModel.inoutTypeIdQueryLabel;
                }
                updateRegistration(5, ViewModelInoutTypeIdQueryLabel);

                if (ViewModelInoutTypeIdQueryLabel != null) {
                    textViewTextLabelViewModelInoutTypeIdQueryLabelGet = ViewModelInoutTypeIdQueryLabel.get();
                }
            }
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // The toolbar view model is set before the closing executeBindingsOn, so the toolbar
            // binds the new value in this same pass.
            this.includedBinding.setToolbarViewModel(ToolbarViewModel);
            // The search button fires the same command object that pull-to-refresh uses.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelRefreshCommand, false);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, textViewTextLabelViewModelInoutTypeIdQueryLabelGet);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // The options list, the selected type id and the select command reach the spinner in
            // one call, so they must come from the same pass.
            SpinnerBinder.onItemSelectedCommand(this.typeSpinner, spinnerOnItemChangeCommandViewModelInOutTypeList, textViewTextInoutTypeViewModelInoutTypeIdQueryGet, 0, 0, viewModelInoutTypeSelectCommand);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptLabelView, textViewTextLabelViewModelInoutDeptIdQueryLabelGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            SpinnerBinder.onItemSelectedCommand(this.deptSpinner, spinnerOnItemChangeCommandViewModelInOutDeptList, textViewTextDeptViewModelInoutDeptIdQueryGet, 0, 0, viewModelInoutDeptSelectCommand);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImage, viewModelObservableListEmpty);
            // The adapter gets the item binding and the list; the remaining four arguments are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, textViewTextBatchNrQueryViewModelBatchNrQueryGet);
        }
        // Runs only on full invalidation (0x400), so the text watcher and the linear layout
        // manager are attached once rather than on every data change.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, editTextCallback);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Runs whatever the bits are, so pending toolbar changes are bound within this pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public void setViewModel(ProductInOutBatchListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is in every value mask, so the next pass re-reads and re-registers all eight
            // observable fields and lists of the new view model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ProductInOutBatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8). The superclass receives the toolbar
        // binding, search field, list, tab layout and refresh layout from slots 10, 1, 8, 11 and
        // 7.
        super(bindingComponent, root, 9
                , (ToolbarBinding) bindings[10]
                , (ClearEditText) bindings[1]
                , (RecyclerView) bindings[8]
                , (TabLayout) bindings[11]
                , (TwinklingRefreshLayout) bindings[7]
        );
        // Marks the toolbar binding as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.includedBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.typeSpinner = (Spinner) bindings[3];
        this.typeSpinner.setTag(null);
        this.deptLabelView = (TextView) bindings[4];
        this.deptLabelView.setTag(null);
        this.deptSpinner = (Spinner) bindings[5];
        this.deptSpinner.setTag(null);
        this.searchButton = (Button) bindings[6];
        this.searchButton.setTag(null);
        this.emptyImage = (ImageView) bindings[9];
        this.emptyImage.setTag(null);
        this.searchEdit.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all views are assigned, so the first pass reaches every one of them.
        invalidateAll();
    }
}
