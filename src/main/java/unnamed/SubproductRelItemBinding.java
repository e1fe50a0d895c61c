/*
 * Fills a list item with a subproduct's type name, unique code, uid and image, taken from the
 * product field of its view model. The view model, the observable field holding the entity and the
 * entity itself each have their own dirty bit. Changes to the field or the entity arrive through
 * onFieldChange from the two registered slots. executeBindings takes and clears the bits, re-reads
 * the whole chain, moves the listeners to the current field and entity, formats three labels from
 * string resources and sets the texts and image.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.ui.check.ProductSubproductItemViewModel;
import com.bratemex.wms.production.data.entity.ProductSubproductRel;

public class SubproductRelItemBinding extends ItemAuthenticityCheckProductBinding {

    /**
     * Outer layout from slot 0; its tag is cleared but it is otherwise never updated.
     */
    private final LinearLayout rootLayout;

    private final TextView nameText;
    private final TextView codeText;
    private final TextView uidText;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Only item_root is looked up by id. It lands in slot 5, after the five tagged views in
        // slots 0 to 4, and is handed to the base class as a RelativeLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_root, 5);
    }
    // Dirty bits: 0x1 viewModel.product, 0x2 viewModel.product.get(), 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    public SubproductRelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the image, three text views and the item_root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SubproductRelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots. bindings[1] is the image view the base class holds as image.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[3];
        this.codeText.setTag(null);
        this.uidText = (android.widget.TextView) bindings[4];
        this.uidText.setTag(null);

        this.image.setTag(null);

        setRootTag(root);
        // Setting the full-rebind bit here lets the first pass write every view even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. executeBindings tests all four bits together, so
                // once this bit is set no finer bit matters.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.aftersale.ui.check.ProductSubproductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProductSubproductItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0x4 is set, yet executeBindings re-reads product from the new model. A new
            // model with a different field object is therefore picked up, and the listeners are
            // moved to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration of viewModel.product and slot 1 that of the entity it holds,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.bratemex.wms.production.data.entity.ProductSubproductRel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((com.bratemex.wms.production.data.entity.ProductSubproductRel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.bratemex.wms.production.data.entity.ProductSubproductRel> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the binding dirty. A change reported under any other id is ignored
        // and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.bratemex.wms.production.data.entity.ProductSubproductRel ViewModelEntityGet, int fieldId) {
        // Same rule for the entity: a change under id 0 sets bit 0x2, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a change arriving while the views are written
            // sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetSubproductImgUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductUid = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductTypeName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductImgUrl = null;
        java.lang.String viewModelEntityGetSubproductUid = null;
        com.bratemex.wms.production.data.entity.ProductSubproductRel viewModelEntityGet = null;
        java.lang.String viewModelEntityGetSubproductTypeName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductUniqueCode = null;
        java.lang.String viewModelEntityGetSubproductUniqueCode = null;
        androidx.databinding.ObservableField<com.bratemex.wms.production.data.entity.ProductSubproductRel> viewModelEntity = null;
        com.bratemex.wms.aftersale.ui.check.ProductSubproductItemViewModel viewModel = this.viewModel;

        // Mask 0xf covers all four bits, so any change redoes every read and every view. Example:
        // the constructor leaves 0x8 and setViewModel ORs in 0x4, giving 0xC. The pass reads 0xC
        // and clears the field to 0. As 0xC & 0xF is not zero, all four views are rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.product
                            viewModelEntity = viewModel.product;
                        }
                // Registering on every pass keeps slot 0 on the current field. With a null view
                // model this is called with null, which drops the listener left on an earlier
                // field.
                updateRegistration(0, viewModelEntity);

                        if (viewModelEntity != null) {
                            // read viewModel.product.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }
                // Same for slot 1 with the entity, so a change notification from the entity object
                // itself reaches onChangeViewModelEntityGet.
                updateRegistration(1, viewModelEntityGet);

                        // With no entity the four raw values stay null. The image URL helper and
                        // the three label formats below still run on those nulls.
                        if (viewModelEntityGet != null) {
                            // read viewModel.product.get().getSubproductImgUrl()
                            viewModelEntityGetSubproductImgUrl = viewModelEntityGet.getSubproductImgUrl();
                            // read viewModel.product.get().getSubproductUniqueCode()
                            viewModelEntityGetSubproductUniqueCode = viewModelEntityGet.getSubproductUniqueCode();
                            // read viewModel.product.get().getSubproductTypeName()
                            viewModelEntityGetSubproductTypeName = viewModelEntityGet.getSubproductTypeName();
                            // read viewModel.product.get().getSubproductUid()
                            viewModelEntityGetSubproductUid = viewModelEntityGet.getSubproductUid();
                        }
                        // read ProductDataUtils.getImgUrl(viewModel.product.get().getSubproductImgUrl())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductImgUrl = ProductDataUtils.getImgUrl(viewModelEntityGetSubproductImgUrl);
                        // format the unique code with its label resource
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductUniqueCode = com.tamsiree.rxkit.y.getString(R.string.item_sub_product_code_uniquecode, viewModelEntityGetSubproductUniqueCode);
                        // format the type name with its label resource
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductTypeName = com.tamsiree.rxkit.y.getString(R.string.item_sub_product_type_name, viewModelEntityGetSubproductTypeName);
                        // format the uid with its label resource
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductUid = com.tamsiree.rxkit.y.getString(R.string.item_product_code_uid, viewModelEntityGetSubproductUid);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The name text shows the type name, the code text the unique code and the uid text
            // the uid, each formatted with its own label resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductUniqueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidText, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductUid);
            // The image is set on the base class's image view, the one taken from slot 1.
            ImageLoader.setImageUri(this.image, androidxDatabindingViewDataBindingSafeUnboxViewModelEntityGetSubproductImgUrl, 0);
        }
    }
}
