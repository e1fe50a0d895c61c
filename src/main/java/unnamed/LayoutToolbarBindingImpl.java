/*
 * Keeps the toolbar views in step with a ToolbarViewModel. setToolbarViewModel and invalidateAll
 * set bits in dirtyFlags and request a rebind; executeBindings later takes the bits, reads the
 * matching sources and writes them into the views; onFieldChange turns a change notice from one of
 * the five registered observables back into its bit. dirtyFlags is the only state shared between
 * threads and is read or written only under the instance lock. The observables are registered
 * inside executeBindings, so field changes are not heard until a pass has run with the view model
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Binds a ToolbarViewModel to the toolbar, with one bit per source: 0x1 titleText, 0x2
 * rightIconObservable, 0x4 rightIconVisibleObservable, 0x8 rightTextVisibleObservable, 0x10
 * rightText, 0x20 setToolbarViewModel and 0x40 invalidateAll. Each view is refreshed only when its
 * own bit, 0x20 or 0x40 is set; for example, mask 0x62 is 0x2 | 0x20 | 0x40.
 */
public class LayoutToolbarBindingImpl extends ToolbarBinding {

    /**
     * No included layouts, so mapBindings collects plain views only.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // No view is looked up by id; every slot comes from mapBindings alone.
        viewsWithIds = null;
    }

    // runtime
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the tagged views in an array indexed by
     * slot, which the private constructor unpacks.
     */
    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4, all of them bound below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    /**
     * Each cast assumes the view at that slot has the matching type in the layout; a mismatch
     * fails here with a ClassCastException.
     */
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This 5 is the number of registrations, ids 0 to 4, one per observable field.
        super(bindingComponent, view, 5, (IconDotTextView) bindings[1], (ImageView) bindings[4], (Toolbar) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // The tags were needed only while mapBindings located the views; clearing them leaves the
        // views' tags free for other use.
        this.left.setTag(null);
        this.rightIcon.setTag(null);
        this.topBar.setTag(null);
        this.rightText.setTag(null);
        this.title.setTag(null);
        // Marks the root view as owned by this binding, so DataBindingUtil.getBinding on the root
        // returns this instance.
        setRootTag(view);
        // Narrows the all-ones initial flags to 0x40, a full rebind.
        invalidateAll();
    }

    /**
     * Registration ids map to bits as 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10. Only
     * fieldId 0, as sent by set() on an ObservableField or ObservableInt, marks the bit.
     */
    private boolean onChangeToolbarViewModelRightIconObservable(ObservableField<String> ToolbarViewModelRightIconObservable, int fieldId) {
        // Returning true tells the base class the change needs a rebind; other field ids return
        // false and cause none.
        if (fieldId == 0) {
            // The OR is done under the lock so it cannot be lost between executeBindings reading
            // and clearing the flags.
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 for registration id 2, so the next pass refreshes only the right icon's
     * visibility.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10 for registration id 4; the next pass resets only the right text.
     */
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 for registration id 3; only the right text's visibility is reapplied.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1 for registration id 0; only the title is reread.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x40 that the constructor leaves before the
        // first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any field bits already set, which loses nothing since 0x40
            // passes every mask tested in executeBindings.
            dirtyFlags = 0x40L;
        }
        // Called after the lock is released; requestRebind schedules a pass instead of running
        // executeBindings inline.
        requestRebind();
    }

