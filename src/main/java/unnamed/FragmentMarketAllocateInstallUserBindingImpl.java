/*
 * Binds the screen for assigning install users to a sell order: an order-number text, two user
 * rows showing nicknames, a submit button and an included toolbar. The view model exposes the
 * order and both users through ObservableField holders. Each holder and the object inside it are
 * observed under their own id and dirty bit, so either a replaced value or a change inside it
 * refreshes just that text. setViewModel and invalidateAll set the view-model and full bits, which
 * every read mask contains. executeBindings reads the values for the set bits, writes the views
 * with the same masks and then binds the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.installer.allocate.AllocateInstallUserViewModel;
import com.bratemex.wms.sys.data.entity.User;

/**
 * Data-binding class for allocating install users. Bits: 0x1 toolbar, 0x2/0x4 user-2 field and
 * entity, 0x8/0x20 sell-order field and entity, 0x40/0x10 user-1 field and entity, 0x80 view
 * model, 0x100 full rebind.
 */
public class FragmentMarketAllocateInstallUserBindingImpl extends AllocateInstallUserBinding {

    /**
     * Eight slots: the root, six bound views in slots 1 to 6 and the included toolbar in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root layout that contains the include, and slot 7 receives the toolbar
        // binding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});

        // No view here carries only an id, so there are no slots past the bound ones.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the order number of the order held in viewModel.installOrder.
     */
    @NonNull
    private final TextView orderNrText;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows the nickname of the user held in installUser1.
     */
    @NonNull
    private final TextView installUser1Text;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shows the nickname of the user held in installUser2.
     */
    @NonNull
    private final TextView installUser2Text;
    /**
     * Bound to submitCommand, and rebound only with the view model or a full rebind.
     */
    @NonNull
    private final Button submitButton;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * Maps the eight slots from the tagged views and the toolbar include, then casts them in the
     * private constructor.
     */
    public FragmentMarketAllocateInstallUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMarketAllocateInstallUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local field ids 0 to 6 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
                , (ToolbarBinding) bindings[7]
        );
        // Makes the toolbar a child binding, so invalidation and rebinds can be passed down to it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNrText = (TextView) bindings[1];
        this.orderNrText.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.installUser1Text = (TextView) bindings[3];
        this.installUser1Text.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.installUser2Text = (TextView) bindings[5];
        this.installUser2Text.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, which every mask in executeBindings
        // contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, since 0x100 forces every block.
            mDirtyFlags = 0x100L;
        }
        // Also invalidates the toolbar, whose own bindings run at the end of this binding's pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's bindings run inside executeBindingsOn, so its pending work counts here
        // too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are not grouped by value: user 1's field is 6 and its entity 4, so a new
        // registration has to keep these pairs in step with the masks.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelInstallUser2Observable((ObservableField<User>) object, fieldId);
            case 2:
                return onChangeViewModelInstallUser2ObservableGet((User) object, fieldId);
            case 3:
                return onChangeViewModelSellOrderObservable((ObservableField<SellOrderEntity>) object, fieldId);
            case 4:
                return onChangeViewModelInstallUser1ObservableGet((User) object, fieldId);
            case 5:
                return onChangeViewModelSellOrderObservableGet((SellOrderEntity) object, fieldId);
            case 6:
                return onChangeViewModelInstallUser1Observable((ObservableField<User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only a whole-object notification marks the binding dirty; specific property ids return
        // false. The handlers below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInstallUser2Observable(ObservableField<User> ViewModelInstallUser2Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is a property change inside user 2. It passes only the user-2 mask, so only that
     * nickname is read again.
     */
    private boolean onChangeViewModelInstallUser2ObservableGet(User ViewModelInstallUser2ObservableGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSellOrderObservable(ObservableField<SellOrderEntity> ViewModelSellOrderObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 belongs to user 1's entity, even though it sits between the sell order's two bits.
     */
    private boolean onChangeViewModelInstallUser1ObservableGet(User ViewModelInstallUser1ObservableGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is the sell-order entity. Together with 0x8 and 0x180 it makes up the order mask
     * 0x1a8.
     */
    private boolean onChangeViewModelSellOrderObservableGet(SellOrderEntity ViewModelSellOrderObservableGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInstallUser1Observable(ObservableField<User> ViewModelInstallUser1Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the toolbar too, so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so changes arriving during binding set bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ActionCommand viewModelSelectInstallUser2Command = null;
        java.lang.String viewModelInstallUser2ObservableGetNickname = null;
        // Taken once, so the whole pass uses one view model even if setViewModel runs meanwhile;
        // that call sets 0x80 for the next pass.
        AllocateInstallUserViewModel viewModel = mViewModel;
        User viewModelInstallUser2ObservableGet = null;
        ObservableField<User> viewModelInstallUser2Observable = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ActionCommand viewModelSubmitCommand = null;
        java.lang.String viewModelInstallUser1ObservableGetNickname = null;
        java.lang.String viewModelSellOrderObservableGetOrderNr = null;
        ActionCommand viewModelSelectInstallUser1Command = null;
        SellOrderEntity viewModelSellOrderObservableGet = null;
        User viewModelInstallUser1ObservableGet = null;
        ObservableField<User> viewModelInstallUser1Observable = null;
        ObservableField<SellOrderEntity> viewModelSellOrderObservable = null;

        // 0x1fe is every bit except the toolbar's 0x1, which no value here depends on.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x180 = full | view model: commands and the toolbar model change only with the view
            // model.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no view model, the commands and the toolbar model stay null and are
                    // bound as null.
                    if (viewModel != null) {
                        viewModelSelectInstallUser2Command = viewModel.selectInstallUser2Command;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelSubmitCommand = viewModel.submitCommand;
                        viewModelSelectInstallUser1Command = viewModel.selectInstallUser1Command;
                    }
            }


            // 0x186 = full | view model | user-2 field (0x2) | user-2 entity (0x4).
            if ((dirtyFlags & 0x186L) != 0) {

                    if (viewModel != null) {
                        viewModelInstallUser2Observable = viewModel.installUser2;
                    }
                    // Moves listener id 1 to the current holder, so the installUser2 holder of a
                    // new view model is still observed.
                    updateRegistration(1, viewModelInstallUser2Observable);


                    // A null holder leaves the user and the nickname null, so user 2's text is set
                    // to null.
                    if (viewModelInstallUser2Observable != null) {
                        viewModelInstallUser2ObservableGet = viewModelInstallUser2Observable.get();
                    }
                    // Registering the user object itself lets a change inside it (0x4) refresh the
                    // nickname without the field being replaced.
                    updateRegistration(2, viewModelInstallUser2ObservableGet);


                    if (viewModelInstallUser2ObservableGet != null) {
                        viewModelInstallUser2ObservableGetNickname = viewModelInstallUser2ObservableGet.getNickname();
                    }
            }


            // 0x1a8 = full | view model | sell-order field (0x8) | sell-order entity (0x20).
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModel != null) {
                        viewModelSellOrderObservable = viewModel.installOrder;
                    }
                    // Id 3 watches the order holder; id 5 below watches the order inside it.
                    updateRegistration(3, viewModelSellOrderObservable);


                    if (viewModelSellOrderObservable != null) {
                        viewModelSellOrderObservableGet = viewModelSellOrderObservable.get();
                    }
                    updateRegistration(5, viewModelSellOrderObservableGet);


                    // For example, dirty 0x20 (only the order object changed) passes 0x1a8 but
                    // neither 0x186 nor 0x1d0, so only the order number is read and rewritten.
                    if (viewModelSellOrderObservableGet != null) {
                        viewModelSellOrderObservableGetOrderNr = viewModelSellOrderObservableGet.getOrderNr();
                    }
            }


            // 0x1d0 = full | view model | user-1 entity (0x10) | user-1 field (0x40).
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        viewModelInstallUser1Observable = viewModel.installUser1;
                    }
                    // Ids 6 and 4 pair the user-1 holder and its user, matching bits 0x40 and
                    // 0x10.
                    updateRegistration(6, viewModelInstallUser1Observable);


                    if (viewModelInstallUser1Observable != null) {
                        viewModelInstallUser1ObservableGet = viewModelInstallUser1Observable.get();
                    }
                    updateRegistration(4, viewModelInstallUser1ObservableGet);


                    if (viewModelInstallUser1ObservableGet != null) {
                        viewModelInstallUser1ObservableGetNickname = viewModelInstallUser1ObservableGet.getNickname();
                    }
            }
        }

        // With dirty 0x1 alone, none of the write blocks here run, and the pass reduces to the
        // toolbar's own bindings.
        if ((dirtyFlags & 0x180L) != 0) {
                this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
                // The rows, not the text views, take the clicks: mboundView2 selects user 1 and
                // mboundView4 user 2.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSelectInstallUser1Command, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSelectInstallUser2Command, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }

        if ((dirtyFlags & 0x1a8L) != 0) {
                // With no view model, order or user, the text is set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNrText, viewModelSellOrderObservableGetOrderNr);
        }
        // For example, dirty 0x40 (installUser1 given a new user) gives 0x40 & 0x1d0 = 0x40, so
        // user 1's text is rewritten, while 0x40 & 0x186 = 0 leaves user 2's alone.
        if ((dirtyFlags & 0x1d0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installUser1Text, viewModelInstallUser1ObservableGetNickname);
        }
        if ((dirtyFlags & 0x186L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installUser2Text, viewModelInstallUser2ObservableGetNickname);
        }
        // Toolbar bindings run after this layout's, so setToolbarViewModel takes effect in the
        // same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setViewModel(@Nullable AllocateInstallUserViewModel ViewModel) {
        // Stored before the bit is set, so the pass that requestRebind schedules sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every view-model mask.
            mDirtyFlags |= 0x80L;
        }
        // 2 matches the only id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable other than the view model is refused with false, and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AllocateInstallUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
