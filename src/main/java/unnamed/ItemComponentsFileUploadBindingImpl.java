/*
 * Keeps one file upload item in step with its view model: the thumbnail follows the entity, the
 * video icon follows isVideo, and the status icon, progress text and error text each show for one
 * value of uploading. Listeners on the entity holder, the entity, isVideo and uploading each set a
 * dirty bit under the object lock and request a rebind, and setViewModel does the same.
 * executeBindings then takes and clears all bits, re-reads only what they cover, moves the
 * listeners to the current fields and applies the results. A change to one field therefore touches
 * only the views that depend on it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.data.entity.UploadFileEntity;

/**
 * Binds one upload-file item. Bits 0 and 1 are the entity holder and entity, bit 2 isVideo, bit 3
 * uploading, bit 4 the view model and bit 5 invalidateAll.
 */
public class ItemComponentsFileUploadBindingImpl extends PlainViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Begins with every bit set; invalidateAll in the constructor narrows it to 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView thumbnailImage;
    private final android.widget.ImageView videoIcon;
    private final android.widget.ImageView statusIcon;
    private final android.widget.TextView progressText;
    private final android.widget.TextView errorText;

    public ItemComponentsFileUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views are mapped, and the private constructor reads them from bindings 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemComponentsFileUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, slots 0 to 3, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.progressText = (android.widget.TextView) bindings[4];
        this.progressText.setTag(null);
        this.errorText = (android.widget.TextView) bindings[5];
        this.errorText.setTag(null);
        setRootTag(root);
        // Sets bit 5 and requests the first pass; every read and apply mask contains 0x20, so all
        // views are filled.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration ids in executeBindings; returning true makes the
        // library schedule a rebind, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<com.bratemex.wms.components.data.entity.UploadFileEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.bratemex.wms.components.data.entity.UploadFileEntity) object, fieldId);
            case 2 :
                return onChangeViewModelIsVideo((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUploading((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<UploadFileEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches the entity object itself, so a change inside it sets bit 1 and, through mask
     * 0x33, redoes only the thumbnail.
     */
    private boolean onChangeViewModelEntityGet(com.bratemex.wms.components.data.entity.UploadFileEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(ObservableBoolean ViewModelIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is only in mask 0x38, so an uploading change refreshes just the three status views;
     * for example, going from 0 to 1 hides statusIcon and shows progressText.
     */
    private boolean onChangeViewModelUploading(ObservableInt ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        ObservableBoolean amIsVideo = null;
        boolean amIsVideoGetJavaLangBooleanTrue = false;
        boolean amUploadingEquals0 = false;
        android.graphics.Bitmap amEntityThumbnail = null;
        int amUploadingGet = 0;
        boolean amUploadingEquals1 = false;
        ActionCommand amStatusClickCommand = null;
        boolean amUploadingEquals2 = false;
        androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.UploadFileEntity> amEntity = null;
        boolean amIsVideoGet = false;
        androidx.databinding.ObservableInt amUploading = null;
        com.bratemex.wms.components.data.entity.UploadFileEntity amEntityGet = null;
        // Read once, so every step of this pass uses the same view model.
        UploadFileViewModel amViewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers the entity holder, the entity, the view model and invalidateAll. Only
            // the thumbnail depends on them.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (amViewModel != null) {
                        // read amEntity
                        amEntity = amViewModel.entity;
                    }


                    // Slot 0 follows the current holder; with no view model, null is registered,
                    // which drops the listener on the old holder.
                    updateRegistration(0, amEntity);



                    if (amEntity != null) {
                        // read amEntity.get()
                        amEntityGet = amEntity.get();
                    }

                    // Slot 1 is moved to the entity now in the holder, so a replaced entity takes
                    // the listener with it.
                    updateRegistration(1, amEntityGet);


                    if (amEntityGet != null) {
                        // read amEntity.get().thumbnail
                        amEntityThumbnail = amEntityGet.getThumbnail();
                    }
            }
            // The status click command is a plain field, re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (amViewModel != null) {
                        // read amStatusClickCommand
                        amStatusClickCommand = amViewModel.statusClickCommand;
                    }
            }
            // When isVideo or the view model is null, amIsVideoGet keeps its false default and the
            // video icon is hidden.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (amViewModel != null) {
                        // read amIsVideo
                        amIsVideo = amViewModel.isVideo;
                    }


                    updateRegistration(2, amIsVideo);



                    if (amIsVideo != null) {
                        // read amIsVideo.get()
                        amIsVideoGet = amIsVideo.get();
                    }


                    // read amIsVideo.get() == true
                    amIsVideoGetJavaLangBooleanTrue = (amIsVideoGet) == (true);
            }
            // Exactly one of the three equality flags can be true. For example, uploading 1 shows
            // only progressText. Any value outside 0 to 2 hides all three views. A null holder
            // leaves amUploadingGet at 0, which shows the status icon.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (amViewModel != null) {
                        // read amUploading
                        amUploading = amViewModel.uploading;
                    }


                    // Slot 3 follows the current uploading holder, the same way slots 0 and 2 do.
                    updateRegistration(3, amUploading);



                    if (amUploading != null) {
                        // read amUploading.get()
                        amUploadingGet = amUploading.get();
                    }


                    // read amUploading.get() == 1
                    amUploadingEquals1 = (amUploadingGet) == (1);
                    // read amUploading.get() == 2
                    amUploadingEquals2 = (amUploadingGet) == (2);
                    // read amUploading.get() == 0
                    amUploadingEquals0 = (amUploadingGet) == (0);
            }
        }
        // Each apply block uses the same mask as its read block, so locals left at null, 0 or
        // false by a skipped read never reach a view.
        if ((dirtyFlags & 0x33L) != 0) {

            // With a null entity the bitmap passed is null.
            ViewUtils.setImageUri(this.thumbnailImage, amEntityThumbnail, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.videoIcon, amIsVideoGetJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // All three visibilities are set in one block from the same read, so they never
            // disagree within a pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.statusIcon, amUploadingEquals0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.progressText, amUploadingEquals1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.errorText, amUploadingEquals2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model passes a null command here, and the false flag is handed to the
            // adapter as given.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusIcon, amStatusClickCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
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
        // The field is written before bit 4 is set, so the pass that sees the bit reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 4 is in every mask, so a new view model re-runs all four read and apply
                // blocks.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This schedules the pass rather than running it, so several changes before it are merged
        // into one executeBindings.
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): amViewModel.entity
        flag 1 (0x2L): amViewModel.entity.get()
        flag 2 (0x4L): amViewModel.isVideo
        flag 3 (0x8L): amViewModel.uploading
        flag 4 (0x10L): amViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
