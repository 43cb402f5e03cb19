/*
 * Detail screen for highway over-limit certificate results: it parses the JSON array string passed
 * in the "entity" extra and hands the array to its view model, which builds every row shown.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.detail;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityHighspeedOverLimitedCertificateDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class HighspeedOverLimitedCertificateDetailActivity extends BaseActivity<ActivityHighspeedOverLimitedCertificateDetailBinding, HighspeedOverLimitedCertificateDetailViewModel> {

    private JsonArray entity;

    @Override
    public void initParam() {

        Intent mIntent = getIntent();
        // Gson's getAsJsonArray throws unless the extra holds a JSON array, which is the shape the
        // search screen sends.
        entity = new JsonParser().parse(mIntent.getStringExtra("entity")).getAsJsonArray();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_highspeed_over_limited_certificate_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public HighspeedOverLimitedCertificateDetailViewModel initViewModel() {
        // Reads the entity field, so initParam must already have run; otherwise the view model
        // receives null.
        return new HighspeedOverLimitedCertificateDetailViewModel(this, entity);
    }
}
