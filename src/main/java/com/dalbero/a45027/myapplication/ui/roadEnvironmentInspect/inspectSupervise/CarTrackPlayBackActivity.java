/*
 * Opens the car track playback screen, which binds its layout to a CarTrackPlayBackViewModel. In
 * initData it copies the "patrolcode", "taskcode" and "patrolcarid" intent extras into that view
 * model. InspectSuperviseViewModel sets these extras when a car marker's track button is clicked.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityCarTrackPlayBackBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class CarTrackPlayBackActivity extends BaseActivity<ActivityCarTrackPlayBackBinding, CarTrackPlayBackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_track_play_back;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public CarTrackPlayBackViewModel initViewModel() {
        return new CarTrackPlayBackViewModel(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the shared ExitApplication instance during onCreate, after the
        // base class has set up the screen.
        ExitApplication.getInstance().addActivity(this);

    }
    @Override
    public void initData() {
        super.initData();
        // Each extra is copied only when it is non-null and non-empty, so a missing key leaves the
        // view model's field as it was.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("patrolcode"))){
            viewModel.patrocode.set(getIntent().getStringExtra("patrolcode"));
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("taskcode"))){
            viewModel.taskcode.set(getIntent().getStringExtra("taskcode"));
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("patrolcarid"))){
            viewModel.patrolcarid.set(getIntent().getStringExtra("patrolcarid"));
        }
    }
}
