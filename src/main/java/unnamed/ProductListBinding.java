/*
 * Binds a product list screen to ProductListViewModel: two ClearEditText filters in two-way sync
 * with uniqueCodeFilter and uidFilter, and a RecyclerView inside a TwinklingRefreshLayout fed from
 * productList. It also binds a submit button, a scan image and an included toolbar. Change
 * callbacks and setViewModel only set bits in dirtyFlags and request a rebind, and executeBindings
 * takes and clears the bits and updates only the views those bits touch. Typed text flows the
 * other way, through the two InverseBindingListener fields into the view model. The bits are 0x1
 * for the toolbar include, 0x2 for uidFilter, 0x4 for uniqueCodeFilter, 0x8 for productList, 0x10
 * for a new view model and 0x20 for a full invalidation.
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

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.bratemex.wms.production.ui.product.ProductListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProductListBinding extends ProductListBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ClearEditText uniqueCodeEdit;
    private final ClearEditText uidEdit;
    private final Button submitButton;
    private final ImageView scanImage;
    /**
     * Attached to uniqueCodeEdit only during a full-invalidation pass, and stays in place after
     * that.
     */
    private InverseBindingListener uniqueCodeWatcher;
    private InverseBindingListener uidWatcher;
    /**
     * Only touched under synchronized(this), so bits set while a rebind runs are kept for the next
     * one.
     */
    private long dirtyFlags;

    public ProductListBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects 8 views: the root at 0, the two edits at 1 and 2, the button at 3,
        // the refresh layout at 4, the RecyclerView at 5, the scan image at 6 and the toolbar
        // include at 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, ProductListBinding.sIncludes, ProductListBinding.sViewsWithIds));
    }

    private ProductListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 4 observed slots are 0 for the toolbar include, 1 for uidFilter, 2 for
        // uniqueCodeFilter and 3 for productList, matching onFieldChange.
        super(bindingComponent, view, 4, (ToolbarBinding)array[7], (RecyclerView)array[5], (TwinklingRefreshLayout)array[4]);
        this.uniqueCodeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Stores the edit's current text in uniqueCodeFilter. With no view model or a null
                // field, the typed text is dropped. The field change then sets bit 0x4, and the
                // next pass writes the same text back, which TextViewBindingAdapter.setText skips
                // when the contents already match.
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductListBinding.this.uniqueCodeEdit);
                final ProductListViewModel viewModel = ProductListBinding.this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final ObservableField<String> uniqueCodeFilter = viewModel.uniqueCodeFilter;
                    boolean hasFilter = false;
                    if (uniqueCodeFilter != null) {
                        hasFilter = true;
                    }
                    if (hasFilter) {
                        uniqueCodeFilter.set(textString);
                    }
                }
            }
        };
        this.uidWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Takes the same two-way path for uidEdit and uidFilter, whose change sets bit
                // 0x2.
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductListBinding.this.uidEdit);
                final ProductListViewModel viewModel = ProductListBinding.this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    final ObservableField<String> uidFilter = viewModel.uidFilter;
                    boolean hasFilter = false;
                    if (uidFilter != null) {
                        hasFilter = true;
                    }
                    if (hasFilter) {
                        uidFilter.set(textString);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout)array[0];
        this.rootLayout.setTag(null);
        this.uniqueCodeEdit = (ClearEditText)array[1];
        this.uniqueCodeEdit.setTag(null);
        this.uidEdit = (ClearEditText)array[2];
        this.uidEdit.setTag(null);
        this.submitButton = (Button)array[3];
        this.submitButton.setTag(null);
        this.scanImage = (ImageView)array[6];
        this.scanImage.setTag(null);
        // recyclerView and refreshLayout belong to the base class and are assigned by the super
        // call from indexes 5 and 4.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 above with 0x20, so the first pass attaches the watchers and the linear
        // layout manager and applies every value.
        this.invalidateAll();
    }

    /**
     * Bit 0x1 is outside every mask in executeBindings, so a toolbar change only makes the final
     * toolbar pass run.
     */
    private boolean onChangeInclude(final ToolbarBinding include, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewModelObservableList(final ObservableList<ProductItemViewModel> list, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * A change to one filter field sets only its own bit, so only that field's edit is rewritten.
     */
    private boolean onChangeViewModelUidField(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModelUniqueCodeField(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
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
            this.dirtyFlags = 32L;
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
        final ProductListViewModel viewModel = this.viewModel;
        boolean listEmpty;
        ActionCommand actionCommand;
        ActionCommand actionCommand2;
        ToolbarViewModel toolbarViewModel;
        String textString;
        String textString2;
        ItemBinding<ProductItemViewModel> itemBinding;
        ObservableList<ProductItemViewModel> productList;
        // 0x3E covers every bit except the toolbar's 0x1. A pass caused only by a toolbar change
        // reads nothing from the view model and leaves every local null.
        if ((dirtyFlags & 0x3EL) != 0x0L) {
            if ((dirtyFlags & 0x38L) != 0x0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    productList = viewModel.productList;
                }
                else {
                    itemBinding = null;
                    productList = null;
                }
                this.updateRegistration(3, productList);
                // A null list counts as empty. Example: 3 products give listEmpty false, while
                // null or 0 items give true, and that value is passed to isVisible for scanImage.
                listEmpty = ((productList != null) ? productList.size() : 0) == 0;
            }
            else {
                itemBinding = null;
                productList = null;
                listEmpty = false;
            }
            // The commands and the toolbar model are read only on bit 0x10 or 0x20, that is, when
            // the view model object itself was replaced or everything was invalidated.
            if ((dirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                actionCommand = viewModel.refreshCommand;
                actionCommand2 = viewModel.loadMoreCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            else {
                actionCommand2 = null;
                actionCommand = null;
                toolbarViewModel = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                final ObservableField<String> observableField;
                if (viewModel != null) {
                    observableField = viewModel.uidFilter;
                }
                else {
                    observableField = null;
                }
                this.updateRegistration(1, observableField);
                if (observableField != null) {
                    textString = observableField.get();
                }
                else {
                    textString = null;
                }
            }
            else {
                textString = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                final ObservableField<String> observableField2;
                if (viewModel != null) {
                    observableField2 = viewModel.uniqueCodeFilter;
                }
                else {
                    observableField2 = null;
                }
                // Same as slot 1, for uniqueCodeFilter and uniqueCodeEdit.
                this.updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    textString2 = observableField2.get();
                }
                else {
                    textString2 = null;
                }
            }
            else {
                textString2 = null;
            }
        }
        else {
            textString2 = null;
            actionCommand2 = null;
            actionCommand = null;
            textString = null;
            listEmpty = false;
            toolbarViewModel = null;
            itemBinding = null;
            productList = null;
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.includeToolbar.setToolbarViewModel(toolbarViewModel);
            // The submit button runs refreshCommand, the same command the refresh layout uses for
            // refreshing.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, actionCommand, false);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, actionCommand, actionCommand2);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeEdit, textString2);
        }
        // A new view model keeps these watchers, since they read ProductListBinding.this.viewModel
        // each time the text changes.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniqueCodeEdit, null, null, null, this.uniqueCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uidEdit, null, null, null, this.uidWatcher);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidEdit, textString);
        }
        // Bit 0x8 alone, a change to the list contents, refreshes both the scan image visibility
        // and the adapter.
        if ((dirtyFlags & 0x38L) != 0x0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.scanImage, listEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, productList, null, null, null, null);
        }
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeViewModelObservableList((ObservableList)o, n2);
            }
            case 2: {
                return this.onChangeViewModelUniqueCodeField((ObservableField)o, n2);
            }
            case 1: {
                return this.onChangeViewModelUidField((ObservableField)o, n2);
            }
            case 0: {
                return this.onChangeInclude((ToolbarBinding)o, n2);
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
            this.setViewModel((ProductListViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ProductListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 lies in every mask except the 0x20-only one, so the next pass re-reads the
            // filters, list, commands and toolbar model from the new object.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits at view index 7 under the root at index 0. This is the same
        // slot the constructor casts to ToolbarBinding.
        ProductListBinding.sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 7 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = null;
    }
}
