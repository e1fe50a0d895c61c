/*
 * Keeps the views of an NFC tag authenticity check screen in step with a
 * NfcTagAuthenticityCheckViewMode and an included toolbar binding. Observable fields and lists of
 * the view model are registered under local ids 0 to 13. When one of them reports a change,
 * onFieldChange sets the matching bit in mDirtyFlags and a rebind follows. executeBindings later
 * takes and clears those bits under a lock, re-reads only the members whose masks match, and
 * pushes text, visibility, images and RecyclerView adapters to the cached views. Bit 15 marks a
 * full invalidation and is part of every mask; bit 14 marks a new view model and is part of every
 * mask except the one that installs layout managers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.aftersale.ui.check.CirculateRecordItemViewModel;
import com.bratemex.wms.aftersale.ui.check.NfcTagAuthenticityCheckViewMode;
import com.bratemex.wms.aftersale.ui.check.ProductSubproductItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.view.KeyValueItemViewModel;
import com.bratemex.wms.production.data.entity.ProductEntity;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The view references below are fixed at construction. The state that changes afterward is
 * mDirtyFlags, plus the view model and the toolbar binding that this class reads through the
 * inherited mViewModel and include.
 */
public class NfcTagAuthenticityCheckBinding extends ViewBindingBase {

    /**
     * Describes the single included layout: slot 20 of the 21 mapped slots holds the toolbar
     * layout, placed inside the root view at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of mapped slots: indices 0 to 19 are this layout's own views and
        // 20 is the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {20},
            new int[] {R.layout.layout_toolbar});
        // Null because no view here is looked up by id; every view is reached through the binding
        // tags that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Card shown only while the check status value is 0; see the visibility block in
     * executeBindings.
     */
    private final CardView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    /**
     * Lists the view model's infoItems; it gets a linear layout manager on full invalidation and a
     * new adapter when bit 0x1000 or the view model changes.
     */
    private final RecyclerView mboundView13;
    private final CardView mboundView14;
    private final RecyclerView mboundView15;
    private final CardView mboundView16;
    /**
     * Image loaded from the value of productImageUrl, with the product placeholder mipmap also
     * passed to ImageLoader.
     */
    private final ImageView mboundView17;
    private final RecyclerView mboundView18;
    private final RecyclerView mboundView19;
    /**
     * Shown only when the check status value is 1.
     */
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Button whose click runs the view model's resetCommand, bound with false as the third
     * argument.
     */
    private final Button mboundView5;
    /**
     * Shown only when the check status value is 2.
     */
    private final NestedScrollView mboundView6;
    /**
     * Image loaded from the verify result product's image URL after NdefUri.getUrl has been
     * applied to it.
     */
    private final ImageView mboundView7;
    /**
     * Button that displays the query count text from the verify result; no command is bound to it
     * here.
     */
    private final Button mboundView8;
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view once and returns 21 slots, which the private constructor
     * then casts to the concrete view types.
     */
    public NfcTagAuthenticityCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NfcTagAuthenticityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 to 13, used by onFieldChange and
        // updateRegistration. Slot 20 is passed up as the toolbar binding that the rest of the
        // class reads as include.
        super(bindingComponent, root, 14
            , (ToolbarBinding) bindings[20]
            );
        // Registers the toolbar as a child of this binding, so the two are treated as one unit for
        // pending work and rebinds.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that was used during mapping, so the view's tag is free again;
        // every view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RecyclerView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (NestedScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Leaves a full refresh pending, so the first executeBindings pushes every value,
        // including the layout managers that no other bit triggers.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed, which drops any pending bits; nothing is lost,
     * because 0x8000 is part of every mask tested in executeBindings. The call from the
     * constructor also narrows the initial all-ones value down to this single bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated directly; setting bit 0x800
        // here would not refresh it.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is set here or while the included toolbar has work pending, so
     * callers see the pair as one unit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false, which tells the caller the variable
     * does not belong to this layout; a value of the wrong type for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NfcTagAuthenticityCheckViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4000, so every member is re-read and re-registered on
     * the next pass. Passing null is allowed: every read then falls back to null, false or 0, and
     * a status of 0 shows mboundView1.
     */
    @Override
    public void setViewModel(NfcTagAuthenticityCheckViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners registered on this binding for BR.viewModel, separately from
        // scheduling the view update on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, and the return value
     * tells the caller whether a rebind is needed. Ids outside 0 to 13 fall through to false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChkField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyResultProduct((ProductEntity) object, fieldId);
            case 2 :
                return onChangeViewModelUidObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyResultGet((VerifyResultEntity) object, fieldId);
            case 4 :
                return onChangeViewModelFinishedProductList((ObservableList<KeyValueItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelSubProducteList((ObservableList<ProductSubproductItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyResult((ObservableField<VerifyResultEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelCirculateList((ObservableList<CirculateRecordItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPart((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCheckErrorMsg((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelFinishedProductImg((ObservableField<String>) object, fieldId);
            case 11 :
                // Id 11 is the included toolbar binding; no updateRegistration call in
                // executeBindings uses this id.
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 12 :
                return onChangeViewModelAttributeList((ObservableList<KeyValueItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelCheckStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0 sets the handler's bit, which is 1
     * shifted left by its local id, and returns true. Any other field id leaves the flags alone
     * and returns false. For example, id 13 gives 0x2000 and id 0 gives 0x1.
     */
    private boolean onChangeViewModelChkField(ObservableField<String> ViewModelChkField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyResultProduct(ProductEntity ViewModelVerifyResultProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUidObservable(ObservableField<String> ViewModelUidObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyResultGet(VerifyResultEntity ViewModelVerifyResultGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishedProductList(ObservableList<KeyValueItemViewModel> ViewModelFinishedProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubProducteList(ObservableList<ProductSubproductItemViewModel> ViewModelSubProducteList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyResult(ObservableField<VerifyResultEntity> ViewModelVerifyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCirculateList(ObservableList<CirculateRecordItemViewModel> ViewModelCirculateList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPart(ObservableBoolean ViewModelIsPart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckErrorMsg(ObservableField<String> ViewModelCheckErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishedProductImg(ObservableField<String> ViewModelFinishedProductImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which no block in executeBindings tests by itself; the toolbar's own values
     * are pushed through executeBindingsOn at the end of that method.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeList(ObservableList<KeyValueItemViewModel> ViewModelAttributeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, setting viewState to 1 arrives here with fieldId 0 and sets 0x2000. The next
     * executeBindings then runs only the blocks whose mask is 0xe000: mboundView2 is shown, and
     * mboundView1 and mboundView6 are hidden.
     */
    private boolean onChangeViewModelCheckStatus(ObservableInt ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives while views are being
     * updated sets fresh bits for a later pass instead of being lost. The method has two halves:
     * the first reads values for every matching mask, and the second pushes them to the views.
     * Locals left at their defaults of null, false or 0 are pushed when the view model or one of
     * its members is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works with the same view model even
        // if setViewModel runs meanwhile.
        NfcTagAuthenticityCheckViewMode viewModel = mViewModel;
        ActionCommand viewModelResetCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ItemBinding viewModelCirculateItemBinding = null;
        ObservableList<CirculateRecordItemViewModel> viewModelCirculateList = null;
        ItemBinding viewModelFinishedProductItemBinding = null;
        ObservableList<KeyValueItemViewModel> viewModelFinishedProductList = null;
        ItemBinding viewModelSubProductItemBinding = null;
        ObservableList<ProductSubproductItemViewModel> viewModelSubProducteList = null;
        ItemBinding viewModelAttributeItemBinding = null;
        ObservableList<KeyValueItemViewModel> viewModelAttributeList = null;
        String viewModelChkFieldConvertDataToString = null;
        String uidObservableConvertDataToString = null;
        String viewModelVerifyResultProductImgUrl = null;
        String viewModelLastQueryTimeLastQueryTimeConvertDataToString = null;
        String viewModelVerifyResultGetQueryCountConvertDataToString = null;
        String viewModelLastQueryAddressLastQueryAddressConvertDataToString = null;
        String viewModelLocationLocationConvertDataToString = null;
        boolean viewModelIsPartGet = false;
        boolean notViewModelIsPart = false;
        String viewModelCheckErrorMsgConvertDataToString = null;
        String viewModelFinishedProductImgGet = null;
        boolean viewModelCheckStatusIsNone = false;
        boolean viewModelCheckStatusIsFailed = false;
        boolean viewModelCheckStatusIsPassed = false;

        // 0xf7ff covers every bit except 0x800, so a change that touches only the toolbar skips
        // all the reads here.
        if ((dirtyFlags & 0xf7ffL) != 0) {

            // Each mask is the member's own bit plus 0xc000, which stands for a replaced view
            // model or a full invalidation; here 0xc001 covers the tagCode field at id 0.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> chkField = null;

                // read viewModel.chkField
                if (viewModel != null) {
                    chkField = viewModel.tagCode;
                }
                // Re-registering with the current field moves the listener to a new field object
                // if the view model swapped it, and drops the listener when the field is null.
                updateRegistration(0, chkField);

                // The text for mboundView9 is built from its string resource and the current
                // tagCode value; null is passed when the field itself is null.
                viewModelChkFieldConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_true_chk, chkField != null ? chkField.get() : null);
            }
            // resetCommand and toolbarViewModel are plain references with no registration, so only
            // a new view model or a full invalidation reloads them.
            if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resetCommand
                    viewModelResetCommand = viewModel.resetCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> uidObservable1 = null;

                // read viewModel.uidObservable
                if (viewModel != null) {
                    uidObservable1 = viewModel.uidObservable;
                }
                updateRegistration(2, uidObservable1);

                // The UID text for mboundView4 comes from its string resource and uidObservable's
                // value, with null passed when that field is missing.
                uidObservableConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_uid, uidObservable1 != null ? uidObservable1.get() : null);
            }
            // The item binding and the list are read together because setAdapter needs both. Only
            // the list is registered, under id 7, so only list changes set bit 0x80.
            if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.circulateItemBinding
                    viewModelCirculateItemBinding = viewModel.circulateItemBinding;
                    // read viewModel.circulateList
                    viewModelCirculateList = viewModel.circulateItems;
                }
                updateRegistration(7, viewModelCirculateList);
            }
            // Reads subproductInfoItems and its item binding for mboundView18, and registers the
            // list under id 4.
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishedProductItemBinding
                    viewModelFinishedProductItemBinding = viewModel.subproductInfoItemBinding;
                    // read viewModel.finishedProductList
                    viewModelFinishedProductList = viewModel.subproductInfoItems;
                }
                updateRegistration(4, viewModelFinishedProductList);
            }
            // Same pattern for subproductItems under id 5, feeding mboundView15.
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subProducteList
                    viewModelSubProducteList = viewModel.subproductItems;
                    // read viewModel.subProductItemBinding
                    viewModelSubProductItemBinding = viewModel.subproductItemBinding;
                }
                updateRegistration(5, viewModelSubProducteList);
            }
            // 0xc04a joins 0x40 (the verifyResult field), 0x8 (its value) and 0x2 (that value's
            // product). A change at any level of this chain re-reads the whole chain from the top.
            if ((dirtyFlags & 0xc04aL) != 0) {
                ObservableField<VerifyResultEntity> viewModelVerifyResult = null;
                VerifyResultEntity viewModelVerifyResultGet = null;
                ProductEntity viewModelVerifyResultProduct = null;

                // read viewModel.verifyResult
                if (viewModel != null) {
                    viewModelVerifyResult = viewModel.verifyResult;
                }
                // Registration goes top down: the field under id 6, then its current entity under
                // id 3, then that entity's product under id 1. Replacing an upper level therefore
                // moves the lower listeners onto the new objects.
                updateRegistration(6, viewModelVerifyResult);

                if (viewModelVerifyResult != null) {
                    // read viewModel.verifyResult.get()
                    viewModelVerifyResultGet = viewModelVerifyResult.get();
                }
                updateRegistration(3, viewModelVerifyResultGet);

                if (viewModelVerifyResultGet != null) {
                    // read viewModel.verifyResult.get().product
                    viewModelVerifyResultProduct = viewModelVerifyResultGet.getProduct();
                }
                updateRegistration(1, viewModelVerifyResultProduct);

                // The product image URL passes through NdefUri.getUrl before it reaches
                // mboundView7; a null product gives null to that call.
                viewModelVerifyResultProductImgUrl = NdefUri.getUrl(viewModelVerifyResultProduct != null ? viewModelVerifyResultProduct.getProductImgUrl() : null);

                // The four texts depend only on the entity and not on its product, so 0xc048
                // leaves out bit 0x2. A change to the product alone refreshes the image but leaves
                // these texts as they are.
                if ((dirtyFlags & 0xc048L) != 0) {
                    String viewModelVerifyResultGetLastQueryTime = null;
                    String viewModelVerifyResultGetQueryCount = null;
                    String viewModelVerifyResultGetLastQueryAddress = null;
                    String viewModelVerifyResultGetLocation = null;

                    if (viewModelVerifyResultGet != null) {
                        // read viewModel.verifyResult.get().lastQueryTime
                        viewModelVerifyResultGetLastQueryTime = viewModelVerifyResultGet.getLastQueryTime();
                        // read viewModel.verifyResult.get().queryCount
                        viewModelVerifyResultGetQueryCount = viewModelVerifyResultGet.getQueryCount();
                        // read viewModel.verifyResult.get().lastQueryAddress
                        viewModelVerifyResultGetLastQueryAddress = viewModelVerifyResultGet.getLastQueryAddress();
                        // read viewModel.verifyResult.get().location
                        viewModelVerifyResultGetLocation = viewModelVerifyResultGet.getLocation();
                    }

                    // Each text comes from its own string resource and the entity's value, or null
                    // when there is no entity. Location, last query time, last query address and
                    // query count go to mboundView10, 11, 12 and 8.
                    viewModelLastQueryTimeLastQueryTimeConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_true_last_query_time, viewModelVerifyResultGetLastQueryTime);
                    viewModelVerifyResultGetQueryCountConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_true_query_count, viewModelVerifyResultGetQueryCount);
                    viewModelLastQueryAddressLastQueryAddressConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_true_last_query_address, viewModelVerifyResultGetLastQueryAddress);
                    viewModelLocationLocationConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_true_location, viewModelVerifyResultGetLocation);
                }
            }
            // productIsPart is read once and its negation is kept as well, so mboundView14 and
            // mboundView16 are always pushed in opposite visibility states.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean viewModelIsPart = null;

                // read viewModel.isPart
                if (viewModel != null) {
                    viewModelIsPart = viewModel.productIsPart;
                }
                updateRegistration(8, viewModelIsPart);

                if (viewModelIsPart != null) {
                    // read viewModel.isPart.get()
                    viewModelIsPartGet = viewModelIsPart.get();
                }
                // A null view model or field leaves the value false, which shows mboundView14 and
                // hides mboundView16.
                notViewModelIsPart = !viewModelIsPartGet;
            }
            // Reads tipMessage, registered under id 9, for the error text pushed to mboundView3.
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<String> viewModelCheckErrorMsg = null;

                // read viewModel.checkErrorMsg
                if (viewModel != null) {
                    viewModelCheckErrorMsg = viewModel.tipMessage;
                }
                updateRegistration(9, viewModelCheckErrorMsg);

                viewModelCheckErrorMsgConvertDataToString = com.tamsiree.rxkit.y.getString(R.string.aftersale_authenticity_check_error, viewModelCheckErrorMsg != null ? viewModelCheckErrorMsg.get() : null);
            }
            // Only the raw value of productImageUrl is kept; unlike the verify result image, it
            // goes to ImageLoader without passing through NdefUri.getUrl.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelFinishedProductImg = null;

                // read viewModel.finishedProductImg
                if (viewModel != null) {
                    viewModelFinishedProductImg = viewModel.productImageUrl;
                }
                updateRegistration(10, viewModelFinishedProductImg);

                if (viewModelFinishedProductImg != null) {
                    // read viewModel.finishedProductImg.get()
                    viewModelFinishedProductImgGet = viewModelFinishedProductImg.get();
                }
            }
            // 0xd000 is bit 0x1000 plus 0xc000; infoItems and infoItemBinding feed the adapter of
            // mboundView13.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attributeList
                    viewModelAttributeList = viewModel.infoItems;
                    // read viewModel.attributeItemBinding
                    viewModelAttributeItemBinding = viewModel.infoItemBinding;
                }
                updateRegistration(12, viewModelAttributeList);
            }
            // A viewState value other than 0, 1 or 2 sets none of the three flags below and hides
            // all three panels. A missing view model or field reads as 0 and shows mboundView1.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableInt viewModelCheckStatus = null;
                int viewModelCheckStatusGet = 0;

                // read viewModel.checkStatus
                if (viewModel != null) {
                    viewModelCheckStatus = viewModel.viewState;
                }
                updateRegistration(13, viewModelCheckStatus);

                if (viewModelCheckStatus != null) {
                    // read viewModel.checkStatus.get()
                    viewModelCheckStatusGet = viewModelCheckStatus.get();
                }

                // At most one of these flags is true for a given value, and each flag drives one
                // panel in the write phase.
                viewModelCheckStatusIsPassed = viewModelCheckStatusGet == 2;
                viewModelCheckStatusIsFailed = viewModelCheckStatusGet == 1;
                viewModelCheckStatusIsNone = viewModelCheckStatusGet == 0;
            }
        }
        // Write phase: each block repeats the mask of the read block that filled its locals, so a
        // view is only touched when its inputs may have changed.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Rebinds the click handler of mboundView5 to resetCommand whenever the view model is
            // replaced or everything is invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelResetCommand, false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // For example, a value of 2 leaves only mboundView6 visible, and 0 leaves only
            // mboundView1 visible.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelCheckStatusIsNone);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelCheckStatusIsFailed);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelCheckStatusIsPassed);
        }
        // The query count goes to the button mboundView8, and the other three entity texts go to
        // mboundView10 to 12.
        if ((dirtyFlags & 0xc048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLocationLocationConvertDataToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLastQueryTimeLastQueryTimeConvertDataToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLastQueryAddressLastQueryAddressConvertDataToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelVerifyResultGetQueryCountConvertDataToString);
        }
        // Layout managers depend on nothing in the view model, so only a full invalidation
        // installs them, once for each of the four lists.
        if ((dirtyFlags & 0x8000L) != 0) {

            ViewAdapter.setLayoutManager(this.mboundView13, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.mboundView15, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.mboundView18, LayoutManagers.linear());
            ViewAdapter.setLayoutManager(this.mboundView19, LayoutManagers.linear());
        }
        // Rebinds mboundView13 when bit 0x1000 or the view model changes; mboundView15, 18 and 19
        // follow the same form with their own masks.
        if ((dirtyFlags & 0xd000L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView13, viewModelAttributeItemBinding, viewModelAttributeList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, notViewModelIsPart);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, viewModelIsPartGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView15, viewModelSubProductItemBinding, viewModelSubProducteList, null, null, null, null);
        }
        // Runs when productImageUrl changes or the view model is replaced, passing its raw value
        // and the placeholder to ImageLoader.
        if ((dirtyFlags & 0xc400L) != 0) {

            ImageLoader.setImageUri(this.mboundView17, viewModelFinishedProductImgGet, R.mipmap.ic_product_placeholder);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView18, viewModelFinishedProductItemBinding, viewModelFinishedProductList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView19, viewModelCirculateItemBinding, viewModelCirculateList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCheckErrorMsgConvertDataToString);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uidObservableConvertDataToString);
        }
        // Runs on any change along the verify result chain, including a change to the product
        // alone, which skips the text block above.
        if ((dirtyFlags & 0xc04aL) != 0) {

            ImageLoader.setImageUri(this.mboundView7, viewModelVerifyResultProductImgUrl, R.mipmap.ic_product_placeholder);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelChkFieldConvertDataToString);
        }
        // Runs the toolbar's own pending bindings after this layout's views are updated; the
        // toolbar checks its own dirty state there.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chkField
        flag 1 (0x2L): viewModel.verifyResult.get().product
        flag 2 (0x4L): viewModel.uidObservable
        flag 3 (0x8L): viewModel.verifyResult.get()
        flag 4 (0x10L): viewModel.finishedProductList
        flag 5 (0x20L): viewModel.subProducteList
        flag 6 (0x40L): viewModel.verifyResult
        flag 7 (0x80L): viewModel.circulateList
        flag 8 (0x100L): viewModel.isPart
        flag 9 (0x200L): viewModel.checkErrorMsg
        flag 10 (0x400L): viewModel.finishedProductImg
        flag 11 (0x800L): include
        flag 12 (0x1000L): viewModel.attributeList
        flag 13 (0x2000L): viewModel.checkStatus
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
