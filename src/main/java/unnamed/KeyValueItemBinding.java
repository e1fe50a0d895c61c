/*
 * Shows a key and a value from a view model's observable entity in two text views. The
 * ObservableField and the entity it holds each go into their own slot. Replacing the entity or
 * changing it reaches onFieldChange, which sets a dirty bit, and executeBindings then rereads both
 * strings and writes them to the texts. Every dirty bit leads to the same full reread, so there is
 * a single update path.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.KeyValueItemViewModel;

public class KeyValueItemBinding extends KeyValueItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView keyText;
    private final TextView valueText;
    /**
     * Bits: 0x1 is the entity object (slot 0), 0x2 the ObservableField (slot 1), 0x4 a new
     * viewModel and 0x8 a full invalidate.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KeyValueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KeyValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyText = (TextView) bindings[1];
        this.keyText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x8 alone is enough because every mask in executeBindings() is 0xf.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KeyValueItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(KeyValueItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0xf, so a new viewModel rereads its entity and rewrites
            // both texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers run opposite to the read order: 0 is the entity and 1 the ObservableField,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntityGet((com.bratemex.wms.components.data.entity.KeyValueEntity) object, fieldId);
            case 1:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.KeyValueEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(com.bratemex.wms.components.data.entity.KeyValueEntity KeyValueItemViewModelEntityGet, int fieldId) {
        // fieldId 0 is the whole-object change id. Other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.KeyValueEntity> KeyValueItemViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step, so a change that lands mid-pass
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KeyValueItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityGetKey = null;
        androidx.databinding.ObservableField<com.bratemex.wms.components.data.entity.KeyValueEntity> viewModelEntity = null;
        com.bratemex.wms.components.data.entity.KeyValueEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Slot 1 follows the field read from the current viewModel, so a later set on that
                // field arrives as case 1 and sets 0x2.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Slot 0 watches the entity held right now. When the field receives a new entity,
                // the next pass moves this slot to it.
                updateRegistration(0, viewModelEntityGet);


                // With a null viewModel, field or entity, both strings stay null and are passed as
                // the text.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().key
                    viewModelEntityGetKey = viewModelEntityGet.getKey();
                    // read viewModel.entity.get().value
                    viewModelEntityGetValue = viewModelEntityGet.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, viewModelEntityGetKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelEntityGetValue);
        }
    }
}
