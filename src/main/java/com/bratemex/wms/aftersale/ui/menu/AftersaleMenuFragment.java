package com.bratemex.wms.aftersale.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;

import unnamed.AftersaleMenuBindingBase;
import unnamed.RepositoryProvider;

/**
 * Toolbar fragment that shows the after-sale menu. The layout is fragment_aftersale_menu and is
 * bound to the view model below.
 */
public class AftersaleMenuFragment extends BaseToolbarFragment<AftersaleMenuBindingBase, AftersaleMenuViewMoel> {
    @Override
    public AftersaleMenuViewMoel initViewModel() {
        // getActivity() is only non-null while the fragment is attached. The view model must be
        // created after attachment.
        return new AftersaleMenuViewMoel(getActivity().getApplication(), RepositoryProvider.provideProductionRepository());
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_aftersale_menu;
    }


    @Override
    public int initVariableId() {
        // The layout must declare a variable named viewModel to receive this model.
        return BR.viewModel;
    }


}
