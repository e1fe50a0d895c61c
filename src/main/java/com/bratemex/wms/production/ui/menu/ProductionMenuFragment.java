/*
 * Shows the production menu and, when the view model raises its binding-type event, opens a dialog
 * for choosing how product codes are bound. The choice is handed to the NFC code-binding form
 * activity as a serializable extra. The view model is built with the production repository.
 */
package com.bratemex.wms.production.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingNfcFormActivity;
import com.bratemex.wms.production.ui.menu.dialog.SelectBindingTypeDialog;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;

import unnamed.ProductionMenuBinding;
import unnamed.RepositoryProvider;
import unnamed.ValueCallback;

/**
 * 生产环节菜单查看
 */
public class ProductionMenuFragment extends BaseToolbarFragment<ProductionMenuBinding, ProductionMenuViewMoel> {

    /**
     * Created on the first event and reused afterwards, so the layout and listeners are set up
     * only once per fragment.
     */
    private SelectBindingTypeDialog selectBindingTypeDialog;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.bindingTypeEvent.observe(this, o -> {
            if(selectBindingTypeDialog == null) {
                selectBindingTypeDialog = new SelectBindingTypeDialog(getContext(), new ValueCallback<UnqueCodeGenTypeEnum>() {
                    @Override
                    public void call(UnqueCodeGenTypeEnum ucgte) {
                        Bundle bundle = new Bundle();
                        // The form reads the chosen EASY, ADVANCED or MANUAL value under this key.
                        // The dialog is then cancelled, so returning from the form shows the menu
                        // alone.
                        bundle.putSerializable("param_is_auto_next_code", ucgte);
                        viewModel.startActivity(ProductCodeBindingNfcFormActivity.class, bundle);
                        selectBindingTypeDialog.cancel();
                    }

                });
            }

            // Keeps a second event from calling show on a dialog that is already open.
            if(!selectBindingTypeDialog.isShowing()) {
                selectBindingTypeDialog.show();
            }

        });

    }

    @Override
    public ProductionMenuViewMoel initViewModel() {
        return new ProductionMenuViewMoel(getActivity().getApplication(), RepositoryProvider.provideProductionRepository());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_production_menu;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
