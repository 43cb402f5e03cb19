/*
 * Search screen for highway over-limit certificates: it supplies its layout and view model, and
 * receives the plate-recognition result, writing the returned vehicleId into the view model's
 * bound field.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityHighspeedOverLimitedCertificateSearchBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class HighspeedOverLimitedCertificateSearchActivity extends BaseActivity<ActivityHighspeedOverLimitedCertificateSearchBinding, HighspeedOverLimitedCertificateSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_highspeed_over_limited_certificate_search;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public HighspeedOverLimitedCertificateSearchViewModel initViewModel() {
        return new HighspeedOverLimitedCertificateSearchViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for the shared recognition request code with result code 1 is accepted;
        // any other combination leaves the typed plate unchanged.
        if (requestCode == HighspeedOverLimitedCertificateSearchViewModel.REQUEST_CODE_VEHICLEID_RECOGNITION && resultCode == 1) {

            String vehicleId = data.getExtras().getString("vehicleId");
            // Setting the observable field updates the bound plate input as well as the value
            // search() will send.
            viewModel.vehicleId.set(vehicleId);
        }
    }
}
