/*
 * Hosts the vehicle detail screen by reading a record id from the launching Intent and handing it
 * to MonitorDetailViewModel, which loads the record and drives the layout
 * activity_governing_monitor_detail.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.detail;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityGoverningMonitorDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class MonitorDetailActivity extends BaseActivity<ActivityGoverningMonitorDetailBinding, MonitorDetailViewModel> {

    private String monitorId;

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MonitorDetailViewModel initViewModel() {
        // The view model starts its request inside its constructor, so monitorId holds the Intent
        // value here only if initParam has already run.
        return new MonitorDetailViewModel(this, monitorId);
    }

    @Override
    public void initParam() {
        // Returns null when the "Id" extra is absent, and that value goes unchanged into the
        // request.
        monitorId = getIntent().getStringExtra("Id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_governing_monitor_detail;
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
