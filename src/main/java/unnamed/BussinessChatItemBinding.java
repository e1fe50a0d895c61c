/*
 * Binds one chat list item's three text views and two click targets to a
 * BussinessChatItemViewModel through a bit mask of pending changes. Setters, invalidation and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears the mask under the lock and refreshes just the views those bits affect. The
 * view model's entity ObservableField and the entity it holds are observed as local fields 1 and
 * 0, so replacing either marks the texts dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatItemViewModel;

public class BussinessChatItemBinding extends BussinessChatBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; the
     * five views come back in its objects array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView timeText;
    private final Button actionButton;
    private final TextView contentText;
    /**
     * The bits mean: 0x1 entity changed, 0x2 entity ObservableField changed, 0x4 view model
     * replaced, 0x8 full invalidation. It starts at -1 so every bit is set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public BussinessChatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5,
                        INCLUDES,
                        VIEWS_WITH_IDS));
    }

    // Initializes the bound views from the mapped bindings
    private BussinessChatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, view, 2);
        this.rootLayout = configureLinearLayout(view, objects, 0);
        this.titleText = configureTextView(view, objects, 1);
        this.timeText = configureTextView(view, objects, 2);
        this.actionButton = configureButton(view, objects, 3);
        this.contentText = configureTextView(view, objects, 4);
        this.setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every text and click handler.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes both the 0xF and 0xC tests and so
            // already forces every branch.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind; unknown ids return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntityObservableGet((BussinessChatEntity) object, fieldId);
            case 1:
                return onChangeViewModelEntityObservable((ObservableField<BussinessChatEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BussinessChatItemViewModel bussinessChatItemViewModel = this.viewModel;
        ActionCommand onClickItem = null;
        ActionCommand onClickActionButton = null;
        String contentTextString = null;
        String timeTextString = null;
        String titleTextString = null;

        if ((dirtyFlags & 0xFL) != 0) {
            // The commands depend only on the view model, so they are read only for 0x4 or 0x8; an
            // entity-only change (0x1 or 0x2) leaves the click handlers alone.
            if ((dirtyFlags & 0xCL) != 0) {
                if (bussinessChatItemViewModel != null) {
                    onClickItem = bussinessChatItemViewModel.selectCommand;
                    onClickActionButton = bussinessChatItemViewModel.editCommand;
                }
            }
            ObservableField<BussinessChatEntity> entityObservable = null;
            if (bussinessChatItemViewModel != null) {
                entityObservable = bussinessChatItemViewModel.entity;
            }
            // Runs on every text refresh so a replaced view model or ObservableField is observed
            // instead of the old one; null stops observing.
            updateRegistration(1, entityObservable);

            BussinessChatEntity entity = null;
            if (entityObservable != null) {
                entity = entityObservable.get();
            }
            updateRegistration(0, entity);

            String businessName = null;
            if (entity != null) {
                contentTextString = entity.getChatContent();
                businessName = entity.getBusinessName();
                timeTextString = entity.getCreateTimeDate();
            }
            // Runs even without an entity, passing a null businessName along with the title
            // resource.
            titleTextString = com.tamsiree.rxkit.y.getString(R.string.item_bussinesschat_business_name, businessName);
        }

        // This is the same 0xC test as above, so these are the commands just read. With a null
        // view model, both handlers get null commands.
        if ((dirtyFlags & 0xCL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, onClickItem, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, onClickActionButton, false);
        }
        if ((dirtyFlags & 0xFL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object bindingComponent) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BussinessChatItemViewModel) bindingComponent);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BussinessChatItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in 0x4 so bits already pending from entity changes survive until the next
            // executeBindings.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Utility methods for configuring different types of views
    private LinearLayout configureLinearLayout(View view, Object[] objects, int index) {
        // The index follows the constructor's order: 0 root, 1 title, 2 time, 3 button, 4 content.
        LinearLayout linearLayout = (LinearLayout) objects[index];
        linearLayout.setTag(null);
        return linearLayout;
    }

    private TextView configureTextView(View view, Object[] objects, int index) {
        TextView textView = (TextView) objects[index];
        textView.setTag(null);
        return textView;
    }

    private Button configureButton(View view, Object[] objects, int index) {
        Button button = (Button) objects[index];
        button.setTag(null);
        return button;
    }

    private boolean onChangeViewModelEntityObservableGet(BussinessChatEntity bussinessChatEntity, int fieldId) {
        // A fieldId of 0 means the whole object changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservable(ObservableField<BussinessChatEntity> bussinessChatEntity, int fieldId) {
        // Sets 0x2, which executeBindings treats like 0x1, since both fall only inside the 0xF
        // text test.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
