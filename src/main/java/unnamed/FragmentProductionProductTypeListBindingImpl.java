/*
 * Keeps a product type list screen in step with ProductTypeListViewModel: two filter edits, a
 * search button, an add button, an empty-state image, a refreshing RecyclerView and an included
 * toolbar. Setters and observable callbacks OR bits into dirtyFlags under the instance lock and
 * ask for a rebind. executeBindings takes and clears those bits, reads only the view-model fields
 * whose mask matches, re-registers the observables in slots 1 to 4, pushes values to the views and
 * finally runs the toolbar's own pass. Two InverseBindingListeners copy typed text back into the
 * view model, closing the loop with the setText calls in executeBindings. The constructor needs
 * the array from mapBindings and ends by scheduling a full first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.ui.producttype.ProductTypeItemViewModel;
import com.bratemex.wms.production.ui.producttype.ProductTypeListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the product type list layout. Two filter edits are bound both ways to the view model, and
 * the layout has search and add buttons, an empty-state image, a refreshing RecyclerView and an
 * included toolbar binding.
 */
public class FragmentProductionProductTypeListBindingImpl extends ProductTypeListBinding {

    /**
     * The binding has nine slots. The static block places the toolbar layout, included inside the
     * root view (slot 0), into slot 8, which the constructor casts to ToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(9);
    /**
     * Null means no view is found through an id table; mapBindings locates every view by its
     * binding tag or through the include.
     */
    private static final SparseIntArray SPARSE_INCLUDES = null;

    static {
        // The arguments are the parent slot (0, the root), the include tag name, the slot the
        // toolbar binding lands in (8) and the layout it inflates.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{8}, new int[]{R.layout.layout_toolbar});
    }

