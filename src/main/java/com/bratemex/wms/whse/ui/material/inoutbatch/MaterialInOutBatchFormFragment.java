/*
 * Screen that creates or edits a material in/out batch. initParam reads the optional batch entity
 * and the required in/out direction from the arguments. initData hands the direction to the view
 * model, loads the type and department choice lists, and starts the form. Without a direction the
 * screen finishes before anything loads. Each value posted on the view model's detailSubject opens
 * the add/edit detail dialog, wired to the view model's addDetailCommand.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListActivity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.InOutDeptListHelper;
import unnamed.InOutTypeLoader;
import unnamed.MaterialInOutBatchFormBinding;
import unnamed.RepositoryProvider;

public class MaterialInOutBatchFormFragment extends BaseToolbarFragment<MaterialInOutBatchFormBinding, MaterialInOutBatchFormViewModel> {
    private static final String LOG_TAG = InstallerSellOrderListActivity.class.getCanonicalName();

    private MaterialInOutBatchEntity entity;
    private InOutTypeEnum inOutType;

    /**
     * Argument key for the InOutTypeEnum. It is read with getSerializable, so callers must put a
     * Serializable enum under this key.
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";

    @Override
    public void initData() {
        super.initData();
        // The direction must be set before initTitle and initFormData, because both read it from
        // the view model. Returning after finish skips the loaders, which would otherwise run with
        // a null type.
        if (inOutType != null) {
            viewModel.setInOutType(inOutType);
            viewModel.initTitle();
        } else {
            viewModel.finish();
            return;
        }
        // Filter for the in/out type list: the direction code plus isPack "0". For example, an IN
        // screen sends {inoutType: IN's code, isPack: "0"}.
        Map<String, Object> map = new HashMap<>();
        map.put("inoutType", inOutType.getCode());
        map.put("isPack", "0");
        InOutTypeLoader.initInOutTypeList(
                this.viewModel,
                map,
                null,
                viewModel.inOutTypeList);
        InOutDeptListHelper.initInOutDeptList(
                this.viewModel,
                inOutType,
                null,
                viewModel.inOutDeptList);
        // A null entity (no "param_entity" argument) starts a new batch. Otherwise only its id is
        // used to fetch the full batch.
        viewModel.initFormData(entity);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle args = getArguments();
        if (args != null) {
            entity = (MaterialInOutBatchEntity) args.getParcelable("param_entity");
            inOutType = (InOutTypeEnum) args.getSerializable(PARAMS_INOUT_TYPE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets rows in the detail list be swiped to show their actions.
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));

        // New and edited details both arrive here: openNewDetailCommand posts an empty entity, and
        // an item's EDIT action posts that item's own entity. The dialog gets addDetailCommand as
        // its submit callback.
        viewModel.detailEvents.detailSubject.observe(this, new Observer<MaterialInOutBatchDetailEntity>() {
            @Override
            public void onChanged(MaterialInOutBatchDetailEntity materialEntity) {
                new MaterialInOutBatchFormAddDetailDialogFragment(materialEntity, viewModel.addDetailCommand).show(getActivity().getSupportFragmentManager(), "formDetailFragment");
            }
        });

    }

    @Override
    public MaterialInOutBatchFormViewModel initViewModel() {
        return new MaterialInOutBatchFormViewModel(
                BaseApplication.getInstance(),
                RepositoryProvider.provideWhseRepository()
        );
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_material_inout_batch_form;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
