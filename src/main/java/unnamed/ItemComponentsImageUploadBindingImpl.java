/*
 * Keeps an upload item's image and remove button in step with its view model. Both the view
 * model's entity field and the entity inside it are watched. Any change there, or a new view
 * model, re-reads the entity's url, passes it through NdefUri.getUrl and reloads the image. The
 * remove button's click command is re-read and attached only when the view model is replaced or
 * everything is invalidated. Listeners and setViewModel mark dirty bits under the object lock and
 * request a rebind, and executeBindings takes and clears the bits and applies only what they
 * cover.
 */
package unnamed;

import android.view.View;

/**
 * Binding for one upload item: an image loaded from the entity's url and a remove button tied to
 * the view model's command.
 */
public class ItemComponentsImageUploadBindingImpl extends UploadFileBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.ImageView removeButton;
    
    
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // No included layouts and no extra view ids; the three views are the root and its two
        // tagged children.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemComponentsImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped, and the private constructor reads them from bindings 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemComponentsImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched slots: slot 0 is the entity and slot 1 is the
        // ObservableField holding it.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.removeButton = (android.widget.ImageView) bindings[2];
        this.removeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full bind, since it passes both the 0xf and 0xc tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding as it is.
        if (BR.viewModel == variableId) {
            setViewModel((UploadFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UploadFileViewModel ViewModel) {
        // The field is written before bit 2 is set; bit 2 passes both masks, so a new view model
        // reloads the image and re-attaches the remove command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This schedules the pass rather than running it, so several changes before it are merged
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity and slot 1 its holder, matching the updateRegistration ids below;
        // returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityGet((com.bratemex.wms.components.data.entity.UploadFileEntity) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.UploadFileEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.bratemex.wms.components.data.entity.UploadFileEntity ViewModelEntityGet, int fieldId) {
        // fieldId 0 stands for a change of the whole object; other ids set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.UploadFileEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one lock means a change that arrives during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand viewModelRemoveCommand = null;
        java.lang.String entityUrlViewModelEntityUrl = null;
        com.bratemex.wms.components.data.entity.UploadFileEntity viewModelEntityGet = null;
        // Read once, so every step of this pass uses the same view model.
        UploadFileViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.UploadFileEntity> viewModelEntity = null;

        // Any bit reloads the image. Example: the field gets a new entity, dirty is 0x2, so the
        // url is re-read and the image is reloaded, while the remove command (0xc) is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: if only the entity changed, dirty is 0x1, so 0x1 & 0xc is 0 and the
                // command stays null; the apply step below uses the same mask and skips it too.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.removeCommand
                    viewModelRemoveCommand = viewModel.removeCommand;
                }
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Watch the holder first; a new value in it reruns this block, which then moves
                // slot 0 to the new entity.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Watching the entity too means a change inside it, seen as bit 0x1, also reloads
                // the image.
                updateRegistration(0, viewModelEntityGet);


                // A null view model, field or entity leaves the url null, and that null is still
                // passed on below.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().url
                    entityUrlViewModelEntityUrl = viewModelEntityGet.getUrl();
                }


                // read NdefUri.getUrl(viewModel.entity.get().url)
                entityUrlViewModelEntityUrl = NdefUri.getUrl(entityUrlViewModelEntityUrl);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The url is computed in the read block under the same 0xf mask, so it is fresh
            // whenever it is applied.
            ImageLoader.setImageUri(this.imageView, entityUrlViewModelEntityUrl, 0);
        }
        // The command depends only on the view model, so entity changes do not re-attach the click
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.removeButton, viewModelRemoveCommand, false);
        }
    }
        /* flag mapping
        flag 0 (0x1L): viewModel.entity.get()
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
