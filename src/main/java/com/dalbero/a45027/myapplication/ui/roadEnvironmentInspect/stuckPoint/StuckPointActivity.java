/*
 * Hosts the stuck-point list screen. It inflates the layout, creates its view model and binds it
 * under variable id 129, then turns the view model's UI flags into refresh-layout actions. Each
 * flag is only a signal, so its value is ignored and every change runs the matching call.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityStuckPointBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class StuckPointActivity extends BaseActivity<ActivityStuckPointBinding, StuckPointViewModel> {    
	
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_stuck_point;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public StuckPointViewModel initViewModel() {
        return new StuckPointViewModel(this);
    }   

    @Override
    public void initViewObservable() {

        // Starts the layout's refresh animation programmatically whenever isReload flips.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        // The view model flips these flags in doFinally, so the animation stops after both
        // successful and failed requests.
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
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
}
