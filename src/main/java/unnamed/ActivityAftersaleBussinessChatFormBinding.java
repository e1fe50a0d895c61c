/*
 * Binds a chat-record form. Six text views show the entity held in viewModel.chatEntity, and the
 * content field writes edits back into that entity. Seven views forward clicks to the view model's
 * commands, and a three-column grid shows viewModel.imageItems. Setters and observer callbacks
 * only set dirty bits and request a rebind. executeBindings later takes the bits under the lock,
 * re-registers the three observed objects and refreshes only the views whose mask matches. The
 * included toolbar is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatFormViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Data binding for layout/activity_aftersale_bussiness_chat_form (the data-binding compiler's
 * binding class): the chat record's fields, its image grid and the form's commands. Dirty bits: 0x1
 * viewModel.chatEntity, 0x2 the entity, 0x4 viewModel.imageItems, 0x8 viewModel, 0x10
 * invalidateAll.
 */
public class ActivityAftersaleBussinessChatFormBinding extends BussinessChatFormBinding {
  /**
   * Thirteen slots, the same count passed to mapBindings: slot 0 is the root, 1 to 11 are the
   * bound views, and slot 12 receives the binding of the toolbar included inside slot 0.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  static {
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {12}, new int[] {R.layout.layout_toolbar});
  }

  private final TextView customerText, addressText, contactText, phoneText, dateText;
  private final ImageButton addCustomerButton, callButton;
  private final EditText contentEdit;
  private final Button saveButton, deleteButton;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x10, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1L;

  /** Copies the typed chat content into the entity. */
  private final InverseBindingListener contentWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The watcher reads the view model and entity at the moment of the edit, so it follows a
      // replaced view model or entity without being reinstalled. With no view model or no entity,
      // the typed text is dropped.
      BussinessChatEntity entity = viewModel == null ? null : viewModel.chatEntity.get();
      if (entity != null) entity.setChatContent(TextViewBindingAdapter.getTextString(contentEdit));
    }
  };

  public ActivityAftersaleBussinessChatFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
  }

  private ActivityAftersaleBussinessChatFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: 0 is the chatEntity holder, 1 is the entity itself
    // and 2 is the image list, as registered in executeBindings.
    super(bindingComponent, root, 3, (ToolbarBinding) bindings[12], (RecyclerView) bindings[9]);
    setContainedBinding(this.include);
    this.customerText = (TextView) bindings[1];
    this.addCustomerButton = (ImageButton) bindings[2];
    this.addressText = (TextView) bindings[3];
    this.contactText = (TextView) bindings[4];
    this.callButton = (ImageButton) bindings[5];
    this.phoneText = (TextView) bindings[6];
    this.dateText = (TextView) bindings[7];
    this.contentEdit = (EditText) bindings[8];
    this.saveButton = (Button) bindings[10];
    this.deleteButton = (Button) bindings[11];
    // Clears the markers mapBindings used on slots 1 to 11. Slot 12 holds a binding rather than a
    // view, and the root is tagged separately by setRootTag.
    for (int i = 1; i < 12; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This assigns rather than ORs, because 0x10 is part of every mask executeBindings tests
    // (0x13, 0x18, 0x10, 0x1c), so it alone refreshes every view.
    synchronized (this) { mDirtyFlags = 0x10L; }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // The toolbar's pending work also counts, because this binding's executeBindings is what runs
    // it.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 2 is accepted. Any other id returns false so the caller knows the variable was not
    // set here.
    if (2 != variableId) return false;
    setViewModel((BussinessChatFormViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(BussinessChatFormViewModel viewModel) {
    this.viewModel = viewModel;
    // 0x8 feeds the 0x18 and 0x1c masks in executeBindings.
    synchronized (this) { mDirtyFlags |= 0x8L; }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 1 is the entity: any of its properties counts. The holders report id 0.
    if (localFieldId != 1 && fieldId != 0) return false;
    // Shifting by the slot gives 0x1 for the holder, 0x2 for the entity and 0x4 for the list.
    // Example: the entity reporting property id 5 passes the test because its slot is 1, and sets
    // 0x2. The holder reporting id 3 returns false.
    synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change arriving during the pass sets
    // fresh bits for a later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BussinessChatFormViewModel viewModel = this.viewModel;
    ObservableField<BussinessChatEntity> chatEntity = viewModel == null ? null : viewModel.chatEntity;
    // Registration runs on every pass whatever the flags, so the listeners always move to the
    // current holder, entity and list. A null leaves that slot unobserved.
    updateRegistration(0, chatEntity);
    BussinessChatEntity entity = chatEntity == null ? null : chatEntity.get();
    updateRegistration(1, entity);
    ObservableList items = viewModel == null ? null : viewModel.imageItems;
    updateRegistration(2, items);
    // 0x13 is 0x1, 0x2 and 0x10: a new entity in the holder, a property change on the entity, or
    // full invalidation. A null entity clears all six views.
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.customerText, entity == null ? null : entity.getBusinessName());
      TextViewBindingAdapter.setText(this.addressText, entity == null ? null : entity.getAddress());
      TextViewBindingAdapter.setText(this.contactText, entity == null ? null : entity.getContactName());
      TextViewBindingAdapter.setText(this.phoneText, entity == null ? null : entity.getContactTel());
      TextViewBindingAdapter.setText(this.dateText, entity == null ? null : entity.getCreateTimeDate());
      TextViewBindingAdapter.setText(this.contentEdit, entity == null ? null : entity.getChatContent());
    }
    // 0x18 is a new view model or full invalidation. A null view model hands the toolbar a null
    // model and passes null commands to every click binding.
    if ((dirtyFlags & 0x18L) != 0) {
      include.setToolbarViewModel(viewModel);
      ViewAdapter.onClickCommand(this.customerText, viewModel == null ? null : viewModel.selectCustomerCommand, false);
      ViewAdapter.onClickCommand(this.addCustomerButton, viewModel == null ? null : viewModel.addCustomerCommand, false);
      ViewAdapter.onClickCommand(this.addressText, viewModel == null ? null : viewModel.selectAddressCommand, false);
      ViewAdapter.onClickCommand(this.callButton, viewModel == null ? null : viewModel.callCustomerCommand, false);
      ViewAdapter.onClickCommand(this.dateText, viewModel == null ? null : viewModel.chooseDateCommand, false);
      ViewAdapter.onClickCommand(this.saveButton, viewModel == null ? null : viewModel.saveCommand, false);
      ViewAdapter.onClickCommand(this.deleteButton, viewModel == null ? null : viewModel.deleteCommand, false);
    }
    // The text watcher and the three-column grid layout manager are installed only on full
    // invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentWatcher);
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
    }
    // 0x1c adds 0x4, so a replaced image list also rebinds the adapter with the view model's
    // current itemBinding.
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemBinding, items, null, null, null, null);
    }
    // Runs the toolbar's own pending bindings after this layout's.
    executeBindingsOn(include);
  }
}
