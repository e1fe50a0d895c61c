/*
 * Binds a CirculateRecordItemViewModel to a row of four TextViews showing time, addressAndAction,
 * operator and batchNo. Each of the four observable fields, plus the view model itself, owns one
 * bit in mDirtyFlags. Field callbacks and setViewModel set bits. executeBindings reads and clears
 * the bits, then re-reads only the affected fields, re-registers their listeners and pushes the
 * text. The constructor maps the views before invalidateAll schedules the first full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.ui.check.CirculateRecordItemViewModel;

public class AftersaleCheckItemBinding extends ItemAuthenticityCheckCirculateBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills only the five
     * tagged views at indices 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Bits are 1 time, 2 addressAndAction, 4 batchNo, 8 operator, 16 view model replaced and 32
     * full refresh. The value starts at -1, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 32.
     */
    private long mDirtyFlags = -1;

    public AftersaleCheckItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AftersaleCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots exist; slots 0 to 3 are the indices
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view has the tag cleared that mapBindings used to locate it.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a field change, a new view model or a full refresh is still
        // waiting for executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask below (49, 50, 52, 56), so one full refresh rebinds all
            // four texts.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings: 0 time, 1
        // addressAndAction, 2 batchNo, 3 operator.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimestampObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAddressObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelBatchNrObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCreateByObservable((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTimestampObservable(ObservableField<String> ViewModelTimestampObservable, int fieldId) {
        // Only a whole-value change (BR._all) dirties the field; any other property id returns
        // false, so no rebind is scheduled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAddressObservable(ObservableField<String> ViewModelAddressObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBatchNrObservable(ObservableField<String> ViewModelBatchNrObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCreateByObservable(ObservableField<String> ViewModelCreateByObservable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String ViewModelTimestampObservableGet = null;
        CirculateRecordItemViewModel viewModel = this.viewModel;
        String ViewModelAddressObservableGet = null;
        ObservableField<String> ViewModelTimestampObservable = null;
        String ViewModelBatchNrObservableGet = null;
        String ViewModelCreateByObservableGet = null;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32|16|1, so time is read on a full refresh, a new view model or a time change.
            // For example, setViewModel alone sets 16, which makes all four blocks run.
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ViewModelTimestampObservable = viewModel.time;
                }
                // Re-registering slot 0 moves the listener to the current view model's field, or
                // drops it when the view model or field is null; in that case the text stays null.
                updateRegistration(0, ViewModelTimestampObservable);
                if (ViewModelTimestampObservable != null) {
                    ViewModelTimestampObservableGet = ViewModelTimestampObservable.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelAddressObservable = null;
                if (viewModel != null) {
                    ViewModelAddressObservable = viewModel.addressAndAction;
                }
                updateRegistration(1, ViewModelAddressObservable);
                if (ViewModelAddressObservable != null) {
                    ViewModelAddressObservableGet = ViewModelAddressObservable.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelBatchNrObservable = null;
                if (viewModel != null) {
                    ViewModelBatchNrObservable = viewModel.batchNo;
                }
                updateRegistration(2, ViewModelBatchNrObservable);
                if (ViewModelBatchNrObservable != null) {
                    ViewModelBatchNrObservableGet = ViewModelBatchNrObservable.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelCreateByObservable = null;
                if (viewModel != null) {
                    ViewModelCreateByObservable = viewModel.operator;
                }
                updateRegistration(3, ViewModelCreateByObservable);
                if (ViewModelCreateByObservable != null) {
                    ViewModelCreateByObservableGet = ViewModelCreateByObservable.get();
                }
            }
        }
        // Each text setter uses the same mask as its read, so a view changes only when its value
        // was recomputed; with only bit 2 set, only mboundView2 is updated.
        if ((49 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelTimestampObservableGet);
        }
        if ((50 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelAddressObservableGet);
        }
        // mboundView3 shows operator (bit 8) and mboundView4 shows batchNo (bit 4), the reverse of
        // their slot order.
        if ((56 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelCreateByObservableGet);
        }
        if ((52 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelBatchNrObservableGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken as the view model; any other id is rejected with false.
        if (2 != variableId) {
            return false;
        }
        setViewModel((CirculateRecordItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CirculateRecordItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 forces every field to be re-read and re-registered against the new view model
            // on the next pass.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
