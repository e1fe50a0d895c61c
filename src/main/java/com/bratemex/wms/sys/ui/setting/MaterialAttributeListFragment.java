/*
 * Hosts the screen for material in/out input-item settings and passes it a check-mode flag.
 * initParam reads the flag from the fragment arguments, and initData triggers the view model's
 * load and copies the flag into the view model's observable. The flag stays false when there are
 * no arguments or the key is absent.
 */
package com.bratemex.wms.sys.ui.setting;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.MaterialAttributeListBinding;
import unnamed.RepositoryProvider;

public class MaterialAttributeListFragment
    extends BaseToolbarFragment<MaterialAttributeListBinding, MaterialAttributeListViewModel> {
    /**
     * Argument key for a boolean that callers put into the Bundle to turn check mode on.
     */
    public static final String PARAMS_CHECK_MODEL = "params_check_model";

    private Boolean checkModel = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sys_setting_material_attribute_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            checkModel = bundle.getBoolean(PARAMS_CHECK_MODEL, false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the network load of the attribute entity. Data arrives asynchronously, and the
        // view model binds it when the response comes in.
        viewModel.finishRefreshing();
        viewModel.checkModel.set(checkModel);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public MaterialAttributeListViewModel initViewModel() {
        return new MaterialAttributeListViewModel(BaseApplication.getInstance(),
            RepositoryProvider.provideSysRepository());
    }
}
