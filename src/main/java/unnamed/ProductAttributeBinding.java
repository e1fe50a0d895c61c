/*
 * Binds one product attribute row: a name label and two editable value fields are filled from the
 * entity held in the view model's attributeEntity field, and edits in either field are written
 * back to that entity. Changes arrive as bits in dirtyFlags, which are set by setViewModel, by
 * invalidateAll and by the two observable slots that onFieldChange routes. executeBindings takes
 * and clears those bits and then pushes values into the views. The text watchers are attached only
 * on a full invalidation, which the constructor requests, so the first bind both fills the views
 * and starts the write-back path.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.data.entity.ProductAttributeEntity;
import com.bratemex.wms.production.ui.codebinding.ProductAttributeItemViewModel;

public class ProductAttributeBinding extends ProductionCodeBinding  {

    /**
     * Null include and id tables mean there are no included layouts and no extra id lookups, so
     * the constructor takes each view by its position in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Taken from bindings positions 0 to 3 in the constructor.
     */
    private final LinearLayout rootLayout;

    private final TextView attributeNameText;
    private final EditText attributeValue1Edit;
    private final EditText attributeValue2Edit;
    /**
     * Runs when the text of attributeValue1Edit changes: it reads the current text and stores it
     * as attributeValue1 of the bound entity, walking from viewModel to attributeEntity to its
     * current value, and drops the edit without error if any step is null.
     */
    private InverseBindingListener attributeValue1Watcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String tempValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString( attributeValue1Edit);
                    androidx.databinding.ObservableField<com.bratemex.wms.production.data.entity.ProductAttributeEntity> viewModelEntity = null;
                    // viewModel.entity
                    com.bratemex.wms.production.data.entity.ProductAttributeEntity viewModelEntityGet1 = null;
                    // localize variables for thread safety
                    ProductAttributeItemViewModel viewModel = ProductAttributeBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.entity
                        viewModelEntity = viewModel.attributeEntity;

                        boolean viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {

                            viewModelEntityGet1 = viewModelEntity.get();


                            boolean viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet1) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {
                                // write the edited text back to viewModel.entity.attributeValue1
                                viewModelEntityGet1.setAttributeValue1(tempValue);
                            }
                        }
                    }
                }
            };

    /**
     * Same write-back as attributeValue1Watcher, from attributeValue2Edit into attributeValue2.
     */
    private InverseBindingListener attributeValue2Watcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String tempValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString( attributeValue2Edit);
                    androidx.databinding.ObservableField<com.bratemex.wms.production.data.entity.ProductAttributeEntity> viewModelEntity = null;
                    // viewModel.entity
                    com.bratemex.wms.production.data.entity.ProductAttributeEntity viewModelEntityGet1 = null;
                    // localize variables for thread safety
                    ProductAttributeItemViewModel viewModel = ProductAttributeBinding.this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.entity
                        viewModelEntity = viewModel.attributeEntity;

                        boolean viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                        if (viewModelEntityJavaLangObjectNull) {

                            viewModelEntityGet1 = viewModelEntity.get();


                            boolean viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet1) != (null);
                            if (viewModelEntityGetJavaLangObjectNull) {
                                // write the edited text back to viewModel.entity.attributeValue2
                                viewModelEntityGet1.setAttributeValue2(tempValue);
                            }
                        }
                    }
                }
            };
    /**
     * Pending-change bits: 0x1 means the attributeEntity field changed, 0x2 the entity it holds
     * changed, 0x4 a new view model was set, and 0x8 a full invalidation. It starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x8 before any bind runs.
     */
    private long dirtyFlags = -1L;

    /**
     * Maps the 4 views under the inflated root into an array and hands it to the private
     * constructor.
     */
    public ProductAttributeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 callback: only a whole-object notification (field id 0) sets bit 0x1 and is reported
     * as handled; any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelEntity(ObservableField<ProductAttributeEntity> ViewModelEntity, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1 callback for the entity itself; it follows the same rule as slot 0 but sets bit 0x2.
     */
    private boolean onChangeViewModelEntityGet(ProductAttributeEntity ViewModelEntityget, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
            // Assigning instead of OR-ing drops any other pending bits, but 0x8 alone passes both
            // mask tests in executeBindings, so no refresh is lost.
            dirtyFlags = 0x8L;
        }
        requestRebind();
        // executes bindings soon
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // bind sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEntityAttributeValue2 = null;
        String viewModelEntityAttributeValue1 = null;
        String viewModelEntityAttributeName = null;
        androidx.databinding.ObservableField<ProductAttributeEntity> viewModelEntity = null;
        ProductAttributeEntity viewModelEntityGet = null;

        ProductAttributeItemViewModel viewModel = this.viewModel;

        // Any of the four bits re-reads the whole chain. For example, if only the entity changed
        // (0x2), then 0x2 & 0xf != 0, so all three texts are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.entity
            if (viewModel != null) {
                viewModelEntity = viewModel.attributeEntity;
            }

            // Re-registers slot 0 on the current attributeEntity field, which moves the listener
            // off any field from a previous view model; null leaves the slot unwatched.
            updateRegistration(0, viewModelEntity);

            // read viewModel.entity.get()
            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            }

            // Slot 1 follows whichever entity the field holds now, so putting a new entity into
            // the field moves the listener to it.
            updateRegistration(1, viewModelEntityGet);

            if (viewModelEntityGet != null) {
                // read viewModel.entity.attributeValue1
                viewModelEntityAttributeValue1 = viewModelEntityGet.getAttributeValue1();

                // read viewModel.entity.attributeValue2
                viewModelEntityAttributeValue2 = viewModelEntityGet.getAttributeValue2();

                // read viewModel.entity.attributeName
                viewModelEntityAttributeName = viewModelEntityGet.getAttributeName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model, field or entity, all three views receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeNameText, viewModelEntityAttributeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeValue1Edit, viewModelEntityAttributeValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeValue2Edit, viewModelEntityAttributeValue2);
        }
        // Watchers are attached only after invalidateAll has run, not on ordinary model or entity
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attributeValue1Edit, null, null, null, attributeValue1Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.attributeValue2Edit, null, null, null, attributeValue2Watcher);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls in executeBindings: 0 is the
        // attributeEntity field and 1 is its entity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<ProductAttributeEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((ProductAttributeEntity) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        // 2 is BR.viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ProductAttributeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductAttributeItemViewModel ViewModel) {
        // Bit 0x4 makes the next executeBindings re-read the entity chain from the new model,
        // which requestRebind then schedules.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ProductAttributeBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 2 is the number of observable slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tags that were used while mapping the views.
        rootLayout.setTag(null);
        this.attributeNameText = (TextView) bindings[1];
        this.attributeNameText.setTag(null);
        this.attributeValue1Edit = (EditText) bindings[2];
        this.attributeValue1Edit.setTag(null);
        this.attributeValue2Edit = (EditText) bindings[3];
        this.attributeValue2Edit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which fills the texts and attaches both watchers.
        invalidateAll();
    }


}
