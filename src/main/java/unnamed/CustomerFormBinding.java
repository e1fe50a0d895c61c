/*
 * Binds the customer form layout to a CustomerFormViewModel and keeps both sides in step.
 * Observable changes arrive through onFieldChange, which routes each registered slot to a handler
 * that sets a bit in dirtyFlags; setViewModel and invalidateAll also set bits and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose mask matches, re-registering observers as it reads. In the other direction, the text
 * watchers copy edited text straight into the current BussinessEntity. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.ui.business.CustomerFormAddressItemViewModel;
import com.bratemex.wms.market.ui.business.CustomerFormViewModel;
import com.bratemex.wms.components.view.ClearEditText;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CustomerFormBinding extends ActivityCustomerFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    // 新增内容后执行变化
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框输入字符后的操作，刷新实体中对应的字段
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
            // Each link of viewModel, bussinessEntity and get() may be null; if any is, the typed
            // text is stored nowhere and stays only in the view.
            if (viewModel != null) {
                ObservableField<BussinessEntity> bussinessEntity = viewModel.bussinessEntity;
                if(bussinessEntity!=null) {
                    BussinessEntity entity = bussinessEntity.get();
                    if (entity != null) {
                        entity.setRemark(str);
                    }
                }
            }
        }
    };
    // 新增内容后执行变化
    private InverseBindingListener businessNameWatcher = new InverseBindingListener() {
        // Same pattern as the remark watcher, writing mboundView1's text to the business name.
        @Override
        public void onChange() {
            //输入框输入字符后的操作，刷新实体中对应的字段
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            if (viewModel != null) {
                ObservableField<BussinessEntity> bussinessEntity = viewModel.bussinessEntity;
                if(bussinessEntity!=null) {
                    BussinessEntity entity = bussinessEntity.get();
                    if (entity != null) {
                        entity.setBusinessName(str);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into the first contact name.
     */
    private InverseBindingListener contactNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框输入字符后的操作，刷新实体中对应的字段
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            if (viewModel != null) {
                ObservableField<BussinessEntity> bussinessEntity = viewModel.bussinessEntity;
                if(bussinessEntity!=null) {
                    BussinessEntity entity = bussinessEntity.get();
                    if (entity != null) {
                        entity.setContactName(str);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into the first contact phone.
     */
    private InverseBindingListener contactTelWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框输入字符后的操作，刷新实体中对应的字段
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            if (viewModel != null) {
                ObservableField<BussinessEntity> bussinessEntity = viewModel.bussinessEntity;
                if(bussinessEntity!=null) {
                    BussinessEntity entity = bussinessEntity.get();
                    if (entity != null) {
                        entity.setContactTel(str);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into the second contact name.
     */
    private InverseBindingListener contactName2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框输入字符后的操作，刷新实体中对应的字段
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            if (viewModel != null) {
                ObservableField<BussinessEntity> bussinessEntity = viewModel.bussinessEntity;
                if(bussinessEntity!=null) {
                    BussinessEntity entity = bussinessEntity.get();
                    if (entity != null) {
                        entity.setContactName2(str);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into the second contact phone.
     */
    private InverseBindingListener contactTel2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //输入框输入字符后的操作，刷新实体中对应的字段
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            if (viewModel != null) {
                ObservableField<BussinessEntity> bussinessEntity = viewModel.bussinessEntity;
                if(bussinessEntity!=null) {
                    BussinessEntity entity = bussinessEntity.get();
                    if (entity != null) {
                        entity.setContactTel2(str);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 1 address list, 2 entity object, 4 toolbar include, 8 resource list, 16
     * image list, 32 entity holder, 64 view model replaced, 128 full invalidate. The -1 start
     * value is overwritten by invalidateAll at the end of the constructor, and every access goes
     * through synchronized(this).
     */
    private long dirtyFlags = -1L;
    private final ClearEditText mboundView1;
    /**
     * Taken from bindings[12]; it shows the image items in a horizontal list.
     */
    private final RecyclerView mboundView10;
    /**
     * Taken from bindings[13]; it shows the resource items in a vertical list.
     */
    private final RecyclerView mboundView11;
    private final ClearEditText mboundView2;
    private final ClearEditText mboundView3;
    private final ClearEditText mboundView4;
    private final ClearEditText mboundView5;
    /**
     * Visible only while the entity has no id, so it appears for a new record and hides once an id
     * exists.
     */
    private final LinearLayout mboundView6;
    /**
     * Shows the address label built from the address list size.
     */
    private final TextView mboundView7;
    /**
     * Button wired to the view model's selectAddressCommand.
     */
    private final ImageButton mboundView8;

    static {
        // 包含的布局
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Root view 0 contains the toolbar layout, which lands at slot 14 of the 15 mapped views.
        sIncludes.setIncludes(0, new String[] {
                "layout_toolbar"
        }, new int[] {
                14
        }, new int[] {
                R.layout.layout_toolbar
        });
        // 包含的控件
        sViewsWithIds = null;
    }

    public CustomerFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 15 entries, indexed as the include table and the
        // casts in the private constructor expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CustomerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observer slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6,
                (ClearEditText) bindings[10],
                (ToolbarBinding) bindings[14],
                (RecyclerView) bindings[9],
                (TextView) bindings[11]);
        // Each mapped view's tag is cleared once it has been picked out of the bindings array.
        this.remarkEdit.setTag(null);

        // 包含的 toolbar 布局
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[12];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RecyclerView) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.addressList.setTag(null);
        this.remarkCount.setTag(null);
        // 最后绑定父布局
        setRootTag(root);
        // 控件，布局都准备好了，开始初始化。
        invalidateAll();
    }

    /**
     * Slot 2: a whole-object change of the toolbar binding marks bit 4; any other field id is
     * ignored and reported as unhandled.
     */
    private boolean onChangeInclude(ToolbarBinding iBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else return false;
    }

    /**
     * Slot 0: a change to the address list sets bit 1, which the address mask 193 includes, so the
     * count label and adapter refresh.
     */
    private boolean onChangeViewModelAddressObservableList(
            ObservableList<CustomerFormAddressItemViewModel> viewModelAddressObservableList,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else return false;
    }

    /**
     * Slot 5: replacing the entity inside the ObservableField sets bit 32, which makes
     * executeBindings re-read the object and move slot 1 onto the new one.
     */
    private boolean onChangeViewModelEntityObservable(
            ObservableField<BussinessEntity> viewModelEntityObservable,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else return false;
    }

    /**
     * Slot 1: only a notification for all properties (id 0) sets bit 2; notifications for single
     * properties return false and do not refresh the form.
     */
    private boolean onChangeViewModelEntityObservableGet(BussinessEntity viewModelEntityObservableGet,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else return false;
    }

    /**
     * Slot 4: an image list change sets bit 16, picked up by mask 208.
     */
    private boolean onChangeViewModelImageObservableList(
            ObservableList<me.goldze.mvvmhabit.base.f> viewModelImageObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else return false;
    }

    /**
     * Slot 3: a resource list change sets bit 8, picked up by mask 200.
     */
    private boolean onChangeViewModelResourceObservableList(
            ObservableList<me.goldze.mvvmhabit.base.f> viewModelResourceObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that every writer uses.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding has no bits
        // set.
        if (include.hasPendingBindings()) {
            return true;
        } else return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: bit 128 alone is enough because every mask in
            // executeBindings contains it, so one pass redraws everything and also attaches the
            // watchers and layout managers.
            this.dirtyFlags = 0x80L;
        }
        // 包含的话，会执行包含的对象的invalidateAll()方法
        include.invalidateAll();
        // Schedules executeBindings rather than running it now.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: changes arriving during this pass set fresh bits and
        // are handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerFormViewModel viewModel = this.viewModel;
        // All locals start null or false; when the view model is null they stay so and the views
        // and adapters below receive nulls.
        ToolbarViewModel viewModelToolbarViewModel = null;
        ItemBinding imageItemBinding = null;
        String viewModelEntityObservableGetContactTel = null;
        String viewModelEntityObservableGetContactName = null;
        boolean viewModelIdIsEmpty = false;
        String remarkCountText = null;
        ObservableList viewModelAddressObservableList = null;
        ItemBinding addressItemBinding = null;
        ItemBinding resourceItemBinding = null;
        String viewModelEntityObservableGetContactTel2 = null;
        String viewModelEntityObservableGetContactName2 = null;
        String viewModelEntityObservableGetRemark = null;
        ObservableList viewModelResourceObservableList = null;
        ActionCommand selectAddressCommand = null;
        ObservableList viewModelImageObservableList = null;
        String viewModelEntityObservableGetBusinessName = null;
        String viewModelAddressObservableListSize = null;

        // 251 is every bit except 4, so a toolbar-only change skips reading the view model.
        if((dirtyFlags & 251L)!= 0) {

            // 193 = 128 + 64 + 1: full invalidate, new view model or address list change.
            if((dirtyFlags & 193L)!= 0) {
                if(viewModel != null) {
                    viewModelAddressObservableList = viewModel.addressItems;
                    addressItemBinding = viewModel.addressItemBinding;
                }
                // Registering slot 0 moves the list observer to the current list; passing null
                // drops it.
                updateRegistration(0, viewModelAddressObservableList);
                // The count argument is the list size, or 0 for a null list, so three addresses
                // pass 3.
                viewModelAddressObservableListSize = com.tamsiree.rxkit.y.getString(R.string.form_label_customer_address,
                        Integer.valueOf(viewModelAddressObservableList != null ? viewModelAddressObservableList.size() : 0));
            }
            // 192 = 128 + 64: these values are read only when the view model itself changes;
            // changes inside them are not observed here.
            if((dirtyFlags & 192L) != 0) {
                if(viewModel != null) {
                     selectAddressCommand = viewModel.selectAddressCommand;
                     viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // 208 = 128 + 64 + 16: image list and its item binding.
            if((dirtyFlags & 208L) != 0) {
                if(viewModel != null) {
                    imageItemBinding = viewModel.imageItemBinding;
                    viewModelImageObservableList = viewModel.imageItems;
                }
                updateRegistration(4, viewModelImageObservableList);
            }
            // 200 = 128 + 64 + 8: resource list and its item binding.
            if((dirtyFlags & 200L) != 0) {
                if(viewModel != null) {
                    resourceItemBinding = viewModel.resourceItemBinding;
                    viewModelResourceObservableList = viewModel.resourceItems;
                }
                updateRegistration(3, viewModelResourceObservableList);
            }
            // 226 = 128 + 64 + 32 + 2: a new holder, a new entity inside it, or a full refresh all
            // re-read every text field.
            if((dirtyFlags & 226L) != 0) {
                ObservableField<BussinessEntity> viewModelEntityObservable = null;
                if(viewModel != null) {
                    viewModelEntityObservable = viewModel.bussinessEntity;
                }
                // The holder is registered before get() so a later replacement of the entity
                // reaches slot 5.
                updateRegistration(5, viewModelEntityObservable);
                BussinessEntity viewModelEntityObservableGet = null;
                if(viewModelEntityObservable != null) {
                    viewModelEntityObservableGet = viewModelEntityObservable.get();
                }
                // Slot 1 then follows whichever entity is current, dropping the observer on the
                // previous one.
                updateRegistration(1, viewModelEntityObservableGet);
                // With no entity the id stays null, which StrUtil.isEmpty treats as empty, so the
                // form is shown as a new record.
                String viewModelEntityObservableGetId = null;
                if(viewModelEntityObservableGet != null) {
                    viewModelEntityObservableGetContactTel = viewModelEntityObservableGet.getContactTel();
                    viewModelEntityObservableGetId = viewModelEntityObservableGet.getId();
                    viewModelEntityObservableGetBusinessName = viewModelEntityObservableGet.getBusinessName();
                    viewModelEntityObservableGetContactTel2 = viewModelEntityObservableGet.getContactTel2();
                    viewModelEntityObservableGetContactName2 = viewModelEntityObservableGet.getContactName2();
                    // A remark of 12 characters passes 12 and 100 to the count string; a null
                    // remark passes 0.
                    viewModelEntityObservableGetRemark = viewModelEntityObservableGet.getRemark();
                    viewModelEntityObservableGetContactName = viewModelEntityObservableGet.getContactName();
                }
                // 没有 id 时为新增
                viewModelIdIsEmpty = StrUtil.isEmpty(viewModelEntityObservableGetId);
                // 备注已输入字数 / 最大字数
                remarkCountText = com.tamsiree.rxkit.y.getString(R.string.hint_edit_text_max_length,
                        Integer.valueOf(viewModelEntityObservableGetRemark != null ? viewModelEntityObservableGetRemark.length() : 0),
                        Integer.valueOf(100));
            }
        }

        // Same mask as the read block above, so these views are written only when their values
        // were just read.
        if((dirtyFlags & 226L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelEntityObservableGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityObservableGetBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityObservableGetContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityObservableGetContactTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityObservableGetContactName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityObservableGetContactTel2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelIdIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkCount, remarkCountText);
        }

        // Only a full invalidate (bit 128) attaches watchers and layout managers, so a later
        // setViewModel keeps the same ones instead of creating new ones.
        if((dirtyFlags & 0x80L) != 0) {
            // The three callback arguments are null, so only the inverse listener reacts to text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, this.remarkWatcher);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.businessNameWatcher);

            // Orientation 0 is horizontal for a RecyclerView linear layout, and safeUnbox(FALSE)
            // turns off reverse layout.
            ViewAdapter.setLayoutManager(this.mboundView10,
                    LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            ViewAdapter.setLayoutManager(this.mboundView11,
                    LayoutManagers.linear());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.contactNameWatcher);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.contactTelWatcher);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.contactName2Watcher);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.contactTel2Watcher);

            ViewAdapter.setLayoutManager(this.addressList,
                    LayoutManagers.linear());
        }

        // Toolbar view model and the address-select click follow only a view model change or a
        // full refresh.
        if((dirtyFlags & 192L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, selectAddressCommand, false);
        }
        if((dirtyFlags & 208L) != 0) {

            // The adapter gets the current item binding and list; with a null view model both are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView10, imageItemBinding, viewModelImageObservableList, null, null, null, null);
        }
        if((dirtyFlags & 200L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView11, resourceItemBinding, viewModelResourceObservableList, null, null, null, null);
        }
        if((dirtyFlags & 193L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAddressObservableListSize);

            BindingRecyclerViewAdapters.setAdapter(this.addressList, addressItemBinding, viewModelAddressObservableList, null, null, null, null);
        }
        // Runs the toolbar's own pending bindings after this one's, including the toolbar view
        // model set above.
        executeBindingsOn(this.include);

    }

    @Override
    protected boolean onFieldChange(int FieldId, Object object, int fieldId) {
        // The first argument is the observer slot given to updateRegistration; the second is the
        // changed property id passed on to the handlers.
        switch (FieldId) {
            case 0 :
                return onChangeViewModelAddressObservableList(
                        (ObservableList<CustomerFormAddressItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityObservableGet((BussinessEntity) object, fieldId);

            case 2 :
                return onChangeInclude((ToolbarBinding) object, fieldId);

            case 3 :
                return onChangeViewModelResourceObservableList(
                        (ObservableList<me.goldze.mvvmhabit.base.f>) object, fieldId);

            case 4 :
                return onChangeViewModelImageObservableList((ObservableList<me.goldze.mvvmhabit.base.f>) object, fieldId);
            case 5 :
                return onChangeViewModelEntityObservable((ObservableField<BussinessEntity>) object, fieldId);

        }

        // Unknown slots report no change, so nothing is marked dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);// 被包含的布局
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerFormViewModel) object);
        }
        else {// 如果参数变量不是预定义的变量
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomerFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 is in every mask except the 0x80 setup block, so all view model values are
            // re-read but watchers are not attached again.
            this.dirtyFlags |= 64L;
        }
        // Tells listeners of this binding that the viewModel variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
