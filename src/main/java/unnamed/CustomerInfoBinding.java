/*
 * Binds a CustomerInfoViewModel to a customer screen made of a toolbar include, business name
 * text, a date-range button, several action buttons and a sell-order RecyclerView. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and pushes only the affected values into the views. Each observable it
 * reads is registered under a local id, and onFieldChange maps that id back to its dirty bit. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.ui.business.CustomerInfoSellOrderItemViewModel;
import com.bratemex.wms.market.ui.business.CustomerInfoViewModel;
import com.assistne.icondottextview.IconDotTextView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomerInfoBinding extends CustomerInfoBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this class; the private constructor takes each one from its slot in the
     * bindings array, and none has an accessor.
     */
    private final LinearLayout rootLayout;
    private final Button buttonFirst;
    private final ImageButton imageButton;
    private final Button buttonSecond;
    private final Button buttonThird;
    private final IconDotTextView iconDotTextView;

    // bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;

    static {
        // Thirteen binding slots: the root layout in slot 0 includes layout_toolbar, whose binding
        // lands in slot 10, and slots 11 and 12 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{10}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_and_delete, 11);
        sViewsWithIds.put(R.id.sell_order_History, 12);
    }

    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Finds all 13 views and the included toolbar binding under root, then hands the resulting
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, that onFieldChange handles; the
        // casts follow the slot layout set in the static block, so a mismatched slot fails here
        // with ClassCastException.
        super(bindingComponent, root, 6
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]
                , (ToolbarBinding) bindings[10]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[12]
        );
        // Clears the tags that were used to locate each view during mapping.
        this.addressListButton.setTag(null);
        this.callButton.setTag(null);
        this.businessNameText.setTag(null);
        // Registers the toolbar binding as local id 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageButton = (ImageButton) bindings[4];
        this.imageButton.setTag(null);
        this.buttonFirst = (Button) bindings[5];
        this.buttonFirst.setTag(null);
        this.buttonSecond = (Button) bindings[7];
        this.buttonSecond.setTag(null);
        this.buttonThird = (Button) bindings[8];
        this.buttonThird.setTag(null);
        this.iconDotTextView = (IconDotTextView) bindings[9];
        this.iconDotTextView.setTag(null);
        this.sellOrderItemList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only pass that installs the
        // RecyclerView's layout manager through bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 alone is enough, because every mask tested in executeBindings includes it;
            // the assignment also replaces the initial -1, so only defined bits remain.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any local bit is set or the toolbar still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value that is not
        // a CustomerInfoViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomerInfoViewModel ViewModel) {
        // Bit 0x40 is part of every executeBindings mask except the layout-manager one, so a new
        // model rereads its commands, dates, list and entity.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or setContainedBinding, and each id
        // sets one bit: 0 toolbar 0x1, 1 start date 0x2, 2 order list 0x4, 3 entity value 0x8, 4
        // end date 0x10, 5 entity field 0x20; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelQuerySatrtDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<CustomerInfoSellOrderItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityObservableGet((BussinessEntity) object, fieldId);
            case 4 :
                return onChangeViewModelQueryEndDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntityObservable((ObservableField<BussinessEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only BR._all notifications mark the binding dirty, and others are reported as unhandled.
        // Bit 0x1 appears in no executeBindings mask, since the toolbar rebinds itself.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelQuerySatrtDate(ObservableField<String> ViewModelQuerySatrtDate, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CustomerInfoSellOrderItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Fires when the BussinessEntity object itself notifies, not when the field holding it is
     * replaced; both cases lead to the 0xe8 block.
     */
    private boolean onChangeViewModelEntityObservableGet(BussinessEntity ViewModelEntityObservableGet, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelQueryEndDate(ObservableField<String> ViewModelQueryEndDate, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelEntityObservable(ObservableField<BussinessEntity> ViewModelEntityObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String bussinessEntityBusinessName = null;
        java.lang.String viewModelQueryEndDateGetJavaLangObjectObservableGet = null;
        ItemBinding<CustomerInfoSellOrderItemViewModel> viewModelW = null;
        java.lang.String viewModelQueryEndDateGet = null;
        ActionCommand addressListCommand = null;
        int viewModelVSizeInt1 = 0;
        boolean viewModelVSizeInt00 = false;
        boolean viewModelVSizeInt0Boolean = false;
        ObservableField<BussinessEntity> viewModelEntityObservable = null;
        ToolbarViewModel toolbarViewModel = null;
        ObservableField<String> viewModelQuerySatrtDate = null;
        ObservableField<String> viewModelQueryEndDate = null;
        ActionCommand disableCommand = null;
        ObservableList<CustomerInfoSellOrderItemViewModel> viewModelV = null;
        ActionCommand newSellOrderCommand = null;
        ActionCommand editCommand = null;
        ActionCommand callCommand = null;
        ActionCommand deleteCommand = null;
        BussinessEntity viewModelEntityObservableGet = null;
        java.lang.String viewModelQuerySatrtDateGet = null;

        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a notification that arrives
            // during this pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model; with a null model every value
        // below stays null, 0 or false.
        CustomerInfoViewModel viewModel = this.viewModel;
        // 0xfe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all of
        // these reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // The commands and the toolbar model are plain fields, so they are reread only when
            // the model changes (0x40) or everything is invalidated (0x80).
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                addressListCommand = viewModel.addressListCommand;
                deleteCommand = viewModel.deleteCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
                editCommand = viewModel.editCommand;
                callCommand = viewModel.callCommand;
                newSellOrderCommand = viewModel.createSellOrderCommand;
                disableCommand = viewModel.disableCommand;
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                if (viewModel != null) {
                    viewModelQuerySatrtDate = viewModel.startDate;
                    viewModelQueryEndDate = viewModel.endDate;
                }
                // Registering the current fields moves the listeners off any earlier model's
                // fields; a null field drops the registration.
                updateRegistration(1, viewModelQuerySatrtDate);
                updateRegistration(4, viewModelQueryEndDate);
                viewModelQuerySatrtDateGet = (viewModelQuerySatrtDate != null) ? viewModelQuerySatrtDate.get() : null;
                viewModelQueryEndDateGet = (viewModelQueryEndDate != null) ? viewModelQueryEndDate.get() : null;
                // Both dates, either of which may be null, are passed with the
                // query_date_start_end resource id, and the returned string becomes buttonFirst's
                // text below.
                viewModelQueryEndDateGetJavaLangObjectObservableGet = com.tamsiree.rxkit.y.getString(R.string.query_date_start_end, viewModelQuerySatrtDateGet, viewModelQueryEndDateGet);
            }


            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelW = viewModel.sellOrderItemBinding;
                    viewModelV = viewModel.sellOrderItems;
                }
                updateRegistration(2, viewModelV);
                // A null list counts as size 0. Example: 3 items shows buttonSecond and hides
                // buttonThird, while 0 items or a null list does the reverse.
                viewModelVSizeInt1 = ((viewModelV) != null) ? viewModelV.size() : 0;
                viewModelVSizeInt00 = (viewModelVSizeInt1) > (0);
                viewModelVSizeInt0Boolean = (viewModelVSizeInt1) == (0);
            }
            if ((dirtyFlags & 0xe8L) != 0) {
                if (viewModel != null) {
                    viewModelEntityObservable = viewModel.bussinessEntity;
                }
                // Id 5 watches which entity the field holds and id 3 watches that entity's own
                // notifications; a change on either rereads the business name.
                updateRegistration(5, viewModelEntityObservable);
                viewModelEntityObservableGet = (viewModelEntityObservable != null) ? viewModelEntityObservable.get() : null;
                updateRegistration(3, viewModelEntityObservableGet);
                bussinessEntityBusinessName = (viewModelEntityObservableGet != null) ? viewModelEntityObservableGet.getBusinessName() : null;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each clickable view gets its command from the model; with a null model each one
            // receives null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressListButton, addressListCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.callButton, callCommand, false);
            // The toolbar is handed its view model here, and its own pending bindings run at the
            // end of this method.
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageButton, editCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buttonSecond, disableCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buttonThird, deleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconDotTextView, newSellOrderCommand, false);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // A null entity or a null name gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameText, bussinessEntityBusinessName);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFirst, viewModelQueryEndDateGetJavaLangObjectObservableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Exactly one of the two buttons is visible: buttonThird when the list is empty,
            // buttonSecond otherwise.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.buttonSecond, viewModelVSizeInt00);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.buttonThird, viewModelVSizeInt0Boolean);
            // Binds the item binding and the observable list; later list changes come through id 2
            // and rerun this step.
            BindingRecyclerViewAdapters.setAdapter(this.sellOrderItemList, viewModelW, viewModelV, null, null, null, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation installs the linear layout manager; a new view model keeps
            // the existing one.
            ViewAdapter.setLayoutManager(this.sellOrderItemList, LayoutManagers.linear());
        }
        // Runs after the toolbar's view model was set above, so the toolbar shows the new model in
        // this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
