/*
 * Hosts the pending backlog list: it inflates fragment_backlog_list, creates a
 * BacklogListViewModel for the activity and wires that view model's three toggle flags to the
 * SmartRefreshLayout. A flip of isReload starts an automatic refresh. Flips of isFinishRefreshing
 * and isFinishLoadmore end the refresh and load-more animations once a request has finished.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list.no_finish;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentBacklogListBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class BacklogLisFragment extends BaseFragment<FragmentBacklogListBinding, BacklogListViewModel> {

    public static Fragment getInstance() {
        return new BacklogLisFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_backlog_list;
    }

    @Override
    public int initVariableId() {
        // This is the same binding variable id that BacklogListViewModel's item binder uses for
        // each row.
        return 129;
    }

    @Override
    public BacklogListViewModel initViewModel() {
        return new BacklogListViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {

        // The view model flips these booleans rather than setting them to true, so the callback
        // fires on every request whatever the previous value was.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });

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
