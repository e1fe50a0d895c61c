/*
 * Binds one statistics card to a view model that holds an observable entity, copying the entity's
 * fields into nine text views. The view model, the observable field and the entity each set a bit
 * in a shared dirty mask when they change, always under the object's lock. executeBindings then
 * takes and clears that mask and recomputes only what the set bits affect. The field and its
 * current entity are registered again on every pass, so replacing either one moves change tracking
 * to the new object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.data.entity.CheckLogStatisticsEntity;
import com.bratemex.wms.production.ui.statistics.ProductStatisticsItemViewModel;

public class CheckLogStatisticsBinding extends StatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the icon row's view id to slot 9 of the bindings array; the private constructor hands
     * that slot to the parent as a RelativeLayout.
     */
    private static final SparseIntArray viewsWithIds;
    private final CardView cardRoot;
    private final TextView createTimeText;
    private final TextView lastCheckTimeText;
    private final TextView nameText;
    private final TextView productStatusText;
    private final TextView productTypeText;
    private final TextView totalCountText;
    private final TextView uidText;
    private final TextView uniqueCodeText;
    // bit 1: entity, bit 2: entity field, bit 4: view model, bit 8: invalidate all
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iconDotText, 9);
    }

    public CheckLogStatisticsBinding(DataBindingComponent bindingComponent, View view) {
        // Collects ten views: slots 0 to 8 are the card and its eight texts, and slot 9 comes from
        // the id table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    /**
     * Handles changes on the observable field itself, local slot 1. Only field id 0 sets bit 2;
     * any other id returns false and schedules no rebind.
     */
    private boolean onChangeViewModelEntityObservable(ObservableField<CheckLogStatisticsEntity> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles changes on the entity in local slot 0 the same way, setting bit 1.
     */
    private boolean onChangeViewModelEntityObservableGet(CheckLogStatisticsEntity checkLogStatisticsEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 8 lies inside both masks that executeBindings tests, so it
            // alone forces every view to be recomputed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots used in executeBindings, 0 for the entity and 1
        // for the field; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelEntityObservableGet((CheckLogStatisticsEntity) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelEntityObservable((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false and the value is ignored.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ProductStatisticsItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ProductStatisticsItemViewModel productStatisticsItemViewModel) {
        this.viewModel = productStatisticsItemViewModel;
        synchronized (this) {
            // Bit 4 falls inside both masks, so a new view model refreshes all nine texts.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private CheckLogStatisticsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent is given 2 as the number of observable slots, which matches the two
        // registrations.
        super(bindingComponent, view, 2, (RelativeLayout) bindings[9]);
        // All bits stay set until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.cardRoot = cardView;
        cardView.setTag(null);
        TextView productTypeView = (TextView) bindings[1];
        this.productTypeText = productTypeView;
        productTypeView.setTag(null);
        TextView totalCountView = (TextView) bindings[2];
        this.totalCountText = totalCountView;
        totalCountView.setTag(null);
        TextView uidView = (TextView) bindings[3];
        this.uidText = uidView;
        uidView.setTag(null);
        TextView productStatusView = (TextView) bindings[4];
        this.productStatusText = productStatusView;
        productStatusView.setTag(null);
        TextView uniqueCodeView = (TextView) bindings[5];
        this.uniqueCodeText = uniqueCodeView;
        uniqueCodeView.setTag(null);
        TextView nameView = (TextView) bindings[6];
        this.nameText = nameView;
        nameView.setTag(null);
        TextView lastCheckTimeView = (TextView) bindings[7];
        this.lastCheckTimeText = lastCheckTimeView;
        lastCheckTimeView.setTag(null);
        TextView createTimeView = (TextView) bindings[8];
        this.createTimeText = createTimeView;
        createTimeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The mask is read and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductStatisticsItemViewModel productStatisticsItemViewModel = this.viewModel;
        String productTypeName;
        String productStatus;
        String totalCountString;
        String uniqueCodeString;
        String createTimeString;
        String uidString;
        String nameString;
        String lastCheckTimeString;
        // Mask 15 covers all four bits. For example, an entity change sets only bit 1: 1 & 15 is
        // nonzero, so the seven entity texts are rebuilt, but 1 & 12 is zero, so the status is
        // neither read nor written.
        if ((dirty & 15) != 0) {
            // The status depends only on the view model, so it is read only under bit 4 or bit 8;
            // a null view model gives a null status.
            if ((dirty & 12) == 0 || productStatisticsItemViewModel == null) {
                productStatus = null;
            } else {
                productStatus = productStatisticsItemViewModel.getProductStatusStr();
            }
            ObservableField<CheckLogStatisticsEntity> observableField;
            if (productStatisticsItemViewModel != null) {
                observableField = productStatisticsItemViewModel.entity;
            } else {
                observableField = null;
            }
            // The field is registered before it is read, so a later set() on it marks bit 2.
            updateRegistration(1, observableField);
            CheckLogStatisticsEntity checkLogStatisticsEntity;
            if (observableField != null) {
                checkLogStatisticsEntity = observableField.get();
            } else {
                checkLogStatisticsEntity = null;
            }
            // Slot 0 follows whichever entity the field holds now, so that entity's own
            // notifications mark bit 1.
            updateRegistration(0, checkLogStatisticsEntity);
            String totalCount;
            String uniqueCode;
            String productCreateTime;
            String uid;
            String name;
            String lastCheckTime;
            // With no entity every value is null, and the labelled strings below are still built
            // from those nulls.
            if (checkLogStatisticsEntity != null) {
                productTypeName = checkLogStatisticsEntity.getProductTypeName();
                totalCount = checkLogStatisticsEntity.getTotalCount();
                uniqueCode = checkLogStatisticsEntity.getUniqueCode();
                productCreateTime = checkLogStatisticsEntity.getProductCreateTime();
                uid = checkLogStatisticsEntity.getUid();
                name = checkLogStatisticsEntity.getName();
                lastCheckTime = checkLogStatisticsEntity.getLastCheckTime();
            } else {
                productTypeName = null;
                totalCount = null;
                uniqueCode = null;
                productCreateTime = null;
                uid = null;
                name = null;
                lastCheckTime = null;
            }
            // Each labelled text is built from a string resource id plus one entity value; the
            // product type name is shown as it is.
            totalCountString = com.tamsiree.rxkit.y.getString(R.string.verify_count, totalCount);
            uniqueCodeString = com.tamsiree.rxkit.y.getString(R.string.item_product_statistics_unique_code, uniqueCode);
            createTimeString = com.tamsiree.rxkit.y.getString(R.string.item_product_statistics_product_create_time, productCreateTime);
            uidString = com.tamsiree.rxkit.y.getString(R.string.item_product_code_uid, uid);
            nameString = com.tamsiree.rxkit.y.getString(R.string.item_product_statistics_name, name);
            lastCheckTimeString = com.tamsiree.rxkit.y.getString(R.string.item_product_statistics_last_check_time, lastCheckTime);
        } else {
            productTypeName = null;
            productStatus = null;
            totalCountString = null;
            uniqueCodeString = null;
            createTimeString = null;
            uidString = null;
            nameString = null;
            lastCheckTimeString = null;
        }
        // The same mask as above, so the seven entity texts are written exactly when they were
        // recomputed.
        if ((dirty & 15) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeText, productTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, totalCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidText, uidString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeText, uniqueCodeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCheckTimeText, lastCheckTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
        }
        // Written only under bit 4 or bit 8, which keeps the status on screen unchanged when only
        // the entity changed.
        if ((dirty & 12) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productStatusText, productStatus);
        }
    }
}