    private final LinearLayout root;
    private final ClearEditText productNameEdit;
    private final ClearEditText productNrEdit;
    private final Button addButton;
    private final ImageView emptyImage;
    private final Button searchButton;
    /**
     * Two-way binding from productNameEdit: each text change is written to viewModel.nrFilter, the
     * same field executeBindings copies back into productNameEdit. If there is no view model or
     * nrFilter is null, the edit is dropped.
     */
    private InverseBindingListener productNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on every text change of productNameEdit once executeBindings has attached
            // it. Setting nrFilter marks bit 4, and the next pass writes the same text back;
            // TextViewBindingAdapter.setText skips text whose content has not changed, so the loop
            // ends there.
            String productNameStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productNameEdit);
            int productNameField = 0;
            ProductTypeListViewModel viewModel = FragmentProductionProductTypeListBindingImpl.this.viewModel;

            boolean productTypeNameFieldgetNrFilterNonNull1 = (viewModel != null) ? true : false;
            if (productTypeNameFieldgetNrFilterNonNull1) {
                ObservableField<String> productTypeNameFieldgetNrFilter = viewModel.nrFilter;
                // The int works as a flag, 1 when nrFilter exists and 0 when it is null; only then
                // is the text stored.
                productNameField = productTypeNameFieldgetNrFilter ==
                        null ? 0 : 1;
                if (productNameField != 0) {
                    productTypeNameFieldgetNrFilter.set(productNameStr);
                }
            }
        }
    };
    /**
     * This mirrors productNameWatcher: productNrEdit text goes to viewModel.nameFilter, which
     * executeBindings copies back into productNrEdit. It is dropped when the view model or
     * nameFilter is null.
     */
    private InverseBindingListener productNrWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit's current text. Storing it in nameFilter marks bit 3, and the pass it
            // triggers sets equal text, which setText skips.
            String productNrStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productNrEdit);
            int productNrField = 0;
            ProductTypeListViewModel viewModel = FragmentProductionProductTypeListBindingImpl.this.viewModel;

            boolean viewModelnullViewModelproductTypeNameStr = (viewModel != null) ? true : false;
            if (viewModelnullViewModelproductTypeNameStr) {
                ObservableField<String> viewModelproductTypeNameStr = viewModel.nameFilter;
                productNrField = viewModelproductTypeNameStr ==
                        null ? 0 : 1;
                if (productNrField != 0) {
                    viewModelproductTypeNameStr.set(productNrStr);
                }
            }
        }
    };
    // Dirty bits: 0 toolbar, 1 multipResult, 2 items, 3 nameFilter, 4 nrFilter, 5 view model, 6 everything
    private long dirtyFlags = -1;


    public FragmentProductionProductTypeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns a 9-entry array indexed by slot; the private
        // constructor casts each entry by its position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_INCLUDES));
    }

    /**
     * Positions used: 0 root, 1 and 2 the edits, 3 add button, 4 refresh layout, 5 recycler, 6
     * empty image, 7 search button, 8 toolbar binding.
     */
    private FragmentProductionProductTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the observable slots 0 to 4 that onFieldChange
        // handles.
        super(bindingComponent, root, 5
                , (ToolbarBinding) bindings[8]
                , (RecyclerView) bindings[5]
                , (TwinklingRefreshLayout) bindings[4]
        );
        // This makes the toolbar binding part of this one, so its rebind requests go through this
        // binding.
        this.setContainedBinding(includedBar);
        this.root = (LinearLayout) bindings[0];
        // Each view's binding tag, used by mapBindings to find it, is cleared here and below.
        this.root.setTag(null);
        this.productNameEdit = (ClearEditText) bindings[1];
        this.productNameEdit.setTag(null);
        this.productNrEdit = (ClearEditText) bindings[2];
        this.productNrEdit.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        this.emptyImage = (ImageView) bindings[6];
        this.emptyImage.setTag(null);
        this.searchButton = (Button) bindings[7];
        this.searchButton.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // The field initializer set dirtyFlags to -1. This call replaces it with the full-rebind
        // bit 0x40 and also invalidates the toolbar, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock; the toolbar's pending state is checked
        // afterwards, outside it.
        synchronized (this) {
            // Any set bit counts, including bit 0 from the toolbar.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have its own pending work even when every flag here is clear, so it is
        // asked as well.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 6 alone makes every block in executeBindings run,
            // because each mask there includes 0x40.
            dirtyFlags = 0x40L;
        }
        // The toolbar is fully invalidated as well, so the executeBindingsOn call at the end of
        // the next pass rebinds all of it.
        includedBar.invalidateAll();
        // Schedules a pass rather than running executeBindings at once, so several invalidations
        // before the next frame share one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 1 to 4 set dirty bits 1 to
        // 4 through the handlers below.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelMultipResultObservable((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 3:
                return onChangeViewModelProductTypeNameField((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelProductTypeNrField((ObservableField) object, fieldId);
        }
        // An unknown slot returns false, and no rebind is requested.
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 feeds the 0x62 mask, which rereads multipResult and shows or hides the search button.
     */
    private boolean onChangeViewModelMultipResultObservable(ObservableField<String> viewModelMultipResultObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 feeds the 0x64 mask: the list size is read again, the empty image is updated and the
     * adapter is set again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ProductTypeItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 feeds the 0x68 mask, which copies nameFilter into productNrEdit.
     */
    private boolean onChangeViewModelProductTypeNameField(ObservableField<String> viewModelProductTypeNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 feeds the 0x70 mask, which copies nrFilter into productNameEdit.
     */
    private boolean onChangeViewModelProductTypeNrField(ObservableField<String> viewModelProductTypeNrField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner, so lifecycle-aware values in its layout
        // follow this screen's lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ProductTypeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductTypeListViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass this call schedules reads
        // the new model. The write itself is outside the lock.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Bit 5 is in every mask that reads from the view model, so a new view model refreshes all
        // of its views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // during it.
        ProductTypeListViewModel viewModel = this.viewModel;
        // These defaults reach a view only when that view's mask is dirty, and then the matching
        // read block has already replaced them. With a null view model they stay null or false.
        ToolbarViewModel viewModelToolbar = null;
        boolean viewModelMultipResultObservableGetViewModelMultipResultObservableEmptyViewModelMultipResultObservableGetViewModelMultipResultObservableGetCode0 = false;
        String viewModelObservableGetNull = null;
        ActionCommand viewModelSubmitCommand = null;
        ActionCommand viewModelRefreshCommand = null;
        ObservableField<String> viewModelProductTypeNrField = null;
        String viewModelProductTypeNrFieldGetNull = null;
        ObservableList<ProductTypeItemViewModel> viewModelObservableList = null;
        ActionCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean viewModelObservableListSize = false;

        // 0x7e is bits 1 to 6. A toolbar-only change (bit 0) reads nothing from the view model and
        // only reaches executeBindingsOn at the end.
        long dirtyFlagsAndx7e = dirtyFlags & 0x7eL;
        if (dirtyFlagsAndx7e != 0) {


            // 0x60 is bits 5 and 6. The commands and the toolbar model are plain fields, so they
            // are reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                }
            }
            // 0x64 is bits 2, 5 and 6. For example, a list change sets only 0x4: 0x4 & 0x64 is
            // non-zero but 0x4 & 0x60 is zero, so only this block and the adapter and empty-image
            // updates run.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // Re-registering slot 2 with the current list, or with null when there is no view
                // model, moves the change listener off any previous list.
                updateRegistration(2, viewModelObservableList);


                int viewModelObservableListSize1 = 0;
                // A null list leaves the size at 0, so the empty image shows both for an empty
                // list and for no list at all.
                if (viewModelObservableList != null) {
                    // read viewModel.items.size()
                    viewModelObservableListSize1 = viewModelObservableList.size();
                }


                // read viewModel.items.size() == 0
                viewModelObservableListSize = (viewModelObservableListSize1) == (0);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.multipResult
                    viewModelProductTypeNrField = viewModel.multipResult;
                }
                // Slot 1 is registered with multipResult, or with null, which removes any listener
                // left on a previous field.
                updateRegistration(1, viewModelProductTypeNrField);


                viewModelProductTypeNrFieldGetNull = null;
                if (viewModelProductTypeNrField != null) {
                    // read viewModel.multipResult.get()
                    viewModelProductTypeNrFieldGetNull = viewModelProductTypeNrField.get();
                }


                // This flag must be taken now. The same String local is overwritten with nrFilter
                // text in the block below, and productNameEdit only receives that local under
                // 0x70, after the overwrite has run.
                viewModelMultipResultObservableGetViewModelMultipResultObservableEmptyViewModelMultipResultObservableGetViewModelMultipResultObservableGetCode0 = !StrUtil.isEmpty(viewModelProductTypeNrFieldGetNull);
            }
            // nameFilter feeds productNrEdit and nrFilter feeds productNameEdit, matching the two
            // watchers.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameFilter
                    viewModelProductTypeNrField = viewModel.nameFilter;
                }
                // Slot 3 now watches nameFilter, so its changes arrive as bit 3.
                updateRegistration(3, viewModelProductTypeNrField);


                viewModelObservableGetNull = null;
                if (viewModelProductTypeNrField != null) {
                    // read viewModel.nameFilter.get()
                    viewModelObservableGetNull = viewModelProductTypeNrField.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nrFilter
                    viewModelProductTypeNrField = viewModel.nrFilter;
                }
                // Slot 4 watches nrFilter, so edits written by productNameWatcher come back as bit
                // 4.
                updateRegistration(4, viewModelProductTypeNrField);


                viewModelProductTypeNrFieldGetNull = null;
                if (viewModelProductTypeNrField != null) {
                    // read viewModel.nrFilter.get()
                    viewModelProductTypeNrFieldGetNull = viewModelProductTypeNrField.get();
                }
            }
        }
        // Uses the same 0x60 mask as the read block, so the command and toolbar values here were
        // all read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model the toolbar receives null.
            this.includedBar.setToolbarViewModel(viewModelToolbar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addButton, viewModelRefreshCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelSubmitCommand, false);
            // Pull-to-refresh is wired to refreshCommand and load-more to loadMoreCommand. Either
            // may be null when there is no view model.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the nrFilter text read under 0x70, the same mask that guards this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameEdit, viewModelProductTypeNrFieldGetNull);
        }
        // The watchers and the linear layout manager are attached only on a full invalidation, not
        // on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameEdit, null, null, null, productNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNrEdit, null, null, null, productNrWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the nameFilter text. Under 0x68 that read block has always run, so the
            // value is current.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNrEdit, viewModelObservableGetNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visible only when the size read above is 0. For example, a list with 3 items gives
            // false and hides the image.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImage, viewModelObservableListSize);
            // The item binding and the list come from the same read, so without a view model both
            // are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The search button shows only when the multipResult text is non-empty. For example,
            // null or "" gives false and hides it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.searchButton, viewModelMultipResultObservableGetViewModelMultipResultObservableEmptyViewModelMultipResultObservableGetViewModelMultipResultObservableGetCode0);
        }
        // The toolbar's own bindings run last, after setToolbarViewModel above has given it the
        // current toolbar model.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
