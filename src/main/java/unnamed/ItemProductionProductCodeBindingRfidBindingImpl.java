/*
 * Binding for an RFID EPC row in a swipeable list: it shows the entity's EPC and a failure
 * message, colours the EPC text from an observable int, wires the icon button to a command, and
 * writes edits of the EPC text back into the entity. Three observable slots follow the view
 * model's epcEntity field, the entity inside it and the text colour; their callbacks and
 * setViewModel only set dirty bits and request a rebind. executeBindings then takes the bits,
 * re-reads only the groups whose masks match, registers again the observables it read, and writes
 * the affected views. The inverse listener is installed by executeBindings on a full invalidate
 * and runs on later changes to the EPC text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.components.view.iconbutton.IconButton;
import com.bratemex.wms.production.data.entity.RfidEpcEntity;
import com.bratemex.wms.production.ui.codebinding.RfidEpcItemViewModel;

/**
 * Binding for an EPC list row. Dirty bits: 0x1 is the epcEntity field, 0x2 is the entity object,
 * 0x4 is epcTextColor, 0x8 means the view model was replaced, and 0x10 means invalidateAll was
 * called.
 */
public class ItemProductionProductCodeBindingRfidBindingImpl extends CodeBindingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * These views belong to this class rather than the superclass; the private constructor assigns
     * them from slots 0, 1 and 2.
     */
    private final SwipeItemLayout swipeLayout;
    private final TextView epcText;
    private final TextView failMsgText;
    // writes the edited text back to viewModel.epcEntity.get().epc
    private InverseBindingListener epcChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of epcText as a String each time the watcher reports a
            // change.
            String epcTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(epcText);
            // viewModel
            RfidEpcItemViewModel viewModel = ItemProductionProductCodeBindingRfidBindingImpl.this.viewModel;

            // Each link of the chain is checked for null in turn: the view model, its epcEntity
            // field, then the entity. If any link is missing, the typed text is not stored
            // anywhere.
            if ((viewModel != null ? true : false)) {
                // viewModel.epcEntity
                ObservableField<RfidEpcEntity> viewModelEpcEntity = null;
                // viewModel.epcEntity != null
                boolean viewModelEpcEntityJavaLangObjectNull = false;
                // viewModel.epcEntity
                viewModelEpcEntity = viewModel.epcEntity;

                viewModelEpcEntityJavaLangObjectNull = (viewModelEpcEntity != null ? true : false);
                if (viewModelEpcEntityJavaLangObjectNull) {


                    // viewModel.epcEntity.get()
                    RfidEpcEntity viewModelEpcEntityGet = viewModelEpcEntity.get();
                    // viewModel.epcEntity.get() != null
                    boolean viewModelEpcEntityGetJavaLangObjectNull = false;

                    viewModelEpcEntityGetJavaLangObjectNull = (viewModelEpcEntityGet == null ? 0 : 1) != 0;
                    if (viewModelEpcEntityGetJavaLangObjectNull) {


                        viewModelEpcEntityGet.setEpc(epcTextString);
                    }
                }
            }
        }
    };
    /**
     * All bits are set until the first executeBindings, so a fresh binding always reports pending
     * work.
     */
    private long dirtyFlags = -1;

    public ItemProductionProductCodeBindingRfidBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped, filling slots 0 to 3. Slot 3 goes to the superclass as the icon
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private boolean onChangeViewModelEpcObservable(ObservableField<RfidEpcEntity> viewModelEpcObservable, int fieldId) {
        // Only a BR._all notification marks this dirty. A change to a single property returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the field handler: only a BR._all notification from the entity sets 0x2.
     */
    private boolean onChangeViewModelEpcObservableGet(RfidEpcEntity viewModelEpcObservableGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 matches only the 0x1f and 0x1c masks, so a colour change never re-reads the entity,
     * the command or the error visibility.
     */
    private boolean onChangeViewModelEpcTextColorObservable(ObservableInt viewModelEpcTextColorObservable, int fieldId) {
        if (fieldId == BR._all) {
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
            // Any nonzero bit counts, including the -1 set at construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit is set. Every mask below includes it, and it is the only bit that
            // installs the text watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so flags raised while the views are being
        // written survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so every group in this pass sees the same view model.
        RfidEpcItemViewModel viewModel = this.viewModel;
        // viewModel.epcEntity != null
        boolean viewModelEpcEntityJavaLangObjectNull = false;
        // viewModel.epcEntity
        ObservableField<RfidEpcEntity> viewModelEpcEntity = null;
        // viewModel.epcEntity.get()
        RfidEpcEntity viewModelEpcEntityGet = null;
        // viewModel.epcEntity.get() != null
        boolean viewModelEpcEntityGetJavaLangObjectNull = false;
        java.lang.String stringValueOfEpcTextJavaLangObjectNullViewModelEpcEntityGetFailMsg = null;
        // viewModel.epcEntity.get().failMsg
        java.lang.String viewModelEpcEntityGetFailMsg = null;
        // viewModel.iconClickCommand
        ActionCommand viewModelCmd = null;
        // viewModel.epcTextColor
        ObservableInt viewModelEpcTextColor = null;
        int viewModelEpcTextColorGet = 0;
        // viewModel.isVisibilityErrorText
        boolean viewModelIsVisibilityErrorText = false;
        // viewModel.epcEntity.get().epc
        java.lang.String viewModelEpcEntityGetEpc = null;

        // 0x1f is the union of all five bits. Nothing is read when the flags are zero.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b combines the epcEntity field, the entity, the view model and the full
            // invalidate. These are everything the EPC and failure texts depend on. The text
            // colour bit is not included.
            if ((dirtyFlags & 0x1bL) != 0) {


                // With no view model, the field stays null, both slot 0 and slot 1 are registered
                // with null, the EPC text becomes null, and the failure text gets the y.getString
                // result for a null message.
                if (viewModel != null) {
                    // read viewModel.epcEntity
                    viewModelEpcEntity = viewModel.epcEntity;
                }
                // Registration in slot 0 watches the ObservableField itself. Passing null drops
                // any earlier registration, so a replaced view model stops driving this row.
                updateRegistration(0, viewModelEpcEntity);


                // viewModel.epcEntity != null
                viewModelEpcEntityJavaLangObjectNull = (viewModelEpcEntity != null ? true : false);
                if (viewModelEpcEntityJavaLangObjectNull) {


                    // read viewModel.epcEntity.get()
                    viewModelEpcEntityGet = viewModelEpcEntity.get();
                }
                // Slot 1 watches the entity object held by the field, so a new entity or a
                // notification from inside it both land on 0x2.
                updateRegistration(1, viewModelEpcEntityGet);


                // viewModel.epcEntity.get() != null
                viewModelEpcEntityGetJavaLangObjectNull = (viewModelEpcEntityGet == null ? 0 : 1) != 0;
                if (viewModelEpcEntityGetJavaLangObjectNull) {


                    // read viewModel.epcEntity.get().failMsg
                    viewModelEpcEntityGetFailMsg = viewModelEpcEntityGet.getFailMsg();
                    // read viewModel.epcEntity.get().epc
                    viewModelEpcEntityGetEpc = viewModelEpcEntityGet.getEpc();
                }
                // formatted string resource with viewModel.epcEntity.get().failMsg
                stringValueOfEpcTextJavaLangObjectNullViewModelEpcEntityGetFailMsg = com.tamsiree.rxkit.y.getString(R.string.error_rfid_prod_and_inbatch, viewModelEpcEntityGetFailMsg);
            }
            // 0x18 covers a view model swap or a full invalidate. The command and error visibility
            // are read only from the view model and are not observed.
            if ((dirtyFlags & 0x18L) != 0) {


                // Without a view model, the command stays null and the visibility flag stays
                // false.
                if (viewModel != null) {
                    // read viewModel.iconClickCommand
                    viewModelCmd = viewModel.deleteCommand;
                    // read viewModel.isVisibilityErrorText
                    viewModelIsVisibilityErrorText = viewModel.isVisibilityErrorText();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.epcTextColor
                    viewModelEpcTextColor = viewModel.textColorRes;
                }
                // Slot 2 watches the colour, so a change to its value sets 0x4 and repaints only
                // the EPC text colour.
                updateRegistration(2, viewModelEpcTextColor);


                // If there is no colour observable, the colour stays at 0.
                if (viewModelEpcTextColor != null) {
                    // read viewModel.epcTextColor.get()
                    viewModelEpcTextColorGet = viewModelEpcTextColor.get();
                }
            }
        }
        // For example, setViewModel sets 0x8, which matches 0x1b, 0x18 and 0x1c, so the texts, the
        // command, the visibility and the colour are all rewritten. It does not match 0x10, so no
        // watcher is added.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconButton, viewModelCmd, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.failMsgText, viewModelIsVisibilityErrorText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one, so rewriting an unchanged EPC does not fire the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epcText, viewModelEpcEntityGetEpc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failMsgText, stringValueOfEpcTextJavaLangObjectNullViewModelEpcEntityGetFailMsg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewUtils.textColor(this.epcText, viewModelEpcTextColorGet);
        }
        // The watcher is attached only on a full invalidate, so replacing the view model does not
        // stack a second listener.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null arguments give no before, on or after text callbacks; only the
            // inverse listener receives changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.epcText, null, null, null, epcChangeListener);
        }
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 is the field, 1 the
     * entity and 2 the colour. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEpcObservable((ObservableField<RfidEpcEntity>) object, fieldId);
            case 1:
                return onChangeViewModelEpcObservableGet((RfidEpcEntity) object, fieldId);
            case 2:
                return onChangeViewModelEpcTextColorObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RfidEpcItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RfidEpcItemViewModel ViewModel) {
        // The field is set before the bit, so the pass that sees 0x8 reads the new view model;
        // requestRebind defers the view writes to executeBindings.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ItemProductionProductCodeBindingRfidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots (0, 1 and 2) match the updateRegistration indices used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (IconButton) bindings[3]
        );
        // Each mapped view's binding tag is cleared once the slot lookup is done, and the root is
        // then tagged with this binding.
        this.iconButton.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.epcText = (TextView) bindings[1];
        this.epcText.setTag(null);
        this.failMsgText = (TextView) bindings[2];
        this.failMsgText.setTag(null);
        setRootTag(root);
        // The constructor ends by setting 0x10, so the first pass binds every view and installs
        // the text watcher.
        invalidateAll();
    }

}
