/*
 * Binds a DealerItemViewModel to a list row. The check box is two-way bound to the view model's
 * checked ObservableBoolean, and container clicks and check changes go to view model commands.
 * Four text views are filled from the DeptEntity held in the view model's dept field.
 * setViewModel, notifications from the three registered sources (checked, dept and the entity
 * itself) and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them,
 * updating only the views whose mask matches. User taps flow back through mCheckedCallback, which
 * writes the box's state into the view model; that change notification then drives the next pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class DealerItemBinding extends DealerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        // Copies the box's checked state into viewModel.checked; with no view model, or a null
        // checked field, the user's change is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.selected.get()
            //         is viewModel.selected.set((boolean) checked)
            boolean checked = checkBox.isChecked();
            // viewModel.selected
            androidx.databinding.ObservableBoolean viewModelSelected = null;
            // viewModel
            com.bratemex.wms.sys.ui.dealer.DealerItemViewModel viewModel = DealerItemBinding.this.viewModel;
            // viewModel != null
            boolean hasViewModel = false;
            // viewModel.selected != null
            boolean hasSelected = false;



            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {


                viewModelSelected = viewModel.checked;

                hasSelected = (viewModelSelected) != (null);
                if (hasSelected) {




                    // ObservableBoolean.set notifies only when the value differs, so a tap sets
                    // bit 0x1 once; the resulting setChecked finds the box already in that state
                    // and leaves it.
                    viewModelSelected.set(checked);
                }
            }
        }
    };
    // Observable flags:
    //   0x1 viewModel.selected, 0x2 viewModel.itemEntity.get(),
    //   0x4 viewModel.itemEntity, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public DealerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the container, 2 the check box and 3 to 6 the
        // text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DealerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, local ids 0 to 2. The casts pass bindings 2, 1, 6, 3, 4 and 5 in the
        // superclass constructor's order.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass also installs the inverse listener,
        // which needs bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is inside every mask and is the only bit that installs the check box's inverse
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.sys.ui.dealer.DealerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratemex.wms.sys.ui.dealer.DealerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 reaches masks 0x19, 0x18 and 0x1e, but not the 0x10-only listener setup, which
            // does not depend on the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the checked ObservableBoolean, 1 the DeptEntity and 2 the dept field,
        // matching the updateRegistration calls below; other ids report no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelItemEntityGet((com.bratemex.wms.sys.data.entity.DeptEntity) object, fieldId);
        case 2 :
            return onChangeViewModelItemEntity((androidx.databinding.ObservableField<com.bratemex.wms.sys.data.entity.DeptEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set sends; true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEntityGet(com.bratemex.wms.sys.data.entity.DeptEntity ViewModelItemEntityGet, int fieldId) {
        // The DeptEntity itself is registered in slot 1, so its own notifications set 0x2 and
        // refresh only the four texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEntity(androidx.databinding.ObservableField<com.bratemex.wms.sys.data.entity.DeptEntity> ViewModelItemEntity, int fieldId) {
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
            // Snapshot and clear under the lock, so a tap during the pass sets fresh bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemEntityGetContactTel = null;
        java.lang.String viewModelItemEntityGetName = null;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelItemEntityGetDeptCode = null;
        com.bratemex.wms.sys.data.entity.DeptEntity viewModelItemEntityGet = null;
        java.lang.String viewModelItemEntityGetContactName = null;
        ActionCommand viewModelBackgroundBinder = null;
        ActionCommand viewModelItemClick = null;
        java.lang.String viewModelItemEntityGetItemImg = null;
        java.lang.String textTitleViewOneName = null;
        java.lang.String contactTelText = null;
        java.lang.String contactNameText = null;
        ActionCommand viewModelCheckedChange = null;
        androidx.databinding.ObservableField<com.bratemex.wms.sys.data.entity.DeptEntity> viewModelItemEntity = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        com.bratemex.wms.sys.ui.dealer.DealerItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: the user ticks the box, mCheckedCallback sets checked, and
                // onChangeViewModelSelected adds 0x1. 0x1 & 0x19 is nonzero, so the box state is
                // reread; 0x1 & 0x18 and 0x1 & 0x1e are zero, so commands and texts are skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.checked;
                        }
                        // Registering a null here replaces the previous view model's field in slot
                        // 0, so it stops triggering rebinds.
                        updateRegistration(0, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                }
                // The three commands are plain fields without registration, reread only on a new
                // view model or a full pass.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkedChange
                            viewModelCheckedChange = viewModel.checkedChange;
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                            // read viewModel.backgroundBinder
                            viewModelBackgroundBinder = viewModel.backgroundBinder;
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemEntity
                            viewModelItemEntity = viewModel.dept;
                        }
                        // The dept field takes slot 2 and its current entity slot 1, so both
                        // replacing the entity and changes inside it come back to this block.
                        updateRegistration(2, viewModelItemEntity);


                        if (viewModelItemEntity != null) {
                            // read viewModel.itemEntity.get()
                            viewModelItemEntityGet = viewModelItemEntity.get();
                        }
                        updateRegistration(1, viewModelItemEntityGet);


                        // With no view model or no entity, all five strings stay null and are
                        // still passed to getShowName and the two string lookups below.
                        if (viewModelItemEntityGet != null) {
                            // read viewModel.itemEntity.get().deptCode
                            viewModelItemEntityGetDeptCode = viewModelItemEntityGet.getDeptCode();
                            // read viewModel.itemEntity.get().name
                            viewModelItemEntityGetName = viewModelItemEntityGet.getName();
                            // read viewModel.itemEntity.get().contactTel
                            viewModelItemEntityGetContactTel = viewModelItemEntityGet.getContactTel();
                            // read viewModel.itemEntity.get().contactName
                            viewModelItemEntityGetContactName = viewModelItemEntityGet.getContactName();
                            // read viewModel.itemEntity.get().itemImg
                            viewModelItemEntityGetItemImg = viewModelItemEntityGet.getItemImg();
                        }


                        // read ProductDataUtils.getShowName(viewModel.itemEntity.get().deptCode,viewModel.itemEntity.get().name)
                        textTitleViewOneName = ProductDataUtils.getShowName(viewModelItemEntityGetDeptCode, viewModelItemEntityGetName);


                        // format the contact phone and contact name texts
                        contactTelText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_business_contact_tel, viewModelItemEntityGetContactTel);
                        // These two calls take the contact tel and contact name string resources
                        // with the entity's values; their results go to titleText and remarkText
                        // below.
                        contactNameText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_business_contact_name, viewModelItemEntityGetContactName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The box follows the ObservableBoolean's value and gets false when there is no view
            // model or field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // subtitleText and backgroundBinder are passed to replyCurrentView, next to the
            // check-change and item-click commands.
            CheckBoxBindingAdapter.setCheckedChanged(this.checkBox, viewModelCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.subtitleText, viewModelBackgroundBinder);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass (bit 0x10, set by invalidateAll), installing
            // mCheckedCallback as the listener for the box's checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mCheckedCallback);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // titleText gets the contact tel string, subtitleText the entity's itemImg, statusText
            // the getShowName result and remarkText the contact name string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contactTelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelItemEntityGetItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, textTitleViewOneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, contactNameText);
        }
    }
}
