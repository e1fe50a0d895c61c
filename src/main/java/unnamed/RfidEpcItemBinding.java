/*
 * Binds one swipeable row for a scanned RFID tag. The product type text, EPC text and error
 * message come from the entity in the view model's epcEntity field, their colour comes from its
 * textColor field, and the icon button and error visibility come from the model itself.
 * setViewModel, invalidateAll and the three observable slots routed through onFieldChange set bits
 * in dirtyFlags. executeBindings takes and clears those bits and refreshes only the groups of
 * views whose bits are set. epcWatcher writes edits of the EPC text back to the entity; it is
 * attached by the constructor's full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.components.view.iconbutton.IconButton;
import com.bratemex.wms.whse.data.entity.RfidEpcOutEntity;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanRfidInOutLogItem;

public class RfidEpcItemBinding extends ProductInOutLogBinding {

    /**
     * Null tables mean there are no included layouts or extra id lookups, so views come by
     * position from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These come from bindings positions 1, 2, 3 and 0; position 4, the icon button, is passed to
     * the superclass.
     */
    private final TextView productTypeText;
    private final TextView epcText;
    private final TextView errorText;
    private final SwipeItemLayout swipeLayout;
    /**
     * When the text of epcText changes, stores it as the entity's epc by walking from viewModel to
     * epcEntity to its current value; a null at any step drops the edit.
     */
    private InverseBindingListener epcWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String productTypeNameTempValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(epcText);
                    ObservableField<RfidEpcOutEntity> itemGoodsProductTypenameEntity = null;
                    RfidEpcOutEntity itemGoodsProductTypenameEntityGet = null;
                    // localize variables for thread safety
                    ProductScanRfidInOutLogItem viewModel = RfidEpcItemBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.epcEntity
                        itemGoodsProductTypenameEntity = viewModel.epcEntity;

                        boolean viewModelItemGoodsProductTypenameEntityJavaLangObjectNull = (itemGoodsProductTypenameEntity) != (null);
                        if (viewModelItemGoodsProductTypenameEntityJavaLangObjectNull) {

                            itemGoodsProductTypenameEntityGet = itemGoodsProductTypenameEntity.get();


                            boolean viewModelItemGoodsProductTypenameEntityGetJavaLangObjectNull = (itemGoodsProductTypenameEntityGet) != (null);
                            if (viewModelItemGoodsProductTypenameEntityGetJavaLangObjectNull) {
                                // write the edited text back to viewModel.epcEntity.get().epc
                                itemGoodsProductTypenameEntityGet.setEpc(productTypeNameTempValue);
                            }
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 is the epcEntity field, 0x2 its entity, 0x4 the textColor value, 0x8 a new view
     * model and 0x10 a full invalidation. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x10.
     */
    private long dirtyFlags = -1L;

    /**
     * Maps the 5 views under the root into an array for the private constructor.
     */
    public RfidEpcItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0: a whole-object notification (field id 0) sets 0x1 and is reported as handled; any
     * other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelEpcObservable(ObservableField<RfidEpcOutEntity> ViewModelEpcObservable, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1, the entity held by epcEntity; it sets 0x2 under the same rule.
     */
    private boolean onChangeViewModelEpcObservableGet(RfidEpcOutEntity ViewModelEpcObservableget, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 2, the textColor ObservableInt; it sets 0x4, which on its own refreshes only the text
     * colours.
     */
    private boolean onChangeViewModelEpcTextColorObservable(ObservableInt ViewModelEpcTextColorObservable, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 drops other pending bits, but 0x10 passes every mask test in
            // executeBindings, so every group of views is refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
        // executes bindings soon
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change during this bind sets fresh
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCommand viewModelRemoveCommand = null;
        String viewModelEpcObservableGetProductTypeName = null;
        String viewModelEpcObservableGetEpc = null;
        // These defaults are used when the model or its observables are null: colour 0, visibility
        // false, and null texts and command.
        int viewModelEpcTextColorObservableGet = 0;
        boolean visibilityErrorText = false;
        androidx.databinding.ObservableField<RfidEpcOutEntity> epcObservable = null;
        String viewModelEpcObservableGetFailMsg = null;
        String failMsgText = null;
        String productTypeNameText = null;
        RfidEpcOutEntity viewModelEpcObservableGet = null;
        androidx.databinding.ObservableInt viewModelEpcTextColor = null;

        ProductScanRfidInOutLogItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers the field, the entity, a new model and a full invalidation, but not the
            // colour. For example, a colour-only change gives 0x4 & 0x1b == 0, so the entity is
            // not re-read.
            if ((dirtyFlags & 0x1bL) != 0) {
                // read viewModel.epcObservable
                if (viewModel != null) {
                    epcObservable = viewModel.epcEntity;
                }

                // Moves slot 0's listener to the current epcEntity field; null leaves the slot
                // unwatched.
                updateRegistration(0, epcObservable);

                // read viewModel.epcObservable.get()
                if (epcObservable != null) {
                    viewModelEpcObservableGet = epcObservable.get();
                }

                // Slot 1 tracks whichever entity the field holds now.
                updateRegistration(1, viewModelEpcObservableGet);

                if (viewModelEpcObservableGet != null) {
                    // read viewModel.epcObservable.get().productTypeName
                    viewModelEpcObservableGetProductTypeName = viewModelEpcObservableGet.getProductTypeName();
                    // read viewModel.epcObservable.get().epc
                    viewModelEpcObservableGetEpc = viewModelEpcObservableGet.getEpc();
                    // read viewModel.epcObservable.get().failMsg
                    viewModelEpcObservableGetFailMsg = viewModelEpcObservableGet.getFailMsg();
                }

                // format the texts with their string resources
                failMsgText = com.tamsiree.rxkit.y.getString(R.string.error_rfid_prod_and_inbatch, viewModelEpcObservableGetFailMsg);
                // Both strings are formatted whenever this branch runs, with null arguments when
                // there is no entity.
                productTypeNameText = com.tamsiree.rxkit.y.getString(R.string.item_product_type_name, viewModelEpcObservableGetProductTypeName);
            }
            // The remove command and error visibility depend only on the model itself, so only a
            // new model (0x8) or a full invalidation (0x10) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.removeCommand
                    viewModelRemoveCommand = viewModel.removeCommand;
                    // read viewModel.isVisibilityErrorText()
                    visibilityErrorText = viewModel.isVisibilityErrorText();
                }
            }
            // 0x1c joins the colour bit with the model and invalidation bits; the entity bits 0x1
            // and 0x2 do not refresh the colour.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.epcTextColor
                if (viewModel != null) {
                    viewModelEpcTextColor = viewModel.textColor;
                }

                // Slot 2 watches the current textColor, so setting a new colour value reaches
                // onFieldChange without touching the entity.
                updateRegistration(2, viewModelEpcTextColor);

                if (viewModelEpcTextColor != null) {
                    // read viewModel.epcTextColor.get()
                    viewModelEpcTextColorObservableGet = viewModelEpcTextColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // When there is no model, the button receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconButton, viewModelRemoveCommand, false);
            // The error text shows only while its visibility flag is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(errorText, visibilityErrorText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeText, productTypeNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epcText, viewModelEpcObservableGetEpc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, failMsgText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Product type and EPC share one colour, errorText is not coloured, and 0 is passed
            // when there is no textColor.
            ViewUtils.textColor(this.productTypeText, viewModelEpcTextColorObservableGet);
            ViewUtils.textColor(this.epcText, viewModelEpcTextColorObservableGet);
        }
        // epcWatcher is attached only after invalidateAll, not on model or entity changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.epcText, null, null, null, epcWatcher);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls: 0 is the epcEntity field, 1 its
        // entity and 2 textColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEpcObservable((ObservableField<RfidEpcOutEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEpcObservableGet((RfidEpcOutEntity) object, fieldId);
            case 2 :
                return onChangeViewModelEpcTextColorObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        boolean variableSet = true;
        // 2 is BR.viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ProductScanRfidInOutLogItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductScanRfidInOutLogItem ViewModel) {
        // Bit 0x8 refreshes the texts, command, visibility and colour from the new model, but does
        // not re-attach the watcher.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private RfidEpcItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0 to 2; mapped position 4 goes to the
        // superclass as iconButton.
        super(bindingComponent, root, 3
                , (IconButton) bindings[4]
        );
        this.iconButton.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.productTypeText = (TextView) bindings[1];
        this.productTypeText.setTag(null);
        this.epcText = (TextView) bindings[2];
        this.epcText.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        setRootTag(root);
        // The first full bind fills every view and attaches epcWatcher.
        invalidateAll();
    }


}
