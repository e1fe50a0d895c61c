/*
 * Binds the product statistics view model to a screen with an included toolbar, a product-type
 * spinner, a time-period radio group, a search field, a refreshable list of statistics items, a
 * total line and an empty-state image. Four view-model observables and the include are registered
 * under local field ids 0 to 4. Their callbacks, setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, recomputes only the
 * expressions whose masks they hit, and ends by rebinding the include. searchTextWatcher writes
 * typed text back into userId.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.ui.statistics.ProductStatisticsItemViewModel;
import com.bratemex.wms.production.ui.statistics.ProductStatisticsViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the product statistics screen. Dirty bits: 1 product types, 2 toolbar include, 4
 * total, 8 statistics items, 16 user id, 32 view model, 64 full invalidate.
 */
public class FragmentProductionProductStatisticsBindingImpl extends ProductStatisticsBinding {

	/**
	 * Slot plan for mapBindings: 13 slots, with 0 to 8 the tagged views, 9 the include and 10 to
	 * 12 the views that have ids only.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * These take slots 0, 2, 3, 4, 5 and 8; the other mapped views go to the superclass
	 * constructor.
	 */
	private final LinearLayout linearLayout;
	private final RadioGroup radioGroup;
	private final ClearEditText searchEditText;
	private final Button searchButton;
	private final TextView totalTextView;
	private final ImageView emptyImageView;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 before
	 * the first pass.
	 */
	private long mDirtyFlags = -1L;
	// two-way binding: writes the edited search text back into viewModel.userId
	private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Runs on each edit. If the view model or its userId is null, the text is dropped. A
			// changed value fires field 4, which sets bit 16, and the next pass writes the same
			// string back to the field.
			String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
			ProductStatisticsViewModel viewModel = FragmentProductionProductStatisticsBindingImpl.this.viewModel;
			boolean viewModelUserIdJavaLangObjectNull = false;
			ObservableField<String> viewModelUserId = null;
			boolean viewModelJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModelUserId = viewModel.userId;