    /**
     * Flags are taken and cleared under the lock, so a change during this pass is bound next time
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts at null or 0, so a source that is null reaches the view setters as
        // null text, a null command or visibility 0.
        String toolbarViewModelRightIconObservableGet = null;
        ActionCommand toolbarViewModelRightTextCommand = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        ObservableField<String> toolbarViewModelTitleText = null;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        ActionCommand toolbarViewModelRightIconCommand = null;
        ObservableField<String> toolbarViewModelRightIconObservable = null;
        String toolbarViewModelRightTextGet = null;
        String toolbarViewModelTitleTextGet = null;
        // Read once, so all branches in this pass use the same view model even if
        // setToolbarViewModel runs meanwhile.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        ActionCommand toolbarViewModelNavigationCommand = null;
        ObservableField<String> toolbarViewModelRightText = null;
        // 0x7f covers every bit from 0x1 to 0x40.
        long temp = dirtyFlags & (0x7f);

        // With no bit set nothing is read and every setter below is skipped too, since each setter
        // mask lies within 0x7f.
        if (temp != 0) {

            // Commands are plain fields, read only on 0x20 or 0x40. Reassigning one on the same
            // view model is not rebound until then.
            if (((dirtyFlags & 0x60L) != 0) && toolbarViewModel != null) {
                // read toolbarViewModel.leftCommand
                toolbarViewModelNavigationCommand = toolbarViewModel.leftCommand;
            }
            if (((dirtyFlags & 0x60L) != 0) && toolbarViewModel != null) {
                // read toolbarViewModel.rightTextCommand
                toolbarViewModelRightTextCommand = toolbarViewModel.rightTextCommand;
            }
            if (((dirtyFlags & 0x60L) != 0) && toolbarViewModel != null) {
                // read toolbarViewModel.rightIconCommand
                toolbarViewModelRightIconCommand = toolbarViewModel.rightIconCommand;
            }

            // Each observable is re-registered only when its own bit, the view model bit or the
            // invalidateAll bit is set. A change to one field leaves the other listeners and views
            // alone.
            if ((dirtyFlags & 0x61L) != (0)) {
                // With a null view model the field stays null, and updateRegistration(0, null)
                // removes the listener from the previous model's titleText.
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                // 设置为可以绑定
                updateRegistration(0, toolbarViewModelTitleText);
                // read toolbarViewModel.titleText.get()
                if (toolbarViewModelTitleText != null) {
                    // Example: titleText.set(s) sends fieldId 0, onChangeToolbarViewModelTitleText
                    // sets 0x1, and in the next pass 0x1 & 0x61 is nonzero while 0x60, 0x62, 0x64,
                    // 0x68 and 0x70 give 0, so only the title is reread and rewritten.
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != (0)) {

                // Same pattern as the title under mask 0x62, with registration id 1 matching case
                // 1 in onFieldChange.
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconObservable
                    toolbarViewModelRightIconObservable = toolbarViewModel.rightIconObservable;
                }
                // 设置为可以绑定
                updateRegistration(1, toolbarViewModelRightIconObservable);

                if (toolbarViewModelRightIconObservable != null) {
                    // read toolbarViewModel.rightIconObservable.get()
                    toolbarViewModelRightIconObservableGet = toolbarViewModelRightIconObservable.get();
                }
            }
            // Mask 0x64 is 0x4 | 0x20 | 0x40, registration id 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                // 设置为可以绑定
                updateRegistration(2, toolbarViewModelRightIconVisibleObservable);


                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            // Mask 0x68 is 0x8 | 0x20 | 0x40, registration id 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                // 设置为可以绑定
                updateRegistration(3, toolbarViewModelRightTextVisibleObservable);


                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read toolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // Mask 0x70 is 0x10 | 0x20 | 0x40, registration id 4.
            if ((dirtyFlags & 0x70L) != (0)) {

                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                // 设置为可以绑定
                updateRegistration(4, toolbarViewModelRightText);

                if (toolbarViewModelRightText != null) {
                    // read toolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // All three click bindings are redone together, only on 0x20 or 0x40; with a null view
            // model each receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.left, toolbarViewModelNavigationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightIcon, toolbarViewModelRightIconCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightText, toolbarViewModelRightTextCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The value goes straight to setVisibility, so the ObservableInt must hold
            // View.VISIBLE, INVISIBLE or GONE. With a null observable it stays 0, which is
            // View.VISIBLE.
            this.rightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Receives the icon string read under the same mask, null when the view model or its
            // rightIconObservable is null.
            ImageLoader.setImageUri(this.rightIcon, toolbarViewModelRightIconObservableGet, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches the shown one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The same rule applies to the right text.
            this.rightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Null title text, from a missing view model or titleText, goes to the adapter as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarViewModelTitleTextGet);
        }
    }

    /**
     * Called by the base class when a registered observable reports a change; ids outside 0 to 4
     * return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the ids in updateRegistration, 0 to 4: title, icon, icon visibility,
        // text visibility and text.
        switch (localFieldId) {
            case 0:
                // The casts hold because each id is registered with only one field, always of the
                // matching type.
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightIconObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 4:
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(ToolbarViewModel ToolbarViewModel) {
        // The reference is stored before the bit is set, so the pass that 0x20 triggers reads the
        // new model.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            // 0x20 passes every mask, so all five observables are re-registered against the new
            // model and all views rewritten.
            dirtyFlags |= 0x20L;
        }
        // Id 1 matches the one setVariable accepts.
        notifyPropertyChanged(1);
        // Only requests the pass; the views change when it runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known here; setVariable(1, vm) behaves like
        // setToolbarViewModel(vm), and any other id is refused with false and no change.
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
