/*
 * Binds a product code form screen to ProductCodeBindingNfcFormViewModel. View-model observables
 * drive the text, visibility, checked state, list adapters and click commands of the views, and
 * five edit texts write typed text back into view-model fields. Each observable is registered
 * under a local id from 0 to 16. When one changes, onFieldChange sets the matching bit in
 * mDirtyFlags, and executeBindings later reads and clears those bits, re-reading only the flagged
 * observables and pushing only their values to views. setViewModel sets a bit that every update
 * mask includes, so a new model rebinds all views, while invalidateAll sets the full-rebind bit
 * that also attaches text watchers. The included toolbar binding is kept in step by forwarding
 * invalidation, lifecycle owner, pending checks and execution to it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.data.entity.BoxStatusEntity;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.ui.codebinding.ProductAttributeItemViewModel;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingNfcFormViewModel;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;
import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.components.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ProductCodeBindingNfcFormBinding extends ProductCodeBindingNfcFormBindingBase {
    /**
     * Describes the single included layout: the toolbar layout included in the root view, whose
     * binding lands in slot 24 of the bindings array; filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; only the
     * refresh layout, slot 25, is listed.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views with no field in the base type, taken from fixed slots of the bindings array in the
     * constructor; each cast must match the widget at that slot, or construction throws
     * ClassCastException.
     */
    private final LinearLayout headerLayout;
    private final Button confirmButton;
    private final ImageButton clearImageButton;
    private final Button advancedButton;
    private final EditText inputEditText;
    private final ClearEditText batchNrEditText;
    private final LinearLayout dealerLayout;
    private final EditText distributorEditText;
    private final CheckBox activeTimeCheckBox;
    private final LinearLayout emptyListLayout;
    private final RecyclerView attributeRecyclerView;
    private final RelativeLayout boxStatusLayout;
    private final LinearLayout productionDateLayout;
    private final EditText dateTimeEditText;
    private final LinearLayout advancedLayout;
    private final ClearEditText idxEditText;
    private final LinearLayout generateLayout;
    private final Button submitButton;
    // One bit per observable that still has to be rebound; 0x40000 marks a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Two-way listeners, one per editable text view, created in the constructor and attached only
     * on a full rebind; each reads its view's current text when it fires and writes it into one
     * view-model field.
     */
    private InverseBindingListener sequenceTextWatcher;
    private InverseBindingListener uniqueCodeTextWatcher;
    private InverseBindingListener batchNrTextWatcher;
    private InverseBindingListener dateTimeTextWatcher;
    private InverseBindingListener idxTextWatcher;

    /**
     * Maps the root view tree into a 26-slot array, where slot 24 is the toolbar include and slot
     * 25 the refresh layout, and hands it to the private constructor.
     */
    public ProductCodeBindingNfcFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ProductCodeBindingNfcFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17 as the number of observable slots, matching local ids 0 to 16 in
        // onFieldChange, plus the views the base type exposes, each taken from its fixed slot.
        super(bindingComponent, root, 17, (ClearEditText) bindings[9], (ClearEditText) bindings[11], (ToolbarBinding) bindings[24], (IconDotTextView) bindings[23], (IconDotTextView) bindings[22], (RecyclerView) bindings[18], (TextView) bindings[21], (TwinklingRefreshLayout) bindings[25]);
        // Writes idxEditText's text into model.batchNr, the same field executeBindings shows in
        // idxEditText; a null view model or a null field drops the text without error.
        this.idxTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductCodeBindingNfcFormBinding.this.idxEditText);
                ProductCodeBindingNfcFormViewModel model = ProductCodeBindingNfcFormBinding.this.viewModel;
                boolean hasField = false;
                boolean hasViewModel;
                if (model != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    ObservableField<String> field = model.batchNr;
                    if (field != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        // Setting the field fires onFieldChange for slot 14, which marks it dirty;
                        // the next pass calls setText on the same view, and the adapter skips text
                        // that is already equal, so typing does not loop.
                        field.set(text);
                    }
                }

            }
        };
        // Same pattern for uniqueCodeEditText, writing into model.uniqueCode, which is registered
        // as slot 4.
        this.uniqueCodeTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductCodeBindingNfcFormBinding.this.uniqueCodeEditText);
                ProductCodeBindingNfcFormViewModel model = ProductCodeBindingNfcFormBinding.this.viewModel;
                boolean hasField = false;
                boolean hasViewModel;
                if (model != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    ObservableField<String> field = model.uniqueCode;
                    if (field != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        field.set(text);
                    }
                }

            }
        };
        // Same pattern for sequenceEditText, writing into model.sequence, registered as slot 16.
        this.sequenceTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductCodeBindingNfcFormBinding.this.sequenceEditText);
                ProductCodeBindingNfcFormViewModel model = ProductCodeBindingNfcFormBinding.this.viewModel;
                boolean hasField = false;
                boolean hasViewModel;
                if (model != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    ObservableField<String> field = model.sequence;
                    if (field != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        field.set(text);
                    }
                }

            }
        };
        // Same pattern for batchNrEditText, writing into model.rawMaterialBatchNo, slot 6, the
        // same field that fills this view.
        this.batchNrTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductCodeBindingNfcFormBinding.this.batchNrEditText);
                ProductCodeBindingNfcFormViewModel model = ProductCodeBindingNfcFormBinding.this.viewModel;
                boolean hasField = false;
                boolean hasViewModel;
                if (model != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    ObservableField<String> field = model.rawMaterialBatchNo;
                    if (field != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        field.set(text);
                    }
                }

            }
        };
        // Same pattern for dateTimeEditText, writing into model.dateTime, slot 15.
        this.dateTimeTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProductCodeBindingNfcFormBinding.this.dateTimeEditText);
                ProductCodeBindingNfcFormViewModel model = ProductCodeBindingNfcFormBinding.this.viewModel;
                boolean hasField = false;
                boolean hasViewModel;
                if (model != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    ObservableField<String> field = model.dateTime;
                    if (field != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        field.set(text);
                    }
                }

            }
        };
        // Clears the layout tags that mapBindings used to find each view, now that every view is
        // held in a field.
        this.sequenceEditText.setTag(null);
        this.uniqueCodeEditText.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        this.setContainedBinding(this.toolbar);
        this.packBoxButton.setTag(null);
        this.printBoxButton.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.inputEditText = (EditText) bindings[1];
        this.inputEditText.setTag(null);
        this.confirmButton = (Button) bindings[10];
        this.confirmButton.setTag(null);
        this.clearImageButton = (ImageButton) bindings[12];
        this.clearImageButton.setTag(null);
        this.advancedButton = (Button) bindings[13];
        this.advancedButton.setTag(null);
        this.batchNrEditText = (ClearEditText) bindings[14];
        this.batchNrEditText.setTag(null);
        this.dealerLayout = (LinearLayout) bindings[15];
        this.dealerLayout.setTag(null);
        this.distributorEditText = (EditText) bindings[16];
        this.distributorEditText.setTag(null);
        this.activeTimeCheckBox = (CheckBox) bindings[17];
        this.activeTimeCheckBox.setTag(null);
        this.emptyListLayout = (LinearLayout) bindings[19];
        this.emptyListLayout.setTag(null);
        this.attributeRecyclerView = (RecyclerView) bindings[2];
        this.attributeRecyclerView.setTag(null);
        this.boxStatusLayout = (RelativeLayout) bindings[20];
        this.boxStatusLayout.setTag(null);
        this.productionDateLayout = (LinearLayout) bindings[3];
        this.productionDateLayout.setTag(null);
        this.dateTimeEditText = (EditText) bindings[4];
        this.dateTimeEditText.setTag(null);
        this.advancedLayout = (LinearLayout) bindings[5];
        this.advancedLayout.setTag(null);
        this.idxEditText = (ClearEditText) bindings[6];
        this.idxEditText.setTag(null);
        this.generateLayout = (LinearLayout) bindings[7];
        this.generateLayout.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.productItemRecyclerView.setTag(null);
        this.boxStatusTextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // attaches watchers, configures both recycler views and reads every observable.
        this.invalidateAll();
    }

    /**
     * All seventeen handlers below share one rule: only fieldId 0, the whole-object change id that
     * ObservableField.set reports, marks the slot dirty, while a change reported for a single
     * property returns false and leaves the flags alone. Each sets one bit under the lock; this
     * one sets bit 0 for the boxStatus field.
     */
    private boolean onChangeViewModelBoxStatusObservable(ObservableField<BoxStatusEntity> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Bit 1 is for the BoxStatusEntity held by boxStatus. It is registered separately, so a
     * whole-object change reported by the entity itself also refreshes the box status views.
     */
    private boolean onChangeViewModelBoxStatusObservableGet(BoxStatusEntity entity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Bit 2 is for model.sequenceLength, which sets the max length of sequenceEditText.
     */
    private boolean onChangeViewModelIdxMaxLength(ObservableInt maxLength, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Bit 3 is for the ProductTypeEntity inside productType. It shares mask 0x60108 with bit 8, so
     * either change recomputes the shown product type name.
     */
    private boolean onChangeViewModelProductTypeObservableGet(ProductTypeEntity entity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Bit 4 is for model.uniqueCode.
     */
    private boolean onChangeViewModelUniquecode(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Bit 5 is for model.distributorNames, shown in distributorEditText.
     */
    private boolean onChangeViewModelDistributorNameObservable(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Bit 6 is for model.rawMaterialBatchNo, shown in batchNrEditText.
     */
    private boolean onChangeViewModelRawMaterialBatchNoObservable(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Bit 7 is for model.checked, which drives dealerLayout visibility.
     */
    private boolean onChangeViewModelShowDealerEdit(ObservableBoolean flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Bit 8 is for the productType field itself; a new entity here also moves the slot 3
     * registration to that entity on the next pass.
     */
    private boolean onChangeViewModelProductTypeObservable(ObservableField<ProductTypeEntity> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Bit 9 is for model.enableActiveTime, the checked state of activeTimeCheckBox.
     */
    private boolean onChangeViewModelEnableActiveTimeObservable(ObservableBoolean flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    /**
     * Bit 10 marks the toolbar include. No mask in executeBindings tests it, so it only causes a
     * pass that ends in executeBindingsOn(toolbar).
     */
    private boolean onChangeInclude(ToolbarBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    /**
     * Bit 11 is for model.attributeItems.
     */
    private boolean onChangeViewModelAttributeList(ObservableList<ProductAttributeItemViewModel> list, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    /**
     * Bit 12 is for model.codeGenType, which picks between the manual and the advanced controls.
     */
    private boolean onChangeViewModelUnqueCodeGenTypeObservable(ObservableField<UnqueCodeGenTypeEnum> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Bit 13 is for model.productItems; besides feeding the adapter, its size decides whether
     * emptyListLayout is visible.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ProductItemViewModel> list, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
    }

    /**
     * Bit 14 is for model.batchNr, shown in idxEditText.
     */
    private boolean onChangeViewModelBatchNr(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
    }

    /**
     * Bit 15 is for model.dateTime, shown in dateTimeEditText.
     */
    private boolean onChangeViewModelDateTime(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
    }

    /**
     * Bit 16 is for model.sequence, shown in sequenceEditText.
     */
    private boolean onChangeViewModelIdx(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 262144L;
        }

        this.toolbar.invalidateAll();
        // The toolbar is invalidated too, then a pass is scheduled rather than run at once.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelBoxStatusObservable((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelBoxStatusObservableGet((BoxStatusEntity) object, fieldId);
            case 2:
                return this.onChangeViewModelIdxMaxLength((ObservableInt) object, fieldId);
            case 3:
                return this.onChangeViewModelProductTypeObservableGet((ProductTypeEntity) object, fieldId);
            case 4:
                return this.onChangeViewModelUniquecode((ObservableField) object, fieldId);
            case 5:
                return this.onChangeViewModelDistributorNameObservable((ObservableField) object, fieldId);
            case 6:
                return this.onChangeViewModelRawMaterialBatchNoObservable((ObservableField) object, fieldId);
            case 7:
                return this.onChangeViewModelShowDealerEdit((ObservableBoolean) object, fieldId);
            case 8:
                return this.onChangeViewModelProductTypeObservable((ObservableField) object, fieldId);
            case 9:
                return this.onChangeViewModelEnableActiveTimeObservable((ObservableBoolean) object, fieldId);
            case 10:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            case 11:
                return this.onChangeViewModelAttributeList((ObservableList) object, fieldId);
            case 12:
                return this.onChangeViewModelUnqueCodeGenTypeObservable((ObservableField) object, fieldId);
            case 13:
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 14:
                return this.onChangeViewModelBatchNr((ObservableField) object, fieldId);
            case 15:
                return this.onChangeViewModelDateTime((ObservableField) object, fieldId);
            case 16:
                return this.onChangeViewModelIdx((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ProductCodeBindingNfcFormViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(ProductCodeBindingNfcFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }

        // Tells listeners of this binding's own properties that viewModel changed, then schedules
        // the rebind.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once into a local; a setViewModel during this pass sets a new dirty
        // bit and is handled in the next pass.
        ProductCodeBindingNfcFormViewModel model = this.viewModel;
        String uniqueCode;
        boolean showDealerEdit;
        boolean isAdvanced;
        boolean isManual;
        String idx;
        me.tatarka.bindingcollectionadapter2.ItemBinding attributeItemBinding;
        ObservableList attributeList;
        ActionCommand submitClickCommand;
        ActionCommand<Boolean> idxFocusChangeCommand;
        String rawMaterialBatchNo;
        String productTypeShowName;
        ActionCommand distributorClickCommand;
        ActionCommand printBoxClickCommand;
        ActionCommand idxTextChangedCommand;
        ToolbarViewModel toolbarViewModel;
        ActionCommand packBoxClickCommand;
        ActionCommand productTypeClickCommand;
        ActionCommand advancedClickCommand;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        boolean hasBoxStatus;
        boolean isListEmpty;
        ActionCommand clearClickCommand;
        String distributorName;
        String batchNr;
        ActionCommand dateTimeClickCommand;
        boolean enableActiveTime;
        String dateTime;
        int idxMaxLength;
        String boxStatusText;
        ActionCommand confirmClickCommand;
        ObservableList observableList;
        ActionCommand<Boolean> activeTimeCheckedChangeCommand;
        // 0x7fbff covers bits 0 to 18 except bit 10, so a toolbar-only change skips reading the
        // model. Every read block below uses the same mask as the block that later applies its
        // value, so the null, false and 0 defaults in the else branches are never pushed to views.
        if ((0x7fbffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x60003L) != 0L) {
                ObservableField<BoxStatusEntity> boxStatusField;
                if (model != null) {
                    boxStatusField = model.boxStatus;
                } else {
                    boxStatusField = null;
                }

                // Re-registering slot 0 moves the listener to the current boxStatus field and
                // drops the old one; a null field only unregisters.
                this.updateRegistration(0, boxStatusField);
                BoxStatusEntity boxStatus;
                if (boxStatusField != null) {
                    boxStatus = boxStatusField.get();
                } else {
                    boxStatus = null;
                }

                // Slot 1 listens to the entity the field holds now, so swapping the entity moves
                // this registration as well.
                this.updateRegistration(1, boxStatus);
                String id;
                String boxNr;
                if (boxStatus != null) {
                    id = boxStatus.getId();
                    boxNr = boxStatus.getBoxNr();
                } else {
                    boxNr = null;
                    id = null;
                }

                // TextUtils.isEmpty treats a null id and an empty id alike, so a missing entity or
                // one with no id hides boxStatusLayout.
                boolean empty = TextUtils.isEmpty(id);
                boxStatusText = com.tamsiree.rxkit.y.getString(R.string.current_box_nr, boxNr);
                hasBoxStatus = !empty;
            } else {
                boxStatusText = null;
                hasBoxStatus = false;
            }

            // The attribute item binding is not observed on its own; it is re-read only when the
            // list changes or the model is rebound.
            if ((dirtyFlags & 0x60800L) != 0L) {
                if (model != null) {
                    attributeItemBinding = model.attributeItemBinding;
                    attributeList = model.attributeItems;
                } else {
                    attributeItemBinding = null;
                    attributeList = null;
                }

                // Slot 11 now observes the current attribute list, so later list changes set bit
                // 11 and the adapter is set again.
                this.updateRegistration(11, attributeList);
            } else {
                attributeItemBinding = null;
                attributeList = null;
            }

            // Commands and the toolbar view model are plain fields, not observables, so they are
            // read only when the model is set or on a full rebind; replacing one on a live model
            // has no effect until then.
            if ((dirtyFlags & 0x60000L) != 0L && model != null) {
                printBoxClickCommand = model.printBoxCommand;
                distributorClickCommand = model.dealerSelectCommand;
                packBoxClickCommand = model.packBoxCommand;
                activeTimeCheckedChangeCommand = model.enableActiveTimeCommand;
                idxTextChangedCommand = model.sequenceChangeCommand;
                dateTimeClickCommand = model.dateTimeClickCommand;
                idxFocusChangeCommand = model.focusChangeCommand;
                toolbarViewModel = model.toolbarViewModel;
                clearClickCommand = model.resetCommand;
                confirmClickCommand = model.tagCommand;
                productTypeClickCommand = model.productTypeCommand;
                submitClickCommand = model.saveCommand;
                advancedClickCommand = model.incrementCommand;
            } else {
                idxFocusChangeCommand = null;
                advancedClickCommand = null;
                toolbarViewModel = null;
                distributorClickCommand = null;
                printBoxClickCommand = null;
                packBoxClickCommand = null;
                activeTimeCheckedChangeCommand = null;
                idxTextChangedCommand = null;
                dateTimeClickCommand = null;
                clearClickCommand = null;
                confirmClickCommand = null;
                productTypeClickCommand = null;
                submitClickCommand = null;
            }

            // A missing model or sequenceLength field yields a max length of 0.
            if ((dirtyFlags & 0x60004L) != 0L) {
                ObservableInt maxLengthField;
                if (model != null) {
                    maxLengthField = model.sequenceLength;
                } else {
                    maxLengthField = null;
                }

                this.updateRegistration(2, maxLengthField);
                if (maxLengthField != null) {
                    idxMaxLength = maxLengthField.get();
                } else {
                    idxMaxLength = 0;
                }
            } else {
                idxMaxLength = 0;
            }

            if ((dirtyFlags & 0x62000L) != 0L) {
                if (model != null) {
                    itemBinding = model.productItemBinding;
                    observableList = model.productItems;
                } else {
                    observableList = null;
                    itemBinding = null;
                }

                // Slot 13 follows the current product list, so adding or removing items
                // re-evaluates isListEmpty.
                this.updateRegistration(13, observableList);
                // A null list counts as empty. Example: a productItems list with 0 items, or no
                // list at all, gives true and shows emptyListLayout; a list with 3 items gives
                // false.
                isListEmpty = (observableList != null ? observableList.size() : 0) == 0;
            } else {
                observableList = null;
                itemBinding = null;
                isListEmpty = false;
            }

            if ((dirtyFlags & 0x60010L) != 0L) {
                ObservableField<String> uniqueCodeField;
                if (model != null) {
                    uniqueCodeField = model.uniqueCode;
                } else {
                    uniqueCodeField = null;
                }

                this.updateRegistration(4, uniqueCodeField);
                if (uniqueCodeField != null) {
                    uniqueCode = uniqueCodeField.get();
                } else {
                    uniqueCode = null;
                }
            } else {
                uniqueCode = null;
            }

            if ((dirtyFlags & 0x60020L) != 0L) {
                ObservableField<String> distributorField;
                if (model != null) {
                    distributorField = model.distributorNames;
                } else {
                    distributorField = null;
                }

                this.updateRegistration(5, distributorField);
                if (distributorField != null) {
                    distributorName = distributorField.get();
                } else {
                    distributorName = null;
                }
            } else {
                distributorName = null;
            }

            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableField<String> rawMaterialField;
                if (model != null) {
                    rawMaterialField = model.rawMaterialBatchNo;
                } else {
                    rawMaterialField = null;
                }

                this.updateRegistration(6, rawMaterialField);
                if (rawMaterialField != null) {
                    rawMaterialBatchNo = rawMaterialField.get();
                } else {
                    rawMaterialBatchNo = null;
                }
            } else {
                rawMaterialBatchNo = null;
            }

            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableBoolean showDealerField;
                if (model != null) {
                    showDealerField = model.checked;
                } else {
                    showDealerField = null;
                }

                this.updateRegistration(7, showDealerField);
                if (showDealerField != null) {
                    showDealerEdit = showDealerField.get();
                } else {
                    showDealerEdit = false;
                }
            } else {
                showDealerEdit = false;
            }

            // Mask 0x60108 joins bit 3 (the entity) and bit 8 (the field), so either a new entity
            // or a change inside it recomputes the name.
            if ((dirtyFlags & 0x60108L) != 0L) {
                ObservableField<ProductTypeEntity> productTypeField;
                if (model != null) {
                    productTypeField = model.productType;
                } else {
                    productTypeField = null;
                }

                this.updateRegistration(8, productTypeField);
                ProductTypeEntity productType;
                if (productTypeField != null) {
                    productType = productTypeField.get();
                } else {
                    productType = null;
                }

                // Slot 3 follows whichever entity the field holds now.
                this.updateRegistration(3, productType);
                String productTypeNr;
                String productTypeName;
                if (productType != null) {
                    productTypeNr = productType.getProductTypeNr();
                    productTypeName = productType.getProductTypeName();
                } else {
                    productTypeName = null;
                    productTypeNr = null;
                }

                // Both parts are null when no product type is set.
                productTypeShowName = ProductDataUtils.getShowName(productTypeNr, productTypeName);
            } else {
                productTypeShowName = null;
            }

            if ((dirtyFlags & 0x60200L) != 0L) {
                ObservableBoolean activeTimeField;
                if (model != null) {
                    activeTimeField = model.enableActiveTime;
                } else {
                    activeTimeField = null;
                }

                this.updateRegistration(9, activeTimeField);
                if (activeTimeField != null) {
                    enableActiveTime = activeTimeField.get();
                } else {
                    enableActiveTime = false;
                }
            } else {
                enableActiveTime = false;
            }

            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableField<UnqueCodeGenTypeEnum> genTypeField;
                if (model != null) {
                    genTypeField = model.codeGenType;
                } else {
                    genTypeField = null;
                }

                this.updateRegistration(12, genTypeField);
                UnqueCodeGenTypeEnum genType;
                if (genTypeField != null) {
                    genType = genTypeField.get();
                } else {
                    genType = null;
                }

                // Calling equals on the enum constant lets a null gen type yield false for both
                // flags, which hides every manual and advanced control.
                isManual = UnqueCodeGenTypeEnum.MANUAL.equals(genType);
                isAdvanced = UnqueCodeGenTypeEnum.ADVANCED.equals(genType);
            } else {
                isAdvanced = false;
                isManual = false;
            }

            if ((dirtyFlags & 0x64000L) != 0L) {
                ObservableField<String> batchNrField;
                if (model != null) {
                    batchNrField = model.batchNr;
                } else {
                    batchNrField = null;
                }

                this.updateRegistration(14, batchNrField);
                if (batchNrField != null) {
                    batchNr = batchNrField.get();
                } else {
                    batchNr = null;
                }
            } else {
                batchNr = null;
            }

            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableField<String> dateTimeField;
                if (model != null) {
                    dateTimeField = model.dateTime;
                } else {
                    dateTimeField = null;
                }

                this.updateRegistration(15, dateTimeField);
                if (dateTimeField != null) {
                    dateTime = dateTimeField.get();
                } else {
                    dateTime = null;
                }
            } else {
                dateTime = null;
            }

            if ((dirtyFlags & 0x70000L) != 0L) {
                ObservableField<String> idxField;
                if (model != null) {
                    // The value bound to sequenceEditText comes from model.sequence.
                    idxField = model.sequence;
                } else {
                    idxField = null;
                }

                this.updateRegistration(16, idxField);
                if (idxField != null) {
                    idx = idxField.get();
                } else {
                    idx = null;
                }
            } else {
                idx = null;
            }
        } else {
            // No relevant bit is set, so every value gets a default, but none of them is applied
            // because every apply block below misses too.
            idx = null;
            idxMaxLength = 0;
            idxFocusChangeCommand = null;
            confirmClickCommand = null;
            clearClickCommand = null;
            productTypeClickCommand = null;
            idxTextChangedCommand = null;
            activeTimeCheckedChangeCommand = null;
            distributorClickCommand = null;
            toolbarViewModel = null;
            advancedClickCommand = null;
            printBoxClickCommand = null;
            packBoxClickCommand = null;
            batchNr = null;
            enableActiveTime = false;
            distributorName = null;
            observableList = null;
            isListEmpty = false;
            rawMaterialBatchNo = null;
            productTypeShowName = null;
            itemBinding = null;
            dateTime = null;
            boxStatusText = null;
            hasBoxStatus = false;
            uniqueCode = null;
            dateTimeClickCommand = null;
            showDealerEdit = false;
            isAdvanced = false;
            isManual = false;
            attributeItemBinding = null;
            attributeList = null;
            submitClickCommand = null;
        }

        // The max length is set before the text, because the length filter on the view also
        // applies to text that is set afterwards.
        if ((dirtyFlags & 0x60004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.sequenceEditText, idxMaxLength);
        }

        if ((dirtyFlags & 0x70000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceEditText, idx);
        }

        // Listeners and click commands are attached only for a new model or on a full rebind; with
        // a null model each adapter receives null.
        if ((dirtyFlags & 0x60000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.sequenceEditText, idxTextChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.sequenceEditText, idxFocusChangeCommand);
            // The toolbar gets its view model here and applies it when executeBindingsOn runs at
            // the end of this pass.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.packBoxButton, packBoxClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printBoxButton, printBoxClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inputEditText, productTypeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, confirmClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearImageButton, clearClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.advancedButton, advancedClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.distributorEditText, distributorClickCommand, false);
            CheckBoxBindingAdapter.setCheckedChanged(this.activeTimeCheckBox, activeTimeCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dateTimeEditText, dateTimeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, submitClickCommand, false);
        }

        // Runs only on a full rebind, which the constructor requests: attaches the five text
        // watchers that carry typed text back to the model, and passes both recycler views to
        // c_2.setLayoutManager.
        if ((0x40000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sequenceEditText, null, null, null, this.sequenceTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniqueCodeEditText, null, null, null, this.uniqueCodeTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.batchNrEditText, null, null, null, this.batchNrTextWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.attributeRecyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateTimeEditText, null, null, null, this.dateTimeTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idxEditText, null, null, null, this.idxTextWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.productItemRecyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }

        // uniqueCodeEditText shows model.uniqueCode, the field its watcher writes back to.
        if ((dirtyFlags & 0x60010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeEditText, uniqueCode);
        }

        // inputEditText shows the product type name and, through its click command, opens the
        // product type choice.
        if ((dirtyFlags & 0x60108L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, productTypeShowName);
        }

        // Manual mode shows only clearImageButton; advanced mode shows advancedButton plus the
        // production date, advanced and generate layouts; any other or null type hides all five.
        if ((dirtyFlags & 0x61000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.clearImageButton, isManual);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.advancedButton, isAdvanced);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.productionDateLayout, isAdvanced);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.advancedLayout, isAdvanced);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.generateLayout, isAdvanced);
        }

        if ((dirtyFlags & 0x60040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNrEditText, rawMaterialBatchNo);
        }

        if ((0x60080L & dirtyFlags) != 0L) {
            // dealerLayout follows model.checked; the flag is boxed for the Boolean parameter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.dealerLayout, Boolean.valueOf(showDealerEdit));
        }

        if ((dirtyFlags & 0x60020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distributorEditText, distributorName);
        }

        if ((0x60200L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activeTimeCheckBox, enableActiveTime);
        }

        // The empty-state layout and the product adapter share mask 0x62000, so both update
        // together on a list change or a rebind.
        if ((dirtyFlags & 0x62000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyListLayout, isListEmpty);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.productItemRecyclerView, itemBinding, observableList, null, null, null, null);
        }

        if ((dirtyFlags & 0x60800L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.attributeRecyclerView, attributeItemBinding, attributeList, null, null, null, null);
        }

        // Both box status views update together; the text is set even when the layout is hidden.
        if ((dirtyFlags & 0x60003L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.boxStatusLayout, Boolean.valueOf(hasBoxStatus));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxStatusTextView, boxStatusText);
        }

        if ((0x68000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeEditText, dateTime);
        }

        // idxEditText shows model.batchNr, the field its watcher writes back to.
        if ((dirtyFlags & 0x64000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idxEditText, batchNr);
        }

        // Runs the toolbar's pending bindings last, after setToolbarViewModel above, so the
        // toolbar sees the new view model in the same pass.
        executeBindingsOn(this.toolbar);
    }

    static {
        // 26 matches the slot count the public constructor gives to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root view, slot 0, includes layout_toolbar, whose binding is placed in slot 24.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{24}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout carries no binding tag, so it is found by its id and placed in slot
        // 25.
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 25);
    }
}
