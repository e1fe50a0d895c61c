/*
 * Builds the production menu as a list of menu-item view models that the layout renders through
 * the item binding. When the view model is created, the current user's permission strings decide
 * which entries are added, in a fixed order. Each entry carries a callback that does one of three
 * things: opens an activity, opens a container for the statistics fragment, or raises
 * bindingTypeEvent so the fragment can ask which binding type to use.
 */
package com.bratemex.wms.production.ui.menu;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingRfidFormActivity;
import com.bratemex.wms.production.ui.nullify.NfcTagNullifyActivity;
import com.bratemex.wms.production.ui.product.ProductListActivity;
import com.bratemex.wms.production.ui.rewrite.NfcTagRewriteActivity;
import com.bratemex.wms.production.ui.statistics.ProductStatisticsFragment;
import com.bratemex.wms.sys.data.entity.MenuEntity;
import com.tamsiree.rxkit.y;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.RepositoryProvider;
import unnamed.RfidRepository;
import unnamed.SingleLiveEvent;

/**
 * 生产环节菜单视图对象
 */
public class ProductionMenuViewMoel extends ToolbarViewModel<RfidRepository> {
    /**
     * Observable, so the bound list updates as items are added; it starts empty and is filled only
     * by initMenu.
     */
    public final ObservableList<MenuItemViewModel>    menuItems   = new ObservableArrayList<>();
    /**
     * Each item is bound to the viewModel variable of the shared menu item layout.
     */
    public final ItemBinding<MenuItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_components_base_menu);

    public ProductionMenuViewMoel(Application application, RfidRepository model) {
        super(application, model);

    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.product_menu_title);
    }

    /**
     * 初始化菜单内容
     */
    public void initMenu() {
        // Entries are added in the order of the checks below. With every permission present, the
        // menu reads code binding, RFID binding, tag rewrite, tag nullify, product list, today's
        // statistics.
        List<String> permissions = RepositoryProvider.provideSysRepository().getUserPermissions();

        if(permissions.contains("app_permission_chanpinfuma")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.product_menu_product_code_binding_item_label), R.mipmap.product_menu_icon_product_code_binding, new ActionCallback() {
                @Override
                public void call() {
                    // Starts no activity itself: the fragment observes this event and first asks
                    // for the binding type.
                    events.bindingTypeEvent.call();
                }
            })));
        }

        if(permissions.contains("app_permission_rfid_chanpinfuma")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.product_menu_product_code_binding_rfid_by_alien_handheld_item_label), R.mipmap.product_menu_icon_product_code_binding_rfid_alien, new ActionCallback() {
                @Override
                public void call() {
                    // RFID绑定产品码入口
                    ProductionMenuViewMoel.this.startActivity(ProductCodeBindingRfidFormActivity.class);
                }
            })));
        }


        // Either permission adds the single rewrite entry; holding both still adds it only once.
        if(permissions.contains("app_permission_nfc_tag_rewrite") || permissions.contains("app_permission_biaoqianbuxie")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.product_menu_tag_rewrite_item_label), R.mipmap.product_menu_icon_product_tag_rewrite, new ActionCallback() {
                @Override
                public void call() {
                    // 标签补写入口
                    ProductionMenuViewMoel.this.startActivity(NfcTagRewriteActivity.class);
                }
            })));
        }

        if(permissions.contains("app_permission_biaoqianzuofei")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.product_menu_tag_nullify_item_label), R.mipmap.product_menu_icon_product_tag_nullify, new ActionCallback() {
                @Override
                public void call() {
                    // 标签作废入口
                    ProductionMenuViewMoel.this.startActivity(NfcTagNullifyActivity.class);
                }
            })));
        }


        if(permissions.contains("app_permission_chanpinliebiao")) {
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.product_menu_product_list_item_name), R.mipmap.icon_menu_with_text_product_list, new ActionCallback() {
                @Override
                public void call() {
                    // 产品列表
                    ProductionMenuViewMoel.this.startActivity(ProductListActivity.class);
                }
            })));

        }


        if(permissions.contains("app_permission_jinritongji")) {
            // Statistics is a fragment, so it is opened by canonical class name through the
            // container activity instead of by an activity class.
            menuItems.add(new MenuItemViewModel(this, new MenuEntity(y.getString(R.string.product_statistics_get_today_statistics_item_label), R.mipmap.menu_icon_today_product_counter, new ActionCallback() {
                @Override
                public void call() {
                    // 今日统计入口
                    ProductionMenuViewMoel.this.startContainerActivity(ProductStatisticsFragment.class.getCanonicalName());
                }
            })));
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // menuItems is not cleared before filling, so each call to initMenu appends a full set of
        // entries.
        initMenu();
    }

    public class UiEvents {
        /**
         * Raised by the code-binding entry and observed by the fragment, which shows the binding
         * type dialog.
         */
        public SingleLiveEvent bindingTypeEvent = new SingleLiveEvent();
    }

    public UiEvents events = new UiEvents();
}
