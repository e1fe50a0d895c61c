/*
 * Builds the main screen's menu grid from the user's permission strings. Clicking a tile opens
 * that section's menu fragment in a container activity. MainActivity calls initMenu from initData,
 * onCreate sets the layout manager, and onResume asks the repository for the system config each
 * time.
 */
package com.bratemex.wms.sys.ui.home;

import com.bratemex.wms.BR;
import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.menu.AftersaleMenuFragment;
import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.menu.MarketMenuFragment;
import com.bratemex.wms.production.ui.menu.ProductionMenuFragment;
import com.bratemex.wms.sys.data.entity.MenuEntity;
import com.bratemex.wms.whse.ui.menu.WhseMenuFragment;
import unnamed.RfidTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.DataRepository;
import unnamed.RepositoryProvider;
import unnamed.ScanCallback;
import unnamed.SingleLiveEvent;

public class MainViewModel extends ToolbarViewModel<DataRepository> implements ScanCallback {

    // 菜单列表item
    public final ObservableList<MenuItemViewModel> items = new ObservableArrayList<>();
    /**
     * Menu tiles are bound with variable id 2 into item_components_base_menu.
     */
    public final ItemBinding<MenuItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_components_base_menu);
    //GridLayoutManager布局管理器
    public me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManager;

    /**
     * This constructor passes no repository; MainActivity uses the two-argument one.
     */
    public MainViewModel(Application application) {
        super(application);
        new MainEvents();
    }

    public void initMenu() {
        DataRepository sysRepository = RepositoryProvider.provideSysRepository();
        // Permissions are read from a repository fetched from RepositoryProvider here, not from
        // the model field.
        List<String> perms = sysRepository.getUserPermissions();
        // Each section tile is added when any one of its listed permission strings is present, in
        // the fixed order production, market, after-sale, warehouse. For example, a user with only
        // app_permission_ruku gets the single warehouse tile, and a user with none of the strings
        // gets an empty grid.
        if (perms.contains("app_permission_chanpinfuma") || perms.contains("app_permission_chanpinliebiao")) {
            items.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.production_menu_title), R.mipmap.ic_production_menu, new ActionCallback() {
                @Override
                public void call() {
                    // Clicking opens the container activity with the production menu fragment's
                    // canonical class name. The other tiles do the same with their own fragment.
                    startContainerActivity(ProductionMenuFragment.class.getCanonicalName());
                }
            })));
        }

        if (perms.contains("app_permission_chanpinjiaofu")
                || perms.contains("app_permission_customer_list")
                || perms.contains("app_permission_customer_order")
                || perms.contains("app_permission_bujusheji")) {
            items.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.market_menu_title), R.mipmap.icon_market, new ActionCallback() {
                @Override
                public void call() {
                    startContainerActivity(MarketMenuFragment.class.getCanonicalName());
                }
            })));
        }

        if (perms.contains("app_permission_fangweichayan")
                || perms.contains("app_permission_check_rfid")
                || perms.contains("app_permission_bussiness_chat")) {
            items.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.aftersale_menu_title), R.mipmap.ic_aftersale_menu, new ActionCallback() {
                @Override
                public void call() {
                    startContainerActivity(AftersaleMenuFragment.class.getCanonicalName());
                }
            })));
        }

        if (perms.contains("app_permission_ruku")
                || perms.contains("app_permission_chuku")
                || perms.contains("app_permission_ruku_rfid")
                || perms.contains("app_permission_chuku_rfid")
                || perms.contains("app_permission_wuliao_chuku")
                || perms.contains("app_permission_wuliao_ruku")) {
            items.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.whse_menu_title), R.mipmap.ic_whse_menu, new ActionCallback() {
                @Override
                public void call() {
                    startContainerActivity(WhseMenuFragment.class.getCanonicalName());
                }
            })));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // layoutManager stays null until onCreate assigns it here.
        layoutManager = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.grid(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result of getSysConfig is not used here, and the call repeats on every resume.
        model.getSysConfig();
    }

    @Override
    public String getToolbarText() {
        return null;
    }

    @Override
    public void onSuccess(String rfid, RfidTypeEnum rfidTypeEnum, Activity context) {

    }

    @Override
    public void onFail(String rfid, String msg, Activity context) {

    }

    /**
     * This constructor is the one MainActivity.initViewModel uses, passing the system repository.
     */
    public MainViewModel(Application application, DataRepository model) {
        super(application, model);
        new MainEvents();
    }

    public class MainEvents {
        public MainEvents() {
            new SingleLiveEvent<>();
        }
    }
}
