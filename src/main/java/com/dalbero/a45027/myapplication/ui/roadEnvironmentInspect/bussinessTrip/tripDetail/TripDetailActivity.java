/*
 * Supplies the layout and view model for a trip detail screen, reading the trip id from the
 * launching intent's "tripId" extra and handing it to a TripDetailViewModel, which loads the
 * record.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripDetail;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityTripDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class TripDetailActivity extends BaseActivity<ActivityTripDetailBinding, TripDetailViewModel> {
    String tripId=null;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public TripDetailViewModel initViewModel() {
        return new TripDetailViewModel(this,tripId);
    }
    @Override
    public void initParam() {
        super.initParam();
        // Null when the intent has no "tripId" extra; initViewModel passes on whatever this field
        // holds at the moment it runs.
        tripId=getIntent().getStringExtra("tripId");
    }
}
