/*
 * Keeps one material in/out log row's five text views in step with a
 * MaterialScanInOutLogItemViewModel. Setting the view model, or a change reported by one of its
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock, re-registers listeners on the current observables,
 * and rewrites only the views whose mask overlaps the bits it took. Bit 0x40 from invalidateAll
 * and bit 0x20 from a new view model are in every mask, so either one refreshes all five views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;
import com.bratemex.wms.whse.ui.material.inoutlog.MaterialScanInOutLogItemViewModel;

/**
 * Data binding for layout/item_whse_material_inout_log (the data-binding compiler's binding class):
 * one material in/out log row. Dirty bits: 0x1 viewModel.logEntity, 0x2 the entity, 0x4 deptText,
 * 0x8 positionText, 0x10 timeText, 0x20 viewModel, 0x40 invalidateAll.
 */
public class ItemWhseMaterialInoutLogBinding extends MaterialInOutLogBinding {
  private final TextView materialNameText, uniqueCodeText, deptText, positionText, timeText;
  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x40, which still
   * selects every view on the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemWhseMaterialInoutLogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the card root at index 0 and the five text views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemWhseMaterialInoutLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The five local fields match the registration slots 0 to 4 used in executeBindings.
    super(bindingComponent, root, 5, (CardView) bindings[0]);
    this.cardView.setTag(null);
    this.materialNameText = (TextView) bindings[1];
    this.uniqueCodeText = (TextView) bindings[2];
    this.deptText = (TextView) bindings[3];
    this.positionText = (TextView) bindings[4];
    this.timeText = (TextView) bindings[5];
    // Indexes 1 to 5 are the text views; the card at index 0 was cleared above.
    for (int i = 1; i < 6; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x40L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false and leaves the binding unchanged.
    if (2 != variableId) return false;
    setViewModel((MaterialScanInOutLogItemViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(MaterialScanInOutLogItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { mDirtyFlags |= 0x20L; }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 1 is the entity itself: any of its properties changes the row. The others are
    // ObservableFields, which report id 0.
    if (localFieldId != 1 && fieldId != 0) return false;
    // The slot number maps straight to its bit. For example, a change from deptText in slot 2 sets
    // 1 << 2 = 0x4.
    synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaterialScanInOutLogItemViewModel viewModel = this.viewModel;
    ObservableField<MaterialInOutLogEntity> logEntity = viewModel == null ? null : viewModel.logEntity;
    ObservableField<String> dept = viewModel == null ? null : viewModel.deptText;
    ObservableField<String> position = viewModel == null ? null : viewModel.positionText;
    ObservableField<String> time = viewModel == null ? null : viewModel.timeText;
    // Registering before reading means slot 1 follows whatever entity the field now holds. A null
    // view model unregisters all five slots.
    updateRegistration(0, logEntity);
    MaterialInOutLogEntity entity = logEntity == null ? null : logEntity.get();
    updateRegistration(1, entity);
    updateRegistration(2, dept);
    updateRegistration(3, position);
    updateRegistration(4, time);
    // 0x63 = 0x40 | 0x20 | 0x2 | 0x1, so a full rebind, a new view model, a replaced entity or an
    // edited entity refreshes both entity texts.
    if ((dirtyFlags & 0x63L) != 0) {
      TextViewBindingAdapter.setText(this.materialNameText, entity == null ? null : entity.getMaterialName());
      TextViewBindingAdapter.setText(this.uniqueCodeText, entity == null ? null : entity.getMaterialUniqueCode());
    }
    // 0x64 adds only deptText's own bit 0x4 to the two refresh-all bits. 0x68 and 0x70 follow the
    // same pattern for position and time.
    if ((dirtyFlags & 0x64L) != 0) TextViewBindingAdapter.setText(this.deptText, dept == null ? null : dept.get());
    if ((dirtyFlags & 0x68L) != 0) TextViewBindingAdapter.setText(this.positionText, position == null ? null : position.get());
    if ((dirtyFlags & 0x70L) != 0) TextViewBindingAdapter.setText(this.timeText, time == null ? null : time.get());
  }
}
