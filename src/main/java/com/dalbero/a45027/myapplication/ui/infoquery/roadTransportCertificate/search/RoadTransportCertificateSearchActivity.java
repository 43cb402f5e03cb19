/*
 * Hosts the road transport certificate search screen: the base class inflates the layout given
 * here and binds it to a new search view model, and this activity passes back the plate number
 * returned by the recognition screen.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.search;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityBusinesscertificateSearchBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class RoadTransportCertificateSearchActivity extends BaseActivity<ActivityBusinesscertificateSearchBinding, RoadTransportCertificateSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_roadtransportcertificate_search;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public RoadTransportCertificateSearchViewModel initViewModel() {
        return new RoadTransportCertificateSearchViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);
        // Only a result for the view model's recognition request code with result code 1 is used;
        // any other result leaves the plate field as it was.
        if(requestCode == RoadTransportCertificateSearchViewModel.REQUEST_CODE_VEHICLEID_RECOGNITION && resultCode == 1)
        {
            Bundle b = data.getExtras();
            String vehicleId = b.getString("vehicleId");

            // Setting the observable field updates the bound input, so the next search sends this
            // plate.
            viewModel.vehicleId.set(vehicleId);
        }
    }
}
