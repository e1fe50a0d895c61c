/*
 * Wraps one MenuEntity for a grid tile. It turns the icon resource id into an android.resource uri
 * for the image binding and the entity's action into a click command.
 */
package com.bratemex.wms.components.ui.base.viewmodel;

import androidx.databinding.ObservableField;

import com.bratemex.wms.sys.data.entity.MenuEntity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.ActionCommand;

/**
 * A tile of a menu grid: the entity's icon and name; a click runs the entity's action.
 */
public class MenuItemViewModel extends ItemViewModel<BaseViewModel> {
    public final MenuEntity entity;
    /** The icon as an image uri. */
    public final ObservableField<String> fieldUrl = new ObservableField<>();
    public final ActionCommand clickCommand;

    public MenuItemViewModel(BaseViewModel viewModel, MenuEntity entity) {
        super(viewModel);
        this.entity = entity;
        fieldUrl.set("android.resource://" + BaseApplication.getInstance().getPackageName() + "/" + entity.getIcon());
        // getAction is called on each click, so an action swapped on the entity later still takes
        // effect.
        clickCommand = new ActionCommand(() -> entity.getAction().call());
    }
}
