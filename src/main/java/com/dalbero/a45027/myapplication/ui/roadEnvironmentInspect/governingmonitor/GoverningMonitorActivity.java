/*
 * Hosts the monitoring list screen and turns view-model signals into pull-to-refresh actions. The
 * view model flips booleans in its uc holder, and each flip, in either direction, triggers a
 * callback here that tells the SmartRefreshLayout to start a refresh, end a refresh or end a
 * load-more.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityGoverningMonitorBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class GoverningMonitorActivity extends BaseActivity<ActivityGoverningMonitorBinding, GoverningMonitorViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_governing_monitor;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initViewObservable() {
        // These callbacks fire on any change of value, not on a particular value, so the view
        // model signals an event by toggling the flag.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });

        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Also reached when the department list request ends, since that request toggles
                // the same flag.
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
    @Override
    public GoverningMonitorViewModel initViewModel() {
        return new GoverningMonitorViewModel(this);
    }
}
