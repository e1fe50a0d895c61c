package com.bratemex.wms.components.ui.base.viewmodel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * A list row that is only a button (e.g. "add").
 */
public class ClickableViewModel extends ItemViewModel<BaseViewModel> {
    public final ActionCommand clickCommand;

    public ClickableViewModel(BaseViewModel viewModel, ActionCallback onClick) {
        super(viewModel);
        clickCommand = new ActionCommand(onClick);
    }
}
