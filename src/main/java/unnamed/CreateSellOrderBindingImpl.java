/*
 * Binds the sell-order creation screen to a CreateSellOrderViewModel and to the SellOrderEntity
 * held in its sellOrder field, keeping views and data in step both ways. setViewModel and the
 * observers behind onFieldChange each set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings then snapshots and clears those bits and updates only the view groups whose mask
 * overlaps them. Text typed into the four ClearEditText inputs goes back through the
 * InverseBindingListener watchers into the entity's setters. The included toolbar binding is kept
 * in step: invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel;
import com.bratemex.wms.market.ui.sellorder.SellOrderDetailItemViewModel;
import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.components.view.ClearEditText;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The include, recyclerView and mViewModel fields used below are inherited from
 * AbstractCreateSellOrderBinding, which receives the toolbar binding and three views through the
 * private constructor.
 */
public class CreateSellOrderBindingImpl extends AbstractCreateSellOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 28 slots must match the count passed to mapBindings. The root in slot 0 contains one
        // included toolbar layout, placed in slot 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {25},
            new int[] {com.bratemex.wms.mobile.R.layout.layout_toolbar});
        // Views found only by resource id, with no binding expression, go to slots 26 and 27 so
        // the constructor can hand them to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.backButton, 26);
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.toolbarTitle, 27);
    }
    // views
    @NonNull
    private final LinearLayout layoutBack;
    @NonNull
    private final InverseBindingListener depositMoneyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.sellOrder.depositMoney
            //         is viewModel.sellOrder.setDepositMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(depositMoneyInput);
            com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {



                androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelSellOrder = viewModel.sellOrder;

                boolean viewModelSellOrderJavaLangObjectNull = (viewModelSellOrder) != (null);
                if (viewModelSellOrderJavaLangObjectNull) {


                    com.bratemex.wms.market.data.entity.SellOrderEntity viewModelSellOrderGet = viewModelSellOrder.get();
                    boolean viewModelSellOrderGetJavaLangObjectNull = (viewModelSellOrderGet) != (null);
                    if (viewModelSellOrderGetJavaLangObjectNull) {




                        // If the entity reports this change with field id 0, the rebind writes the
                        // same text back to the input. TextViewBindingAdapter.setText leaves a
                        // view untouched when its text is unchanged, so no edit loop forms.
                        viewModelSellOrderGet.setDepositMoney(callbackArg_0);
                    }
                }
            }
        }
    };
    @NonNull
    private final InverseBindingListener shortStockRemarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.sellOrder.shortStockRemark
            //         is viewModel.sellOrder.setShortStockRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shortStockRemarkInput);
            com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {



                androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelSellOrder = viewModel.sellOrder;

                boolean viewModelSellOrderJavaLangObjectNull = (viewModelSellOrder) != (null);
                if (viewModelSellOrderJavaLangObjectNull) {


                    com.bratemex.wms.market.data.entity.SellOrderEntity viewModelSellOrderGet = viewModelSellOrder.get();
                    boolean viewModelSellOrderGetJavaLangObjectNull = (viewModelSellOrderGet) != (null);
                    if (viewModelSellOrderGetJavaLangObjectNull) {




                        viewModelSellOrderGet.setShortStockRemark(callbackArg_0);
                    }
                }
            }
        }
    };
    @NonNull
    private final InverseBindingListener orderRemarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.sellOrder.orderRemark
            //         is viewModel.sellOrder.setOrderRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderRemarkInput);
            com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {



                androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelSellOrder = viewModel.sellOrder;

                boolean viewModelSellOrderJavaLangObjectNull = (viewModelSellOrder) != (null);
                if (viewModelSellOrderJavaLangObjectNull) {


                    com.bratemex.wms.market.data.entity.SellOrderEntity viewModelSellOrderGet = viewModelSellOrder.get();
                    boolean viewModelSellOrderGetJavaLangObjectNull = (viewModelSellOrderGet) != (null);
                    if (viewModelSellOrderGetJavaLangObjectNull) {




                        viewModelSellOrderGet.setOrderRemark(callbackArg_0);
                    }
                }
            }
        }
    };
    @NonNull
    private final InverseBindingListener referenceContractNrWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.sellOrder.referenceContractNr
            //         is viewModel.sellOrder.setReferenceContractNr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceContractNrInput);
            com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel viewModel = mViewModel;
            boolean javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {



                androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelSellOrder = viewModel.sellOrder;

                boolean viewModelSellOrderJavaLangObjectNull = (viewModelSellOrder) != (null);
                if (viewModelSellOrderJavaLangObjectNull) {


                    com.bratemex.wms.market.data.entity.SellOrderEntity viewModelSellOrderGet = viewModelSellOrder.get();
                    boolean viewModelSellOrderGetJavaLangObjectNull = (viewModelSellOrderGet) != (null);
                    if (viewModelSellOrderGetJavaLangObjectNull) {




                        viewModelSellOrderGet.setReferenceContractNr(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending rebind work, laid out in the flag map at the end of the class. The start
     * value -1 marks every bit dirty. All reads and writes happen under the instance lock, because
     * observers may set bits while a pass is running.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView afterSaleUserText;
    @NonNull
    private final LinearLayout layoutAfterSaleUser;
    @NonNull
    private final ClearEditText depositMoneyInput;
    @NonNull
    private final LinearLayout layoutDepositMoney;
    @NonNull
    private final ClearEditText shortStockRemarkInput;
    @NonNull
    private final LinearLayout layoutShortStockRemark;
    @NonNull
    private final ClearEditText orderRemarkInput;
    @NonNull
    private final TextView remarkLabel;
    @NonNull
    private final ImageButton moreButton;
    @NonNull
    private final TextView businessNameText;
    @NonNull
    private final Button selectProductButton;
    @NonNull
    private final Button addProductButton;
    @NonNull
    private final LinearLayout layoutEmptyHint;
    @NonNull
    private final TextView totalAmountText;
    @NonNull
    private final IconDotTextView iconDotStatus;
    @NonNull
    private final LinearLayout layoutSellDate;
    @NonNull
    private final TextView sellDateText;
    @NonNull
    private final LinearLayout layoutOrderType;
    @NonNull
    private final TextView planDeliveryDateText;
    @NonNull
    private final LinearLayout layoutPlanDeliveryDate;
    @NonNull
    private final ClearEditText referenceContractNrInput;
    @NonNull
    private final LinearLayout layoutReferenceContract;
    @NonNull
    private final LinearLayout layoutTop;

    /**
     * mapBindings walks the inflated tree once and fills a 28-element array indexed by the slot
     * numbers declared above. The private constructor then picks the views out of that array.
     */
    public CreateSellOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CreateSellOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids (0 to 3) that updateRegistration and
        // onFieldChange use. Slot 25 is the toolbar include, 19 the product RecyclerView, and 26
        // and 27 the id-only views.
        super(bindingComponent, root, 4
            , (ToolbarBinding) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Links the toolbar binding to this one, so its changes arrive here as local field 2.
        this.setContainedBinding(include);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view.
        this.layoutTop.setTag(null);
        this.layoutBack = (android.widget.LinearLayout) bindings[1];
        this.layoutBack.setTag(null);
        this.afterSaleUserText = (android.widget.TextView) bindings[10];
        this.afterSaleUserText.setTag(null);
        this.layoutAfterSaleUser = (android.widget.LinearLayout) bindings[11];
        this.layoutAfterSaleUser.setTag(null);
        this.depositMoneyInput = (com.bratemex.wms.components.view.ClearEditText) bindings[12];
        this.depositMoneyInput.setTag(null);
        this.layoutDepositMoney = (android.widget.LinearLayout) bindings[13];
        this.layoutDepositMoney.setTag(null);
        this.shortStockRemarkInput = (com.bratemex.wms.components.view.ClearEditText) bindings[14];
        this.shortStockRemarkInput.setTag(null);
        this.layoutShortStockRemark = (android.widget.LinearLayout) bindings[15];
        this.layoutShortStockRemark.setTag(null);
        this.orderRemarkInput = (com.bratemex.wms.components.view.ClearEditText) bindings[16];
        this.orderRemarkInput.setTag(null);
        this.remarkLabel = (android.widget.TextView) bindings[17];
        this.remarkLabel.setTag(null);
        this.moreButton = (android.widget.ImageButton) bindings[18];
        this.moreButton.setTag(null);
        this.businessNameText = (android.widget.TextView) bindings[2];
        this.businessNameText.setTag(null);
        this.selectProductButton = (android.widget.Button) bindings[20];
        this.selectProductButton.setTag(null);
        this.addProductButton = (android.widget.Button) bindings[21];
        this.addProductButton.setTag(null);
        this.layoutEmptyHint = (android.widget.LinearLayout) bindings[22];
        this.layoutEmptyHint.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[23];
        this.totalAmountText.setTag(null);
        this.iconDotStatus = (com.assistne.icondottextview.IconDotTextView) bindings[24];
        this.iconDotStatus.setTag(null);
        this.layoutSellDate = (android.widget.LinearLayout) bindings[3];
        this.layoutSellDate.setTag(null);
        this.sellDateText = (android.widget.TextView) bindings[4];
        this.sellDateText.setTag(null);
        this.layoutOrderType = (android.widget.LinearLayout) bindings[5];
        this.layoutOrderType.setTag(null);
        this.planDeliveryDateText = (android.widget.TextView) bindings[6];
        this.planDeliveryDateText.setTag(null);
        this.layoutPlanDeliveryDate = (android.widget.LinearLayout) bindings[7];
        this.layoutPlanDeliveryDate.setTag(null);
        this.referenceContractNrInput = (com.bratemex.wms.components.view.ClearEditText) bindings[8];
        this.referenceContractNrInput.setTag(null);
        this.layoutReferenceContract = (android.widget.LinearLayout) bindings[9];
        this.layoutReferenceContract.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone is enough for a full pass, because it overlaps every mask tested in
                // executeBindings (0x3b, 0x30, 0x32, 0x39 and 0x20). So every group rebinds,
                // including the one-time text watcher and layout manager setup.
                mDirtyFlags = 32L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since executeBindings ends by running it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratemex.wms.market.ui.sellorder.CreateSellOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in every mask except the 0x20-only one. A new view model therefore
            // re-reads commands, the list and the order, but does not reattach the text watchers,
            // which look up mViewModel only when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or to the contained binding.
        // Returning true makes the framework request a rebind; false ignores the change.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelProductObservableList((ObservableList<SellOrderDetailItemViewModel>) object, fieldId);
            case 2 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEntityObservable((androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity>) object, fieldId);
            case 0 :
                return onChangeViewModelEntityObservableGet((com.bratemex.wms.market.data.entity.SellOrderEntity) object, fieldId);
        }
        return false;
    }
    /**
     * A list change arrives with fieldId 0 and sets 0x2. Of the groups below, that re-runs only
     * the list read and the adapter step, not the order fields or the commands.
     */
    private boolean onChangeViewModelProductObservableList(ObservableList<SellOrderDetailItemViewModel> ViewModelProductObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings tests. It only makes a pass run, and that pass
     * does nothing but the final executeBindingsOn(include).
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A different entity stored in sellOrder sets 0x8. The 0x39 group then reads the new entity,
     * moves the local id 0 registration onto it and refreshes every order text and visibility.
     */
    private boolean onChangeViewModelEntityObservable(androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> ViewModelEntityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the entity dirty. A notification naming a
     * single property returns false and leaves the views as they are until another flag triggers
     * the 0x39 group.
     */
    private boolean onChangeViewModelEntityObservableGet(com.bratemex.wms.market.data.entity.SellOrderEntity ViewModelEntityObservableGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with a single view model even if setViewModel runs
        // meanwhile.
        CreateSellOrderViewModel viewModel = mViewModel;
        ActionCommand addDetailCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<SellOrderDetailItemViewModel> viewModelObservableList = null;
        ActionCommand saveCommand = null;
        java.lang.String viewModelSellOrderOrderRemark = null;
        SellOrderEntity viewModelSellOrderGet = null;
        java.lang.String viewModelSellOrderShortStockRemark = null;
        java.lang.String viewModelSellOrderDepositMoney = null;
        ActionCommand addContactCommand = null;
        java.lang.String viewModelSellOrderTotalAmountStr = null;
        java.lang.String viewModelSellOrderSellDate = null;
        ToolbarViewModel toolbarViewModel = null;
        ActionCommand finishCommand = null;
        ActionCommand scanCommand = null;
        boolean viewModelSellOrderIdIsEmpty = false;
        java.lang.String viewModelSellOrderPlanDeliveryDate = null;
        boolean viewModelSellOrderIdIsNotEmpty = false;
        java.lang.String viewModelSellOrderReferenceContractNr = null;
        ObservableField<SellOrderEntity> viewModelSellOrder = null;
        ActionCommand selectCustomerCommand = null;
        ActionCommand selectProductTypeCommand = null;
        ActionCommand selectUserCommand = null;
        java.lang.String viewModelSellOrderId = null;
        java.lang.String viewModelSellOrderAfterSaleUserName = null;
        java.lang.String viewModelSellOrderBusinessName = null;
        java.lang.String totalAmountLabel = null;
        java.lang.String remarkLabelText = null;

        // 0x3b covers every bit that needs values read from the view model, which is all bits
        // except the toolbar bit 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Commands and the toolbar model change only with the view model itself (0x10) or in a
            // full pass (0x20). With a null view model they stay null, and the click bindings
            // below receive null commands.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel commands and toolbar
                saveCommand = viewModel.saveCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
                scanCommand = viewModel.scanCommand;
                selectCustomerCommand = viewModel.selectCustomerCommand;
                addContactCommand = viewModel.saveCommand;
                finishCommand = viewModel.finishCommand;
                addDetailCommand = viewModel.addDetailCommand;
                selectProductTypeCommand = viewModel.selectProductTypeCommand;
                selectUserCommand = viewModel.selectUserCommand;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.productObservableList
                    viewModelObservableList = viewModel.items;
                }
                // Registers the list as local id 1 so its changes call
                // onChangeViewModelProductObservableList. Passing null removes any earlier
                // registration.
                updateRegistration(1, viewModelObservableList);
            }
            // Entered when the view model, the sellOrder field or the entity changed, or during a
            // full pass.
            if ((dirtyFlags & 0x39L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sellOrder
                        viewModelSellOrder = viewModel.sellOrder;
                    }
                    // Local id 3 tracks which entity sits in sellOrder, and local id 0 tracks the
                    // entity itself. Both are re-registered on every pass through this group, so
                    // the observers follow a replaced entity.
                    updateRegistration(3, viewModelSellOrder);


                    if (viewModelSellOrder != null) {
                        // read viewModel.sellOrder.get()
                        viewModelSellOrderGet = viewModelSellOrder.get();
                    }
                    updateRegistration(0, viewModelSellOrderGet);


                // With no entity, every order string stays null and the text views below are
                // cleared.
                if (viewModelSellOrderGet != null) {
                    // read viewModel.sellOrder.get().shortStockRemark
                    viewModelSellOrderShortStockRemark = viewModelSellOrderGet.getShortStockRemark();
                    // read viewModel.sellOrder.get().orderRemark
                    viewModelSellOrderOrderRemark = viewModelSellOrderGet.getOrderRemark();
                    // read viewModel.sellOrder.get().depositMoney
                    viewModelSellOrderDepositMoney = viewModelSellOrderGet.getDepositMoney();
                    // read viewModel.sellOrder.get().id
                    viewModelSellOrderId = viewModelSellOrderGet.getId();
                    // read viewModel.sellOrder.get().afterSaleUserName
                    viewModelSellOrderAfterSaleUserName = viewModelSellOrderGet.getAfterSaleUserName();
                    // read viewModel.sellOrder.get().planDeliveryDate
                    viewModelSellOrderPlanDeliveryDate = viewModelSellOrderGet.getPlanDeliveryDate();
                    // read viewModel.sellOrder.get().totalAmountStr
                    viewModelSellOrderTotalAmountStr = viewModelSellOrderGet.getTotalAmountStr();
                    // read viewModel.sellOrder.get().sellDate
                    viewModelSellOrderSellDate = viewModelSellOrderGet.getSellDate();
                    // read viewModel.sellOrder.get().businessName
                    viewModelSellOrderBusinessName = viewModelSellOrderGet.getBusinessName();
                    // read viewModel.sellOrder.get().referenceContractNr
                    viewModelSellOrderReferenceContractNr = viewModelSellOrderGet.getReferenceContractNr();
                }


                    // an order without id has not been saved yet
                    viewModelSellOrderIdIsEmpty = StrUtil.isEmpty(viewModelSellOrderId);
                    // totalAmountLabel passes the total string to y.getString with the
                    // item_sell_order_total_amountr resource id. remarkLabelText joins, with an
                    // empty separator, the value y.getString returns for amount_of_money and the
                    // same total string.
                    totalAmountLabel = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_total_amountr, viewModelSellOrderTotalAmountStr);
                    remarkLabelText = StrUtil.join("", com.tamsiree.rxkit.y.getString(R.string.amount_of_money), viewModelSellOrderTotalAmountStr);
                    // Example: with no view model, no entity, or an entity whose id is null,
                    // StrUtil.isEmpty gives true. Below, layoutEmptyHint is then shown and every
                    // layout driven by IdIsNotEmpty is hidden.
                    viewModelSellOrderIdIsNotEmpty = !viewModelSellOrderIdIsEmpty;
            }

        }

        // Runs for a new view model or a full pass. The toolbar model goes to the included
        // binding, and each view listed gets the command read above, or null when there is no view
        // model.
        if ((dirtyFlags & 0x30L) != 0) {
            include.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutBack, selectCustomerCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreButton, selectProductTypeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectProductButton, finishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addProductButton, addContactCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconDotStatus, saveCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutSellDate, addDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutOrderType, scanCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutReferenceContract, selectUserCommand, false);
        }
        // Texts and visibilities share this group. The same IdIsNotEmpty value drives every field
        // layout and button, while layoutEmptyHint takes the opposite value, so the empty hint and
        // the field set are never visible together.
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSaleUserText, viewModelSellOrderAfterSaleUserName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutAfterSaleUser, viewModelSellOrderIdIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositMoneyInput, viewModelSellOrderDepositMoney);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutDepositMoney, viewModelSellOrderIdIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortStockRemarkInput, viewModelSellOrderShortStockRemark);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutShortStockRemark, viewModelSellOrderIdIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRemarkInput, viewModelSellOrderOrderRemark);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.remarkLabel, viewModelSellOrderIdIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabel, remarkLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameText, viewModelSellOrderBusinessName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.selectProductButton, viewModelSellOrderIdIsNotEmpty);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.addProductButton, viewModelSellOrderIdIsNotEmpty);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmptyHint, viewModelSellOrderIdIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, totalAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellDateText, viewModelSellOrderSellDate);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutOrderType, viewModelSellOrderIdIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDeliveryDateText, viewModelSellOrderPlanDeliveryDate);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutPlanDeliveryDate, viewModelSellOrderIdIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceContractNrInput, viewModelSellOrderReferenceContractNr);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutReferenceContract, viewModelSellOrderIdIsNotEmpty);
        }
        // 0x20 is set only by invalidateAll and by the starting value -1. The watchers and the
        // layout manager are therefore attached once per full pass, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three null arguments leave the before, on and after text hooks unset. Only the
            // inverse listener is attached, and it pushes each edit into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.depositMoneyInput, null, null, null, depositMoneyWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shortStockRemarkInput, null, null, null, shortStockRemarkWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderRemarkInput, null, null, null, orderRemarkWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceContractNrInput, null, null, null, referenceContractNrWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }
        // The adapter is set again whenever the view model or the list changes, or on a full pass.
        // It gets a null list and item binding when there is no view model.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs the toolbar's own pending bindings last, after its view model was handed over
        // above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sellOrder.get()
        flag 1 (0x2L): viewModel.productObservableList
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.sellOrder
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
