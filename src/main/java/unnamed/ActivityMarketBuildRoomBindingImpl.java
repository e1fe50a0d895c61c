/*
 * Binds the build-room screen. Four edit fields are two-way bound to the view model's length,
 * width, space and style fields, and two labels show formatted length and width text and are
 * hidden when that value is empty. A button runs refreshCommand, and the included toolbar receives
 * toolbarViewModel. Each observable is registered in a slot whose change sets one dirty bit, while
 * setViewModel and invalidateAll set the two wider bits. executeBindings takes the bits under the
 * lock, reads each field only when its mask matches, writes the matching views, and finishes with
 * the toolbar's own pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.view.CanvasTranslate;
import com.bratemex.wms.market.ui.room.BuildRoomViewModel;
import com.bratemex.wms.components.view.ClearEditText;

/**
 * Binding for the build-room screen. Four ClearEditText fields are two-way bound to lengthField,
 * widthField, spaceField and styleField, and two labels follow length and width. The dirtyFlags
 * bits are: 0x1 style, 0x2 toolbar include, 0x4 length, 0x8 space, 0x10 width, 0x20 view model
 * replaced, 0x40 full invalidation.
 */
public class ActivityMarketBuildRoomBindingImpl extends BuildRoomBinding {

    
    /**
     * There are twelve binding slots. Slots 0 to 7 are tagged views, 8 is the toolbar include
     * inside slot 0, and 9 to 11 are views found by id. These indexes must stay in step with the
     * casts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = 
    new ViewDataBinding.IncludedLayouts(12);
    /**
     * Views found by id. Their slots, 9 to 11, are passed to the base constructor rather than kept
     * in this class.
     */
    private static final SparseIntArray VIEWS_WITH_IDS 
    = new SparseIntArray();
    static {
        // The include sits inside slot 0, the root, and its binding is stored in slot 8.
        INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"}, 
            new int[] {8}, 
            new int[] {R.layout.layout_toolbar});
        // The value is the slot index in the bindings array, not a flag.
        VIEWS_WITH_IDS.put(R.id.content, 9);
        VIEWS_WITH_IDS.put(R.id.canvas,10);
        VIEWS_WITH_IDS.put(R.id.stage,11);
    }
    
    private final LinearLayout rootLayout;
    
    /**
     * Slots 1 to 4 in order: the inputs for length, width, space and style, as the watchers and
     * the setText masks show.
     */
    private final ClearEditText firstEditText;
    private final ClearEditText secondEditText;
    private final ClearEditText thirdEditText;
    private final ClearEditText fourthEditText;
    /**
     * Slot 5. Its click goes to the view model's refreshCommand.
     */
    private final Button submitButton;
    /**
     * Slots 6 and 7: the width label and the length label, each refreshed together with its input.
     */
    private final TextView secondLabel;
    private final TextView firstLabel;

    
    /**
     * Copies the first field's text into lengthField. If the view model or the field is null, the
     * edit is dropped rather than kept for later.
     */
    private androidx.databinding.InverseBindingListener firstInputWatcher 
    = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldValue =  androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // Reads the view model at the time of the edit, so a replaced view model receives
            // later edits without the watcher being reinstalled.
            BuildRoomViewModel viewModel$ = viewModel;
            boolean requiredFlag = (viewModel$)!=(null);
            boolean specialEntityFlag = false;
            if (requiredFlag) {
                androidx.databinding.ObservableField<java.lang.String> s$ = viewModel$.length;
                specialEntityFlag = (s$)!=(null);
                if (specialEntityFlag) { 
                        // Setting length fires slot 2, which sets 0x4 and leads to a pass that
                        // writes this text back into the field and refreshes the length label.
                        s$.set(fieldValue);
                }
            }
        }
    };
    /**
     * Same as above, for the second field and widthField.
     */
    private androidx.databinding.InverseBindingListener secondInputWatcher 
    = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldValue =  androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            BuildRoomViewModel viewModel$ = viewModel;
            boolean requiredFlag = (viewModel$)!=(null);
            boolean specialEntityFlag = false;
            if (requiredFlag) {
                androidx.databinding.ObservableField<java.lang.String> t$ = viewModel$.width;
                specialEntityFlag = (t$)!=(null);
                if (specialEntityFlag) { 
                        // Example: typing 350 sets width to "350". Slot 4 fires and 0x10 is set,
                        // so the next pass runs only the 0x70 blocks: setText on this field, and
                        // isVisible true plus the formatted text on the width label.
                        t$.set(fieldValue);
                }
            }
        }
    };
    /**
     * Same as above, for the third field and spaceField.
     */
    private androidx.databinding.InverseBindingListener thirdInputWatcher 
    = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldValue =  androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEditText);
            BuildRoomViewModel viewModel$ = viewModel;
            boolean requiredFlag = (viewModel$)!=(null);
            boolean specialEntityFlag = false;
            if (requiredFlag) {
                androidx.databinding.ObservableField<java.lang.String> u$ = viewModel$.space;
                specialEntityFlag = (u$)!=(null);
                if (specialEntityFlag) { 
                        // Space has no label, so its change leads only to rewriting the third
                        // field under 0x68.
                        u$.set(fieldValue);
                }
            }
        }
    };
    /**
     * Same as above, for the fourth field and styleField.
     */
    private androidx.databinding.InverseBindingListener fourthInputWatcher 
    = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fieldValue =  androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthEditText);
            BuildRoomViewModel viewModel$ = viewModel;
            boolean requiredFlag = (viewModel$)!=(null);
            boolean specialEntityFlag = false;
            if (requiredFlag) {
                androidx.databinding.ObservableField<java.lang.String> v$ = viewModel$.style;
                specialEntityFlag = (v$)!=(null);
                if (specialEntityFlag) { 
                        // Style has no label either. Its change sets 0x1 and leads only to
                        // rewriting the fourth field under 0x61.
                        v$.set(fieldValue);
                }
            }
        }
    };

    /**
     * All bits start set, so bindings count as pending until invalidateAll narrows the value to
     * 0x40.
     */
    private long dirtyFlags = -1L;

    /**
     * Twelve slots, matching INCLUDES. mapBindings fills them from tagged views, the toolbar
     * include and VIEWS_WITH_IDS.
     */
    public ActivityMarketBuildRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityMarketBuildRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (AbsoluteLayout) bindings[11]
            , (CanvasTranslate) bindings[10]
            , (ToolbarBinding) bindings[8]
            , (FrameLayout) bindings[9]
            );
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.firstEditText = (ClearEditText) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (ClearEditText) bindings[2];
        this.secondEditText.setTag(null);
        this.thirdEditText = (ClearEditText) bindings[3];
        this.thirdEditText.setTag(null);
        this.fourthEditText = (ClearEditText) bindings[4];
        this.fourthEditText.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        this.secondLabel = (TextView) bindings[6];
        this.secondLabel.setTag(null);
        this.firstLabel = (TextView) bindings[7];
        this.firstLabel.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Makes the first pass bind everything, including installing the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags because observer callbacks and setViewModel can set bits
        // while a pass reads them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, since this binding's pass is what executes it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only 0x40 is set, but every mask in executeBindings includes 0x40, so this alone
        // refreshes every view.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // Invalidates the toolbar as well, so both refresh fully on the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0, a change to the whole object, marks the binding dirty. Other property ids
     * return false and request no rebind.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask in executeBindings tests 0x2. The toolbar refreshes itself through
                    // executeBindingsOn at the end of the pass.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, style: sets 0x1, which only the 0x61 masks test.
     */
    private boolean onChangeViewModelStyleField(ObservableField<String> ViewModelStyleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, length: sets 0x4, which the 0x64 masks test. Those masks refresh the length label
     * along with the first field.
     */
    private boolean onChangeViewModelLengthField(ObservableField<String> ViewModelLengthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, space: sets 0x8, which only the 0x68 masks test.
     */
    private boolean onChangeViewModelSpaceField(ObservableField<String> ViewModelSpaceField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, width: sets 0x10, which the 0x70 masks test. Those masks refresh the width label
     * along with the second field.
     */
    private boolean onChangeViewModelWidthField(ObservableField<String> ViewModelWidthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot order differs from declaration order: 0 style, 1 toolbar, 2 length, 3 space, 4 width,
     * matching the updateRegistration calls. The casts depend on that pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 0 :
                return onChangeViewModelStyleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLengthField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpaceField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelWidthField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, outside the lock. Every block below uses this copy, so one pass never mixes
        // two view models.
        BuildRoomViewModel viewModel = this.viewModel;
        // Each value defaults to null or false and is written to a view only under the same mask
        // that computed it, so a skipped read never blanks a view.
        java.lang.String viewModelStyleFieldGet = null;
        java.lang.String viewModelLengthFieldGet = null;
        java.lang.String viewModelLengthFieldText = null;
        boolean viewModelLengthFieldNotEmpty = false;
        ActionCommand viewModelSubmitOnClickCommand = null;
        ToolbarViewModel viewModelTitleBar = null;
        java.lang.String viewModelSpaceFieldGet = null;
        java.lang.String viewModelWidthFieldGet = null;
        java.lang.String viewModelWidthFieldText = null;
        boolean viewModelWidthFieldNotEmpty = false;

        // 0x7d is every bit except 0x2, so a toolbar-only change skips reading the view model.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x61 is style (0x1), view model replaced (0x20) and full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> viewModelStyleField = null;
                if (viewModel != null) {
                    viewModelStyleField = viewModel.style;
                }
                // Registering on every pass moves the listener to the current field. A null field
                // leaves slot 0 unobserved.
                updateRegistration(0, viewModelStyleField);
                if (viewModelStyleField != null) {
                    viewModelStyleFieldGet = viewModelStyleField.get();
                }
            }
            // Example: after setViewModel the flags are 0x20, and 0x20 & 0x64 is nonzero, so slot
            // 2 moves to the new model's length field and the field is re-read.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelLengthField = null;
                if (viewModel != null) {
                    viewModelLengthField = viewModel.length;
                }
                updateRegistration(2, viewModelLengthField);
                if (viewModelLengthField != null) {
                    viewModelLengthFieldGet = viewModelLengthField.get();
                }
                // isEmpty is true for both null and "", so the label is hidden in either case.
                boolean viewModelLengthFieldIsEmpty = TextUtils.isEmpty(viewModelLengthFieldGet);
                // The label text and its visibility come from the same value, so they cannot
                // disagree.
                viewModelLengthFieldText = com.tamsiree.rxkit.y.getString(R.string.market_build_room_length, viewModelLengthFieldGet);
                viewModelLengthFieldNotEmpty = !viewModelLengthFieldIsEmpty;
            }
            // 0x60 means the view model was replaced or everything was invalidated. The command
            // and toolbar view model are plain references with no observer.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitOnClickCommand = viewModel.refreshCommand;
                        viewModelTitleBar = viewModel.toolbarViewModel;
                    }
            }
            // 0x68 is space (0x8) with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelSpaceField = null;
                if (viewModel != null) {
                    viewModelSpaceField = viewModel.space;
                }
                updateRegistration(3, viewModelSpaceField);
                if (viewModelSpaceField != null) {
                    viewModelSpaceFieldGet = viewModelSpaceField.get();
                }
            }
            // 0x70 is width (0x10) with 0x20 and 0x40. The empty check and the label text are
            // computed the same way as for length.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelWidthField = null;
                if (viewModel != null) {
                    viewModelWidthField = viewModel.width;
                }
                updateRegistration(4, viewModelWidthField);
                if (viewModelWidthField != null) {
                    viewModelWidthFieldGet = viewModelWidthField.get();
                }
                boolean viewModelWidthFieldIsEmpty = TextUtils.isEmpty(viewModelWidthFieldGet);
                viewModelWidthFieldText = com.tamsiree.rxkit.y.getString(R.string.market_build_room_width, viewModelWidthFieldGet);
                viewModelWidthFieldNotEmpty = !viewModelWidthFieldIsEmpty;
            }
        }
        // Both the toolbar model and the command are plain references, so only a new view model or
        // full invalidation resends them. A null view model sends null for both.
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleBar.setToolbarViewModel(viewModelTitleBar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitOnClickCommand, false);
        }
        // The first field and its label are written together from the same read of length.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelLengthFieldGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.firstLabel, viewModelLengthFieldNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelLengthFieldText);
        }
        // Watchers are installed only on full invalidation. They read the current view model when
        // text changes, so replacing it needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, fourthInputWatcher);
        }
        // The second field and its label are written together from the same read of width.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelWidthFieldGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.secondLabel, viewModelWidthFieldNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelWidthFieldText);
        }
        // Space has no label, so only the third field is written.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEditText, viewModelSpaceFieldGet);
        }
        // Style has no label, so only the fourth field is written.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthEditText, viewModelStyleFieldGet);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The result starts true and becomes false only when the id does not match.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable. Any other id returns false so the caller knows it
        // was not set.
        if (BR.viewModel == variableId) {
            setViewModel((BuildRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x20 is set, so the pass that flag triggers re-registers the new
     * model's fields.
     */
    @Override
    public void setViewModel(BuildRoomViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so all four fields are re-read and re-registered.
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners of the viewModel property, then schedules the pass that consumes
        // 0x20.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
