/*
 * Binds the NFC in/out log screen: a product header with image, type number and type name, a
 * quantity line, a position spinner, a log list with an empty-state layout, a floating button and
 * an included toolbar. executeBindings registers the view model's observable fields and lists in
 * local slots 0 to 6. When one of them changes, onFieldChange routes to a handler that ORs in one
 * dirty bit and returns true, so another pass is requested. Each pass snapshots the bits,
 * recomputes only the sections whose masks meet them, writes the results to the views and finally
 * runs the toolbar include. setViewModel and invalidateAll both set bits that every section mask
 * contains, so either call recomputes every section.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanNfcInOutLogItem;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanNfcInOutLogViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the NFC in/out log screen. Dirty bits: 0x1 position id, 0x2 toolbar include, 0x4 batch
 * detail field, 0x8 log list, 0x10 position list, 0x20 total quantity, 0x40 batch detail entity
 * itself, 0x80 view model, 0x100 full refresh.
 */
public class ActivityWhseProductScanNfcInOutBindingImpl extends ProductScanNfcInOutLogBinding {

    /**
     * Passed to mapBindings so that the toolbar layout included in slot 0 gets its own binding
     * object, stored in slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slot indices for views that carry no binding tag. mapBindings places them
     * in the same array as the tagged views.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Views owned by this class. The fab, recyclerView, spinner and includedBinding fields belong
     * to the superclass and are filled through the super constructor call.
     */
    private final LinearLayout contentLayout;
    private final ImageView productImage;
    private final TextView productTypeNrText;
    private final TextView productTypeNameText;
    private final TextView quantityText;
    private final LinearLayout emptyLayout;
    /**
     * Every read and write of this field happens inside synchronized(this). Any non-zero value
     * means a binding pass is still owed.
     */
    private long dirtyFlags = -1L;

