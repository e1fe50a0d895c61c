/*
 * Binds one uploaded-file item: the first image view shows the URL of the entity held in the view
 * model's observable field, and the second image view runs the view model's remove command on
 * click. Setting the view model, and notifications from the field or the entity, set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the bits, re-registers
 * slot 1 on the field and slot 0 on the entity, and updates only the views whose mask the bits
 * hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.data.entity.UploadFileEntity;

/**
 * Binds an upload item: an image from the entity URL and a remove button. Dirty bits: 1 entity
 * contents, 2 entity field, 4 view model replaced, 8 full rebind.
 */
public class ItemMarketCustomerFormImagesBindingImpl extends StatusLayoutBinding {

    /**
     * Null because the layout has no included layouts and no views found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    /**
     * bindings[1], the image view that receives the entity URL.
     */
    private final ImageView mboundView1;
    /**
     * bindings[2], the view that receives the remove click command.
     */
    private final ImageView mboundView2;
    /**
     * Starts at -1 so every bit reads as pending; the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings collects three tagged views: the root layout at 0 and the two image views at 1
     * and 2.
     */
    public ItemMarketCustomerFormImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMarketCustomerFormImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that updateRegistration uses: 0 for the entity and 1
        // for its field.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings resets the flags to 0.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks, 15 and 12, so both views refresh.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the casts match the objects
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntityGet((UploadFileEntity) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<UploadFileEntity>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reached when the registered entity reports a change. Example: with the flags at 0 the entity
     * notifies BR._all and the flags become 1. The next pass reloads the image (1 & 15) but leaves
     * the remove command alone (1 & 12 is 0). Other field ids return false and request nothing.
     */
    private boolean onChangeViewModelEntityGet(UploadFileEntity ViewModelEntity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Fires when the ObservableField itself reports a change, such as a different entity being
     * stored. It sets bit 2, which reaches the image under mask 15 but not the command under 12.
     */
    private boolean onChangeViewModelEntity(ObservableField<UploadFileEntity> ViewModelEntity2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelEntityUrl = null;
        ActionCommand ActionCommandRemoveAction = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel is called
        // meanwhile.
        UploadFileViewModel viewModel = this.viewModel;
        // 15 covers every bit, so the image URL is recomputed on any change. Only 12 (view model
        // or full rebind) refreshes the command.
        if ((15 & dirtyFlags) != 0) {
            if ((12 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    ActionCommandRemoveAction = viewModel.removeCommand;
                }
            }
            ObservableField<UploadFileEntity> ViewModelEntity2 = null;
            if (viewModel != null) {
                ViewModelEntity2 = viewModel.entity;
            }
            // The field is registered before it is read, then slot 0 moves to the entity it now
            // holds. Both replacing the entity and changing it in place trigger a rebind.
            updateRegistration(1, ViewModelEntity2);
            UploadFileEntity viewModelEntity = null;
            if (ViewModelEntity2 != null) {
                viewModelEntity = ViewModelEntity2.get();
            }
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                viewModelEntityUrl = viewModelEntity.getUrl();
            }
            // Also runs with null when there is no view model or entity.
            viewModelEntityUrl = NdefUri.getUrl(viewModelEntityUrl);
        }
        if ((15 & dirtyFlags) != 0) {
            ImageLoader.setImageUri(this.mboundView1, viewModelEntityUrl, 0);
        }
        // The remove command is read only when the view model itself changes, so a command
        // reassigned on the same view model is not picked up.
        if ((12 & dirtyFlags) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ActionCommandRemoveAction, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (2 != variableId) {
            return false;
        }
        setViewModel((UploadFileViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(UploadFileViewModel ViewModel) {
        // The field is written before bit 4 is set and the rebind is requested, so that pass reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
