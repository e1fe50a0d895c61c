/*
 * Binds one swipeable material detail row. The view model gives the edit button text, the image
 * text and the edit, delete and background commands, while its observable material field gives the
 * name, number and planned quantity labels. Callbacks and setViewModel only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings consumes and clears those bits under the
 * lock. Mask 0xc gates the values that come only from the view model, and mask 0xf gates the
 * entity values. Slots 0 and 1 are re-registered on each pass to track the current field and
 * entity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Holds its own references to the views the superclass does not keep, plus its own word of dirty
 * bits.
 */
public class ItemWhseMaterialInoutBatchInfoDetailBindingImpl extends MaterialInOutBatchItemBinding {

  /**
   * No included layouts are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();

  static {
    // These two views get slots 9 and 10, passed to the superclass as the CardView and
    // RelativeLayout.
    sViewIdsMap.put(R.id.root_view, 9);
    sViewIdsMap.put(R.id.item_root, 10);
  }

  /**
   * The edit and delete buttons, in slots 5 and 6; the edit button also receives its text from the
   * view model.
   */
  private final Button mDeleteButton;
  private final Button mEditButton;
  /**
   * Slots 2 to 4 hold the name, number and quantity labels. mTitleText shows the material name,
   * while the inherited titleText shows the image text.
   */
  private final TextView mNumberText;
  private final TextView mQuantityText;
  private final TextView mTitleText;
  private final SwipeItemLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public ItemWhseMaterialInoutBatchInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: tagged views 0 to 8 plus 9 and 10 from sViewIdsMap.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 11, sIncludes, sViewIdsMap));
  }

  /**
   * The superclass fields topItem, bottomItem and titleText exist only after super returns, so
   * their setTag calls must come after it.
   */
  private ItemWhseMaterialInoutBatchInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields, matching registration slots 0 and 1.
    super(bindingComponent, root, 2
        , (CardView) bindings[9]
        , (IconDotTextView) bindings[8]
        , (RelativeLayout) bindings[10]
        , (IconDotTextView) bindings[7]
        , (TextView) bindings[1]
    );
    this.topItem.setTag(null);
    this.bottomItem.setTag(null);
    // The root SwipeItemLayout sits in slot 0 and is kept only locally.
    this.mboundView0 = (SwipeItemLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mTitleText = (TextView) bindings[2];
    this.mTitleText.setTag(null);
    this.mNumberText = (TextView) bindings[3];
    this.mNumberText.setTag(null);
    this.mQuantityText = (TextView) bindings[4];
    this.mQuantityText.setTag(null);
    this.mEditButton = (Button) bindings[5];
    this.mEditButton.setTag(null);
    this.mDeleteButton = (Button) bindings[6];
    this.mDeleteButton.setTag(null);
    this.titleText.setTag(null);
    // Marks root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Must come last, because the pass it schedules uses every view field assigned above.
    invalidateAll();
  }

  /**
   * Slot 0 callback. fieldId 0 sets 0x1 and reports a change; any other id is ignored and returns
   * false.
   */
  private boolean onChangeViewModelEntity(
      ObservableField<MaterialInOutBatchDetailEntity> ViewModelEntity, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 callback. Only fieldId 0 counts, so a notification for a single entity property sets no
   * bit and causes no rebind.
   */
  private boolean onChangeViewModelEntityGet(MaterialInOutBatchDetailEntity ViewModelEntityGet,
      int fieldId) {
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
      // Replaces all bits. 0x8 falls inside both the 0xc and 0xf masks, so everything rebinds.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Each pass works from one snapshot of the flags and one local copy of viewModel, so setters
    // called meanwhile affect only the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelEntityMaterialNr = null;
    ActionCommand viewModelDeleteCommand = null;
    ActionCommand viewModelEditCommand = null;
    MaterialInOutBatchDetailEntity viewModelEntityGet = null;
    String viewModelEntityPlanQuantity = null;
    ObservableField<MaterialInOutBatchDetailEntity> viewModelEntity = null;
    String viewModelEntityMaterialName = null;
    String viewModelEditButtonText = null;
    ActionCommand viewModelBackgroundCommand = null;
    String viewModelImageText = null;
    // These three hold the built label strings. They are filled only inside the 0xf block, and the
    // setText block that reads them uses the same mask.
    String programBatchNrRxkitYGetStringR2131820818ViewModelEntityPlanQuantity =
        null;
    String productMaterialMaterialNrRxkitYGetStringR2131820831ViewModelEntityMaterialNr =
        null;
    String productMaterialMaterialNameRxkitYGetStringR2131820830ViewModelEntityMaterialName =
        null;
    MaterialInOutBatchInfoItemViewModel viewModel = this.viewModel;

    // Example: setViewModel sets 0x4. Both 0x4 & 0xf and 0x4 & 0xc are nonzero, so the texts, the
    // commands and the entity are all reread.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xc means the view model was replaced or everything was invalidated. A change inside the
      // entity alone (0x1 or 0x2) does not reread these texts and commands.
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.editButtonText
          viewModelEditButtonText = viewModel.getEditButtonText();
          // read viewModel.editCommand
          viewModelEditCommand = viewModel.editCommand;
          // read viewModel.backgroundCommand
          viewModelBackgroundCommand = viewModel.backgroundCommand;
          // read viewModel.imageText
          viewModelImageText = viewModel.getImageText();
          // read viewModel.deleteCommand
          viewModelDeleteCommand = viewModel.deleteCommand;
        }
      }
      // The entity is read on any dirty bit, because its slots must follow the current view model.
      if (viewModel != null) {
        // read viewModel.materialEntity
        viewModelEntity = viewModel.materialEntity;
      }
      // Passing null drops the listener on the previous field. A non-null field gets a listener,
      // so a later set on it marks 0x1.
      updateRegistration(0, viewModelEntity);

      if (viewModelEntity != null) {
        // read viewModel.materialEntity.get()
        viewModelEntityGet = viewModelEntity.get();
      }
      // Tracks whichever entity the field holds during this pass; a new entity set into the field
      // is picked up through slot 0 first.
      updateRegistration(1, viewModelEntityGet);


      if (viewModelEntityGet != null) {
        // read viewModel.materialEntity.get().planQuantity
        viewModelEntityPlanQuantity = viewModelEntityGet.getPlanQuantity();
        // read viewModel.materialEntity.get().materialName
        viewModelEntityMaterialName = viewModelEntityGet.getMaterialName();
        // read viewModel.materialEntity.get().materialNr
        viewModelEntityMaterialNr = viewModelEntityGet.getMaterialNr();
      }


      // Labels are formatted from string resources even when the entity is null, so the raw values
      // are null then.
      programBatchNrRxkitYGetStringR2131820818ViewModelEntityPlanQuantity =
          com.tamsiree.rxkit.y.getString(R.string.item_actual_quantity, viewModelEntityPlanQuantity);
      productMaterialMaterialNrRxkitYGetStringR2131820831ViewModelEntityMaterialNr =
          com.tamsiree.rxkit.y.getString(R.string.item_material_nr, viewModelEntityMaterialNr);
      productMaterialMaterialNameRxkitYGetStringR2131820830ViewModelEntityMaterialName =
          com.tamsiree.rxkit.y.getString(R.string.item_material_name, viewModelEntityMaterialName);
    }
    // Must match the 0xc mask above. Otherwise the still-null commands and texts would overwrite
    // the bound ones on an entity-only change.
    if ((dirtyFlags & 0xcL) != 0) {

      // topItem shares the delete command with mDeleteButton, and bottomItem shares the edit
      // command with mEditButton.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topItem, viewModelDeleteCommand,
          false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomItem, viewModelEditCommand,
          false);
      // The edit button takes both its text and its command from the same 0xc read of the view
      // model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditButton, viewModelEditButtonText);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mEditButton, viewModelEditCommand,
          false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mDeleteButton, viewModelDeleteCommand,
          false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelImageText);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.titleText, viewModelBackgroundCommand);
    }
    // Entity-derived texts follow any dirty bit, the same mask as where they were computed.
    if ((dirtyFlags & 0xfL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mTitleText, productMaterialMaterialNameRxkitYGetStringR2131820830ViewModelEntityMaterialName);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mNumberText, productMaterialMaterialNrRxkitYGetStringR2131820831ViewModelEntityMaterialNr);
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.mQuantityText, programBatchNrRxkitYGetStringR2131820818ViewModelEntityPlanQuantity);
    }
  }

  /**
   * Dispatches by registration slot: 0 is the ObservableField and 1 is the entity inside it. Other
   * slots report no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelEntity(
            (ObservableField<MaterialInOutBatchDetailEntity>) object, fieldId);
      case 1:
        return onChangeViewModelEntityGet((MaterialInOutBatchDetailEntity) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted, and it is the id used in notifyPropertyChanged.
    if (BR.viewModel == variableId) {
      setViewModel((MaterialInOutBatchInfoItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MaterialInOutBatchInfoItemViewModel viewModel) {
    // Stores the variable before marking it dirty; the bind itself is scheduled, not run here.
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x4 triggers both the 0xc and 0xf blocks.
      mDirtyFlags |= 0x4L;
    }
    // Listeners of this binding see the new variable before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

}
