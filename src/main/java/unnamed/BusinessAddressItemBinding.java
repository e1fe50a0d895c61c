/*
 * Binds one business address row to a BusinessAddressItemViewModel: two text views show the
 * address name and the address, two switches show and report the business and default flags, an
 * edit button fires the edit command, and an image view loads the image URL. Observable changes
 * and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. The private constructor
 * wires the views from mapBindings and ends with invalidateAll, so the first pass binds
 * everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.ui.business.BusinessAddressItemViewModel;

public class BusinessAddressItemBinding extends BusinessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to slots in the bindings array;
     * the menu layout goes to slot 7, which the constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final TextView nameView;
    private final TextView addressView;
    private final Switch businessSwitch;
    private final Switch defaultSwitch;
    private final ImageButton editButton;
    /**
     * Bits: 0x1 image URL field, 0x2 the address entity itself, 0x4 the field holding the entity,
     * 0x8 a new view model, 0x10 full invalidation. It starts at -1 (every bit set) until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratemex.wms.market.R.id.menuLayout, 7);
    }

    public BusinessAddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which covers the highest index the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in all three masks of executeBindings
            // (0x19, 0x18, 0x1e), so the next pass rebinds every view.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    private boolean onChangeViewModelAddressObservableGet(com.bratemex.wms.market.data.entity.BussinessAddressEntity ViewModelAddressObservableGet, int fieldId) {
        // Only field id 0 marks the entity as changed; any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is only in mask 0x1e, so name, address and both switches are refreshed while
                // the image is left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressObservable(ObservableField<com.bratemex.wms.market.data.entity.BussinessAddressEntity> ViewModelAddressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 also hits only mask 0x1e; the next pass re-reads the field and moves the
                // entity registration to the new value.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 appears only in mask 0x19, so a URL change reloads the image and leaves the
                // text and switches untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the slot number used in updateRegistration: 0 image URL field, 1 the
     * entity, 2 the field holding the entity. Returning true lets the base class schedule a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAddressObservableGet((com.bratemex.wms.market.data.entity.BussinessAddressEntity) object, fieldId);
            case 2:
                return onChangeViewModelAddressObservable((ObservableField<com.bratemex.wms.market.data.entity.BussinessAddressEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((BusinessAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are being
        // updated sets fresh bits and causes another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model.
        BusinessAddressItemViewModel viewModel = this.viewModel;
        String imageImageViewViewModelImageUrlGet = null;
        com.bratemex.wms.market.data.entity.BussinessAddressEntity ViewModelAddressObservableGet = null;
        ObservableField<String> ViewModelImageUrl = null;
        int viewModelAddressObservableGetIsBusinessAddress = 0;
        int viewModelAddressObservableGetIsDefault = 0;
        String viewModelAddressObservableGetBussinessAddress = null;
        String viewModelAddressObservableGetAddressName = null;
        boolean switchBusinessCheckedViewModelAddressObservableGetIsBusinessAddressEqualsInt1 = false;
        boolean switchDefaultCheckedViewModelAddressObservableGetIsDefaultEqualsInt1 = false;
        ActionCommand<Boolean> switchDefaultOnCheckedChangeCommandViewModelSetDefaultCommand = null;
        ActionCommand editButtonOnClickCommandViewModelEditCommand = null;
        ObservableField<com.bratemex.wms.market.data.entity.BussinessAddressEntity> ViewModelAddressObservable = null;
        ActionCommand<Boolean> switchBusinessOnCheckedChangeCommandViewModelSetBusinessCommand = null;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    ViewModelImageUrl = viewModel.imageUrl;
                }
                // Re-registers slot 0 on every pass through this block, so it tracks whichever
                // field the current view model holds.
                updateRegistration(0, ViewModelImageUrl);

                if (ViewModelImageUrl != null) {
                    imageImageViewViewModelImageUrlGet = ViewModelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    editButtonOnClickCommandViewModelEditCommand = viewModel.editCommand;
                    switchDefaultOnCheckedChangeCommandViewModelSetDefaultCommand = viewModel.defaultCheckedCommand;
                    switchBusinessOnCheckedChangeCommandViewModelSetBusinessCommand = viewModel.businessCheckedCommand;
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    ViewModelAddressObservable = viewModel.addressEntity;
                }
                // The field and the entity inside it are registered separately: replacing the
                // entity fires slot 2 (0x4), while a change inside the entity fires slot 1 (0x2).
                updateRegistration(2, ViewModelAddressObservable);

                if (ViewModelAddressObservable != null) {
                    ViewModelAddressObservableGet = ViewModelAddressObservable.get();
                }
                updateRegistration(1, ViewModelAddressObservableGet);

                // With no entity the defaults stay: null texts and flags of 0, so both switches
                // end up unchecked.
                if (ViewModelAddressObservableGet != null) {
                    viewModelAddressObservableGetIsBusinessAddress = ViewModelAddressObservableGet.getIsBusinessAddress();
                    viewModelAddressObservableGetBussinessAddress = ViewModelAddressObservableGet.getBussinessAddress();
                    viewModelAddressObservableGetAddressName = ViewModelAddressObservableGet.getAddressName();
                    viewModelAddressObservableGetIsDefault = ViewModelAddressObservableGet.getIsDefault();
                }

            // The flags are ints and only the value 1 turns a switch on; for example an isDefault
            // of 2 leaves the default switch off.
            switchBusinessCheckedViewModelAddressObservableGetIsBusinessAddressEqualsInt1 = viewModelAddressObservableGetIsBusinessAddress == 1;
            switchDefaultCheckedViewModelAddressObservableGetIsDefaultEqualsInt1 = viewModelAddressObservableGetIsDefault == 1;
        }
        // Uses the same mask as the read block above, so the views only receive values recomputed
        // in this pass.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAddressObservableGetAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddressObservableGetBussinessAddress);
            SwitchBindings.setSwitchState(this.businessSwitch, switchBusinessCheckedViewModelAddressObservableGetIsBusinessAddressEqualsInt1);
            SwitchBindings.setSwitchState(this.defaultSwitch, switchDefaultCheckedViewModelAddressObservableGetIsDefaultEqualsInt1);
        }
        // Commands change only with a new view model (0x8) or a full invalidation (0x10), so data
        // changes do not rewire the switch and click listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            SwitchBindings.onCheckedChangeCommand(this.businessSwitch, switchBusinessOnCheckedChangeCommandViewModelSetBusinessCommand);
            SwitchBindings.onCheckedChangeCommand(this.defaultSwitch, switchDefaultOnCheckedChangeCommandViewModelSetDefaultCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editButton, editButtonOnClickCommandViewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A missing view model or field passes a null URL to the loader, together with the
            // placeholder resource.
            ImageLoader.setImageUri(this.imageView, imageImageViewViewModelImageUrlGet, R.mipmap.ic_image_placeholder);
        }
    }

    @Override
    public void setViewModel(BusinessAddressItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only marks 0x8 and schedules a rebind. The new view model's observables are
            // registered in the next executeBindings, because 0x8 is in every mask there.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private BusinessAddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) used by updateRegistration; slots 7 and 1
        // are the menu layout and the image view that the superclass holds.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.container.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.businessSwitch = (Switch) bindings[4];
        this.businessSwitch.setTag(null);
        this.defaultSwitch = (Switch) bindings[5];
        this.defaultSwitch.setTag(null);
        this.editButton = (ImageButton) bindings[6];
        this.editButton.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind can reach all of
        // them.
        invalidateAll();
    }

}
