/*
 * Hosts the business-trip list screen. It inflates the layout, builds MyBussinessTripViewModel
 * with itself as context, and registers itself with the ExitApplication instance on creation. In
 * initViewObservable it listens to the three flags in the view model's uc holder and turns each
 * change into a call on the SmartRefreshLayout, so the view model can start or stop the refresh
 * and load-more animations without touching views.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMyBussinessTripBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class MyBussinessTripActivity extends BaseActivity<ActivityMyBussinessTripBinding, MyBussinessTripViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_bussiness_trip;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MyBussinessTripViewModel initViewModel() {
        return new MyBussinessTripViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initViewObservable() {
        // The view model flips these flags instead of setting a fixed value, so every request
        // produces a change. The callbacks ignore the new value and react only to the change
        // itself.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
