/*
 * Shows the detail screen for one vehicle record. It reads the "Id" string extra from the
 * launching intent into monitorId. It then hands that id to a new StuckPointDetailViewModel, which
 * fetches and displays the record. The layout and the binding variable id are supplied through the
 * BaseActivity hooks.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.detail;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityStuckPointDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class StuckPointDetailActivity extends BaseActivity<ActivityStuckPointDetailBinding, StuckPointDetailViewModel> {
    private int itemPosition;
    private JsonObject entity;
    private String monitorId;       //上一页传递的Id


    @Override
    public int initVariableId() {
        // The same value the view model's ItemBinding uses for its rows.
        return 129;
    }

    @Override
    public StuckPointDetailViewModel initViewModel() {
        // The id is taken as monitorId holds it at this moment, so the view model gets null unless
        // initParam has already run.
        return new StuckPointDetailViewModel(this,monitorId);
    }


    @Override
    public void initParam() {
        //解析上一页面传递过来的Id
        monitorId = this.getIntent().getStringExtra("Id");

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_stuck_point_detail;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
