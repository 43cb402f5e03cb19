/*
 * Screen for the business certificate search: it supplies its layout resource and a view model
 * built with this activity as its context, and leaves validation, the request and navigation to
 * that view model.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityBusinesscertificateSearchBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class BusinessCertificateSearchActivity extends BaseActivity<ActivityBusinesscertificateSearchBinding,BusinessCertificateSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_businesscertificate_search;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public BusinessCertificateSearchViewModel initViewModel() {
        return new BusinessCertificateSearchViewModel(this);
    }
}
