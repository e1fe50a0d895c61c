/*
 * Builds the sales management menu. When onCreate runs, it reads the current user's permission
 * strings and adds one MenuItemViewModel per granted permission, in a fixed order. Each entry
 * opens its own activity when tapped, and itemBinding draws every entry with the same menu item
 * layout under BR.viewModel.
 */
package com.bratemex.wms.market.ui.menu;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.business.CustomerListActivity;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListActivity;
import com.bratemex.wms.market.ui.room.BuildRoomActivity;
import com.bratemex.wms.market.ui.sellorder.CreateSellOrderActivity;
import com.bratemex.wms.sys.data.entity.MenuEntity;
import com.tamsiree.rxkit.y;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.RepositoryProvider;
import unnamed.RfidRepository;

public class MarketMenuViewMoel extends ToolbarViewModel<RfidRepository> {
    public final ObservableList<MenuItemViewModel>  menuItems = new ObservableArrayList<>();
    public final ItemBinding<MenuItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_components_base_menu);

    public MarketMenuViewMoel(Application application, RfidRepository repository) {
        super(application, repository);
    }

    /**
     * Each of the four permissions is checked on its own. A user with none of them gets an empty
     * menu, and a user with only customer_list and bujusheji gets those two entries in that order.
     * menuItems is not cleared first, so every call appends to what is already there.
     */
    public void initMenu(){
        List<String> permissions = RepositoryProvider.provideSysRepository().getUserPermissions();
        if (permissions.contains("app_permission_chanpinjiaofu")) {
            // This label and the layout design label are literal strings, while the customer and
            // sell order labels come from string resources.
            menuItems.add(new MenuItemViewModel(this, new MenuEntity("产品交付", R.mipmap.ic_menu_product_delivery,
                    new ActionCallback() {
                        @Override
                        public void call() {
                            startActivity(InstallerSellOrderListActivity.class);
                        }
                    })));
        }
        if (permissions.contains("app_permission_customer_list")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.menu_market_customer_management), R.mipmap.ic_menu_customer,
                    new ActionCallback() {
                        @Override
                        public void call() {
                            startActivity(CustomerListActivity.class);
                        }
                    })));
        }
        if (permissions.contains("app_permission_customer_order")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.menu_market_sell_order), R.mipmap.ic_menu_sell_order,
                    new ActionCallback() {
                        @Override
                        public void call() {
                            startActivity(CreateSellOrderActivity.class);
                        }
                    })));
        }

        if (permissions.contains("app_permission_bujusheji")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity("布局设计", R.mipmap.ic_menu_room_design,
                    new ActionCallback() {
                        @Override
                        public void call() {
                            startActivity(BuildRoomActivity.class);
                        }
                    })));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The menu is built after the base onCreate has run, and only once per onCreate call.
        initMenu();
    }

    @Override
    public String getToolbarText() {
        return "销售管理";
    }
}
