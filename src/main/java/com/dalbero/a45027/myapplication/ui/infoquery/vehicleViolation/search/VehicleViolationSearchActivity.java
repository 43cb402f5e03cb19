/*
 * Hosts the violation search screen and receives the plate number sent back by the recognition
 * screen that the search view model opens.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.search;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityVehicleviolationSearchBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class VehicleViolationSearchActivity extends BaseActivity<ActivityVehicleviolationSearchBinding, VehicleViolationSearchViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vehicleviolation_search;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public VehicleViolationSearchViewModel initViewModel() {
        return new VehicleViolationSearchViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the view model's recognition request code with result code 1 is
        // accepted; any other result leaves the typed plate unchanged.
        if(requestCode == VehicleViolationSearchViewModel.REQUEST_CODE_VEHICLEID_RECOGNITION && resultCode == 1){
            String vehicleId = data.getExtras().getString("vehicleId");
            // Setting the observable field updates the bound input.
            viewModel.vehicleId.set(vehicleId);
        }
    }
}
