/*
 * Hosts the product type list screen. It reads two result tokens from its arguments and hands them
 * to the view model. It stops the refresh layout's refresh and load-more indicators when the view
 * model signals that a request finished. The tokens decide how a tapped row is handled, so
 * initParam must run before initData copies them over.
 */
package com.bratemex.wms.production.ui.producttype;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.Logger;
import unnamed.ProductTypeListBinding;
import unnamed.RepositoryProvider;

public class ProductTypeListFragment extends BaseToolbarFragment<ProductTypeListBinding, ProductTypeListViewModel> {

    private static final String TAG = ProductTypeListFragment.class.getName();

    /**
     * Both stay null when no arguments are given; the view model then ignores taps, since
     * onItemClick acts only on a non-empty token.
     */
    private String singleResultValue;
    private String multipResultValue;


    @Override
    public void initData() {
        super.initData();
        viewModel.singleResult.set(singleResultValue);
        viewModel.multipResult.set(multipResultValue);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            singleResultValue = bundle.getString("params_result_token_product_type_single");
            multipResultValue = bundle.getString("params_result_token_product_type_multip");
            Logger.d("singleResultValue:{}", singleResultValue);
            Logger.d("multipResultValue:{}", multipResultValue);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires these on success and on error, so the indicators do not stay
        // spinning after a failed request.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public ProductTypeListViewModel initViewModel() {
        return new ProductTypeListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideProductionRepository());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_production_product_type_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
