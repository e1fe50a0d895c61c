/*
 * Binds the user list layout to a UserListViewModel. Text typed in the search box flows through
 * queryKeyWatcher into searchKeyword. Changes to searchKeyword, userItems or the toolbar binding
 * set bits in dirtyFlags through onFieldChange; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * Each executeBindings pass takes and clears those bits, reads only the view model members that
 * the bits require, moves the observed list and field registrations onto the current objects, and
 * updates only the views those members feed. The search button and the refresh layout share
 * refreshCommand, and the included toolbar is bound last in every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.ui.user.UserItemViewModel;
import com.bratemex.wms.sys.ui.user.UserListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the user list screen: a search box tied to searchKeyword, an included toolbar binding, a
 * refreshable recycler view over userItems and an empty-state image. Observed slots are 0 for the
 * toolbar binding, 1 for userItems and 2 for searchKeyword.
 */
public class FragmentSysUserListBindingImpl extends UserListBinding {

    /**
     * Views from slots 0, 1, 2 and 5 of the bindings array; the recycler view, refresh layout and
     * toolbar binding in slots 4, 3 and 6 are held by the superclass.
     */
    private final LinearLayout rootLayout;
    private final ClearEditText queryKeyText;
    private final Button searchButton;

    private final ImageView emptyImage;

    /**
     * Tells mapBindings to put the toolbar binding in slot 6 rather than a plain view, which the
     * constructor then casts to ToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots, one per bound view. The root in slot 0 includes layout_toolbar, whose
        // binding lands in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = null;
    }
    /**
     * Pushes edits of queryKeyText into viewModel.searchKeyword, and drops them if either link is
     * null. ObservableField.set notifies when the stored reference changes, which marks bit 0x4
     * and queues a pass that writes the value back into queryKeyText.
     */
    private androidx.databinding.InverseBindingListener queryKeyWatcher = new androidx.databinding.InverseBindingListener() {
        // Takes effect only after the full-rebind pass attaches this listener to queryKeyText, so
        // text typed earlier is not pushed into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword
            String viewModelQueryKeySearchKeywordIn = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(queryKeyText);
            // viewModel
            UserListViewModel viewModel = FragmentSysUserListBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword
            ObservableField<java.lang.String> viewModelQueryKeySearchKeyword = null;
            // viewModel.searchKeyword != null
            boolean viewModelQueryKeySearchKeywordJavaLangObjectNull = false;

            // Example: before setViewModel runs, viewModel is null, so the typed text stays only
            // in the view and is lost if a later pass writes searchKeyword into the box.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQueryKeySearchKeyword = viewModel.searchKeyword;
                viewModelQueryKeySearchKeywordJavaLangObjectNull = (viewModelQueryKeySearchKeyword) != (null);
                if (viewModelQueryKeySearchKeywordJavaLangObjectNull) {

                    viewModelQueryKeySearchKeyword.set(viewModelQueryKeySearchKeywordIn);
                }
            }
        }
    };
    // Dirty bits: 0x1 titleBar, 0x2 viewModel.userItems, 0x4 viewModel.searchKeyword,
    // 0x8 viewModel, 0x10 full rebind
    private long dirtyFlags = -1L;

    public FragmentSysUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 7 slots: the tagged views, plus the toolbar binding in slot 6 as
        // directed by includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private FragmentSysUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed slots, 0 to 2, matching the cases in onFieldChange; slots 6,
        // 4 and 3 become titleBar, recyclerView and refreshLayout in the superclass.
        super(bindingComponent, root, 3
            , (ToolbarBinding) bindings[6]
            , (RecyclerView) bindings[4]
            , (TwinklingRefreshLayout) bindings[3]
            );
        // Makes this binding the toolbar's container, so rebind requests from the toolbar run
        // through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queryKeyText = (com.bratemex.wms.components.view.ClearEditText) bindings[1];
        this.queryKeyText.setTag(null);
        this.searchButton = (android.widget.Button) bindings[2];
        this.searchButton.setTag(null);

        this.emptyImage = (android.widget.ImageView) bindings[5];
        this.emptyImage.setTag(null);
        // recyclerView and refreshLayout were assigned by the super constructor and are already
        // set here, so their mapping tags can be cleared like the rest.
        this.recyclerView.setTag(null);

        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every field is assigned, because the first pass it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing; 0x10 is in every mask
                // executeBindings tests, so each block runs, including the one-time setup.
                dirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated as well, because its views are bound only through
        // executeBindingsOn at the end of this binding's pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also due when only the toolbar has pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.sys.ui.user.UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserListViewModel viewModel) {
        // Written before the dirty bit is set, so a pass that sees 0x8 reads the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, such as an enclosing binding, that viewModel
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are registered by executeBindings on userItems and searchKeyword; an
        // unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<UserItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelQueryKeyObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ToolbarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every list mutation arrives with field id 0. Inserts and removals therefore set 0x2, which
     * recomputes the empty flag and sets the adapter again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<UserItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryKeyObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelQueryKeyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during the pass sets
            // fresh bits and queues another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelItemsIsEmpty = false;
        ActionCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelQueryKeyGet = null;
        ActionCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableList<UserItemViewModel> viewModelItems = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQueryKey = null;
        UserListViewModel viewModel = this.viewModel;

        // Example: a single insert into userItems leaves 0x2. Only the 0x1a block and its view
        // updates run: the empty flag and adapter are refreshed, while the commands, toolbar model
        // and search text are left as they are.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a covers full rebind, view model and a userItems change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.userItems
                            viewModelItems = viewModel.userItems;
                        }
                        // Moves slot 1 onto the current list, dropping the listener on any
                        // previous list; with a null list the slot is simply cleared.
                        updateRegistration(1, viewModelItems);

                        // read viewModel.userItems is empty; a missing list counts as empty
                        viewModelItemsIsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
                }

            // 0x18 is full rebind or view model only. The commands and the toolbar view model are
            // not observed, so reassigning them on the same view model is not picked up.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
            // Runs on a searchKeyword change, a new view model or a full rebind; each time it
            // re-reads the field and registers slot 2 on it.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchKeyword
                            viewModelQueryKey = viewModel.searchKeyword;
                        }
                        // Moves slot 2 onto the current searchKeyword field, dropping the old one;
                        // null clears the slot.
                        updateRegistration(2, viewModelQueryKey);

                        if (viewModelQueryKey != null) {
                            // read viewModel.searchKeyword.get()
                            viewModelQueryKeyGet = viewModelQueryKey.get();
                        }
                }
            }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBar.setToolbarViewModel(viewModelToolbarViewModel);
            // The search button runs the refresh command, the same one pull-to-refresh uses.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelRefreshCommand, false);
            // Both commands are null when there is no view model, which clears the refresh and
            // load-more handlers as well as the search button's click command.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so the
            // pass triggered by queryKeyWatcher does not reset the box being typed into or loop
            // back into the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryKeyText, viewModelQueryKeyGet);
        }
        // The layout and line managers are set once, on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached once per full rebind; the three null arguments leave the
            // before, on and after text-change hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryKeyText, null, null, null, queryKeyWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.b.horizontal());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows emptyImage when userItems is null or has no elements.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImage, viewModelItemsIsEmpty);
            // Passes the list together with its item binding; the remaining null arguments leave
            // the library's optional settings at their defaults, and a null list with a null item
            // binding clears the adapter's data.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The toolbar binds last, after setToolbarViewModel above, so it sees the view model read
        // in this pass.
        executeBindingsOn(titleBar);
    }
}
