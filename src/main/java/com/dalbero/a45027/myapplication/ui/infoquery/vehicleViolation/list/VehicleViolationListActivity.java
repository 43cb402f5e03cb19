/*
 * Hosts the violation list screen: it reads the serialized search result from the launching intent
 * and hands it to a new list view model, which parses it.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityVehicleviolationListBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class VehicleViolationListActivity extends BaseActivity<ActivityVehicleviolationListBinding, VehicleViolationListViewModel> {

    private String entity;
    @Override
    public void initParam() {
        // This must run before initViewModel, which passes this string on; the search screen put
        // the result JSON under the entity key.
        entity = getIntent().getStringExtra("entity");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vehicleviolation_list;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public VehicleViolationListViewModel initViewModel() {
        return new VehicleViolationListViewModel(this, entity);
    }

    @Override
    public void initViewObservable() {
    }
}
