/*
 * Shows the approval flow of one business trip. It reads the trip id from the "tripId" intent
 * extra in initParam and gives it to TripAuditProcessViewModel, which loads and draws the records.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripAudit;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityTripAuditProcessBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class TripAuditProcessActivity extends BaseActivity<ActivityTripAuditProcessBinding, TripAuditProcessViewModel> {
    String tripId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_audit_process;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initParam() {
        super.initParam();
        //页面接受的参数方法
        tripId = getIntent().getStringExtra("tripId");
    }

    @Override
    public TripAuditProcessViewModel initViewModel() {
        // Passes whatever tripId holds when this runs. If the extra is missing, getStringExtra
        // returns null and that null becomes the query id.
        return new TripAuditProcessViewModel(this, tripId);
    }

}