				viewModelUserIdJavaLangObjectNull = (viewModelUserId) != (null);
				if (viewModelUserIdJavaLangObjectNull) {
					viewModelUserId.set(textString);
				}
			}
		}
	};

	static {
		// Thirteen view slots; the toolbar layout is included under slot 0 and lands in slot 9.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[] { "layout_toolbar"}, new int[] { 9}, new int[] { R.layout.layout_toolbar});
		// Views that have ids but no expressions go to slots 10 to 12.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.radio_group_product_statistics_rb2, 10);
		sViewsWithIds.put(R.id.radio_group_product_statistics_rb1, 11);
		sViewsWithIds.put(R.id.tab_layout, 12);
	}

	public FragmentProductionProductStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills the 13-slot array laid out by sIncludes and sViewsWithIds.
		this (bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private FragmentProductionProductStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the count of observable local field ids, 0 to 4, used by updateRegistration and
		// onFieldChange.
		super(bindingComponent, root, 5
				, (ToolbarBinding) bindings[9], (RadioButton) bindings[11], (RadioButton) bindings[10], (RecyclerView) bindings[7], (Spinner) bindings[1], (TabLayout) bindings[12], (TwinklingRefreshLayout) bindings[6]
				);
		this.setContainedBinding(includedBinding);
		this.linearLayout = (LinearLayout) bindings[0];
		// Clearing the tags that mapBindings used to find each view leaves the views free for
		// other tag use.
		this.linearLayout.setTag(null);
		this.radioGroup = (RadioGroup) bindings[2];
		this.radioGroup.setTag(null);
		this.searchEditText = (ClearEditText) bindings[3];
		this.searchEditText.setTag(null);
		this.searchButton = (Button) bindings[4];
		this.searchButton.setTag(null);
		this.totalTextView = (TextView) bindings[5];
		this.totalTextView.setTag(null);
		this.emptyImageView = (ImageView) bindings[8];
		this.emptyImageView.setTag(null);
		// These three views went to the superclass constructor above and are reached through its
		// fields.
		this.recyclerView.setTag(null);
		this.spinner.setTag(null);
		this.refreshLayout.setTag(null);
		this.setRootTag(root);
		// Last, so every view field and the include are set before the first pass is requested.
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The included toolbar can still need a pass even when this binding's own flags are clear.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 64 alone reaches every branch in executeBindings, because every mask there
			// includes 64.
			mDirtyFlags = 64L;
		}
		// The include's flags are reset too, so its first pass binds all of its views.
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// The casts follow the registrations in executeBindings: 0 product types, 2 total,
				// 3 items, 4 user id, and 1 is the include.
				return onChangeViewModelProductTypeList(((ObservableList<KeyValueItem>) object), fieldId);
			case 1:
				return onChangeInclude(((ToolbarBinding) object), fieldId);
			case 2:
				return onChangeViewModelTotalObservable(((ObservableField<String>) object), fieldId);
			case 3:
				return onChangeViewModelObservableList(((ObservableList<ProductStatisticsItemViewModel>) object), fieldId);
			case 4:
				return onChangeViewModelUidQueryObservable(((ObservableField<String>) object), fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelProductTypeList(ObservableList<KeyValueItem> ProductTypeList, int fieldId) {
		// Only fieldId 0, meaning the whole object changed, marks the screen dirty. Other property
		// ids return false, so no rebind is scheduled.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Bit 1 hits masks 125 and 97, so the product-type list is registered again and the
			// spinner is rebound with it.
			mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// No mask in executeBindings tests bit 2. It only makes hasPendingBindings true, and
			// the include is rebound at the end of every pass anyway.
			mDirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeViewModelTotalObservable(ObservableField<String> TotalObservable, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		return true;
	}

	private boolean onChangeViewModelObservableList(ObservableList<ProductStatisticsItemViewModel> ObservableList, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Bit 8 hits masks 125 and 104, so the items list is re-registered and the
			// visibilities and adapter are redone. A content change gives dirty 8; 97 & 8 and 100
			// & 8 are zero, so the spinner and the total are left alone.
			mDirtyFlags |= 8;
		}
		return true;
	}

	private boolean onChangeViewModelUidQueryObservable(ObservableField<String> UidQueryObservable, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Bit 16 hits only masks 125 and 112, so the only effect is that the edit text is
			// refreshed from userId.
			mDirtyFlags |= 16;
		}
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The include gets the same lifecycle owner as this binding.
		includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 2 is the viewModel variable. Any other id is rejected with false.
		if (BR.viewModel == variableId) {
			setViewModel(((ProductStatisticsViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ProductStatisticsViewModel ViewModel) {
		// Written outside the lock before the bit is set; executeBindings reads the field fresh on
		// each pass.
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 32 is in every mask, so a new view model recomputes every expression and moves
			// each registration to the new observables.
			mDirtyFlags |= 32;
		}
		notifyPropertyChanged(BR.viewModel);
		// Schedules a pass rather than running one here.
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Read and clear under the lock, so a change during the pass sets fresh bits and gets
			// its own later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once. When it is null, every value below stays null or false, and those are what
		// the views and adapters receive.
		ProductStatisticsViewModel viewModel = this.viewModel;
		// statisticsItems.size() > 0
		boolean viewModelStatisticsItemsBoolean6;
		// statisticsItems.size() == 0
		boolean viewModelStatisticsItemsBoolean4;
		String TotalJavaLangString;
		ActionCommand viewModelRefreshCommand;
		ActionCommand viewModelLoadMoreCommand;
		ToolbarViewModel viewModelToolbarViewModel;
		ActionCommand<Integer> viewModelTimePeriodChangeCommand;
		String viewModelUserIdGet;
		ObservableList<KeyValueItem> viewModelProductTypeList;
		ObservableList viewModelStatisticsItems;
		ItemBinding viewModelItemBinding;
		ActionCommand<KeyValueItem> viewModelProductTypeChangeCommand;

		// 125 is every bit except the include's bit 2. For example, a total change gives dirty 4:
		// 125 & 4 and 100 & 4 are nonzero, so only the total text is recomputed.
		if ((dirtyFlags & 125L) != 0) {

			// 97 is 64|32|1: full invalidation, a new view model or a product-type list change.
			if ((dirtyFlags & 97L) != 0) {
				if (viewModel != null) {
					viewModelProductTypeList = viewModel.productTypeList;
					viewModelProductTypeChangeCommand = viewModel.productTypeChangeCommand;
				} else {
					viewModelProductTypeList = null;
					viewModelProductTypeChangeCommand = null;
				}
				// Field id 0 here must match case 0 in onFieldChange.
				this.updateRegistration(0, viewModelProductTypeList);
			} else {
				viewModelProductTypeList = null;
				viewModelProductTypeChangeCommand = null;
			}
			// 104 is 64|32|8: full invalidation, a new view model or an items list change.
			if ((dirtyFlags & 104L) != 0) {
				if (viewModel != null) {
					viewModelItemBinding = viewModel.itemBinding;
					viewModelStatisticsItems = viewModel.statisticsItems;
				} else {
					viewModelStatisticsItems = null;
					viewModelItemBinding = null;
				}

				this.updateRegistration(3, viewModelStatisticsItems);
				int viewModelStatisticsItemsSize;
				if (viewModelStatisticsItems != null) {
					viewModelStatisticsItemsSize = viewModelStatisticsItems.size();
				} else {
					// A null list counts as empty, so the empty image shows and the total is
					// hidden.
					viewModelStatisticsItemsSize = 0;
				}
				// Three items give true and false; an empty or null list gives false and true.
				// When mask 104 misses, both are false, but the visibility calls use the same
				// mask, so those values are never applied.
				viewModelStatisticsItemsBoolean6 = viewModelStatisticsItemsSize > 0;
				viewModelStatisticsItemsBoolean4 = viewModelStatisticsItemsSize == 0;
			} else {
				viewModelStatisticsItems = null;
				viewModelStatisticsItemsBoolean4 = false;
				viewModelItemBinding = null;
				viewModelStatisticsItemsBoolean6 = false;
			}
			// 100 is 64|32|4: a total change, a new view model or full invalidation.
			if ((dirtyFlags & 100L) != 0) {
				ObservableField<String> TotalObservableGet;
				if (viewModel != null) {
					TotalObservableGet = viewModel.total;
				} else {
					TotalObservableGet = null;
				}

				this.updateRegistration(2, TotalObservableGet);

				// The current total, or null when the field is missing, goes with the string
				// resource to getString, and the result is set on totalTextView further down.
				TotalJavaLangString = com.tamsiree.rxkit.y.getString(R.string.production_product_statistics_total, TotalObservableGet != null ? TotalObservableGet.get() : null);
			} else {
				TotalJavaLangString = null;
			}
			// Commands are not observable, so they are read again only when the view model is
			// replaced or on a full invalidate.
			if ((dirtyFlags & 96L) != 0 && viewModel != null) {
				// 96 is 64|32, so these are read only for a new view model or on full
				// invalidation.
				viewModelRefreshCommand = viewModel.refreshCommand;
				viewModelLoadMoreCommand = viewModel.loadMoreCommand;
				viewModelToolbarViewModel = viewModel.toolbarViewModel;
				viewModelTimePeriodChangeCommand = viewModel.timePeriodChangeCommand;
			} else {
				viewModelRefreshCommand = null;
				viewModelTimePeriodChangeCommand = null;
				viewModelToolbarViewModel = null;
				viewModelLoadMoreCommand = null;
			}
			// 112 is 64|32|16: a user id change, a new view model or full invalidation.
			if ((dirtyFlags & 112L) != 0) {
				ObservableField<String> viewModelUserId;
				if (viewModel != null) {
					viewModelUserId = viewModel.userId;
				} else {
					viewModelUserId = null;
				}

				this.updateRegistration(4, viewModelUserId);
				if (viewModelUserId != null) {
					viewModelUserIdGet = viewModelUserId.get();
				} else {
					viewModelUserIdGet = null;
				}
			} else {
				viewModelUserIdGet = null;
			}
		} else {
			// Reached only when bit 2 alone is set. No mask below matches it, so the pass does
			// nothing but rebind the include.
			viewModelUserIdGet = null;
			viewModelProductTypeList = null;
			TotalJavaLangString = null;
			viewModelRefreshCommand = null;
			viewModelProductTypeChangeCommand = null;
			viewModelStatisticsItemsBoolean4 = false;
			viewModelTimePeriodChangeCommand = null;
			viewModelToolbarViewModel = null;
			viewModelLoadMoreCommand = null;
			viewModelStatisticsItemsBoolean6 = false;
			viewModelItemBinding = null;
			viewModelStatisticsItems = null;
		}
		if ((dirtyFlags & 96L) != 0) {
			// Pushed before executeBindingsOn at the end, so the include binds this toolbar view
			// model in the same pass.
			this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
			me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onRadioChangedCommand(this.radioGroup, viewModelTimePeriodChangeCommand);
			// The search button and the refresh layout's pull-to-refresh are bound to the same
			// refreshCommand.
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelRefreshCommand, false);
			RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
		}
		if ((dirtyFlags & 112L) != 0) {
			// On the first pass this runs before the watcher is attached below, so the initial
			// text is set while no watcher is yet attached.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelUserIdGet);
		}
		// Bit 64 is set only by invalidateAll, so the watcher and layout manager are attached once
		// and not for each new view model.
		if ((dirtyFlags & 64L) != 0) {

			// Only the inverse listener is passed; the before, on and after text callbacks are
			// null.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextWatcher);

			me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView,
					me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
		}
		if ((dirtyFlags & 104L) != 0) {

			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.totalTextView, viewModelStatisticsItemsBoolean6);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImageView, viewModelStatisticsItemsBoolean4);

			// When the view model is null, the null item binding and null list are passed to
			// setAdapter as they are.
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelStatisticsItems, null, null, null, null);
		}
		if ((dirtyFlags & 100L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, TotalJavaLangString);
		}
		if ((dirtyFlags & 97L) != 0) {

			// Rebound whenever the product-type list changes, so the spinner is given the current
			// list together with the change command.
			SpinnerBinder.onItemSelectedCommand(this.spinner, viewModelProductTypeList, null, 0, 0, viewModelProductTypeChangeCommand);
		}
		// Runs on every pass, whatever the dirty bits are.
		ViewDataBinding.executeBindingsOn(this.includedBinding);
	}
}
