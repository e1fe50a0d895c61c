/*
 * Keeps two text views of a list row in step with a view model, rewriting only the views whose
 * source changed. Setting the view model or a change in either observable ORs a bit into
 * dirtyFlags under the object lock. executeBindings then takes and clears those bits in one locked
 * step, re-registers listeners on the observables it reads, and writes only the views whose mask
 * is hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.CustomerFormAddressItemViewModel;

/**
 * Binds a customer form address row: addressSummary goes into tvAddress and titleText into tvRecipientNameAndPhone.
 */
public class AddressLabelBinding extends ItemMarketCustomerFormAddressBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        // Slot 3 of the mapped array holds this image view, which has no expression here; the
        // constructor casts it to ImageView.
        VIEW_IDS.put(R.id.addressImageView, 3);
    }

    // Dirty bits: 0 address, 1 label, 2 view model, 3 everything
    private long dirtyFlags = -1;

    public AddressLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private AddressLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // These tags only served to let mapBindings find the views, so they are cleared once the
        // fields are set.
        this.tvRecipientNameAndPhone.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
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
            // Bit 0x8 is in both the 0xd and 0xe masks, so the next pass rewrites both text views
            // even when no view model is set.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots: 0 for addressSummary, 1 for titleText;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddressObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLabelObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddressObservable(ObservableField<String> viewModelAddressObservable, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends on set, marks the
        // address dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelObservable(ObservableField<String> viewModelLabelObservable, int fieldId) {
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
        // Any id other than BR.viewModel leaves state untouched and returns false, so the caller
        // knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerFormAddressItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomerFormAddressItemViewModel ViewModel) {
        // A null view model is accepted; the next pass then drops both listeners and passes null
        // text to both views.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerFormAddressItemViewModel viewModel = this.viewModel;
        String viewModelAddressObservableGetNull = null;
        String viewModelLabelObservableGetNull = null;
        ObservableField<String> viewModelAddressObservable = null;
        ObservableField<String> viewModelLabelObservable = null;

        // 0xd covers address, view model and all; 0xe covers label, view model and all. A title
        // change sets 0x2 and leaves tvAddress untouched.
        long dirtyFlagsAndxd = dirtyFlags & 0xdL;
        long dirtyFlagsAndxe = dirtyFlags & 0xeL;
        // Example: after setViewModel alone the flags are 0x4; 0x4 & 0xd and 0x4 & 0xe are both
        // 0x4, so both observables are read and both views rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlagsAndxd) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressSummary
                    viewModelAddressObservable = viewModel.addressSummary;
                }
                // Registering the current observable, or null, replaces the listener held in slot
                // 0, so a replaced view model's old field stops triggering rebinds.
                updateRegistration(0, viewModelAddressObservable);


                viewModelAddressObservableGetNull = null;
                if (viewModelAddressObservable != null) {
                    // read viewModel.addressSummary.get()
                    viewModelAddressObservableGetNull = viewModelAddressObservable.get();
                }
            }
            if ((dirtyFlagsAndxe) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelLabelObservable = viewModel.titleText;
                }
                updateRegistration(1, viewModelLabelObservable);


                viewModelLabelObservableGetNull = null;
                if (viewModelLabelObservable != null) {
                    // read viewModel.titleText.get()
                    viewModelLabelObservableGetNull = viewModelLabelObservable.get();
                }
            }
        }
        if ((dirtyFlagsAndxe) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecipientNameAndPhone, viewModelLabelObservableGetNull);
        }
        if ((dirtyFlagsAndxd) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressObservableGetNull);
        }
    }
}
