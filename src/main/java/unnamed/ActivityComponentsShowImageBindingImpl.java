/*
 * Binds the image viewer screen: a button's visibility and click command, and a two-way title text
 * view. These are driven by the view model's deleteButtonVisible, pageIndicator and deleteCommand.
 * The two observable fields are registered in slots 0 and 1, so their changes set dirty bits 0x1
 * and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes the bits under
 * the lock, reads only what those bits call for, then writes only the views whose masks match.
 * Text typed into the title view is pushed back into pageIndicator by titleChangedCallback.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bratemex.wms.R;
import com.bratemex.wms.sys.ui.image.ShowImageViewModel;

/**
 * The banner, the title text view, the toolbar and the viewModel field belong to the base class.
 * This class adds the root layout, the button and the flag logic.
 */
public class ActivityComponentsShowImageBindingImpl extends ShowImageBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Only the toolbar and the banner are found by id. Slots 0 to 2 are not in this map.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private androidx.databinding.InverseBindingListener titleChangedCallback =
      new androidx.databinding.InverseBindingListener() {
        // Pushes text edits back to the view model. If the view model or its pageIndicator is
        // null, the edit is dropped.
        @Override
        public void onChange() {
          // Writes the text view's content back into viewModel.pageIndicator
          java.lang.String titleViewModelTitleGet =
              androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);

          // A local copy, so the null check and the write see the same view model.
          ShowImageViewModel vm = viewModel;
          boolean viewModelJavaLangObjectNull = (vm) != (null);

          if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelTitle = vm.pageIndicator;
            if (viewModelTitle != null) {
              viewModelTitle.set(titleViewModelTitleGet);
            }
          }
        }
      };
  private final LinearLayout rootLayout;
  private final Button submitButton;
  /**
   * Starts with all bits set, so hasPendingBindings is true before the first bind.
   */
  private long pendingFlags = -1L;

  static {
    // Views that are looked up by id, with their index in the bindings array
    viewIdMap.put(R.id.web_toolbar, 3);
    viewIdMap.put(R.id.banner, 4);
  }

  public ActivityComponentsShowImageBindingImpl(
      androidx.databinding.DataBindingComponent databindingComponent, View root) {
    // Five slots: 0 root layout, 1 title text, 2 submit button, 3 toolbar, 4 banner.
    this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 5, includes, viewIdMap));
  }

  private ActivityComponentsShowImageBindingImpl(
      androidx.databinding.DataBindingComponent databindingComponent, View root, Object[] bindingObjs) {
    // 2 is the number of observable slots this binding tracks: 0 visibility and 1 title.
    super(databindingComponent, root, 2,
        (BGABanner) bindingObjs[4], (TextView) bindingObjs[1], (Toolbar) bindingObjs[3]);

    this.rootLayout = ((LinearLayout) bindingObjs[0]);

    // Cleared once the view has been mapped into the bindings array.
    this.rootLayout.setTag(null);
    this.submitButton = ((Button) bindingObjs[2]);

    this.submitButton.setTag(null);
    // textView is a base-class field, so its tag is cleared here after the base constructor has
    // stored it.
    this.textView.setTag(null);

    // Tags the root view with this binding so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only this binding's own flags count, because it holds no included binding.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 marks the initial full binding
      pendingFlags = 8L;
    }

    // Dirty bits: 0x1 visibility field, 0x2 title field, 0x4 view model replaced, 0x8 full rebind.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long allFlags = 0;

    synchronized (this) {
      // Takes the flags and clears them under the lock. A change arriving during binding sets
      // fresh bits and triggers another pass instead of being lost.
      allFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    // Defaults used when a block is skipped. Each one is written to a view only under the same
    // mask that computed it.
    java.lang.String viewModelTitle = null;
    ObservableField<Integer> viewModelRemoveVisibilityField = null;
    ShowImageViewModel viewModel = this.viewModel;
    ActionCommand viewModelSubmitCommand = null;
    int viewModelRemoveVisibilityJavaLangObjectViewModelRemoveVisibilityGetGetViewModelRemoveVisibilityGet =
        0;
    // 0xf covers every bit, so the reads are skipped only when nothing is dirty.
    if ((0xfL & allFlags) != 0) {
      // 0xd is 0x1, 0x4 and 0x8: the visibility field, the view model or a full rebind.
      if ((allFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelRemoveVisibilityField = viewModel.deleteButtonVisible;
        }
        // Points slot 0 at the current field, which moves the listener off any previous one. A
        // null field leaves the slot unobserved.
        updateRegistration(0, viewModelRemoveVisibilityField);
        // safeUnbox turns a missing field or null value into 0, which is View.VISIBLE, so the
        // button shows by default.
        viewModelRemoveVisibilityJavaLangObjectViewModelRemoveVisibilityGetGetViewModelRemoveVisibilityGet =
            ViewDataBinding.safeUnbox(
                viewModelRemoveVisibilityField != null ? viewModelRemoveVisibilityField.get() : null);
      }

      // 0xe is 0x2, 0x4 and 0x8: the title field, the view model or a full rebind.
      if ((allFlags & 0xeL) != 0) {
        ObservableField<String> viewModelTitleField = null;
        if (viewModel != null) {
          // read viewModel.pageIndicator
          viewModelTitleField = viewModel.pageIndicator;
        }
        // Moves slot 1's listener to the current title field. This happens only under 0xe, so the
        // listener is not reset by a visibility-only change.
        updateRegistration(1, viewModelTitleField);
        if (viewModelTitleField != null) {
          viewModelTitle = viewModelTitleField.get();
        }
      }
      // deleteCommand is a plain field, not observable, so it is re-read only when the view model
      // is replaced (0x4) or on a full rebind (0x8).
      if ((allFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.deleteCommand
          viewModelSubmitCommand = viewModel.deleteCommand;
        }
      }
    }

    // batch finished

    if ((0xdL & allFlags) != 0) {
      // Example: setting deleteButtonVisible to View.GONE fires slot 0 and sets 0x1. Of the write
      // masks only 0xd contains 0x1, so only this line runs.
      submitButton.setVisibility(viewModelRemoveVisibilityJavaLangObjectViewModelRemoveVisibilityGetGetViewModelRemoveVisibilityGet
        );
    }



    // Under 0xc a null view model passes a null command to onClickCommand.
    if ((0xcL&allFlags)!=0){
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(submitButton,viewModelSubmitCommand,false);
    }
    if ((0xeL & allFlags) != 0) {
      // Example: typing into textView runs titleChangedCallback, which sets pageIndicator. The
      // field fires slot 1 and sets 0x2, and this line then writes the field's text back to the
      // view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
    }

    // The watcher is attached only on a full rebind (0x8), not on every title change.
    if ((allFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher( textView, null, null, null, titleChangedCallback);
    }
  }

  /**
   * The unchecked casts hold only while slots 0 and 1 are registered with the Integer and String
   * fields that executeBindings passes to updateRegistration.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
    switch (localFieldId) {
      case 0:
        // The ids match the updateRegistration slots: 0 is visibility and 1 is title.
        return onChangeViewModelRemoveVisibility((ObservableField<Integer>) object, branchId);

      case 1:
        return onChangeViewModelTitle((ObservableField<String>) object, branchId);
    }
    return false;
  }

  private boolean onChangeViewModelRemoveVisibility(
      ObservableField<Integer> viewModelRemoveVisibility, int fieldId) {
    // Only field id 0 marks the field dirty; other property ids are ignored.
    switch (fieldId) {
      case 0:
      {
        synchronized (this) {
          this.pendingFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Same rule as the visibility handler, but it sets 0x2 for the title field.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0:
      {
        synchronized (this) {
          this.pendingFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean canLoad ;
    switch (variableId) {
      // Id 2 is the view model variable, the same id used in notifyPropertyChanged. Any other id
      // returns false so callers know it was not accepted.
      case 2: {
        setViewModel((ShowImageViewModel) variable);
        canLoad  = true;
        break;
      }default:{
        canLoad = false;
      }
    }
    return canLoad  ;
  }

  /**
   * The model is stored before the flag is set, so the pass the flag triggers sees the new model.
   */
  @Override
  public void setViewModel(ShowImageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Sets 0x4 so visibility, title and command are all re-read on the next pass.
      pendingFlags |= 0x4L;
    }
    // Tells observers that this binding's viewModel property changed, then schedules the pass that
    // consumes 0x4.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
