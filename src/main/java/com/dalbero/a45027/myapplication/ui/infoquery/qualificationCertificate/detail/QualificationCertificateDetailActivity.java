/*
 * Shows the detail screen for a qualification certificate search. The JSON array text that the
 * search screen puts in the "entity" extra is parsed in initParam. The parsed array is then handed
 * to QualificationCertificateDetailViewModel, which builds the rows the layout shows.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.detail;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityQualificationcertificateDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class QualificationCertificateDetailActivity  extends BaseActivity<ActivityQualificationcertificateDetailBinding, QualificationCertificateDetailViewModel> {
    
    private JsonArray entity;

    @Override
    public void initParam() {
        Intent mIntent = getIntent();
        JsonParser jsonParser=new JsonParser();
        // The extra must be a JSON array, as QualificationCertificateSearchViewModel sends.
        // initViewModel passes this field on, so the view model gets null unless initParam has
        // already run.
        entity = jsonParser.parse(mIntent.getStringExtra("entity")).getAsJsonArray();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qualificationcertificate_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public QualificationCertificateDetailViewModel initViewModel() {
        return new QualificationCertificateDetailViewModel(this,entity);
    }
}
