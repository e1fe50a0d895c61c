/*
 * Binds a sell-order install screen to a SellOrderProductInstallViewModel and an included toolbar
 * binding. The screen has an order number field, a deliver-time field that writes back to the view
 * model, two layouts switched by whether the order has an address id, address text and picture,
 * and a product RecyclerView. Seven observables are tracked, each owning one dirty bit; bit 0x80
 * marks a new view model and 0x100 a full refresh. executeBindings reads only the view-model paths
 * whose mask meets the pending bits, re-registers the observables it reads, applies the values and
 * finally runs the toolbar's bindings.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.installer.SellOrderProductInstallItemViewModel;
import com.bratemex.wms.market.ui.installer.SellOrderProductInstallViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SellOrderInstallBinding extends SellOrderProductInstallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0, the root, and its binding is stored in slot 9 of the
        // 11-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {9}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the QR code button is found by id, in slot 10. Slots 0 to 8 are tagged views and
        // slot 9 is the include.
        sViewsWithIds.put(com.bratemex.wms.market.R.id.qrcodeButton, 10);
    }
    // writes the edited text back into viewModel.deliverTime
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit)
            java.lang.String cxyzyCetTextBindingAdapterGetTextStringInputEdit = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            SellOrderProductInstallViewModel viewModel = mViewModel;
            // viewModel.deliverTime != null
            boolean viewModelDeliverTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliverTime
            ObservableField<java.lang.String> viewModelDeliverTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliverTime = viewModel.deliverTime;

                viewModelDeliverTimeJavaLangObjectNull = (viewModelDeliverTime) != (null);
                if (viewModelDeliverTimeJavaLangObjectNull) {




                    viewModelDeliverTime.set(cxyzyCetTextBindingAdapterGetTextStringInputEdit);
                }
            }
        }
    };
    private final android.widget.LinearLayout rootLayout;
    private final com.bratemex.wms.components.view.ClearEditText orderNrEdit;
    private final com.bratemex.wms.components.view.ClearEditText inputEdit;
    private final android.widget.RelativeLayout addressLayout;
    private final android.widget.RelativeLayout actionLayout;

    public SellOrderInstallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SellOrderInstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local field ids, 0 to 6, handled in onFieldChange.
        // Slots 5 to 10 are handed to the superclass constructor.
        super(bindingComponent, root, 7
            , (ToolbarBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Links the included toolbar binding to this one; below it is also invalidated, queried,
        // given the lifecycle owner and executed together with this binding.
        setContainedBinding(includedBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNrEdit = (com.bratemex.wms.components.view.ClearEditText) bindings[1];
        this.orderNrEdit.setTag(null);
        this.inputEdit = (com.bratemex.wms.components.view.ClearEditText) bindings[2];
        this.inputEdit.setTag(null);
        this.addressLayout = (android.widget.RelativeLayout) bindings[3];
        this.addressLayout.setTag(null);
        this.actionLayout = (android.widget.RelativeLayout) bindings[4];
        this.actionLayout.setTag(null);
        // recyclerView, tipText, priceText and productImage are held by the superclass; their tags
        // are cleared here as well.
        this.recyclerView.setTag(null);
        this.tipText.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first pass attaches the text watcher
        // and the layout manager, which run only on bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 replaces any pending bits, since a full pass covers them. The
                // include is invalidated separately because its bits live in its own binding.
                mDirtyFlags = 0x100L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts, since this binding runs it at the end
        // of executeBindings.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner as this one.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SellOrderProductInstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SellOrderProductInstallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is set on every call, even for the same or a null view model. Together with
            // 0x100, it is the only bit that makes the commands and the toolbar view model be
            // reapplied.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids map to dirty bits: 0 include 0x1, 1 sellOrder field 0x2, 2 address entity
            // 0x4, 3 product list 0x8, 4 bussinessAddress field 0x10, 5 deliverTime field 0x20, 6
            // order entity 0x40. Unknown ids return false.
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<SellOrderEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressObservableGet((BussinessAddressEntity) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<SellOrderProductInstallItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressObservable((ObservableField<BussinessAddressEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelDateTime((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEntityGet((SellOrderEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding IncludedBar, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings; it only marks pending work, and the
        // include is executed at the end of every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<SellOrderProductInstallItemViewModel> ViewModelProductItems, int fieldId) {
        // Only field id 0 sets the bit, and any other id is reported as unhandled; every handler
        // in this class follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<SellOrderEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressObservable(ObservableField<BussinessAddressEntity> ViewModelAddressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTime(ObservableField<java.lang.String> ViewModelDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(SellOrderEntity ViewModelEntityGet, int fieldId) {
        // Bit 0x40 comes from the order entity itself, so edits inside the current order refresh
        // the order number and the address-id switch without a new sellOrder value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressObservableGet(BussinessAddressEntity ViewModelAddressObservableGet, int fieldId) {
        // Bit 0x4 comes from the address entity itself and refreshes the address text, name and
        // picture.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand viewModelSelectAddressCommand = null;
        ActionCommand viewModelSelectDeliverTimeCommand = null;
        java.lang.String viewModelEntityGetOrderNr = null;
        java.lang.String viewModelEntityGetBussinessAddressId = null;
        ItemBinding viewModelItemBinding = null;
        ToolbarViewModel includedBarToolbarViewModel = null;
        ObservableList viewModelProductItems = null;
        java.lang.String viewModelAddressObservableGetBussinessAddress = null;
        java.lang.String viewModelAddressObservableGetFirstPic = null;
        java.lang.String viewModelAddressObservableGetAddressName = null;
        SellOrderProductInstallViewModel viewModel = mViewModel;
        SellOrderEntity viewModelEntityGet = null;
        java.lang.String viewModelDeliverTimeGet = null;
        ObservableField<java.lang.String> viewModelDeliverTime = null;
        ObservableField<BussinessAddressEntity> viewModelAddressObservable = null;
        ObservableField<SellOrderEntity> viewModelEntity = null;
        boolean viewModelEntityGetBussinessAddressIdJavaLangObjectNull = false;
        BussinessAddressEntity viewModelAddressObservableGet = null;
        boolean viewModelEntityGetBussinessAddressIdJavaLangObjectNull4 = false;

        // 0x1fe is every bit except the include's 0x1, so a pass triggered only by the include
        // skips all view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x1c2 is full refresh 0x100, new view model 0x80, order entity 0x40 and sellOrder
            // field 0x2.
            if ((dirtyFlags & 0x1c2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sellOrder
                        viewModelEntity = viewModel.sellOrder;
                    }
                // The field is re-registered on each pass. When the view model or field is null,
                // the registration is dropped and the order number ends up null.
                updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.sellOrder.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
                // Registering the entity under id 6 moves the listener to whichever order the
                // field holds now.
                updateRegistration(6, viewModelEntityGet);


                    if (viewModelEntityGet != null) {
                        // read viewModel.sellOrder.get().OrderNr
                        viewModelEntityGetOrderNr = viewModelEntityGet.getOrderNr();
                        // read viewModel.sellOrder.get().BussinessAddressId
                        viewModelEntityGetBussinessAddressId = viewModelEntityGet.getBussinessAddressId();
                    }


                // read TextUtils.isEmpty(viewModel.sellOrder.get().BussinessAddressId)
                viewModelEntityGetBussinessAddressIdJavaLangObjectNull = TextUtils.isEmpty(viewModelEntityGetBussinessAddressId);
                // read !TextUtils.isEmpty(viewModel.sellOrder.get().BussinessAddressId)
                viewModelEntityGetBussinessAddressIdJavaLangObjectNull4 = !viewModelEntityGetBussinessAddressIdJavaLangObjectNull;
            }
            // 0x188 adds the product list bit 0x8, so a change to the list's contents rebuilds
            // only the adapter.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.productItems
                        viewModelProductItems = viewModel.productItems;
                    }
                updateRegistration(3, viewModelProductItems);
            }

            // Commands and the toolbar view model are read only for a new view model or a full
            // refresh; they are not observed for changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAddressCommand
                        viewModelSelectAddressCommand = viewModel.selectAddressCommand;
                        // read viewModel.toolbarViewModel
                        includedBarToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.selectDeliverTimeCommand
                        viewModelSelectDeliverTimeCommand = viewModel.selectDeliverTimeCommand;
                    }
            }

            // 0x194 covers the bussinessAddress field 0x10 and its entity 0x4. Both are
            // re-registered below, in the same way as the sellOrder pair.
            if ((dirtyFlags & 0x194L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bussinessAddress
                        viewModelAddressObservable = viewModel.bussinessAddress;
                    }
                updateRegistration(4, viewModelAddressObservable);


                    if (viewModelAddressObservable != null) {
                        // read viewModel.bussinessAddress.get()
                        viewModelAddressObservableGet = viewModelAddressObservable.get();
                    }
                updateRegistration(2, viewModelAddressObservableGet);


                    if (viewModelAddressObservableGet != null) {
                        // read viewModel.bussinessAddress.get().BussinessAddress
                        viewModelAddressObservableGetBussinessAddress = viewModelAddressObservableGet.getBussinessAddress();
                        // read viewModel.bussinessAddress.get().AddressName
                        viewModelAddressObservableGetAddressName = viewModelAddressObservableGet.getAddressName();
                        // read viewModel.bussinessAddress.get().FirstPic
                        viewModelAddressObservableGetFirstPic = viewModelAddressObservableGet.getFirstPic();
                    }
            }

            // 0x1a0 adds the deliverTime field bit 0x20; the String value itself is not
            // registered.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deliverTime
                        viewModelDeliverTime = viewModel.deliverTime;
                    }
                updateRegistration(5, viewModelDeliverTime);


                    if (viewModelDeliverTime != null) {
                        // read viewModel.deliverTime.get()
                        viewModelDeliverTimeGet = viewModelDeliverTime.get();
                    }
            }
        }

        // Example: typing into inputEdit sets only 0x20, so this block and the order, list and
        // address blocks are skipped; only the deliver-time text is reapplied.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includedBar.setToolbarViewModel(includedBarToolbarViewModel);

                // Tapping the deliver-time field runs selectDeliverTimeCommand, while both address
                // layouts run selectAddressCommand.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inputEdit, viewModelSelectDeliverTimeCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressLayout, viewModelSelectAddressCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionLayout, viewModelSelectAddressCommand, false);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNrEdit, viewModelEntityGetOrderNr);
            // addressLayout gets TextUtils.isEmpty of the order's address id, and actionLayout
            // gets its negation. With no view model or order, the id stays null and isEmpty is
            // true, giving true and false; an id of "A1" gives false and true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.addressLayout, viewModelEntityGetBussinessAddressIdJavaLangObjectNull);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.actionLayout, viewModelEntityGetBussinessAddressIdJavaLangObjectNull4);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelDeliverTimeGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The text watcher and a linear layout manager are attached once per full refresh,
            // because their inputs never change. The watcher feeds
            // inputEditandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the current item binding and product list; with no view model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelProductItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // The address entity's address goes to tipText, its name to priceText and its first
            // picture to productImage, with a placeholder image passed for the picture.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelAddressObservableGetBussinessAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelAddressObservableGetAddressName);
            ImageLoader.setImageUri(this.productImage, viewModelAddressObservableGetFirstPic, R.mipmap.ic_image_placeholder);
        }
        // Runs the included toolbar's bindings after its view model may have been replaced above.
        // This happens on every pass, including passes triggered only by the include.
        executeBindingsOn(includedBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
