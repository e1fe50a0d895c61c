/*
 * Shows three strings from AboutViewModel (phone model, imei and version) in text views under an
 * included toolbar. Observable callbacks in slots 1 to 3 and setViewModel OR dirty bits under the
 * instance lock and request a rebind. executeBindings takes the bits, rereads and re-registers
 * only the fields whose masks match, sets the text and then runs the toolbar binding. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.ui.about.AboutViewModel;

/**
 * Binds the about screen to AboutViewModel. Dirty bits are 0x1 toolbar include, 0x2 phone model,
 * 0x4 imei, 0x8 version, 0x10 view model and 0x20 full invalidation.
 */
public class FragmentSysAboutBindingImpl extends AboutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps two view ids to slots 5 and 6, so mapBindings finds those views even though they carry no
   * binding tag.
   */
  private static final SparseIntArray sViewsWithIds;
  
  private final TextView imeiText;
  
  private final LinearLayout rootLayout;
  
  private final TextView versionText;
  
  private long mDirtyFlags = -1L;
  
  private final TextView phoneModelText;
  
  static {
    // There are seven view slots. The toolbar layout is included as slot 4 under the root at slot
    // 0, and slots 5 and 6 are id-only views passed to the superclass.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 4 }, new int[] { R.layout.layout_toolbar });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.about_version, 5);
    sViewsWithIds.put(R.id.about_logo, 6);
  }
  
  public FragmentSysAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  /**
   * The superclass receives the toolbar binding from slot 4, the image from slot 6 and the text
   * view from slot 5. Slots 1 to 3 are the bound text views kept here.
   */
  private FragmentSysAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Four local observables are used: slot 0 is the toolbar include, and slots 1 to 3 are the
    // phone model, imei and version fields.
    super(bindingComponent, root, 4, (ToolbarBinding)views[4], (ImageView)views[6], (TextView)views[5]);
    // Makes the toolbar binding part of this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.infoView);
    this.rootLayout = (LinearLayout)views[0];
    this.rootLayout.setTag(null);
    this.versionText = (TextView)views[1];
    this.versionText.setTag(null);
    this.phoneModelText = (TextView)views[2];
    this.phoneModelText.setTag(null);
    this.imeiText = (TextView)views[3];
    this.imeiText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with the full-invalidation bit and schedules the first pass.
    invalidateAll();
  }
  
  /**
   * As in every handler here, only fieldId 0 sets a bit, and other field ids return false.
   */
  private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  /**
   * Slot 2 maps to bit 0x4 and slot 1 maps to bit 0x2, so slot numbers and bit positions line up
   * one to one.
   */
  private boolean onChangeViewModelImeiField(ObservableField<String> observableField, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelPhoneModelObservable(ObservableField<String> observableField, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelVersionObservable(ObservableField<String> observableField, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The toolbar's own pending work also counts, even when this binding's flags are clear.
    if (this.infoView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Pending bits are replaced with 0x20. Every recompute mask below includes it, so the next
      // pass rebinds all text views.
      this.mDirtyFlags = 32L;
    } 
    // The toolbar is fully invalidated too, and its pass runs at the end of this binding's next
    // executeBindings.
    this.infoView.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes slot 0 to the toolbar handler, 1 to phone model, 2 to imei and 3 to version. Any
    // other slot returns false.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3)
            return false; 
          return onChangeViewModelVersionObservable((ObservableField<String>)object, fieldId);
        } 
        return onChangeViewModelImeiField((ObservableField<String>)object, fieldId);
      } 
      return onChangeViewModelPhoneModelObservable((ObservableField<String>)object, fieldId);
    } 
    return onChangeInclude((ToolbarBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner as this binding.
    this.infoView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    if (BR.viewModel == variableId) {
      setViewModel((AboutViewModel)variable);
      handled = true;
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void setViewModel(AboutViewModel viewModel) {
    // Assigned outside the lock, before the bit is set, so the scheduled pass sees the new model.
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x10 is in every mask (0x30, 0x32, 0x34, 0x38), so a new view model rereads every field
      // and re-registers every slot.
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so changes arriving during binding are kept for
    // the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Read once, so the whole pass uses a single model.
    AboutViewModel aboutViewModel = this.viewModel;
    String version = null;
    ToolbarViewModel toolbarViewModel;
    String phoneModel;
    String imei;
    // Each bit group of the dirty flags selects which bindings are recomputed.
    if ((0x3EL & dirtyFlags) != 0L) {
      // The outer mask 0x3E leaves out 0x1, so a toolbar change alone only reaches
      // executeBindingsOn at the end.
      toolbarViewModel = ((0x30L & dirtyFlags) != 0L && aboutViewModel != null) ? aboutViewModel.toolbarViewModel : null;
      // For example, an imei change sets 0x4. That gives 0x4 & 0x32 = 0, 0x4 & 0x34 ≠ 0 and 0x4 &
      // 0x38 = 0, so only imei is reread and only imeiText is set.
      if ((0x32L & dirtyFlags) != 0L) {
        ObservableField<String> observableField;
        if (aboutViewModel != null) {
          observableField = aboutViewModel.phoneModel;
        } else {
          observableField = null;
        } 
        // Registering slot 1 here is what makes later phone model changes set 0x2.
        updateRegistration(1, observableField);
        if (observableField != null) {
          phoneModel = observableField.get();
        } else {
          phoneModel = null;
        } 
      } else {
        phoneModel = null;
      } 
      if ((dirtyFlags & 0x34L) != 0L) {
        ObservableField<String> observableField;
        if (aboutViewModel != null) {
          observableField = aboutViewModel.imei;
        } else {
          observableField = null;
        } 
        // Slot 2 is registered with the imei field or with null, moving the listener off any field
        // from a previous model.
        updateRegistration(2, observableField);
        if (observableField != null) {
          imei = observableField.get();
        } else {
          imei = null;
        } 
      } else {
        imei = null;
      } 
      if ((dirtyFlags & 0x38L) != 0L) {
        ObservableField<String> observableField;
        if (aboutViewModel != null) {
          observableField = aboutViewModel.version;
        } else {
          observableField = null;
        } 
        // Slot 3 watches version, so its changes come back as bit 0x8.
        updateRegistration(3, observableField);
        // version starts null, so it stays null when the view model or its field is null.
        if (observableField != null)
          version = observableField.get(); 
      } 
    } else {
      // Reached only when bit 0x1 alone is set. These nulls reach no view, because every view
      // update below needs a bit from 0x3E.
      version = null;
      toolbarViewModel = null;
      phoneModel = null;
      imei = null;
    } 
    // The toolbar model is a plain field, so it is passed on only when the view model changes or
    // everything is invalidated.
    if ((0x30L & dirtyFlags) != 0L)
      this.infoView.setToolbarViewModel(toolbarViewModel); 
    // Each text view is updated only when its own bit, the view model bit or the full invalidation
    // bit is dirty.
    if ((dirtyFlags & 0x38L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, version); 
    if ((0x32L & dirtyFlags) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneModelText, phoneModel); 
    if ((dirtyFlags & 0x34L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imeiText, imei); 
    // Runs last, after the toolbar has received its current model.
    ViewDataBinding.executeBindingsOn(this.infoView);
  }
}
