/*
 * Binds activity_bussiness_trip to a BussinessTripViewModel created with this activity as its
 * context. Once the base onCreate has run, it adds itself to ExitApplication's activity list.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityBussinessTripBinding;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * 出差申请表单页。日期选择器、下拉框和提交都在 BussinessTripViewModel 中，它把 context 当作本页使用。
 */
public class BussinessTripActivity extends BaseActivity<ActivityBussinessTripBinding, BussinessTripViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bussiness_trip;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public BussinessTripViewModel initViewModel() {
        return new BussinessTripViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the page is registered only after the base setup has
        // finished.
        ExitApplication.getInstance().addActivity(this);
    }
}
