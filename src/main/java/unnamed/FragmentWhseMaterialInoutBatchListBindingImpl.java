/*
 * Keeps the batch list screen's views in step with its view model through one dirty-flag word. A
 * new view model, a full invalidate or a change callback from a registered observable sets bits
 * and requests a rebind. executeBindings then takes and clears the bits under the lock. It rereads
 * only the view model fields whose masks match, re-registers listeners on the observables it read,
 * and writes the views tied to those masks. The search field also writes back: its text watcher
 * runs mCallback, which pushes the typed text into batchNr. The included toolbar binding is
 * invalidated, given a lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListItemViewModel;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the batch list screen to a MaterialInOutBatchListViewModel, including the toolbar header
 * and two spinners. Each observable the view model exposes has one dirty bit. localFieldId n
 * always sets bit 1 << n, so the index passed to updateRegistration must match its case in
 * onFieldChange.
 */
public class FragmentWhseMaterialInoutBatchListBindingImpl extends MaterialInOutBatchListBinding  {

    /**
     * Describes the included layouts for mapBindings. It is filled once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that are found by id instead of by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots, matching the count passed to mapBindings. Slot 0 is the root, 1 to
        // 9 are the bound views, 10 is the included toolbar and 11 is the tab header.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar layout is included under the root and stored in slot 10, which the
        // constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tab header has an id but no binding expression, so it is only looked up and never
        // bound.
        sViewsWithIds.put(R.id.tab_header, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mTypeLabel;
    /**
     * Spinner whose entries, current selection and selection command all come from the inoutType
     * fields of the view model.
     */
    @NonNull
    private final android.widget.Spinner mTypeSpinner;
    @NonNull
    private final android.widget.TextView mDeptLabel;
    /**
     * Spinner fed by deptOptions, deptId and deptSelectedCommand.
     */
    @NonNull
    private final android.widget.Spinner mDeptSpinner;
    /**
     * Clicks on this button run finishRefreshingCommand, the same command the refresh layout gets
     * for a refresh.
     */
    @NonNull
    private final android.widget.Button mSearchButton;
    /**
     * Shown or hidden depending on whether items is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mEmptyIcon;
    // Inverse Binding Event Handlers
    private InverseBindingListener mCallback = new InverseBindingListener() {
        // Copies the search field text back into viewModel.batchNr. Nothing is stored when either
        // the view model or its batchNr field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.batchNr.get()
            //         is viewModel.batchNr.set((java.lang.String) batchNrText)
            java.lang.String batchNrText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListViewModel viewModel = FragmentWhseMaterialInoutBatchListBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = false;
            // viewModel.batchNr
            androidx.databinding.ObservableField<java.lang.String> viewModelBatchNr = null;
            // viewModel.batchNr != null
            boolean hasBatchNr = false;



            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {


                viewModelBatchNr = viewModel.batchNr;

                hasBatchNr = (viewModelBatchNr) != (null);
                if (hasBatchNr) {




                    // Setting the field notifies slot 3, which sets 0x8 and requests a rebind.
                    // That pass writes the same text back into searchInput, and the text view
                    // adapter's setText skips a write whose text already matches, so the round
                    // trip stops there.
                    viewModelBatchNr.set(batchNrText);
                }
            }
        }
    };
    // Observable flags:
    //   0x1 viewModel.secondLabel, 0x2 include, 0x4 viewModel.deptOptions, 0x8 viewModel.batchNr,
    //   0x10 viewModel.items, 0x20 viewModel.firstLabel, 0x40 viewModel.deptId,
    //   0x80 viewModel.inoutTypeOptions, 0x100 viewModel.inoutTypeId, 0x200 viewModel, 0x400 all
    private long mDirtyFlags = -1L;

    public FragmentWhseMaterialInoutBatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array, and the private constructor assumes each slot holds
        // the type it casts to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWhseMaterialInoutBatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 9
            , (ToolbarBinding) bindings[10]
            , (com.bratemex.wms.components.view.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            );
        // Links the toolbar binding so that it follows this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.headerLayout);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mRoot.setTag(null);
        // Slots 2 to 6 and 9 are views held only by this class. Slots 1, 7, 8 and 11 were handed
        // to the superclass constructor above.
        this.mTypeLabel = (android.widget.TextView) bindings[2];
        this.mTypeLabel.setTag(null);
        this.mTypeSpinner = (android.widget.Spinner) bindings[3];
        this.mTypeSpinner.setTag(null);
        this.mDeptLabel = (android.widget.TextView) bindings[4];
        this.mDeptLabel.setTag(null);
        this.mDeptSpinner = (android.widget.Spinner) bindings[5];
        this.mDeptSpinner.setTag(null);
        this.mSearchButton = (android.widget.Button) bindings[6];
        this.mSearchButton.setTag(null);
        this.mEmptyIcon = (android.widget.ImageView) bindings[9];
        this.mEmptyIcon.setTag(null);
        // The superclass-held views are untagged here too. The tab header at slot 11 was found by
        // id, so it carries no tag to clear.
        this.searchInput.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the "all" bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing. 0x400 alone selects every branch in executeBindings,
            // because each mask includes it.
            mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        // Schedules a pass instead of running one now, so several invalidations before the next
        // frame share a single executeBindings.
        requestRebind();
    }

    /**
     * Reports true while this binding or its header still has changes that are not yet applied.
     * This binding's flags are read under the lock, but the header is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for this screen.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout. Any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListViewModel viewModel) {
        // Null is accepted. The next pass then reads nothing, unregisters every slot, clears both
        // label texts, and passes null lists to the spinners and the list adapter.
        this.viewModel = viewModel;
        synchronized(this) {
            // The view model bit is part of every read mask, so replacing the view model rereads
            // and re-registers all of its fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that variable 2 changed, before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n marks bit 1 << n. For example, slot 6 (deptId) sets 0x40.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelInoutDeptIdQueryLabel((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeInclude((ToolbarBinding) object, fieldId);
        case 2 :
            return onChangeViewModelInOutDeptList((ObservableList<KeyValueItem>) object, fieldId);
        case 3 :
            return onChangeViewModelBatchNrQuery((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelObservableList((ObservableList<MaterialInOutBatchListItemViewModel>) object, fieldId);
        case 5 :
            return onChangeViewModelInoutTypeIdQueryLabel((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelInoutDeptIdQuery((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeViewModelInOutTypeList((ObservableList<KeyValueItem>) object, fieldId);
        case 8 :
            return onChangeViewModelInoutTypeIdQuery((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding InclueBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the header dirty. Notifications that name
        // a single property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered on viewModel.secondLabel. Its bit 0x1 falls in mask 0x601, so only the
     * dept label text is rewritten.
     */
    private boolean onChangeViewModelInoutDeptIdQueryLabel(ObservableField<String> ViewModelInoutDeptIdQueryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, deptOptions. Bit 0x4 is in mask 0x644, so the dept spinner is rebuilt with a freshly
     * read deptId as well.
     */
    private boolean onChangeViewModelInOutDeptList(ObservableList<KeyValueItem> ViewModelInOutDeptList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, batchNr. Bit 0x8 rereads the field and rewrites the search text.
     */
    private boolean onChangeViewModelBatchNrQuery(ObservableField<String> ViewModelBatchNrQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, items. Bit 0x10 is in mask 0x610, which sets the list adapter again and re-evaluates
     * the empty icon.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MaterialInOutBatchListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, firstLabel. Bit 0x20 rewrites the type label text.
     */
    private boolean onChangeViewModelInoutTypeIdQueryLabel(ObservableField<String> ViewModelInoutTypeIdQueryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, deptId, the selected id for the dept spinner.
     */
    private boolean onChangeViewModelInoutDeptIdQuery(ObservableField<String> ViewModelInoutDeptIdQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, inoutTypeOptions, the entries of the type spinner.
     */
    private boolean onChangeViewModelInOutTypeList(ObservableList<KeyValueItem> ViewModelInOutTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, inoutTypeId, the type spinner's selection. 0x100 is the highest observable bit,
     * while 0x200 and 0x400 are set only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelInoutTypeIdQuery(ObservableField<String> ViewModelInoutTypeIdQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each local starts as null or false and is filled only inside its branch. Every write below
     * is guarded by the same mask as the read that fills it, so a skipped read never pushes a
     * placeholder into a view. For example, a deptId change leaves 0x40: it passes 0x7fd and 0x644
     * only, so just the dept spinner is rebuilt.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives during the bind
            // sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInoutDeptIdQueryLabelGet = null;
        ObservableField<String> viewModelInoutDeptIdQueryLabel = null;
        ObservableList<KeyValueItem> viewModelInOutTypeList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<KeyValueItem> viewModelInOutDeptList = null;
        java.lang.String viewModelBatchNrQueryGet = null;
        ActionCommand<KeyValueItem> viewModelInoutTypeSelectedCommand = null;
        ObservableField<String> viewModelBatchNrQuery = null;
        ActionCommand<KeyValueItem> viewModelInoutDeptSelectedCommand = null;
        ObservableField<String> viewModelInoutTypeIdQueryLabel = null;
        ObservableList viewModelObservableList = null;
        java.lang.String viewModelInoutDeptIdQueryGet = null;
        java.lang.String viewModelInoutTypeIdQueryLabelGet = null;
        boolean viewModelObservableListEmpty = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ActionCommand viewModelFinishLoadmoreCommand = null;
        ActionCommand viewModelFinishRefreshingCommand = null;
        ObservableField<String> viewModelInoutDeptIdQuery = null;
        ObservableField<String> viewModelInoutTypeIdQuery = null;
        java.lang.String viewModelInoutTypeIdQueryGet = null;
        // Copied once, so the whole pass works against a single view model even if setViewModel
        // runs during the pass.
        MaterialInOutBatchListViewModel viewModel = this.viewModel;

        // 0x7fd is every bit except 0x2. A change only inside the toolbar skips all view model
        // reads, and the header rebinds itself at the end.
        if ((dirtyFlags & 0x7fdL) != 0) {

                // 0x601 = all | viewModel | secondLabel.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondLabel
                            viewModelInoutDeptIdQueryLabel = viewModel.secondLabel;
                        }
                        // Called even with null, which drops any registration left on the previous
                        // view model's field.
                        updateRegistration(0, viewModelInoutDeptIdQueryLabel);


                        if (viewModelInoutDeptIdQueryLabel != null) {
                            // read viewModel.secondLabel.get()
                            viewModelInoutDeptIdQueryLabelGet = viewModelInoutDeptIdQueryLabel.get();
                        }
                }
                // 0x644 = all | viewModel | deptId | deptOptions. The dept spinner needs its
                // options and its selected id together, so a change to either rereads both.
                if ((dirtyFlags & 0x644L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deptSelectedCommand
                            viewModelInoutDeptSelectedCommand = viewModel.deptSelectedCommand;
                            // read viewModel.deptOptions
                            viewModelInOutDeptList = viewModel.deptOptions;
                            // read viewModel.deptId
                            viewModelInoutDeptIdQuery = viewModel.deptId;
                        }
                        updateRegistration(2, viewModelInOutDeptList);
                        updateRegistration(6, viewModelInoutDeptIdQuery);


                        if (viewModelInoutDeptIdQuery != null) {
                            // read viewModel.deptId.get()
                            viewModelInoutDeptIdQueryGet = viewModelInoutDeptIdQuery.get();
                        }
                }
                // 0x780 = all | viewModel | inoutTypeId (0x100) | inoutTypeOptions (0x80), paired
                // the same way for the type spinner.
                if ((dirtyFlags & 0x780L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inoutTypeSelectedCommand
                            viewModelInoutTypeSelectedCommand = viewModel.inoutTypeSelectedCommand;
                            // read viewModel.inoutTypeOptions
                            viewModelInOutTypeList = viewModel.inoutTypeOptions;
                            // read viewModel.inoutTypeId
                            viewModelInoutTypeIdQuery = viewModel.inoutTypeId;
                        }
                        updateRegistration(7, viewModelInOutTypeList);
                        updateRegistration(8, viewModelInoutTypeIdQuery);


                        if (viewModelInoutTypeIdQuery != null) {
                            // read viewModel.inoutTypeId.get()
                            viewModelInoutTypeIdQueryGet = viewModelInoutTypeIdQuery.get();
                        }
                }
                // 0x610 covers items. Both the list adapter and the empty icon depend on it.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelObservableList = viewModel.items;
                        }
                        // Registered before the size is read, so later adds or removals reach slot
                        // 4 and set 0x10 for another pass.
                        updateRegistration(4, viewModelObservableList);


                        // read viewModel.items.size() == 0
                        viewModelObservableListEmpty = (viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0;
                }
                // 0x608 = all | viewModel | batchNr.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.batchNr
                            viewModelBatchNrQuery = viewModel.batchNr;
                        }
                        updateRegistration(3, viewModelBatchNrQuery);


                        if (viewModelBatchNrQuery != null) {
                            // read viewModel.batchNr.get()
                            viewModelBatchNrQueryGet = viewModelBatchNrQuery.get();
                        }
                }
                // The commands and the toolbar view model are plain fields, not observables, so
                // they are reread only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.finishRefreshingCommand
                            viewModelFinishRefreshingCommand = viewModel.finishRefreshingCommand;
                            // read viewModel.finishLoadmoreCommand
                            viewModelFinishLoadmoreCommand = viewModel.finishLoadmoreCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
                // 0x620 = all | viewModel | firstLabel.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstLabel
                            viewModelInoutTypeIdQueryLabel = viewModel.firstLabel;
                        }
                        updateRegistration(5, viewModelInoutTypeIdQueryLabel);


                        if (viewModelInoutTypeIdQueryLabel != null) {
                            // read viewModel.firstLabel.get()
                            viewModelInoutTypeIdQueryLabelGet = viewModelInoutTypeIdQueryLabel.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

                // With no view model this hands null to the header, leaving it without a toolbar
                // view model.
                this.headerLayout.setToolbarViewModel(viewModelToolbarViewModel);
            // The search button and the refresh gesture below are given the same
            // finishRefreshingCommand, so both run one command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mSearchButton, viewModelFinishRefreshingCommand, false);
            // Refresh and load-more get separate commands, both reread only on a full pass or when
            // the view model is replaced.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelFinishRefreshingCommand, viewModelFinishLoadmoreCommand);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The type label shows firstLabel, and the dept label below shows secondLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTypeLabel, viewModelInoutTypeIdQueryLabelGet);
        }
        if ((dirtyFlags & 0x780L) != 0) {

            // The list, the selected id string and the command all come from the same 0x780
            // branch, so the spinner never gets entries and a selection read in different passes.
            SpinnerBinder.onItemSelectedCommand(this.mTypeSpinner, viewModelInOutTypeList, viewModelInoutTypeIdQueryGet, 0, 0, viewModelInoutTypeSelectedCommand);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDeptLabel, viewModelInoutDeptIdQueryLabelGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // Same pairing for the dept spinner, taken from the 0x644 branch.
            SpinnerBinder.onItemSelectedCommand(this.mDeptSpinner, viewModelInOutDeptList, viewModelInoutDeptIdQueryGet, 0, 0, viewModelInoutDeptSelectedCommand);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // viewModelObservableListEmpty is true both for a null list and for an empty one.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mEmptyIcon, viewModelObservableListEmpty);
            // When there is no view model, both the item binding and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // On the first pass this write runs before the text watcher is attached below, so it
            // does not reach mCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelBatchNrQueryGet);
        }
        // The text watcher and the layout manager are set only on a full rebind. mCallback never
        // changes, so attaching it again on every pass is unnecessary.
        if ((dirtyFlags & 0x400L) != 0) {

            // mCallback goes in the text-attribute-changed slot, so every change to the field's
            // text, including writes made by this binding, runs it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mCallback);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }
        // Runs the toolbar's pending bindings after this screen's own, so the header sees the
        // toolbar view model set above.
        executeBindingsOn(headerLayout);
    }
}
