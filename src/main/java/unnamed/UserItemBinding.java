/*
 * Binds one swipeable user row to a UserItemViewModel. The User inside the view model's user
 * ObservableField fills four text views, contentView sends clicks to clickCommand, and radioGroup
 * and itemImage are handed to replyCurrentView with roleRadioCommand and backgroundCommand.
 * setViewModel sets 0x4 and invalidateAll sets 0x8 in dirtyFlags, the two change callbacks set 0x1
 * or 0x2, and executeBindings takes and clears the mask. Unlike the reading order, slot 0 holds
 * the User and slot 1 holds the field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.components.view.iconbutton.IconButton;
import com.bratemex.wms.sys.data.entity.User;
import com.bratemex.wms.sys.ui.user.UserItemViewModel;

public class UserItemBinding extends AbstractUserItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The two swipe buttons, slots 7 and 8, are found by view id and handed to the base class
        // with no data bound to them.
        viewsWithIds.put(R.id.swipe_edit, 7);
        viewsWithIds.put(R.id.swipe_delete, 8);
    }
    private final SwipeItemLayout swipeLayout;
    // runtime
    private long dirtyFlags = -1L;
    // views
    private final RadioGroup radioGroup;

    public UserItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 9-slot array, indices 0 to 8; slot 0 is the SwipeItemLayout and slot
        // 6 is the RadioGroup.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 matches the two observed slots registered in executeBindings.
        super(bindingComponent, view, 2, (IconButton) bindings[8], (RelativeLayout) bindings[1], (IconButton) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.contentView.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[6];
        this.radioGroup.setTag(null);
        this.itemMobile.setTag(null);
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.username.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 1 callback for the user ObservableField: fieldId 0 marks 0x2, and anything else returns
     * false.
     */
    private boolean onChangeViewModelItemEntity(ObservableField<User> ViewModelItemEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 callback for the User itself: fieldId 0 marks 0x1. A changed user therefore refreshes
     * the texts, while 0x1 & 0xc is 0 and the command bindings are kept.
     */
    private boolean onChangeViewModelItemEntityGet(User ViewModelItemEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x8, which alone passes both the 0xf and the 0xc checks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set during binding survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelItemEntityGetUsername = null;
        String stringValueOfViewModelItemEntityGetUsername = null;
        String viewModelItemEntityGetPhone = null;
        ActionCommand viewModelDeleteCommand = null;
        String viewModelItemEntityGetItemImg = null;
        String viewModelItemEntityGetName = null;
        ActionCommand viewModelBackGroundColorAnimation = null;
        String stringValueOfViewModelItemEntityGetPhone = null;
        ObservableField<User> viewModelItemEntity = null;
        User viewModelItemEntityGet = null;
        UserItemViewModel viewModel = mViewModel;
        ActionCommand viewModelRoleRadioCommand = null;
        // Example: setViewModel gives 0x4, so temp is 0x4 and 0x4 & 0xc is non-zero; commands,
        // registrations and texts are all redone.
        long temp = dirtyFlags & (0xf);

        if (temp != 0) {

            // The three commands are read only on 0x4 or 0x8 and only when there is a view model;
            // the one later bound to contentView is read from clickCommand.
            if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                // read viewModel.roleRadioCommand
                viewModelRoleRadioCommand = viewModel.roleRadioCommand;
            }
            if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                // read viewModel.deleteCommand
                viewModelDeleteCommand = viewModel.clickCommand;
            }
            if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                // read viewModel.backGroundColorAnimation
                viewModelBackGroundColorAnimation = viewModel.backgroundCommand;
            }

            // The field is registered in slot 1 before get(), and the User is registered in slot 0
            // afterwards, matching the switch in onFieldChange. A null registration drops that
            // slot's earlier listener.
            if (viewModel != null) {
                // read viewModel.itemEntity
                viewModelItemEntity = viewModel.user;
            }
            // 设置为可以绑定
            updateRegistration(1, viewModelItemEntity);

            if (viewModelItemEntity != null) {
                // read viewModel.itemEntity.get()
                viewModelItemEntityGet = viewModelItemEntity.get();
            }
            // 设置为可以绑定
            updateRegistration(0, viewModelItemEntityGet);

            // Without a view model or a user, all four values stay null.
            if (viewModelItemEntityGet != null) {
                // read viewModel.itemEntity.get().username
                viewModelItemEntityGetUsername = viewModelItemEntityGet.getUsername();
                // read viewModel.itemEntity.get().name
                viewModelItemEntityGetName = viewModelItemEntityGet.getName();
                // read viewModel.itemEntity.get().phone
                viewModelItemEntityGetPhone = viewModelItemEntityGet.getPhone();
                // read viewModel.itemEntity.get().itemImg
                viewModelItemEntityGetItemImg = viewModelItemEntityGet.getItemImg();
            }
            // Only username and phone go through y.getString with a string resource; name and
            // itemImg are set as they are.
            stringValueOfViewModelItemEntityGetUsername = com.tamsiree.rxkit.y.getString(R.string.item_user_username, viewModelItemEntityGetUsername);
            stringValueOfViewModelItemEntityGetPhone = com.tamsiree.rxkit.y.getString(R.string.item_user_phone, viewModelItemEntityGetPhone);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on 0x4 or 0x8, the passes where the commands were read above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentView, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.radioGroup, viewModelRoleRadioCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.itemImage, viewModelBackGroundColorAnimation);
        }

        if (temp != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMobile, stringValueOfViewModelItemEntityGetPhone);
            // itemImage receives the itemImg string as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemImage, viewModelItemEntityGetItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewModelItemEntityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, stringValueOfViewModelItemEntityGetUsername);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the User and slot 1 is the ObservableField, the reverse of the order in which
        // they are read in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemEntityGet((User) object, fieldId);
            case 1:
                return onChangeViewModelItemEntity((ObservableField<User>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is taken; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((UserItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserItemViewModel ViewModel) {
        // Sets 0x4 so the next pass rereads commands and texts, then announces the change and
        // requests the rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
