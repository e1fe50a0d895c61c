/*
 * Shows the warehouse menu: it inflates the fragment_whse_menu layout and builds a
 * WhseMenuViewMoel from the host activity's application and the repository from
 * RepositoryProvider.provideWhseRepository(), which the base toolbar fragment then binds.
 */
package com.bratemex.wms.whse.ui.menu;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;

import unnamed.WhseMenuBindingBase;
import unnamed.RepositoryProvider;

public class WhseMenuFragment extends BaseToolbarFragment<WhseMenuBindingBase, WhseMenuViewMoel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_menu;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public WhseMenuViewMoel initViewModel() {
        return new WhseMenuViewMoel(getActivity().getApplication(), RepositoryProvider.provideWhseRepository());
    }
}
