/*
 * Shows the finished-task list and turns view-model signals into actions on the refresh layout.
 * The view model flips three ObservableBooleans, and each flip fires one callback here. The
 * callbacks start a refresh, end the pull-to-refresh animation, or end the load-more animation.
 * The callbacks ignore the new value, because only the change matters.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list.finished;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentFinishedListBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class FinishedListFragment extends BaseFragment<FragmentFinishedListBinding, FinishedListViewModel> {

    public static Fragment getInstance() {
        return new FinishedListFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_finished_list;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initViewObservable() {
        //监听重新加载
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //重新获取数据
                binding.smartRefreshLayout.autoRefresh();
            }
        });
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

    @Override
    public FinishedListViewModel initViewModel() {
        // The hosting activity is the context that the list and item view models later use for
        // requests and for starting screens.
        return new FinishedListViewModel(getActivity());
    }
}
