/*
 * List screen for the events appended to one event. initData hands the "id" extra to the view
 * model as eventId, and a missing extra sets it to null. initViewObservable links three view-model
 * signals to the SmartRefreshLayout: uc.isReload starts an automatic refresh, while
 * isFinishRefreshing and isFinishLoadmore end the pull-down and load-more animations. Each
 * callback reacts to any property change, so only the firing matters, not the signal's value.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivitySituationAddListBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class InspectSitiuationAddListActivity extends BaseActivity<ActivitySituationAddListBinding, InspectSituationIAddListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_situation_add_list;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public InspectSituationIAddListViewModel initViewModel() {
        return new InspectSituationIAddListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.eventId.set(getIntent().getStringExtra("id"));
    }

    @Override
    public void initViewObservable() {
        //监听重新加载
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        //监听刷新完成
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
