/*
 * Shows the details of over-limit transport permits, which arrive as a JSON array string in the
 * "entity" intent extra. initParam parses the string into a JsonArray and initViewModel passes
 * that array to OverLimitedTransportationDetailViewModel. For this reason the parse must already
 * have run when the view model is created.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.detail;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityQualificationcertificateDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class OverLimitedTransportationDetailActivity extends BaseActivity<ActivityQualificationcertificateDetailBinding, OverLimitedTransportationDetailViewModel> {
    private JsonArray entity;

    @Override
    public void initParam() {
        Intent mIntent = getIntent();
        // A string that parses to anything other than a JSON array makes getAsJsonArray throw
        // here.
        entity = new JsonParser().parse(mIntent.getStringExtra("entity")).getAsJsonArray();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_overlimitedtransportation_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public OverLimitedTransportationDetailViewModel initViewModel() {
        // entity is null here unless initParam has already run.
        return new OverLimitedTransportationDetailViewModel(this, entity);
    }
}
