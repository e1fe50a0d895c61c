/*
 * Connects the material scan in/out log layout to a MaterialScanInOutLogViewModel. The layout
 * holds two header texts built from the batch detail entity, four editable attribute fields with
 * their containers, a spinner of positions, a recycler list of log items with an empty
 * placeholder, a scan button and an included toolbar. Observables in the view model are registered
 * in local slots 0 to 7. A change in any of them reaches onFieldChange, which sets one dirty bit
 * and requests a rebind. executeBindings then reads only the members whose mask matches the set
 * bits and pushes them to the views, while four inverse listeners carry user edits back into the
 * attribute entity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.ui.material.inoutlog.MaterialScanInOutLogItemViewModel;
import com.bratemex.wms.whse.ui.material.inoutlog.MaterialScanInOutLogViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the material scan in/out log screen to MaterialScanInOutLogViewModel. Dirty bits are 0x1
 * attribute entity, 0x2 attribute field, 0x4 position id, 0x8 toolbar include, 0x10 batch detail
 * field, 0x20 log item list, 0x40 position list, 0x80 batch detail entity, 0x100 view model and
 * 0x200 full invalidation.
 */
public class ActivityWhseMaterialScanInOutBindingImpl extends MaterialScanInOutLogBinding {
  /**
   * There are nineteen view slots in all, and the toolbar layout is included as slot 15 under the
   * root at slot 0.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Views that have ids but no bindings are mapped to slots 16 to 18 and are only passed to the
   * superclass.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * These views are read from the slot array in the constructor and have their tags cleared there.
   * The fab, toolbar, recycler and spinner are held by the superclass instead.
   */
  private final LinearLayout colorContainer;
  
  private final EditText colorEdit;
  
  private final TextView nameText;
  
  private final TextView nrText;
  
  private final LinearLayout rootLayout;
  
  private final EditText specEdit;
  
