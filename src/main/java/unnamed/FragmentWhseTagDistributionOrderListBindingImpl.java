/*
 * Keeps a tag distribution order list screen in step with its TagDistributionOrderListViewModel: a
 * search field bound both ways to keyword, a search button and refresh layout wired to the refresh
 * and load-more commands, a RecyclerView fed from items, an empty-state image and an included
 * toolbar. Observable changes and setViewModel only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and pushes just the
 * affected values to the views. The toolbar binding shares the lifecycle owner, invalidation and
 * pending checks, and is executed at the end of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListItemViewModel;
import com.bratemex.wms.whse.ui.tagdistributionorder.TagDistributionOrderListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the tag distribution order list. Dirty bits: 1 toolbar include, 2 items, 4 keyword,
 * 8 view model, 16 full invalidate.
 */
public class FragmentWhseTagDistributionOrderListBindingImpl extends TagDistributionOrderListBinding {

	/**
	 * Layout and slot of the included toolbar, and id-only views, which mapBindings needs to fill
	 * the slot array; both tables are built once in the static block.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Views held only here; the list, tab and refresh views are superclass fields passed up by the
	 * constructor.
	 */
	private final LinearLayout linearLayout;
	private final ClearEditText orderNrEditText;
	private final Button searchButton;
	private final ImageView emptyImageView;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 16.
	 */
	private long mDirtyFlags = -1L;
	// two-way binding: writes the edited order number back into viewModel.keyword
	private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// If viewModel or its keyword is null the edit is dropped; setting keyword fires bit
			// 4, and TextViewBindingAdapter.setText leaves the field alone when the text already
			// matches, so the echo does not reset the cursor.
			String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderNrEditText);
			TagDistributionOrderListViewModel viewModel = FragmentWhseTagDistributionOrderListBindingImpl.this.viewModel;
			boolean viewModelKeywordJavaLangObjectNull = false;
			ObservableField<String> viewModelKeyword = null;
			boolean viewModelJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModelKeyword = viewModel.keyword;

				viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
				if (viewModelKeywordJavaLangObjectNull) {
					viewModelKeyword.set(textString);
				}
			}
		}
	};

	static {
		// Eight view slots; the toolbar is included under slot 0 in slot 6, and slot 7 is an
		// id-only view.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[] { "layout_toolbar"}, new int[] { 6}, new int[] { R.layout.layout_toolbar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab_layout, 7);
	}

	public FragmentWhseTagDistributionOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings returns an array of eight views and bindings indexed by slot, which the
		// private constructor unpacks.
		this (bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private FragmentWhseTagDistributionOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the count of tracked observables, matching localFieldId 0 to 2 in onFieldChange;
		// slots 6, 4, 7 and 3 become the superclass fields.
		super(bindingComponent, root, 3
				, (ToolbarBinding) bindings[6], (RecyclerView) bindings[4], (TabLayout) bindings[7], (TwinklingRefreshLayout) bindings[3]
				);
		this.setContainedBinding(includedBinding);
		this.linearLayout = (LinearLayout) bindings[0];
		// Clearing the tags removes the binding markers mapBindings used to find each view.
		this.linearLayout.setTag(null);
		this.orderNrEditText = (ClearEditText) bindings[1];
		this.orderNrEditText.setTag(null);
		this.searchButton = (Button) bindings[2];
		this.searchButton.setTag(null);
		this.emptyImageView = (ImageView) bindings[5];
		this.emptyImageView.setTag(null);
		this.recyclerView.setTag(null);
		this.refreshLayout.setTag(null);
		// Stores this binding on the root so a later bind of the same view returns it.
		this.setRootTag(root);
		// Must come after every view field is set, because it schedules the first full pass.
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Read under the lock because the onChange methods set bits under the same lock.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending rebind inside the toolbar counts too, even when this binding is clean.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 16 is set; every mask in executeBindings contains 16, so the whole screen
			// is rebound.
			mDirtyFlags = 16L;
		}
		// The toolbar is invalidated as well so its first pass rebinds everything.
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true makes ViewDataBinding request a rebind; ids 1 and 2 match the
		// updateRegistration calls in executeBindings.
		switch (localFieldId) {
			case 0:
				return onChangeInclude(((ToolbarBinding) object), fieldId);
			case 1:
				return onChangeViewModelObservableList(((ObservableList<ProductInOutBatchListItemViewModel>) object), fieldId);
			case 2:
				return onChangeViewModelOrderNrObservable(((ObservableField<String>) object), fieldId);
		}
		return false;
	}

	private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
		// Only fieldId 0 counts as a change; any other id returns false and requests no rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Bit 1 only keeps hasPendingBindings true; the include is rebound at the end of every
			// pass.
			mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeViewModelObservableList(ObservableList<ProductInOutBatchListItemViewModel> ObservableList, int fieldId) {
		// Content changes of the list arrive with fieldId 0 and set bit 2, so emptiness and the
		// adapter are recomputed.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeViewModelOrderNrObservable(ObservableField<String> OrderNrObservable, int fieldId) {
		// Bit 4 rereads keyword and rewrites only the search field.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, telling the caller this binding has no such variable.
		if (BR.viewModel == variableId) {
			setViewModel(((TagDistributionOrderListViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(TagDistributionOrderListViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 8 is in every mask, so a new view model recomputes everything and moves the
			// registrations.
			mDirtyFlags |= 8;
		}
		// Observers of this binding learn of the new model; requestRebind schedules the pass that
		// applies it.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the bits together means a bit set during the pass is kept for
			// the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TagDistributionOrderListViewModel viewModel = this.viewModel;
		// viewModel.items.size() == 0
		boolean viewModelItemsEmpty;
		ActionCommand viewModelRefreshCommand;
		ActionCommand viewModelLoadMoreCommand;
		ToolbarViewModel viewModelToolbarViewModel;
		String OrderNrObservableGetText;
		ItemBinding viewModelItemBinding;
		ObservableList viewModelItems;

		// 30 is 2 + 4 + 8 + 16, everything except the include's bit.
		if ((dirtyFlags & 30L) != 0) {

			// 26 is 2 + 8 + 16. A keyword edit alone gives dirtyFlags 4: mask 30 matches, 26 and
			// 24 miss, 28 matches, so only the text is reread and set.
			if ((dirtyFlags & 26L) != 0) {
				if (viewModel != null) {
					viewModelItemBinding = viewModel.itemBinding;
					viewModelItems = viewModel.items;
				} else {
					viewModelItemBinding = null;
					viewModelItems = null;
				}
				// A null list counts as empty, so the empty image is shown. Outside this branch
				// the flag is false, but it is only applied when mask 26 matches.
				viewModelItemsEmpty = true;
				// updateRegistration moves the listener from any earlier list to this one, so an
				// old view model's list no longer triggers rebinds.
				this.updateRegistration(1, viewModelItems);
				// With three items size is 3, the flag turns false and the empty image is hidden.
				if ((viewModelItems != null ? viewModelItems.size() : 0) != 0) {
					viewModelItemsEmpty = false;
				}
			} else {
				viewModelItemBinding = null;
				viewModelItems = null;
				viewModelItemsEmpty = false;
			}
			// Commands and the toolbar model are read again only on bit 8 or 16.
			if ((dirtyFlags & 24L) != 0 && viewModel != null) {
				viewModelRefreshCommand = viewModel.refreshCommand;
				viewModelLoadMoreCommand = viewModel.loadMoreCommand;
				viewModelToolbarViewModel = viewModel.toolbarViewModel;
			} else {
				viewModelRefreshCommand = null;
				viewModelToolbarViewModel = null;
				viewModelLoadMoreCommand = null;
			}
			// 28 is 4 + 8 + 16.
			if ((dirtyFlags & 28L) != 0) {
				ObservableField<String> OrderNrObservableGet;
				if (viewModel != null) {
					OrderNrObservableGet = viewModel.keyword;
				} else {
					OrderNrObservableGet = null;
				}

				this.updateRegistration(2, OrderNrObservableGet);

				if (OrderNrObservableGet != null) {
					OrderNrObservableGetText = OrderNrObservableGet.get();
				} else {
					OrderNrObservableGetText = null;
				}
			} else {
				OrderNrObservableGetText = null;
			}
		} else {
			OrderNrObservableGetText = null;
			viewModelItemsEmpty = false;
			viewModelRefreshCommand = null;
			viewModelToolbarViewModel = null;
			viewModelLoadMoreCommand = null;
			viewModelItemBinding = null;
			viewModelItems = null;
		}
		// The one refresh command serves both the search button and pull-to-refresh.
		if ((dirtyFlags & 24L) != 0) {

			this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelRefreshCommand, false);
			RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
		}
		// Also runs on bit 4, so a keyword set in code shows in the field.
		if ((dirtyFlags & 28L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNrEditText, OrderNrObservableGetText);
		}
		// Attached once after invalidateAll, not again when the view model is replaced.
		if ((dirtyFlags & 16L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNrEditText, null, null, null, searchTextWatcher);

			me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView,
					me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
		}
		// Visibility and adapter are set together whenever the list instance or its contents
		// change.
		if ((dirtyFlags & 26L) != 0) {

			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImageView, viewModelItemsEmpty);

			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
		}
		// Runs on every pass, after the toolbar model was set above.
		ViewDataBinding.executeBindingsOn(this.includedBinding);
	}
}