    // 静态初始化块
    static {
        // Thirteen slots: indices 0 to 8 are tagged views, 9 is the toolbar include inside the
        // root at index 0, and 10 to 12 are views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // The include lives inside the root layout at slot 0. Its binding is inflated from
        // R.layout.layout_toolbar and placed in slot 9.
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{9},
                new int[]{R.layout.layout_toolbar});

        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 10 to 12 go straight to the superclass constructor and are never written by any
        // expression in executeBindings.
        VIEWS_WITH_IDS.put(R.id.content_layout, 10);
        VIEWS_WITH_IDS.put(R.id.empty_layout, 11);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 12);
    }

    // 主构造函数
    public ActivityWhseProductScanNfcInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 13-element array by tag and by id. The
        // private constructor then casts each slot, so a view of a different type at a slot throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    // 私有构造函数，初始化视图和绑定
    private ActivityWhseProductScanNfcInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (FloatingActionButton) bindings[8]
                , (ToolbarBinding) bindings[9]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[10]
                , (Spinner) bindings[5]
                , (TwinklingRefreshLayout) bindings[12]);

        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.fab.setTag(null);
        // Makes this binding the include's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.includedBinding);
        // Slot 0 is the root layout itself. Slots 1 to 4 and 7 are tagged views that only this
        // class holds, and executeBindings writes to them directly.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productTypeNrText = (TextView) bindings[2];
        this.productTypeNrText.setTag(null);
        this.productTypeNameText = (TextView) bindings[3];
        this.productTypeNameText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.spinner.setTag(null);

        // Stores this binding on the root view so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned. It also replaces the initial
        // -1 flags with 0x100.
        invalidateAll();
    }

    // 检查是否有挂起的绑定
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags. The include is queried
        // afterwards, outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Work is pending if any local bit is set or the toolbar include still has work of its
        // own.
        return includedBinding.hasPendingBindings() || false;
    }

    // 标记所有数据为脏
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings. This one bit therefore redoes every
            // section, including the layout manager setup that nothing else triggers.
            dirtyFlags = 0x100L;
        }
        // The include keeps its own dirty flags. Without this call a full refresh would leave the
        // toolbar's views at their old values.
        includedBinding.invalidateAll();
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    // 处理绑定数据变化
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPositionIdObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelBatchDetailEntityObservable((ObservableField<ProductInOutBatchDetailEntity>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<ProductScanNfcInOutLogItem>) object, fieldId);
            case 4:
                return onChangeViewModelPositionList((ObservableList<KeyValueItem>) object, fieldId);
            case 5:
                return onChangeViewModelTotalPlanActualQuantity((ObservableField<String>) object, fieldId);
            case 6:
                // Slot 6 holds whatever entity the batch detail field currently contains. It is
                // re-pointed every time the 0x1C4 section runs.
                return onChangeViewModelBatchDetailEntityObservableGet((ProductInOutBatchDetailEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ToolbarBinding object, int fieldId) {
        // Only fieldId 0 marks the include dirty, and other property ids are ignored. Bit 0x2 is
        // outside every section mask, so it only makes the binding pending. The toolbar itself is
        // refreshed through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include keeps its own lifecycle owner, so the owner is handed on explicitly.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    // 处理布局绑定逻辑
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model is read once into a local. A setViewModel call during this pass sets 0x80
        // again and is handled by the next pass.
        ProductScanNfcInOutLogViewModel viewModel1 = this.viewModel;
        // Locals keep these defaults when their section is skipped. Each write block below uses
        // exactly the mask of the section that computes its inputs, so a default is never written
        // to a view.
        ItemBinding<ProductScanNfcInOutLogItem> itemBinding = null;
        String imgUrl = null;
        String quantityTextValue = null;
        ActionCommand<KeyValueItem> actionCommand = null;
        String stringValue = null;
        String stringValue1 = null;
        ObservableList<ProductScanNfcInOutLogItem> observableList = null;
        String viewModelPositionIdObservableGet = null;
        ObservableList<KeyValueItem> viewModelPositionList = null;
        ObservableField<ProductInOutBatchDetailEntity> viewModelBatchDetailEntityObservable = null;
        ProductInOutBatchDetailEntity viewModelBatchDetailEntityObservableGet = null;
        ToolbarViewModel toolbarViewModel = null;
        ActionCommand actionCommand2 = null;
        boolean isEmpty = false;
        // 0x1FD is every bit except the include bit 0x2. Example: a quantity change sets only
        // 0x20, which matches 0x1A0 alone, so only the quantity text is recomputed.
        if ((dirtyFlags & 0x1FDL) != 0) {
            // Mask 0x191 covers position id, position list, view model and full refresh. These
            // three inputs feed only the spinner.
            if ((dirtyFlags & 0x191L) != 0) {
                ObservableField<String> viewModelPositionIdObservable;
                if (viewModel1 != null) {
                    viewModelPositionIdObservable = viewModel1.positionId;
                    // onItemClick is a plain field. It is re-read whenever this section runs,
                    // including on bits 0x1 and 0x10, but a new command on an unchanged view model
                    // reaches the spinner only with one of those bits.
                    actionCommand = viewModel1.onItemClick;
                    viewModelPositionList = viewModel1.itemList;
                } else {
                    viewModelPositionIdObservable = null;
                    actionCommand = null;
                    viewModelPositionList = null;
                }
                // Registering the current observables, or null, replaces whatever was held in that
                // slot. A swapped view model therefore stops driving the old fields.
                updateRegistration(0, viewModelPositionIdObservable);
                updateRegistration(4, viewModelPositionList);

                if (viewModelPositionIdObservable != null) {
                    // A null field leaves the selected id null, and the spinner is still bound
                    // with the list and the command.
                    viewModelPositionIdObservableGet = viewModelPositionIdObservable.get();
                }
            }
            // Mask 0x188 covers the log list, the view model and full refresh. It drives both the
            // adapter and the empty layout.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel1 != null) {
                    // itemBinding is not observed. Only the list in slot 3 triggers this section
                    // by itself.
                    itemBinding = viewModel1.itemBinding;
                    observableList = viewModel1.itemViewModels;
                }
                updateRegistration(3, observableList);
                // A null list counts as empty, so the empty layout shows when no view model is
                // set.
                int listSize = observableList != null ? observableList.size() : 0;
                isEmpty = listSize == 0;
            }
            // Neither the fab command nor the toolbar model is observable. They are refreshed only
            // on a view model swap (0x80) or a full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel1 != null) {
                    actionCommand2 = viewModel1.scanQrCommand;
                    toolbarViewModel = viewModel1.toolbarViewModel;
                }
            }
            // Mask 0x1C4 covers the batch detail field, the entity inside it, the view model and
            // full refresh.
            if ((dirtyFlags & 0x1C4L) != 0) {
                if (viewModel1 != null) {
                    viewModelBatchDetailEntityObservable = viewModel1.batchDetailEntity;
                }
                // Both the field and the entity it holds are observed. Slot 2 catches a new entity
                // being set, and slot 6 catches changes inside the current one.
                updateRegistration(2, viewModelBatchDetailEntityObservable);

                if (viewModelBatchDetailEntityObservable != null) {
                    viewModelBatchDetailEntityObservableGet = viewModelBatchDetailEntityObservable.get();
                }
                updateRegistration(6, viewModelBatchDetailEntityObservableGet);

                String batchDetailProductImgUrl;
                String batchDetailProductTypeName;
                String batchDetailProductTypeNr;
                // Example: with no entity set, all three values stay null. They still flow into
                // the image and text calls below, so the header is rewritten rather than left
                // showing the previous product.
                if (viewModelBatchDetailEntityObservableGet != null) {
                    batchDetailProductImgUrl = viewModelBatchDetailEntityObservableGet.getProductImgUrl();
                    batchDetailProductTypeName = viewModelBatchDetailEntityObservableGet.getProductTypeName();
                    batchDetailProductTypeNr = viewModelBatchDetailEntityObservableGet.getProductTypeNr();
                } else {
                    batchDetailProductImgUrl = null;
                    batchDetailProductTypeName = null;
                    batchDetailProductTypeNr = null;
                }

                // These run even when the entity is null, so the views get values built from null
                // inputs rather than keeping the previous product's data.
                imgUrl = ProductDataUtils.getImgUrl(batchDetailProductImgUrl);
                stringValue = com.tamsiree.rxkit.y.getString(R.string.whse_scan_in_out_producttypename, batchDetailProductTypeName);
                stringValue1 = com.tamsiree.rxkit.y.getString(R.string.whse_scan_in_out_producttypenr, batchDetailProductTypeNr);
            }
            if ((dirtyFlags & 0x1A0L) != 0) {
                ObservableField<String> viewModelTotalPlanActualQuantity = null;
                if (viewModel1 != null) {
                    viewModelTotalPlanActualQuantity = viewModel1.quantityText;
                }
                // Slot 5 follows quantityText on the current view model. Registering null when
                // there is no view model stops updates from an old one.
                updateRegistration(5, viewModelTotalPlanActualQuantity);

                if (viewModelTotalPlanActualQuantity != null) {
                    quantityTextValue = viewModelTotalPlanActualQuantity.get();
                }
            }
        }

        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fab, actionCommand2, false);
            this.includedBinding.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x1C4L) != 0) {
            ImageLoader.setImageUri(this.productImage, imgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeNrText, stringValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeNameText, stringValue);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Only the empty layout's visibility is bound here. The recycler view stays in the
            // layout whether or not the list has items.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyLayout, isEmpty);
            // The adapter call is repeated on every list change (0x8) as well as on swaps. The
            // four trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null, null);
        }
        // The layout manager is set only on a full refresh, not on each view model swap.
        if ((dirtyFlags & 0x100L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // The spinner receives list, selected id and command together, so any of bits 0x1,
            // 0x10 or 0x80 rebinds all three.
            SpinnerBinder.onItemSelectedCommand(this.spinner, viewModelPositionList, viewModelPositionIdObservableGet, 0, 0, actionCommand);
        }

        // The include runs last, so it applies the toolbar view model set earlier in this same
        // pass.
        executeBindingsOn(this.includedBinding);
    }

    // 处理数据绑定
    @Override
    public boolean setVariable(int variableId, Object bindingComponent) {
        // Only variable id 2, the one setViewModel notifies, is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            // A value of another type passed with this id throws ClassCastException at the cast.
            setViewModel((ProductScanNfcInOutLogViewModel) bindingComponent);
            return true;
        } else {
            return false;
        }
    }

    // 设置ViewModel
    @Override
    public void setViewModel(ProductScanNfcInOutLogViewModel viewModel) {
        // The field is assigned outside the lock, and only the dirty bit is guarded.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every section mask, so a new view model re-reads every field.
            dirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's viewModel property react to the new value.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that reads the new view model and re-points slots 0 to 6 to its
        // fields.
        super.requestRebind();
    }

    // 私有方法，用于检查数据是否已改变
    private boolean onChangeViewModelBatchDetailEntityObservableGet(ProductInOutBatchDetailEntity entity, int fieldId) {
        // fieldId 0 is the "all properties" notification. Changes to a single property of the
        // entity do not reach the views.
        if (fieldId == 0) {
            synchronized (this) {
                // Set when the current entity reports a change. It shares the 0x1C4 section with a
                // replacement of the entity field.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects only the 0x188 section, which recomputes the empty flag and re-sets the
     * adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ProductScanNfcInOutLogItem> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 selects only the 0x1A0 section, which rewrites the quantity text.
     */
    private boolean onChangeViewModelTotalPlanActualQuantity(ObservableField<String> quantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 reruns the 0x191 section, so the spinner's list and command are rebound together
     * with the new selected id.
     */
    private boolean onChangeViewModelPositionIdObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 also reruns the whole 0x191 section, so the selected id is reapplied whenever the
     * position list changes.
     */
    private boolean onChangeViewModelPositionList(ObservableList<KeyValueItem> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the 0x1C4 section. That section reads the new entity, re-points slot 6 to it
     * and rewrites the header.
     */
    private boolean onChangeViewModelBatchDetailEntityObservable(ObservableField<ProductInOutBatchDetailEntity> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
