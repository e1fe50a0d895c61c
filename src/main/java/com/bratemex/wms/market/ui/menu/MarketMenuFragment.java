/*
 * Inflates the market menu layout and builds its MarketMenuViewMoel from the host activity's
 * Application and the repository supplied by RepositoryProvider. The base fragment then binds that
 * view model under variable id 2.
 */
package com.bratemex.wms.market.ui.menu;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;

import unnamed.MarketMenuBindingBase;
import unnamed.RepositoryProvider;

public class MarketMenuFragment extends BaseToolbarFragment<MarketMenuBindingBase, MarketMenuViewMoel> {
    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_market_menu;
    }

    @Override
    public MarketMenuViewMoel initViewModel() {
        // getActivity() is dereferenced here, so this must run while the fragment is attached.
        return new MarketMenuViewMoel(getActivity().getApplication(), RepositoryProvider.provideProductionRepository());
    }

}
