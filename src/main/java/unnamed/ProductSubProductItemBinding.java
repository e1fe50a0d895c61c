/*
 * Data binding for one subproduct row. It reads the ProductSubProductRel held by a
 * SellOrderSubProductInstallItemViewModel and writes a type-name text, a unique-code text, a UID
 * text, an image URL and an image visibility into the row's views. Changes arrive through
 * setViewModel and through listeners on the view model's ObservableField and on the relation
 * object; each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock. If any of the four bits is set, it recomputes every
 * value and pushes all of them to the views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.ProductSubProductRel;
import com.bratemex.wms.market.ui.installer.SellOrderSubProductInstallItemViewModel;

/**
 * 产品子产品关系
 */
public class ProductSubProductItemBinding extends InstallerCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();

  static {
    // item_root is found by its view id and stored in slot 6 of the seven-slot array that
    // mapBindings fills.
    sViewIdsMap.put(R.id.item_root, 6);
  }

  private final TextView mCodeText;
  private final TextView mNameText;
  private final ImageView mImageView;
  private final TextView mUidText;
  /**
   * Starts with all bits set, so a fresh binding reports pending work; the constructor's
   * invalidateAll then narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ProductSubProductItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes, sViewIdsMap));
  }

  private ProductSubProductItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots this binding tracks: slot 0 is the ObservableField
    // and slot 1 is the relation object. Slots 0, 6 and 1 of the bindings array become cardView,
    // the root RelativeLayout and iconImage in the superclass.
    super(bindingComponent, root, 2
        , (CardView) bindings[0]
        , (RelativeLayout) bindings[6]
        , (ImageView) bindings[1]
    );
    // Clearing each tag removes the markers mapBindings used to locate the views, so they are not
    // matched again.
    this.cardView.setTag(null);
    this.mImageView = (ImageView) bindings[2];
    this.mImageView.setTag(null);
    this.mNameText = (TextView) bindings[3];
    this.mNameText.setTag(null);
    this.mCodeText = (TextView) bindings[4];
    this.mCodeText.setTag(null);
    this.mUidText = (TextView) bindings[5];
    this.mUidText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only fieldId 0, which data binding uses for a whole-object change, sets bit 0x1. Any other id
   * returns false and triggers no rebind.
   */
  private boolean onChangeViewModelEntity(ObservableField<ProductSubProductRel> ViewModelEntity,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the relation object itself, which sets bit 0x2.
   */
  private boolean onChangeViewModelEntityGet(ProductSubProductRel ViewModelEntityGet, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matters because flags can be set from observer callbacks while binding is in
    // progress.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces, rather than ORs, the flags with 0x8; any bit makes executeBindings redo all
      // work, so nothing is lost.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed in one locked step, so a change arriving mid-binding sets
    // fresh bits and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelEntitySubproductTypeName = null;
    ProductSubProductRel viewModelEntityGet = null;
    String viewModelSubproductTypeNameRxkitYGetStringR2131820865ViewModelEntitySubproductTypeName =
        null;
    String viewModelEntitySubproductUniqueCodeStr = null;
    String viewModelSubproductUniqueCodeRxkitYGetStringR2131820864ViewModelEntitySubproductUniqueCodeStr =
        null;
    boolean viewModelEntityImgIsNotEmptyViewModelEntityImgSubproductIdViewModelEntitySubproductImgUrl = false;
    String viewModelEntityImgSubproductImgUrl = null;
    String viewModelEntityImgSubproductId = null;
    String viewModelEntitySubproductUidStr = null;
    String viewModelSubproductUidRxkitYGetStringR2131820840ViewModelEntitySubproductUidStr = null;
    ObservableField<ProductSubProductRel> viewModelEntity = null;
    SellOrderSubProductInstallItemViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      if (viewModel != null) {
        // read viewModel.productSubProductRel
        viewModelEntity = viewModel.productSubProductRel;
      }
      // Registering slot 0 attaches a listener to the current field. Passing null when there is no
      // view model drops the previous listener, so an old field stops triggering rebinds.
      updateRegistration(0, viewModelEntity);

      if (viewModelEntity != null) {
        // read viewModel.productSubProductRel.get()
        viewModelEntityGet = viewModelEntity.get();
      }
      // Re-registered on every pass because the field may now hold a different relation object.
      updateRegistration(1, viewModelEntityGet);


      if (viewModelEntityGet != null) {
        // read viewModel.productSubProductRel.get().subproductTypeName
        viewModelEntitySubproductTypeName = viewModelEntityGet.getSubproductTypeName();
        // read viewModel.productSubProductRel.get().subproductUniqueCodeStr
        viewModelEntitySubproductUniqueCodeStr = viewModelEntityGet.getSubproductUniqueCodeStr();
        // read viewModel.productSubProductRel.get().subproductId
        viewModelEntityImgSubproductId = viewModelEntityGet.getSubproductId();
        // read viewModel.productSubProductRel.get().subproductImgUrl
        viewModelEntityImgSubproductImgUrl = viewModelEntityGet.getSubproductImgUrl();
        // read viewModel.productSubProductRel.get().subproductUidStr
        viewModelEntitySubproductUidStr = viewModelEntityGet.getSubproductUidStr();
      }
      // The image view's visibility depends on the subproduct id, not the URL. For example, a null
      // relation leaves the id null, isEmpty gives true, the negation gives false, and the image
      // is hidden.
      viewModelEntityImgIsNotEmptyViewModelEntityImgSubproductIdViewModelEntitySubproductImgUrl = TextUtils.isEmpty(viewModelEntityImgSubproductId);


      // the image is shown only when a subproduct id is set
      viewModelEntityImgIsNotEmptyViewModelEntityImgSubproductIdViewModelEntitySubproductImgUrl = !viewModelEntityImgIsNotEmptyViewModelEntityImgSubproductIdViewModelEntitySubproductImgUrl;
      viewModelSubproductUniqueCodeRxkitYGetStringR2131820864ViewModelEntitySubproductUniqueCodeStr =
          com.tamsiree.rxkit.y.getString(R.string.item_sub_product_code_uniquecode, viewModelEntitySubproductUniqueCodeStr);
      viewModelSubproductTypeNameRxkitYGetStringR2131820865ViewModelEntitySubproductTypeName =
          com.tamsiree.rxkit.y.getString(R.string.item_sub_product_type_name, viewModelEntitySubproductTypeName);
      // read getImgUrl(viewModel.productSubProductRel.get().subproductImgUrl)
      viewModelEntityImgSubproductImgUrl = ProductDataUtils
          .getImgUrl(viewModelEntityImgSubproductImgUrl);
      viewModelSubproductUidRxkitYGetStringR2131820840ViewModelEntitySubproductUidStr =
          com.tamsiree.rxkit.y.getString(R.string.item_product_code_uid, viewModelEntitySubproductUidStr);
    }
    // Uses the same mask as the computation above, so views are written only on passes that
    // recomputed their values.
    if ((dirtyFlags & 0xfL) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mImageView,
          viewModelEntityImgIsNotEmptyViewModelEntityImgSubproductIdViewModelEntitySubproductImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText,
          viewModelSubproductTypeNameRxkitYGetStringR2131820865ViewModelEntitySubproductTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCodeText,
          viewModelSubproductUniqueCodeRxkitYGetStringR2131820864ViewModelEntitySubproductUniqueCodeStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUidText,
          viewModelSubproductUidRxkitYGetStringR2131820840ViewModelEntitySubproductUidStr);
      // iconImage receives the URL passed through ProductDataUtils.getImgUrl, while mImageView
      // only has its visibility set.
      ImageLoader
          .setImageUri(this.iconImage, viewModelEntityImgSubproductImgUrl, 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls; unknown slots return false, so no rebind
    // happens.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEntity((ObservableField<ProductSubProductRel>) object, fieldId);
      case 1:
        return onChangeViewModelEntityGet((ProductSubProductRel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other variable id, telling the caller the variable is not handled
    // here.
    if (BR.viewModel == variableId) {
      setViewModel((SellOrderSubProductInstallItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SellOrderSubProductInstallItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 marks a new view model. The following notifyPropertyChanged informs bindings that
      // observe this one, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

}
