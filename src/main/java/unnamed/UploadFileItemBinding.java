/*
 * Binds a row with two texts and two image buttons to a ButtonViewModel: the upload file entity
 * held in the view model's observable supplies a name and a size for the texts, and its click
 * command is put on both buttons. Two observables are watched: the field holding the entity (bit
 * 1) and the entity itself (bit 2). A new view model sets bit 4 and a full refresh sets bit 8.
 * executeBindings takes and clears these bits, reads the entity again and refreshes the texts on
 * any change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.data.entity.UploadFileEntity;

public class UploadFileItemBinding extends ButtonPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public UploadFileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps five slots: 0 is the root layout, 1 the first text, 2 the second text, 3 the second
        // button and 4 the first button, following the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViews));
    }

    private UploadFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the base is the number of observable slots, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (ImageButton) bindings[4], (ImageButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full refresh, since it lies inside masks 15 and 12.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUploadFileEntityObservable((ObservableField) object, fieldId);
            case 1:
                // Slot 1 is the entity object itself, so property notifications from the current
                // entity also mark the texts stale.
                return onChangeViewModelUploadFileEntityObservableGet((UploadFileEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUploadFileEntityObservable(ObservableField<UploadFileEntity> viewModelUploadFileEntityObservable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelUploadFileEntityObservableGet(UploadFileEntity viewModelUploadFileEntityObservableGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((ButtonViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel( ButtonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read the entity and the click command again.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActionCommand viewModelClickCommand = null;
        String viewModelEntityObservableGetSize = null;
        ButtonViewModel specificViewModel = this.viewModel;
        String viewModelEntityObservableGetName = null;
        ObservableField<UploadFileEntity> viewModelEntityObservable = null;
        UploadFileEntity viewModelEntityObservableGet = null;


        // When nothing is dirty, the pass ends without touching any view.
        if ((dirtyFlags & 15) == 0) return;

        //read viewModel.uploadFileEntity
        if (specificViewModel != null) {
            viewModelEntityObservable = specificViewModel.uploadFileEntity;
        }
        updateRegistration(0, viewModelEntityObservable);


        if (viewModelEntityObservable != null) {
            //read viewModel.uploadFileEntity.get()
            viewModelEntityObservableGet = viewModelEntityObservable.get();
        }
        // Registering slot 1 with whatever the field holds now moves the listener from an old
        // entity to the new one, or removes it when the field is empty or null.
        updateRegistration(1, viewModelEntityObservableGet);


        if (viewModelEntityObservableGet != null) {
            //read viewModel.uploadFileEntity.get().size
            viewModelEntityObservableGetSize = viewModelEntityObservableGet.getSize();
            //read viewModel.uploadFileEntity.get().name
            viewModelEntityObservableGetName = viewModelEntityObservableGet.getName();
        }


        // Example: an entity property change leaves bits 2, and 2 & 12 is 0, so the buttons keep
        // their handlers while the name and size below are read again and shown.
        if ((dirtyFlags & 12) != 0) {

            if (specificViewModel != null)
                viewModelClickCommand = specificViewModel.clickCommand;
            // Both buttons get the same command, which is null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstButton, viewModelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondButton, viewModelClickCommand, false);
        }

        // The texts are set on every pass that gets this far, and become null when there is no
        // entity.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelEntityObservableGetName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelEntityObservableGetSize);
    }
}
