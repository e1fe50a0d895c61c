/*
 * Fills a product card in an installer order list from a view model and keeps it current. The view
 * model's sellOrderProductRel field, the entity it holds and the canInstall flag each go into
 * their own slot. A change to any of them reaches onFieldChange, which sets one dirty bit and
 * returns true. executeBindings then copies and clears the bits under the lock and redoes only the
 * groups whose mask overlaps them: the three click commands, the entity-driven texts, image and
 * info layout, and productImage visibility. setViewModel and invalidateAll set bits that every
 * mask contains, so either one refreshes all views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.installer.SellOrderProductInstallItemViewModel;

public class InstallerOrderItemBinding extends InstallerOrderItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.ImageView productImage;
    private final android.widget.TextView productNameText;
    private final android.widget.TextView uniqueCodeText;
    private final android.widget.TextView uidText;
    private final android.widget.Button firstActionButton;
    private final android.widget.Button secondActionButton;
    /**
     * Bits: 0x1 is the sellOrderProductRel field, 0x2 the entity inside it, 0x4 canInstall, 0x8 a
     * new viewModel and 0x10 a full invalidate.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // product_info_layout is found by its id rather than by a binding tag, and it lands at
        // index 9 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.product_info_layout, 9);
    }

    public InstallerOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten view slots, indices 0 through 9, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InstallerOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. The card,
        // the info layout and two image views go to the base constructor.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.cardView.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[3];
        this.productImage.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[4];
        this.productNameText.setTag(null);
        this.uniqueCodeText = (android.widget.TextView) bindings[5];
        this.uniqueCodeText.setTag(null);
        this.uidText = (android.widget.TextView) bindings[6];
        this.uidText.setTag(null);
        this.firstActionButton = (android.widget.Button) bindings[7];
        this.firstActionButton.setTag(null);
        this.secondActionButton = (android.widget.Button) bindings[8];
        this.secondActionButton.setTag(null);
        this.productInfoLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so that the first pass binds every view.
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
            // 0x10 is in every mask in executeBindings(), so one call rebuilds all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under the viewModel id.
            setViewModel((SellOrderProductInstallItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SellOrderProductInstallItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 is the
        // observable field, 1 the entity, and 2 the canInstall boolean.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderProductRel>) object, fieldId);
            case 1:
                return onChangeViewModelEntityGet((com.bratemex.wms.market.data.entity.SellOrderProductRel) object, fieldId);
            case 2:
                return onChangeViewModelIsFinished((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderProductRel> SellOrderProductInstallItemViewModelEntity, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the binding dirty. Any other property
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(com.bratemex.wms.market.data.entity.SellOrderProductRel SellOrderProductInstallItemViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFinished(androidx.databinding.ObservableBoolean SellOrderProductInstallItemViewModelIsFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits that listeners set during this pass stay in
            // the field and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bratemex.wms.market.ui.installer.SellOrderProductInstallItemViewModel viewModel = this.viewModel;
        java.lang.String uniqueCodeGeneratedProductUidOrUniqueCode = null;
        com.bratemex.wms.market.data.entity.SellOrderProductRel viewModelEntityGet = null;
        ActionCommand viewModelInstallCommand = null;
        java.lang.String boolEncodeUidOrUniqueCode = null;
        java.lang.String imgUrlProductImgUrl = null;
        androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderProductRel> viewModelEntity = null;
        ActionCommand viewModelVideoCommand = null;
        ActionCommand viewModelRemarkCommand = null;
        java.lang.String boolEncodeProductIdIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsFinished = null;
        boolean productIdNotEmpty = false;
        java.lang.String generatedProductNameProductTypeName = null;
        boolean viewModelIsFinishedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 covers only a new viewModel or a full invalidate, so an entity or canInstall
            // change leaves the click handlers alone.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoCommand
                    viewModelVideoCommand = viewModel.videoCommand;
                    // read viewModel.installCommand
                    viewModelInstallCommand = viewModel.installCommand;
                    // read viewModel.remarkCommand
                    viewModelRemarkCommand = viewModel.remarkCommand;
                }
            }
            // 0x1b joins the two entity bits with 0x8 and 0x10. Example: the entity fires, setting
            // 0x2. Since 0x2 & 0x1b is nonzero, texts and images are rebuilt, but since 0x2 & 0x18
            // is zero, the commands are not reread.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sellOrderProductRel
                    viewModelEntity = viewModel.sellOrderProductRel;
                }
                // Points slot 0 at the field read in this pass. A later change to that field
                // arrives as case 0 and sets 0x1, and with a new viewModel the slot moves to the
                // new field.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.sellOrderProductRel.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Slot 1 watches the entity object itself, so a change inside it sets 0x2 even
                // while the field still holds the same object.
                updateRegistration(1, viewModelEntityGet);


                // With no viewModel, no field or no entity, all five strings stay null, and the
                // formatting steps below still run on those nulls.
                if (viewModelEntityGet != null) {
                    // read viewModel.sellOrderProductRel.get().uniqueCodeStr
                    uniqueCodeGeneratedProductUidOrUniqueCode = viewModelEntityGet.getUniqueCodeStr();
                    // read viewModel.sellOrderProductRel.get().productImgUrl
                    imgUrlProductImgUrl = viewModelEntityGet.getProductImgUrl();
                    // read viewModel.sellOrderProductRel.get().productTypeName
                    generatedProductNameProductTypeName = viewModelEntityGet.getProductTypeName();
                    // read viewModel.sellOrderProductRel.get().productId
                    boolEncodeProductIdIsEmpty = viewModelEntityGet.getProductId();
                    // read viewModel.sellOrderProductRel.get().uidStr
                    boolEncodeUidOrUniqueCode = viewModelEntityGet.getUidStr();
                }

                uniqueCodeGeneratedProductUidOrUniqueCode =
                        com.tamsiree.rxkit.y.getString(R.string.item_product_code_uniquecode,
                                uniqueCodeGeneratedProductUidOrUniqueCode);
                imgUrlProductImgUrl =
                        ProductDataUtils.getImgUrl(imgUrlProductImgUrl);
                generatedProductNameProductTypeName =
                        com.tamsiree.rxkit.y.getString(R.string.item_product_type_name,
                                generatedProductNameProductTypeName);
                // TextUtils.isEmpty is true for null or an empty string. A missing or empty
                // productId therefore gives false, and the info layout is set not visible below.
                productIdNotEmpty = !TextUtils.isEmpty(boolEncodeProductIdIsEmpty);
                boolEncodeUidOrUniqueCode = com.tamsiree.rxkit.y.getString(R.string.item_product_code_uid,
                        boolEncodeUidOrUniqueCode);
            }
            // 0x1c is canInstall's own bit 0x4 plus 0x8 and 0x10. Toggling canInstall thus touches
            // only productImage visibility and leaves the texts and commands alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinished = viewModel.canInstall;
                }
                updateRegistration(2, viewModelIsFinished);


                // A null viewModel or a null flag leaves the value false.
                if (viewModelIsFinished != null) {
                    // read viewModel.isFinished.get()
                    viewModelIsFinishedGet = viewModelIsFinished.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A tap on the whole card runs installCommand, the first button runs videoCommand, and
            // the second button runs remarkCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelInstallCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstActionButton, viewModelVideoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondActionButton, viewModelRemarkCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // productImage visibility follows the canInstall value read above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.productImage, viewModelIsFinishedGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The three texts, the info-layout visibility and the thumbnail are refreshed together
            // from one entity snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, generatedProductNameProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeText, uniqueCodeGeneratedProductUidOrUniqueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidText, boolEncodeUidOrUniqueCode);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.productInfoLayout, productIdNotEmpty);

            ImageLoader.setImageUri(this.thumbnail, imgUrlProductImgUrl, 0);
        }
    }
}
