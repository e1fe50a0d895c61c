/*
 * Keeps an RFID failure check card in step with its item view model by watching the model's
 * message and code observable fields. A field listener or setViewModel sets a dirty bit under the
 * object lock and asks for a rebind. executeBindings then takes and clears all bits at once,
 * re-reads only the fields those bits cover, moves the listeners to the current fields and sets
 * the matching text. A change to one field therefore redoes only its own text view, while a new
 * view model or invalidateAll redoes both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.ui.check.RfidFailItemViewModel;

/**
 * Binds a check item card. message goes into msgText and code into epcIdText, each passed through
 * y.getString with a string resource id first.
 */
public class ItemAftersaleAuthenticityCheckRfidErrorBindingImpl extends AfterSaleCheckBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INCLUDES = null;
    private final TextView epcIdText;
    private final TextView msgText;
    // Dirty bits: 0 message, 1 code, 2 view model, 3 everything
    private long dirtyFlags = -1;

    public ItemAftersaleAuthenticityCheckRfidErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the card at 0, epcIdText at 1 and msgText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_INCLUDES));
    }

    private ItemAftersaleAuthenticityCheckRfidErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots; it must match the two cases in
        // onFieldChange and the slot ids passed to updateRegistration.
        super(bindingComponent, root, 2
                , (CardView) bindings[0]
        );
        // Each view's tag is cleared once the view is held in a field; the card comes in through
        // the superclass constructor.
        this.cardView.setTag(null);
        this.epcIdText = (TextView) bindings[1];
        this.epcIdText.setTag(null);
        this.msgText = (TextView) bindings[2];
        this.msgText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 and requests the first pass, which fills both texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough, because both masks 0xd and 0xe include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message field and slot 1 the code field, as registered in executeBindings;
        // returning true makes the library schedule a rebind, and an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMsgObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEpcIdObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMsgObservable(ObservableField<String> viewModelMsgObservable, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for the message, marking bit 1, which only mask 0xe contains.
     */
    private boolean onChangeViewModelEpcIdObservable(ObservableField<String> viewModelEpcIdObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is known here; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((RfidFailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RfidFailItemViewModel ViewModel) {
        // The field is written before bit 2 is set, so the pass that sees the bit reads the new
        // view model; bit 2 is in both masks, so both texts are redone.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This schedules the pass rather than running it, so several changes before it are merged
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one lock means a change that arrives during this pass sets a
        // fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMsgObservableGetNull = null;
        // Read once, so every step of this pass uses the same view model.
        RfidFailItemViewModel viewModel = this.viewModel;
        String viewModelepcIdObservableGetNull = null;
        String viewModelMsgObservableGet = null;
        ObservableField<String> viewModelMsgObservable = null;
        ObservableField<String> viewModelEpcIdObservable = null;

        // 0xd is bits 0, 2 and 3 (message, view model, all), and 0xe is bits 1, 2 and 3 (code,
        // view model, all). For example, a code change sets 0x2, so only epcIdText is refreshed.
        long dirtyFlagsAndxd = dirtyFlags & 0xdL;
        long dirtyFlagsAndxe = dirtyFlags & 0xeL;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlagsAndxd) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMsgObservable = viewModel.message;
                }
                // Without a view model this registers null, which drops the listener on the
                // previous message field.
                updateRegistration(0, viewModelMsgObservable);


                viewModelMsgObservableGetNull = null;
                if (viewModelMsgObservable != null) {
                    // read viewModel.message.get()
                    viewModelMsgObservableGetNull = viewModelMsgObservable.get();
                }
            }
            if ((dirtyFlagsAndxe) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelEpcIdObservable = viewModel.code;
                }
                // Slot 1 is moved to the current code field, so a replaced view model takes the
                // listener off the old field.
                updateRegistration(1, viewModelEpcIdObservable);


                viewModelepcIdObservableGetNull = null;
                if (viewModelEpcIdObservable != null) {
                    // read viewModel.code.get()
                    viewModelepcIdObservableGetNull = viewModelEpcIdObservable.get();
                }
            }
        }
        if ((dirtyFlagsAndxd) != 0) {

            // This runs even when the message is null, so null is handed to y.getString as well.
            viewModelMsgObservableGet = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_error, viewModelMsgObservableGetNull);
        }
        if ((dirtyFlagsAndxe) != 0) {

            // The raw code local is reused for the formatted text, so this must run before setText
            // below.
            viewModelepcIdObservableGetNull = com.tamsiree.rxkit.y.getString(R.string.item_actual_epc, viewModelepcIdObservableGetNull);
        }
        // Each setText uses the same mask as the read that fed it, so a text is never overwritten
        // with the null default of a skipped read.
        if ((dirtyFlagsAndxe) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epcIdText, viewModelepcIdObservableGetNull);
        }
        if ((dirtyFlagsAndxd) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgText, viewModelMsgObservableGet);
        }
    }
}
