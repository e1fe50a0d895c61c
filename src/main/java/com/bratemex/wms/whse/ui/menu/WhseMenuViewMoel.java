/*
 * Builds the warehouse menu from the signed-in user's permissions. On creation it asks the system
 * repository for the permission list. For each of four product or material in/out actions whose
 * permission string is present, it appends a MenuItemViewModel to menuItems, and itemBinding
 * renders each one with the shared menu item layout. Tapping an entry opens a container activity
 * hosting the matching batch list fragment. An InOutTypeEnum in the bundle tells that fragment
 * which direction to list.
 */
package com.bratemex.wms.whse.ui.menu;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.MenuEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListFragment;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListFragment;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.RepositoryProvider;
import unnamed.WmsRepository;

public class WhseMenuViewMoel extends ToolbarViewModel<WmsRepository> {

    /**
     * Bound list of visible entries, shown in the order they are added below; an empty permission
     * list leaves the menu empty.
     */
    public final ObservableList<MenuItemViewModel> menuItems = new ObservableArrayList<>();
    public final ItemBinding<MenuItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_components_base_menu);

    public WhseMenuViewMoel(Application application, WmsRepository wmsRepository) {
        super(application, wmsRepository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per onCreate; initMenu never clears menuItems, so calling it again would
        // append a second copy of each permitted entry.
        initMenu();
    }


    @Override
    public String getToolbarText() {
        return "仓储管理";
    }

    public void initMenu() {
        // Permissions are matched by exact string with contains, and each block adds at most one
        // entry, so a user holding both variants of a permission still gets a single entry.
        List<String> permissionList = RepositoryProvider.provideSysRepository().getUserPermissions();

        if (permissionList.contains( "app_permission_ruku" ) || permissionList.contains( "app_permission_ruku_rfid" )) {
            // The callback runs on tap and builds a fresh Bundle each time; the list fragment
            // reads the direction under its PARAMS_INOUT_TYPE key and receives OUT here.
            MenuEntity inOutListMenuEntity = new MenuEntity( "成品出库", R.mipmap.ic_menu_product_out, new ActionCallback() {
                @Override
                public void call() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ProductInOutBatchListFragment.PARAMS_INOUT_TYPE, InOutTypeEnum.OUT);
                    startContainerActivity( ProductInOutBatchListFragment.class.getCanonicalName(), bundle );
                }
            } );
            menuItems.add(new MenuItemViewModel( this, inOutListMenuEntity ));
        }
        if (permissionList.contains( "app_permission_chuku" )|| permissionList.contains( "app_permission_chuku_rfid" )) {
            MenuEntity inOutListMenuEntity = new MenuEntity( "成品入库", R.mipmap.ic_menu_product_in, new ActionCallback() {
                @Override
                public void call() {
                    Bundle bundle = new Bundle();
                    // Same product list fragment as above, told to show the IN direction instead.
                    bundle.putSerializable(ProductInOutBatchListFragment.PARAMS_INOUT_TYPE, InOutTypeEnum.IN);
                    startContainerActivity( ProductInOutBatchListFragment.class.getCanonicalName(), bundle );
                }
            } );
            menuItems.add(new MenuItemViewModel( this, inOutListMenuEntity ));
        }

        // Material entries check a single permission each and open the material batch list
        // fragment, passing the direction under that fragment's own PARAMS_INOUT_TYPE key.
        if (permissionList.contains( "app_permission_wuliao_ruku" )) {
            MenuEntity inOutListMenuEntity = new MenuEntity( "物料出库", R.mipmap.ic_menu_material_out, new ActionCallback() {
                @Override
                public void call() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(MaterialInOutBatchListFragment.PARAMS_INOUT_TYPE, InOutTypeEnum.OUT);
                    startContainerActivity( MaterialInOutBatchListFragment.class.getCanonicalName(), bundle );
                }
            } );
            menuItems.add(new MenuItemViewModel( this, inOutListMenuEntity ));
        }
        if (permissionList.contains( "app_permission_wuliao_chuku" )) {
            MenuEntity inOutListMenuEntity = new MenuEntity( "物料入库", R.mipmap.ic_menu_material_in, new ActionCallback() {
                @Override
                public void call() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(MaterialInOutBatchListFragment.PARAMS_INOUT_TYPE, InOutTypeEnum.IN);
                    startContainerActivity( MaterialInOutBatchListFragment.class.getCanonicalName(), bundle );
                }
            } );
            menuItems.add(new MenuItemViewModel( this, inOutListMenuEntity ));
        }


    }
}
