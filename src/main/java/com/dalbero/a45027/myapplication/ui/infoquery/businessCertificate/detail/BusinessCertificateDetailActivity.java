/*
 * Shows the details of business certificate records. The records arrive as JSON array text in the
 * "entity" intent extra, are parsed in initParam and are handed to the view model that builds the
 * screen. initViewModel reads the parsed entity field, so it depends on initParam having run
 * first.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.detail;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityBusinesscertificateDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class BusinessCertificateDetailActivity extends BaseActivity<ActivityBusinesscertificateDetailBinding, BusinessCertificateDetailViewModel> {

    private JsonArray entity;

    @Override
    public void initParam() {
        Intent mIntent = getIntent();

        // Text that is not a JSON array makes getAsJsonArray throw, so callers must put a
        // serialized array under "entity".
        entity = new JsonParser().parse(
                mIntent.getStringExtra("entity")
        ).getAsJsonArray();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_businesscertificate_detail;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 129;
    }

    @Override
    public BusinessCertificateDetailViewModel initViewModel() {
        BusinessCertificateDetailViewModel businessCertificateDetailViewModel = new BusinessCertificateDetailViewModel(this, entity);
        return businessCertificateDetailViewModel;
    }

}