  // Each watcher writes the edited text back into the view model's material attribute.
  private InverseBindingListener materialSpecWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityWhseMaterialScanInOutBindingImpl.this.specEdit);
        // The view model is read when the edit happens, so the text goes to whichever view model
        // is bound at that moment.
        MaterialScanInOutLogViewModel materialScanInOutLogViewModel = ActivityWhseMaterialScanInOutBindingImpl.this.viewModel;
        // If the view model, its attribute field or the entity is null, the typed text is dropped
        // and nothing is stored.
        if (materialScanInOutLogViewModel != null) {
          ObservableField<MaterialAttributeEntity> observableField = materialScanInOutLogViewModel.materialAttribute;
          if (observableField != null) {
            MaterialAttributeEntity materialAttributeEntity = observableField.get();
            if (materialAttributeEntity != null)
              materialAttributeEntity.setMaterialSpec(text); 
          } 
        } 
      }
    };
  
  /**
   * This follows the same path as the spec watcher, but reads colorEdit and calls
   * setMaterialColor.
   */
  private InverseBindingListener materialColorWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityWhseMaterialScanInOutBindingImpl.this.colorEdit);
        MaterialScanInOutLogViewModel materialScanInOutLogViewModel = ActivityWhseMaterialScanInOutBindingImpl.this.viewModel;
        if (materialScanInOutLogViewModel != null) {
          ObservableField<MaterialAttributeEntity> observableField = materialScanInOutLogViewModel.materialAttribute;
          if (observableField != null) {
            MaterialAttributeEntity materialAttributeEntity = observableField.get();
            if (materialAttributeEntity != null)
              materialAttributeEntity.setMaterialColor(text); 
          } 
        } 
      }
    };
  
  /**
   * This follows the same path as the spec watcher, but reads weightEdit and calls
   * setMaterialWeight.
   */
  private InverseBindingListener materialWeightWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityWhseMaterialScanInOutBindingImpl.this.weightEdit);
        MaterialScanInOutLogViewModel materialScanInOutLogViewModel = ActivityWhseMaterialScanInOutBindingImpl.this.viewModel;
        if (materialScanInOutLogViewModel != null) {
          ObservableField<MaterialAttributeEntity> observableField = materialScanInOutLogViewModel.materialAttribute;
          if (observableField != null) {
            MaterialAttributeEntity materialAttributeEntity = observableField.get();
            if (materialAttributeEntity != null)
              materialAttributeEntity.setMaterialWeight(text); 
          } 
        } 
      }
    };
  
  /**
   * This follows the same path as the spec watcher, but reads lengthEdit and calls
   * setMaterialLength.
   */
  private InverseBindingListener materialLengthWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityWhseMaterialScanInOutBindingImpl.this.lengthEdit);
        MaterialScanInOutLogViewModel materialScanInOutLogViewModel = ActivityWhseMaterialScanInOutBindingImpl.this.viewModel;
        if (materialScanInOutLogViewModel != null) {
          ObservableField<MaterialAttributeEntity> observableField = materialScanInOutLogViewModel.materialAttribute;
          if (observableField != null) {
            MaterialAttributeEntity materialAttributeEntity = observableField.get();
            if (materialAttributeEntity != null)
              materialAttributeEntity.setMaterialLength(text); 
          } 
        } 
      }
    };
  
  private final LinearLayout emptyListContainer;
  
  private final EditText lengthEdit;
  
  private final LinearLayout lengthContainer;
  
  private final LinearLayout specContainer;
  
  private final EditText weightEdit;
  
  private final LinearLayout weightContainer;
  
  /**
   * This starts with every bit set, and the constructor then calls invalidateAll, which narrows it
   * to 0x200 alone.
   */
  private long mDirtyFlags = -1L;
  
  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 15 }, new int[] { R.layout.layout_toolbar });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.select_view, 16);
    sViewsWithIds.put(R.id.name_view, 17);
    sViewsWithIds.put(R.id.twinkling_refresh_layout, 18);
  }
  
  public ActivityWhseMaterialScanInOutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills the 19-slot array from the layout, using sIncludes and sViewsWithIds,
    // before any field is read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  
  private ActivityWhseMaterialScanInOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Eight local observables can be registered, matching slots 0 to 7 in updateRegistration and
    // onFieldChange. The array indices here must match the slot numbers in the static block.
    super(bindingComponent, root, 8, (FloatingActionButton)views[14], (ToolbarBinding)views[15], (TextView)views[17], (RecyclerView)views[12], (LinearLayout)views[16], (Spinner)views[11], (TwinklingRefreshLayout)views[18]);
    // fab, recyclerView and spinner were already assigned by the super call from slots 14, 12 and
    // 11, so only their tags are cleared here.
    this.fab.setTag(null);
    // infoView is the toolbar binding from slot 15. invalidateAll, hasPendingBindings and
    // setLifecycleOwner later forward to it.
    setContainedBinding(this.infoView);
    this.rootLayout = (LinearLayout)views[0];
    this.rootLayout.setTag(null);
    this.nrText = (TextView)views[1];
    this.nrText.setTag(null);
    this.specEdit = (EditText)views[10];
    this.specEdit.setTag(null);
    this.emptyListContainer = (LinearLayout)views[13];
    this.emptyListContainer.setTag(null);
    this.nameText = (TextView)views[2];
    this.nameText.setTag(null);
    this.colorContainer = (LinearLayout)views[3];
    this.colorContainer.setTag(null);
    this.colorEdit = (EditText)views[4];
    this.colorEdit.setTag(null);
    this.weightContainer = (LinearLayout)views[5];
    this.weightContainer.setTag(null);
    this.weightEdit = (EditText)views[6];
    this.weightEdit.setTag(null);
    this.lengthContainer = (LinearLayout)views[7];
    this.lengthContainer.setTag(null);
    this.lengthEdit = (EditText)views[8];
    this.lengthEdit.setTag(null);
    this.specContainer = (LinearLayout)views[9];
    this.specContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.spinner.setTag(null);
    setRootTag(root);
    // This forces a first full bind, so no view shows view-model data until executeBindings has
    // run with 0x200 set.
    invalidateAll();
  }
  
  /**
   * All onChange handlers share one rule: only fieldId 0 sets a dirty bit and returns true, and
   * any other field id returns false.
   */
  private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      // Bit 0x8 is left out of the outer recompute mask, so a toolbar change alone only reaches
      // executeBindingsOn at the end.
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  /**
   * Slot 1 fires when the materialAttribute field itself changes, for example when it is set to a
   * new entity. Bit 0x2 makes executeBindings read the field again, register slot 0 to the new
   * entity and rewrite the attribute views.
   */
  private boolean onChangeViewModelAttributeObservable(ObservableField<MaterialAttributeEntity> observableField, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  /**
   * Slot 0 fires when the current attribute entity notifies a change. Bit 0x1 falls in the 0x303
   * mask, so texts and visibility are read again from the same entity.
   */
  private boolean onChangeViewModelAttributeObservableGet(MaterialAttributeEntity materialAttributeEntity, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  /**
   * Slot 4 fires when batchDetailEntity is replaced. Bit 0x10 falls in the 0x390 mask, which
   * registers slot 7 to the new entity and rebuilds the name and number texts.
   */
  private boolean onChangeViewModelBatchDetailEntityObservable(ObservableField<MaterialInOutBatchDetailEntity> observableField, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  /**
   * Slot 7 fires when the batch detail entity notifies a change. Bit 0x80 shares the 0x390 mask
   * with 0x10, so both lead to the same recompute.
   */
  private boolean onChangeViewModelBatchDetailEntityObservableGet(MaterialInOutBatchDetailEntity materialInOutBatchDetailEntity, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
      return true;
    } 
  }
  
  /**
   * Slot 5 fires when items are added to or removed from the log list. Bit 0x20 falls in the 0x320
   * mask, which sets the adapter again and re-evaluates the empty placeholder.
   */
  private boolean onChangeViewModelObservableList(ObservableList<MaterialScanInOutLogItemViewModel> observableList, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }
  
  /**
   * Slot 2 fires when the selected position id changes. Bit 0x4 falls in the 0x344 mask, so the
   * spinner is rebound.
   */
  private boolean onChangeViewModelPositionIdObservable(ObservableField<String> observableField, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  /**
   * Slot 6 fires when the position list changes. Bit 0x40 also falls in the 0x344 mask, so the
   * spinner is rebound with the new items.
   */
  private boolean onChangeViewModelPositionList(ObservableList<KeyValueItem> observableList, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
      return true;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Pending work in the toolbar include also counts, even when this binding has no dirty bits.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.infoView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost, because
      // 0x200 is in every recompute mask.
      this.mDirtyFlags = 512L;
    } 
    // The toolbar include is invalidated as well, so its own bindings are redone when
    // executeBindingsOn runs at the end of the next pass.
    this.infoView.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is a registration slot and must match the updateRegistration calls in
    // executeBindings. Case 0 breaks out to the call after the switch.
    switch (localFieldId) {
      default:
        return false;
      case 7:
        return onChangeViewModelBatchDetailEntityObservableGet((MaterialInOutBatchDetailEntity)object, fieldId);
      case 6:
        return onChangeViewModelPositionList((ObservableList<KeyValueItem>)object, fieldId);
      case 5:
        return onChangeViewModelObservableList((ObservableList<MaterialScanInOutLogItemViewModel>)object, fieldId);
      case 4:
        return onChangeViewModelBatchDetailEntityObservable((ObservableField<MaterialInOutBatchDetailEntity>)object, fieldId);
      case 3:
        return onChangeInclude((ToolbarBinding)object, fieldId);
      case 2:
        return onChangeViewModelPositionIdObservable((ObservableField<String>)object, fieldId);
      case 1:
        return onChangeViewModelAttributeObservable((ObservableField<MaterialAttributeEntity>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeViewModelAttributeObservableGet((MaterialAttributeEntity)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed on to the toolbar include too, so its observables follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.infoView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 2 is accepted, the same id notified in setViewModel. Any other id returns
    // false and changes nothing.
    boolean handled = true;
    if (BR.viewModel == variableId) {
      setViewModel((MaterialScanInOutLogViewModel)variable);
      handled = true;
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void setViewModel(MaterialScanInOutLogViewModel viewModel) {
    // The field is written outside the lock and the bit is set inside it. executeBindings reads
    // this.viewModel only after taking the flags.
    this.viewModel = viewModel;
    synchronized (this) {
      // Every recompute mask includes 0x100, so swapping the view model re-reads all of its
      // members.
      this.mDirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during binding sets new
    // bits for the next pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The view model is read once into a local, so a single pass works with one consistent view
    // model.
    MaterialScanInOutLogViewModel materialScanInOutLogViewModel = this.viewModel;
    ToolbarViewModel toolbarViewModel;
    ActionCommand scanQrCommand;
    boolean specVisible;
    boolean weightVisible;
    boolean colorVisible;
    boolean lengthVisible;
    String materialSpec;
    ItemBinding itemBinding;
    boolean listEmpty;
    String materialNameText;
    String materialNrText;
    String materialWeight;
    String positionId;
    ActionCommand<KeyValueItem> positionCommand;
    String materialColor;
    ObservableList<KeyValueItem> positionList;
    String materialLength;
    ObservableList<MaterialScanInOutLogItemViewModel> inOutLogItems;
    // Each bit group of the dirty flags selects which bindings are recomputed.
    if ((0x3F7L & dirtyFlags) != 0L) {
      // The toolbar view model and scan command are plain members. They are read only on a view
      // model swap or a full invalidation.
      if ((0x300L & dirtyFlags) != 0L && materialScanInOutLogViewModel != null) {
        toolbarViewModel = materialScanInOutLogViewModel.toolbarViewModel;
        scanQrCommand = materialScanInOutLogViewModel.scanQrCommand;
      } else {
        toolbarViewModel = null;
        scanQrCommand = null;
      } 
      MaterialAttributeEntity materialAttributeEntity = null;
      // For example, when only 0x1 is set, 0x303 & 0x1 is nonzero, so the field and entity are
      // read again and slots 1 and 0 are registered again before the values are taken.
      if ((0x303L & dirtyFlags) != 0L) {
        ObservableField<MaterialAttributeEntity> observableField;
        if (materialScanInOutLogViewModel != null) {
          observableField = materialScanInOutLogViewModel.materialAttribute;
        } else {
          observableField = null;
        } 
        // The field is registered in slot 1 and its current entity in slot 0. Replacing the entity
        // and notifying on the entity both lead back here.
        updateRegistration(1, observableField);
        if (observableField != null) {
          materialAttributeEntity = observableField.get();
        } else {
          materialAttributeEntity = null;
        } 
        updateRegistration(0, materialAttributeEntity);
      } 
      // When 0x303 is not set the entity stays null and these defaults are computed. They are
      // never applied, because the view updates below are guarded by the same mask.
      if (materialAttributeEntity != null) {
        specVisible = materialAttributeEntity.isMaterialSpecVisible();
        weightVisible = materialAttributeEntity.isMaterialWeightVisible();
        colorVisible = materialAttributeEntity.isMaterialColorVisible();
        materialWeight = materialAttributeEntity.getMaterialWeight();
        materialColor = materialAttributeEntity.getMaterialColor();
        lengthVisible = materialAttributeEntity.isMaterialLengthVisible();
        materialLength = materialAttributeEntity.getMaterialLength();
        materialSpec = materialAttributeEntity.getMaterialSpec();
      } else {
        materialSpec = null;
        specVisible = false;
        weightVisible = false;
        colorVisible = false;
        materialWeight = null;
        materialColor = null;
        lengthVisible = false;
        materialLength = null;
      } 
      // The command and list are read together with the id. A change to the id, the list or the
      // view model therefore refreshes all three for the spinner.
      if ((0x344L & dirtyFlags) != 0L) {
        ObservableField<String> positionIdField;
        if (materialScanInOutLogViewModel != null) {
          positionIdField = materialScanInOutLogViewModel.positionId;
          positionCommand = materialScanInOutLogViewModel.onPositionScanned;
          positionList = materialScanInOutLogViewModel.itemList;
        } else {
          positionIdField = null;
          positionCommand = null;
          positionList = null;
        } 
        // Slots 2 and 6 observe the id and the list. The position command is a plain member and is
        // not observed.
        updateRegistration(2, positionIdField);
        updateRegistration(6, positionList);
        positionId = (positionIdField != null) ? positionIdField.get() : null;
      } else {
        positionId = null;
        positionCommand = null;
        positionList = null;
      } 
      // The item binding and the list are read together, so the adapter and the empty check always
      // use the same list.
      if ((0x320L & dirtyFlags) != 0L) {
        if (materialScanInOutLogViewModel != null) {
          itemBinding = materialScanInOutLogViewModel.itemBinding;
          inOutLogItems = materialScanInOutLogViewModel.inOutLogItems;
        } else {
          inOutLogItems = null;
          itemBinding = null;
        } 
        updateRegistration(5, inOutLogItems);
        // A null list counts as empty. For example, a null list and a list of size 0 both give
        // listEmpty true and show the empty container.
        listEmpty = ((inOutLogItems != null) ? inOutLogItems.size() : 0) == 0;
      } else {
        inOutLogItems = null;
        listEmpty = false;
        itemBinding = null;
      } 
      // Slot 4 watches the field and slot 7 watches the entity it currently holds. Replacing the
      // entity moves the slot 7 registration to the new one.
      if ((0x390L & dirtyFlags) != 0L) {
        ObservableField<MaterialInOutBatchDetailEntity> batchDetailField;
        if (materialScanInOutLogViewModel != null) {
          batchDetailField = materialScanInOutLogViewModel.batchDetailEntity;
        } else {
          batchDetailField = null;
        } 
        updateRegistration(4, batchDetailField);
        MaterialInOutBatchDetailEntity materialInOutBatchDetailEntity;
        if (batchDetailField != null) {
          materialInOutBatchDetailEntity = batchDetailField.get();
        } else {
          materialInOutBatchDetailEntity = null;
        } 
        updateRegistration(7, materialInOutBatchDetailEntity);
        String materialName;
        String materialNr;
        if (materialInOutBatchDetailEntity != null) {
          materialName = materialInOutBatchDetailEntity.getMaterialName();
          materialNr = materialInOutBatchDetailEntity.getMaterialNr();
        } else {
          materialNr = null;
          materialName = null;
        } 
        // Both lines are rebuilt even without a batch detail entity, with null passed for the name
        // and the number.
        materialNameText = com.tamsiree.rxkit.y.getString(R.string.whse_scan_in_out_materialname, materialName);
        materialNrText = com.tamsiree.rxkit.y.getString(R.string.whse_scan_in_out_materialnr, materialNr);
      } else {
        materialNrText = null;
        materialNameText = null;
      } 
    } else {
      materialNrText = null;
      materialNameText = null;
      toolbarViewModel = null;
      scanQrCommand = null;
      materialWeight = null;
      listEmpty = false;
      inOutLogItems = null;
      materialColor = null;
      materialSpec = null;
      specVisible = false;
      materialLength = null;
      itemBinding = null;
      weightVisible = false;
      colorVisible = false;
      positionId = null;
      positionList = null;
      lengthVisible = false;
      positionCommand = null;
    } 
    // The scan command and the toolbar view model use the same 0x300 mask they were read under.
    // With no view model, both are passed as null.
    if ((0x300L & dirtyFlags) != 0L) {
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fab, scanQrCommand, false);
      this.infoView.setToolbarViewModel(toolbarViewModel);
    } 
    // This runs under the 0x390 mask, the same one that built the two texts, so strings computed
    // in this pass are never skipped.
    if ((0x390L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nrText, materialNrText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, materialNameText);
    } 
    // Each EditText receives the entity value, and its container is shown or hidden by the
    // matching flag. For example, colorVisible false is passed to isVisible for colorContainer.
    if ((0x303L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specEdit, materialSpec);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.colorContainer, colorVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorEdit, materialColor);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.weightContainer, weightVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, materialWeight);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.lengthContainer, lengthVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthEdit, materialLength);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.specContainer, specVisible);
    } 
    // Text watchers and the layout manager are installed only on full invalidation, not on each
    // view model swap.
    if ((0x200L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specEdit, null, null, null, this.materialSpecWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorEdit, null, null, null, this.materialColorWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEdit, null, null, null, this.materialWeightWatcher);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lengthEdit, null, null, null, this.materialLengthWatcher);
      // The linear layout manager is set only on a full invalidation, so it is not replaced on
      // later passes.
      ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    } 
    // The adapter and the empty placeholder are refreshed together. With no view model, a null
    // item binding and a null list are passed to the adapter and the placeholder is shown.
    if ((0x320L & dirtyFlags) != 0L) {
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyListContainer, listEmpty);
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, inOutLogItems, null, null, null, null);
    } 
    // Spinner items and selection are rebound when the position id, the position list or the view
    // model changes.
    if ((dirtyFlags & 0x344L) != 0L)
      SpinnerBinder.onItemSelectedCommand(this.spinner, positionList, positionId, 0, 0, positionCommand); 
    // The toolbar include is bound last, after its view model was set above.
    ViewDataBinding.executeBindingsOn(this.infoView);
  }
}
