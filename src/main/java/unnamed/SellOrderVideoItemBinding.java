/*
 * Binds one sell-order video list item to an OrderVideoListItemViewModel. It shows the entity's
 * create-by, create-time and memo, shows either a cover image loaded from the url or the video
 * player depending on isVideo, and hands the player view to the view model's player command.
 * setViewModel, invalidateAll and the observable callbacks routed through onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object's lock and refreshes just the views whose mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.SellOrderVideoEntity;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListItemViewModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SellOrderVideoItemBinding extends VideoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression. item_root is stored at slot 6 of the
        // seven-slot array filled by mapBindings, and the constructor passes it to the superclass
        // as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_root, 6);
    }
    /**
     * Pending-change bits, one per source in the flag mapping at the end of the class. It starts
     * at -1 (all bits set), so everything counts as dirty until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    private final ImageView ivCover;
    public SellOrderVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SellOrderVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable local fields, matching ids 0 to 3 in onFieldChange,
        // and pulls each view out of its slot in the bindings array. ivCover, at slot 1, is kept
        // as a field of this class.
        super(bindingComponent, root, 4
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (NiceVideoPlayer) bindings[2]
            );
        this.cardView.setTag(null);
        this.durationText.setTag(null);
        this.infoText.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.titleText.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any change bit is still set, that is, between a change notification or
     * invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is contained in every mask executeBindings
                // tests (0x30, 0x35, 0x32, 0x38), so it alone forces every view to rebind and any
                // other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is supported; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OrderVideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderVideoListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes every part of the view model be re-read, since it also falls inside
            // all four masks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the entity
        // field, 1 the url, 2 the entity object itself and 3 isVideo. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<SellOrderVideoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((SellOrderVideoEntity) object, fieldId);
            case 3 :
                return onChangeViewModelIsVideo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<SellOrderVideoEntity> ViewModelEntity, int fieldId) {
        // Each handler reacts only to fieldId 0, setting its own bit (here 0x1) and returning
        // true. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(SellOrderVideoEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(ObservableBoolean ViewModelIsVideo, int fieldId) {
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
        // Takes and clears the bits in one locked step. A change arriving during the rest of this
        // method therefore sets fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityMemo = null;
        java.lang.String viewModelEntityCreateTime = null;
        java.lang.String viewModelEntityCreateBy = null;
        boolean viewModelIsVideoBoolean = false;
        com.bratemex.wms.market.data.entity.SellOrderVideoEntity viewModelEntityGet = null;
        ActionCommand viewModelPlayerCommand = null;
        boolean viewModelIsVideoBooleanNot = false;
        androidx.databinding.ObservableBoolean viewModelIsVideo = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderVideoEntity> viewModelEntityGetPlayer1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        com.bratemex.wms.market.ui.installer.video.OrderVideoListItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerCommand
                        viewModelPlayerCommand = viewModel.playerCommand;
                    }
            }
            // Mask 0x35 covers the entity field, the entity object, the view model and
            // invalidate-all. If only the url changed, dirtyFlags is 0x2: 0x2 & 0x35 is 0, so the
            // texts keep their values, while 0x2 & 0x32 is non-zero, so the cover image is
            // reloaded.
            if ((dirtyFlags & 0x35L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntityGetPlayer1 = viewModel.entity;
                    }
                    // Called even when the field is null, so local id 0 follows the current view
                    // model's field rather than one from an earlier view model.
                    updateRegistration(0, viewModelEntityGetPlayer1);


                    if (viewModelEntityGetPlayer1 != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntityGetPlayer1.get();
                    }
                    // The entity object is watched under local id 2, so a change it raises itself
                    // also marks bit 0x4.
                    updateRegistration(2, viewModelEntityGet);


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getMemo()
                        viewModelEntityMemo = viewModelEntityGet.getMemo();
                        // read viewModel.entity.get().getCreateTime()
                        viewModelEntityCreateTime = viewModelEntityGet.getCreateTime();
                        // read viewModel.entity.get().getCreateBy()
                        viewModelEntityCreateBy = viewModelEntityGet.getCreateBy();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    updateRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideo
                        viewModelIsVideo = viewModel.isVideo;
                    }
                    updateRegistration(3, viewModelIsVideo);


                    if (viewModelIsVideo != null) {
                        // read viewModel.isVideo.get()
                        viewModelIsVideoBoolean = viewModelIsVideo.get();
                    }


                    // read !viewModel.isVideo.get()
                    viewModelIsVideoBooleanNot = !viewModelIsVideoBoolean;
            }
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // durationText gets the create time, infoText the memo and titleText the creator. When
            // the entity is missing, all three strings stay null and are set as such.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelEntityMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntityCreateBy);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivCover, viewModelIsVideoBooleanNot);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.videoPlayer, viewModelIsVideoBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Reloaded only when the url field, the view model or the invalidate-all bit is dirty;
            // a null url is passed through unchanged.
            ImageLoader.setImageUri(this.ivCover, viewModelUrlGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only for a new view model or invalidate-all, because playerCommand is a plain
            // field with no change registration.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.videoPlayer, viewModelPlayerCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel.entity.get()
        flag 3 (0x8L): viewModel.isVideo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
