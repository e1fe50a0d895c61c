/*
 * Binds the coordinate layout to a new GetCoordinateViewModel, hands it the caller's result token
 * from the intent, and shows each position fix in the location text. The confirm action and the
 * RxBus reply live in the view model.
 */
package com.bratemex.wms.components.ui.map;

import android.os.Bundle;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;

import unnamed.MapCoordinateBindingBase;

/**
 * Coordinate picker: the map (Baidu's map view) and the current position; confirming answers the
 * caller over RxBus under the token passed in "params_result_token_getcoordinateviewmodel".
 */
public class GetCoordinateActivity extends BaseToolbarActivity<MapCoordinateBindingBase, GetCoordinateViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_components_get_coordinate;
    }

    @Override
    public int initVariableId() {
        // The viewModel binding-variable id in BR.
        return 2;
    }

    @Override
    public GetCoordinateViewModel initViewModel() {
        return new GetCoordinateViewModel(getApplication());
    }

    @Override
    public void initData() {
        super.initData();
        // Set in initData, before any confirm click can read it.
        viewModel.token = getIntent().getStringExtra("params_result_token_getcoordinateviewmodel");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shows the street address when the fix has one; otherwise it shows the raw coordinates,
        // e.g. "31.23, 121.47".
        viewModel.location.observe(this, l -> binding.locationText.setText(l.getDetailAddress() != null ? l.getDetailAddress() : l.getLatitude() + ", " + l.getLongitude()));
    }
}
