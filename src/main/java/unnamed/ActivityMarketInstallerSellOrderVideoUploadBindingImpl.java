/*
 * Binds the order video upload screen to OrderVideoUploadViewModel. The memo text moves both ways
 * between memoEditText and the view model's memo field, the items list feeds a recycler adapter,
 * and the visible flag disables the submit button. Setters and observable callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * updates only the views whose masks meet them. The toolbar include is a contained binding: its
 * pending work runs at the end of every pass, and it also receives invalidateAll and
 * setLifecycleOwner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.installer.video.OrderVideoUploadViewModel;

/**
 * Binding for the order video upload screen: a memo EditText two-way bound to memoField, a
 * recycler over observableList, and a submit button. Bits are: 0x1 list, 0x2 toolbar include, 0x4
 * memo, 0x8 uploading, 0x10 view model replaced, 0x20 full invalidation.
 */
public class ActivityMarketInstallerSellOrderVideoUploadBindingImpl extends OrderVideoUploadBinding {

    
    /**
     * There are six slots: 0 is the root scroll view, 1 the layout holding the toolbar include at
     * slot 5, and 2 to 4 tagged views. No view is bound by id alone, so VIEWS_WITH_IDS is null.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = 
    new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS 
    = null;
    static {
        // Slot 1, rootLayout, holds the only include. The include's view is placed at slot 5,
        // which the constructor casts to ToolbarBinding.
        INCLUDES.setIncludes(1, 
            new String[] {"layout_toolbar"}, 
            new int[] {5}, 
            new int[] {R.layout.layout_toolbar});
    }
    
    /**
     * These four views come from bindings slots 1 to 4 in the constructor and are never
     * reassigned.
     */
    private final LinearLayout rootLayout;
    
    private final RecyclerView recyclerView;
    private final Button submitButton;
    
    private final EditText memoEditText;
    /**
     * Copies the memo text into memoField. The edit is dropped when the view model or the field is
     * null.
     */
    private androidx.databinding.InverseBindingListener inputWatcher 
    = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the user just changed. This listener is attached only in the 0x20
            // block of executeBindings, so it fires only after the first full pass.
            String fieldValue =  androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memoEditText);
            // The field is read once into a local, so the null checks and the write below all use
            // the same view model.
            OrderVideoUploadViewModel viewModel$ = viewModel;
            boolean requiredFlag = (viewModel$)!=(null);
            boolean specialEntityFlag = false;
            if (requiredFlag) {
                androidx.databinding.ObservableField<java.lang.String> u$ = viewModel$.memo;
                specialEntityFlag = (u$)!=(null);
                if (specialEntityFlag) { 
                        // Setting the field notifies slot 2, which sets 0x4 and rebinds the text.
                        // TextViewBindingAdapter.setText leaves the view alone when the text is
                        // unchanged, so the write does not loop back into this listener.
                        u$.set(fieldValue);
                }
            }
        }
    };

    /**
     * All bits start set until invalidateAll narrows the value to 0x20.
     */
    private long dirtyFlags = -1L;

    public ActivityMarketInstallerSellOrderVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views and the include into a six-element array indexed
        // by slot. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityMarketInstallerSellOrderVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3.
        super(bindingComponent, root, 4
            , (NestedScrollView) bindings[0]
            , (ToolbarBinding) bindings[5]
            );
        // Each mapped view's binding tag is cleared once it has been picked up.
        this.scrollView.setTag(null);
        // Marking the include as contained routes the include's rebind requests through this
        // binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.memoEditText = (EditText) bindings[2];
        this.memoEditText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x20 and schedules the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first. The include is asked only
            // when none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this alone refreshes every view.
                dirtyFlags = 0x20L;
        }
        // The include is reset too. Its pass runs at the end of executeBindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0 sets 0x2. That bit is in none of the view masks in executeBindings, so it
     * only keeps hasPendingBindings true until the next pass runs the include.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.f> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Any list notification with fieldId 0 causes the adapter to be set again on
                    // the next pass.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMemoField(ObservableField<String> ViewModelMemoField, int fieldId) {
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
     * Any fieldId other than 0 returns false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelUploading(ObservableBoolean ViewModelUploading, int fieldId) {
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
     * Dispatches by local slot: 0 is the list, 1 the include, 2 the memo field and 3 the visible
     * flag. The result tells the caller whether a rebind is needed, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.f>) object, fieldId);
            case 2 :
                return onChangeViewModelMemoField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUploading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            this.dirtyFlags = 0;
        }
        // Every local defaults to null or false. A null view model therefore clears each bound
        // view instead of leaving old values in place.
        ActionCommand viewModelSubmitOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.f> viewModelItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.f> viewModelObservableList = null;
        ToolbarViewModel viewModelTitleBar = null;
        boolean viewModelUploadingGetTrue = false;
        OrderVideoUploadViewModel viewModel = this.viewModel;
        java.lang.String viewModelMemoField = null;
        boolean viewModelUploading = false;
        ObservableField<java.lang.String> viewModelMemoField1 = null;
        ObservableBoolean viewModelUploading1 = null;

        // 0x3d is every bit except the toolbar's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {




            // 0x31 is the list, view-model replacement and full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        viewModelObservableList = viewModel.items;
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // With a null view model this registers null, which leaves slot 0 unobserved.
                updateRegistration(0, viewModelObservableList);


            }
            // 0x30 fires only when the view model is replaced or everything is invalidated. The
            // toolbar model and upload command are not observed, so they have no bit of their own.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleBar = viewModel.toolbarViewModel;
                        viewModelSubmitOnClickCommand = viewModel.uploadCommand;
                    }
            }
            // Example: a memo edit sets only 0x4. Of the view-model blocks, only this one runs,
            // followed by the setText step below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelMemoField1 = viewModel.memo;
                    }
                    updateRegistration(2, viewModelMemoField1);

                    if (viewModelMemoField1 != null) {
                        viewModelMemoField = viewModelMemoField1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // Slot 3 observes the view model's visible flag.
                        viewModelUploading1 = viewModel.visible;
                    }
                    updateRegistration(3, viewModelUploading1);

                    // If uploading is null, the value stays false and the button ends up enabled.
                    if (viewModelUploading1 != null) {
                        viewModelUploading = viewModelUploading1.get();
                    }
                    // the submit button is only enabled while no upload is running
                    viewModelUploadingGetTrue = !viewModelUploading;
            }
        }
        // The toolbar model and the click command are applied together. With a null view model,
        // both receive null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleBar.setToolbarViewModel(viewModelTitleBar);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoEditText, viewModelMemoField);
        }
        // The watcher and layout manager are set only on full invalidation, not when the view
        // model alone is replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoEditText, null, null, null, inputWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.grid(3));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // itemBinding and the list are passed together whenever either the list or the view
            // model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: visible is true, so viewModelUploadingGetTrue is false and the button is
            // disabled. When visible turns false, slot 3 sets 0x8 and this step enables the button
            // again.
            this.submitButton.setEnabled(viewModelUploadingGetTrue);
        }
        // This runs after setToolbarViewModel above, so a new toolbar model is shown in the same
        // pass. It runs for every dirty combination, including 0x2 alone.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable. Other ids return false.
        if (BR.viewModel == variableId) {
            // A value of another type makes the cast throw ClassCastException. Null passes the
            // cast.
            setViewModel((OrderVideoUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderVideoUploadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask, so all three observables are re-registered.
            dirtyFlags |= 0x10L;
        }
        // Listeners of this binding are notified first. Then a pass is requested, in which bit
        // 0x10 re-reads every view-model value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
