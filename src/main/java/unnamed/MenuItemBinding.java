/*
 * Binds one menu card to a MenuItemViewModel: the view model's URL field feeds the image, its
 * entity name feeds the text, its click command goes on the card, and edits to the text are
 * written back to the entity name. Setters and observable callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and refreshes only the views
 * those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.sys.data.entity.MenuEntity;
import com.tamsiree.rxui.view.loading.TTextView;

public class MenuItemBinding extends CardTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;
    private final LinearLayout rootLayout;
    private InverseBindingListener nameWatcher;
    private long dirtyFlags;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into four slots: 0 is the root layout, 1 the card, 2 the image
        // and 3 the text view, as the casts below use them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViews));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (CardView) bindings[1], (TTextView) bindings[3]);
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the view model or its entity is null, the typed text is dropped and nothing
                // is written.
                String get_this = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MenuItemBinding.this.textView);
                MenuItemViewModel specificViewModel = MenuItemBinding.this.viewModel;
                boolean isNotNull = true;
                boolean equalViewModel = specificViewModel != null;
                if (equalViewModel) {
                    MenuEntity viewModelEntity = specificViewModel.entity;
                    boolean notNullEntity = viewModelEntity != null;
                    if (notNullEntity) {
                        if (viewModelEntity == null) isNotNull = false;
                        if (isNotNull) {
                            viewModelEntity.setName(get_this);
                        }
                    }
                }
            }
        };
        // All bits are set at first, but invalidateAll below replaces them with bit 4. Bit 4 alone
        // makes every branch of executeBindings run, since 4 falls inside masks 7, 6 and 4.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the URL field registered in executeBindings; other slots return false,
                // so no rebind is scheduled for them.
                return onChangeViewModelFieldUrl((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFieldUrl(ObservableField<String> viewModelFieldUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 means only the URL, and so the image, is stale.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((MenuItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel( MenuItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActionCommand viewModelClickCommand= null;
        String viewModelEntityName= null;
        String viewModelFieldUrlGet= null;
        MenuEntity viewModelEntity= null;
        MenuItemViewModel specificViewModel = this.viewModel;
        ObservableField<String> viewModelFieldUrl= null;



        if ((dirtyFlags & 7) != 0) {
            //read viewModel.fieldUrl
            if (specificViewModel != null) {
                viewModelFieldUrl = specificViewModel.fieldUrl;
            }
            // Registering slot 0 again on each pass moves the listener onto the current view
            // model's URL field, or drops it when there is none.
            updateRegistration(0, viewModelFieldUrl);


            if (viewModelFieldUrl != null) {
                //read viewModel.fieldUrl.get()
                viewModelFieldUrlGet = viewModelFieldUrl.get();
            }


            // Example: a URL change alone leaves dirty bits 1, and 1 & 6 is 0, so only the image
            // reloads while the text and click handler stay as they are.
            if ((dirtyFlags & 6) != 0) {
                if (specificViewModel != null) {
                    //read viewModel.entity
                    viewModelEntity = specificViewModel.entity;
                    //read viewModel.clickCommand
                    viewModelClickCommand = specificViewModel.clickCommand;

                }
                if (viewModelEntity != null) {
                    //read viewModel.entity.name
                    viewModelEntityName = viewModelEntity.getName();
                }

            }
        }
        if ((dirtyFlags & 7) != 0) {

            ImageLoader.setImageUri(this.imageView, viewModelFieldUrlGet, 0);
        }

        if ((dirtyFlags & 6) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelEntityName);
        }

        if ((dirtyFlags & 4) != 0) {
            // The watcher is attached only on a full refresh, not on each view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, this.nameWatcher);
        }
    }
}
