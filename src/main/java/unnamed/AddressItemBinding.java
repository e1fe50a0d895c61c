/*
 * Binds an InstallAddressItemViewModel to an address card. The two text views show the address
 * name and business address of the entity held in the view model's address observable. The image
 * view is loaded from the view model's picUrl field with a placeholder, and clicks on the card and
 * the edit button go to the view model's commands. Setting the view model, or a change reported by
 * an observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, recomputes only the values whose bits are set, re-registers the observed
 * fields and pushes the values into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.address.InstallAddressItemViewModel;

public class AddressItemBinding extends InstallerAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings looks up the view with R.id.container and stores it at index 5, which the
        // private constructor passes on as the LinearLayout.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mAddressNameText;
    @NonNull
    private final android.widget.TextView mBussinessAddressText;
    @NonNull
    private final android.widget.ImageButton mEditButton;
    // Observable flags:
    //   0x1 viewModel.imageObservable, 0x2 viewModel.addressObservable.get(),
    //   0x4 viewModel.addressObservable, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register: local ids 0 to 2, as
        // used by updateRegistration and onFieldChange. The casts hand index 0 (card), 5
        // (container) and 1 (image) to the superclass.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view has its tag cleared; cardView and imageView are the superclass fields
        // filled by the call above.
        this.cardView.setTag(null);
        this.mAddressNameText = (android.widget.TextView) bindings[2];
        this.mAddressNameText.setTag(null);
        this.mBussinessAddressText = (android.widget.TextView) bindings[3];
        this.mBussinessAddressText.setTag(null);
        this.mEditButton = (android.widget.ImageButton) bindings[4];
        this.mEditButton.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings treats every
        // value as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 lies inside every mask tested in executeBindings
            // (0x18, 0x19, 0x1e, 0x1f), so the next pass recomputes and rebinds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable is not used by this layout.
        if (BR.viewModel == variableId) {
            setViewModel((InstallAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallAddressItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls within masks 0x18, 0x19 and 0x1e, so a new view model, including null,
            // refreshes clicks, image and texts alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the picUrl field,
        // 1 the address entity and 2 the address observable. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelImageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelAddressObservableGet((com.bratemex.wms.market.data.entity.BussinessAddressEntity) object, fieldId);
        case 2 :
            return onChangeViewModelAddressObservable((androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.BussinessAddressEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelImageObservable, int fieldId) {
        // fieldId 0 is the data binding id for a whole-object change, which is what
        // ObservableField.set reports. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressObservableGet(com.bratemex.wms.market.data.entity.BussinessAddressEntity ViewModelAddressObservableGet, int fieldId) {
        // Because the entity itself is registered as slot 1, an edit inside the current entity
        // lands here and sets 0x2. That bit lies only in mask 0x1e, so only the two text views
        // refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressObservable(androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.BussinessAddressEntity> ViewModelAddressObservable, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // new bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressObservableGetBussinessAddress = null;
        java.lang.String viewModelAddressObservableGetAddressName = null;
        ActionCommand viewModelEditCommand = null;
        com.bratemex.wms.market.data.entity.BussinessAddressEntity viewModelAddressObservableGet = null;
        java.lang.String viewModelImageObservableGet = null;
        ActionCommand viewModelAddressClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageObservable = null;
        androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.BussinessAddressEntity> viewModelAddressObservable = null;
        InstallAddressItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressClickCommand
                            viewModelAddressClickCommand = viewModel.addressClickCommand;
                            // read viewModel.editCommand
                            viewModelEditCommand = viewModel.editCommand;
                        }
                }
                // Example: only the picture URL changed, so dirtyFlags is 0x1. 0x1 & 0x19 is
                // nonzero, so the image is reloaded; 0x1 & 0x18 and 0x1 & 0x1e are zero, so the
                // click commands and texts are left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageObservable
                            viewModelImageObservable = viewModel.picUrl;
                        }
                        // Registering even a null field replaces whatever occupied slot 0 before,
                        // so a field from a previous view model stops triggering rebinds.
                        updateRegistration(0, viewModelImageObservable);


                        if (viewModelImageObservable != null) {
                            // read viewModel.imageObservable.get()
                            viewModelImageObservableGet = viewModelImageObservable.get();
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressObservable
                            viewModelAddressObservable = viewModel.getAddressObservable();
                        }
                        // The observable is registered in slot 2 and its current entity in slot 1,
                        // so both swapping the entity and changing the entity's own fields bring
                        // the texts back here.
                        updateRegistration(2, viewModelAddressObservable);


                        if (viewModelAddressObservable != null) {
                            // read viewModel.addressObservable.get()
                            viewModelAddressObservableGet = viewModelAddressObservable.get();
                        }
                        updateRegistration(1, viewModelAddressObservableGet);


                        // With no view model or no entity, both strings stay null and the text
                        // views receive null.
                        if (viewModelAddressObservableGet != null) {
                            // read viewModel.addressObservable.get().bussinessAddress
                            viewModelAddressObservableGetBussinessAddress = viewModelAddressObservableGet.getBussinessAddress();
                            // read viewModel.addressObservable.get().addressName
                            viewModelAddressObservableGetAddressName = viewModelAddressObservableGet.getAddressName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Click commands are plain fields with no registration, so they are rebound only when
            // the view model is replaced or on a full pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelAddressClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mEditButton, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressNameText, viewModelAddressObservableGetAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBussinessAddressText, viewModelAddressObservableGetBussinessAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The picUrl value, null when there is no view model or field, is handed to
            // ImageLoader together with the placeholder resource.
            ImageLoader.setImageUri(this.imageView, viewModelImageObservableGet, R.mipmap.ic_image_placeholder);
        }
    }
}
