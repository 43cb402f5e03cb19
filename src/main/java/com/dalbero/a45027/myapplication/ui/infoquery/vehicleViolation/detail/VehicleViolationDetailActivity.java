/*
 * Shows the details of one vehicle violation record. The record comes in as JSON text in the
 * intent extra "entity", is parsed in initParam, and is passed to the view model, which turns it
 * into key/value rows.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.detail;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityVehicleviolationDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * 车辆处罚详情
 */
public class VehicleViolationDetailActivity extends BaseActivity<ActivityVehicleviolationDetailBinding, VehicleViolationDetailViewModel> {

    private JsonObject entity;

    @Override
    public void initParam() {
        Intent mIntent = getIntent();
        // The extra must hold the text of a JSON object, or getAsJsonObject throws. entity must be
        // set before initViewModel runs, or the view model gets null.
        entity = new JsonParser().parse(mIntent.getStringExtra("entity")).getAsJsonObject();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vehicleviolation_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public VehicleViolationDetailViewModel initViewModel() {
        return new VehicleViolationDetailViewModel(this, entity);
    }
}
