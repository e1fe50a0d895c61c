/*
 * Binds a business list item's three texts, root layout and icon to a BusinessItemViewModel
 * through a bitmask of dirty flags. Setting the view model, invalidating, or a change reported by
 * the observed entity field or the entity object each sets a bit, and a rebind is scheduled on the
 * first two paths. executeBindings then takes and clears the mask under the lock and refreshes
 * only the views whose bits are set, re-registering observation of the entity field and the entity
 * it holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.ui.business.BusinessItemViewModel;

public class BusinessItemBinding extends ItemMarketCustomerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final RelativeLayout itemLayout;
	private final ImageView iconImageView;
	/**
	 * Bits: 1 entity field changed, 2 entity object changed, 4 view model replaced, 8 full
	 * invalidation. It starts as -1 (all bits set), but the constructor's invalidateAll overwrites
	 * it with 8.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public BusinessItemBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings gathers the layout's five views into an array, indexed the way the private
		// constructor reads it.
		this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private BusinessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the number of observed slots, matching registration slots 0 and 1 in
		// executeBindings; array index 2 becomes firstText, 1 secondText and 3 thirdText.
		super(bindingComponent, root, 2
				, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
				);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		this.itemLayout = (RelativeLayout) bindings[0];
		this.itemLayout.setTag(null);
		this.iconImageView = (ImageView) bindings[4];
		this.iconImageView.setTag(null);
		this.setRootTag(root);
		// Makes the first executeBindings fill every view, including firstText, which is written
		// only when bit 8 is set.
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of OR-ing: bit 8 lies inside both masks 15 and 12, so this one bit
			// refreshes every view.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot ids match the updateRegistration calls: 0 is the ObservableField, 1 is the entity
		// it holds; any other slot returns false.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelEntity(((ObservableField<BussinessEntity>) object), fieldId);
			case 1:
				return onChangeViewModelEntityGet(((BussinessEntity) object), fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelEntity(ObservableField<BussinessEntity> Entity, int fieldId) {
		// Only field id 0 counts as a change; any other id returns false and leaves the flags as
		// they are.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeViewModelEntityGet(BussinessEntity ViewModelEntityGet, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns false for any id other than BR.viewModel, telling the caller the variable was
		// not taken.
		if (BR.viewModel == variableId) {
			setViewModel(((BusinessItemViewModel) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(BusinessItemViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 4 falls inside masks 12 and 15, so the next pass rereads the click command,
			// select mode and entity, but leaves firstText alone.
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so bits set while binding runs stay for the next
			// pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BusinessItemViewModel viewModel = this.viewModel;
		String ViewModelEntityGetContactTel = null;
		String ViewModelEntityGetBusinessName = null;
		long entityDirtyFlags = dirtyFlags & 15L;
		ActionCommand viewModelOnItemClick;
		boolean ViewModelNotSelectModel;
		String ContactTelText;
		if (entityDirtyFlags != 0) {

			// Mask 12 means view model replaced or full invalidation. Example: an entity change
			// alone (flags 2) skips this, leaving the click command and icon visibility untouched.
			if ((dirtyFlags & 12L) != 0) {
				boolean ViewModelSelectModelBoolean4;
				if (viewModel != null) {
					viewModelOnItemClick = viewModel.onItemClick;
					ViewModelSelectModelBoolean4 = viewModel.isSelectModel();
				} else {
					viewModelOnItemClick = null;
					ViewModelSelectModelBoolean4 = false;
				}
				ViewModelNotSelectModel = !ViewModelSelectModelBoolean4;
			} else {
				viewModelOnItemClick = null;
				ViewModelNotSelectModel = false;
			}
			ObservableField<BussinessEntity> ViewModelEntityGet;
			if (viewModel != null) {
				ViewModelEntityGet = viewModel.entity;
			} else {
				ViewModelEntityGet = null;
			}

			// Re-registering moves the listener to the current field, or drops it when null, so an
			// earlier view model's field stops marking this binding dirty.
			this.updateRegistration(0, ViewModelEntityGet);

			BussinessEntity ViewModelEntityGetGetBussinessEntityViewModelEntityGet3;
			if (ViewModelEntityGet != null) {
				ViewModelEntityGetGetBussinessEntityViewModelEntityGet3 = ViewModelEntityGet.get();
			} else {
				ViewModelEntityGetGetBussinessEntityViewModelEntityGet3 = null;
			}

			this.updateRegistration(1, ViewModelEntityGetGetBussinessEntityViewModelEntityGet3);

			if (ViewModelEntityGetGetBussinessEntityViewModelEntityGet3 != null) {
				ViewModelEntityGetContactTel = ViewModelEntityGetGetBussinessEntityViewModelEntityGet3.getContactTel();
				ViewModelEntityGetBusinessName = ViewModelEntityGetGetBussinessEntityViewModelEntityGet3.getBusinessName();
			}
			// Runs even when the entity is null, so the text is then formatted with a null phone
			// value.
			ContactTelText = com.tamsiree.rxkit.y.getString(R.string.item_business_contact_tel, ViewModelEntityGetContactTel);
		} else {
			ContactTelText = null;
			viewModelOnItemClick = null;
			ViewModelNotSelectModel = false;
		}
		if ((dirtyFlags & 8L) != 0) {
			// Written only on full invalidation and always with an amount of 0; later entity or
			// view model changes do not rewrite it.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, com.tamsiree.rxkit.y.getString(R.string.item_business_contract_amount, Integer.valueOf(0)));
		}
		if (entityDirtyFlags != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, ViewModelEntityGetBusinessName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, ContactTelText);
		}
		if ((dirtyFlags & 12L) != 0) {
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelOnItemClick, false);
			// Gets true when not in select mode, which includes a null view model, since select
			// mode then counts as false.
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.iconImageView, Boolean.valueOf(ViewModelNotSelectModel));
		}
	}
}
