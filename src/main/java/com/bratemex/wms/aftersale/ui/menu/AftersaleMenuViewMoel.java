/*
 * Builds the after-sale menu shown by the fragment's list. On onCreate, the view model reads the
 * current user's permission codes and, for each of three codes it finds, appends one
 * MenuItemViewModel wrapping a MenuEntity with a label, icon and callback. Two callbacks start an
 * activity, and one opens a fragment through a container activity. The list order follows the
 * order of the checks.
 */
package com.bratemex.wms.aftersale.ui.menu;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatListFragment;
import com.bratemex.wms.aftersale.ui.check.NfcTagAuthenticityCheckActivity;
import com.bratemex.wms.aftersale.ui.check.RfidAuthenticityCheckActivity;
import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.MenuEntity;
import com.tamsiree.rxkit.y;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.RepositoryProvider;
import unnamed.RfidRepository;

public class AftersaleMenuViewMoel extends ToolbarViewModel<RfidRepository> {
    /**
     * Observable, so items appended in initMenu reach the bound list; it starts empty and the code
     * here only adds to it, never clears it.
     */
    public final ObservableList<MenuItemViewModel> menuItems = new ObservableArrayList<>();
    /**
     * Each row inflates item_components_base_menu with its MenuItemViewModel bound to the layout's
     * viewModel variable.
     */
    public final ItemBinding<MenuItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_components_base_menu);

    public AftersaleMenuViewMoel(Application application, RfidRepository repository) {
        super(application, repository);
    }


    /**
     * Appends rather than rebuilds, so each call adds the permitted items again; onCreate is the
     * only caller shown.
     */
    public void initMenu() {
        // Each check below is an exact, case-sensitive match on a whole permission code, and a
        // user holding none of the three gets an empty menu.
        List<String> deptPermissions = RepositoryProvider.provideSysRepository().getUserPermissions();
        if (deptPermissions.contains("app_permission_fangweichayan")) {
            MenuEntity testMenuEntity = new MenuEntity(y.getString(R.string.text_daohefangweichayan), R.mipmap.ic_daohefangweichayan, new ActionCallback() {
                @Override
                public void call() {
                    startActivity(NfcTagAuthenticityCheckActivity.class);
                }
            });
            menuItems.add(new MenuItemViewModel(this, testMenuEntity));
        }
        if (deptPermissions.contains("app_permission_check_rfid")) {
            MenuEntity testMenuEntity = new MenuEntity(y.getString(R.string.text_rfid_ruku), R.mipmap.ic_rfid_ruku, new ActionCallback() {
                @Override
                public void call() {
                    startActivity(RfidAuthenticityCheckActivity.class);
                }
            });
            menuItems.add(new MenuItemViewModel(this, testMenuEntity));
        }
        if (deptPermissions.contains("app_permission_bussiness_chat")) {
            MenuEntity testMenuEntity = new MenuEntity(y.getString(R.string.text_yewulianxi), R.mipmap.ic_yewulianxi, new ActionCallback() {
                @Override
                public void call() {
                    // Unlike the two entries above, this one passes the fragment's canonical class
                    // name so that a container activity hosts the chat list.
                    startContainerActivity(BussinessChatListFragment.class.getCanonicalName());
                }
            });
            menuItems.add(new MenuItemViewModel(this, testMenuEntity));
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        initMenu();
    }

    @Override
    public String getToolbarText() {
        return "售后管理";
    }
}
