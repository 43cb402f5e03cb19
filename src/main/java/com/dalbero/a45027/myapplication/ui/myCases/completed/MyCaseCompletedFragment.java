/*
 * Shows the completed-case list and turns its view model's UI signals into pull-to-refresh
 * actions. A reload signal calls autoRefresh, and the two finish signals stop the refresh and
 * load-more animations. Search text from the host activity is passed straight to the view model.
 */
package com.dalbero.a45027.myapplication.ui.myCases.completed;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentMycasesCompletedBinding;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesFragmentInterface;

import me.archangel.mvvmframe.base.BaseFragment;

public class MyCaseCompletedFragment extends BaseFragment<FragmentMycasesCompletedBinding, MyCaseCompletedViewModel> implements MyCasesFragmentInterface {

    /**
     * Returns a new fragment on every call.
     */
    public static Fragment getInstance() {
        return new MyCaseCompletedFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mycases_completed;
    }

    @Override
    public int initVariableId() {
        // Same variable id that the view model's item binding sets for each row.
        return 129;
    }

    @Override
    public MyCaseCompletedViewModel initViewModel() {
        return new MyCaseCompletedViewModel(getContext());
    }

    /**
     * The view model flips each flag rather than setting it to true, because an ObservableBoolean
     * notifies only when its value changes. The callbacks therefore ignore the value and react to
     * every change.
     */
    @Override
    public void initViewObservable() {
        //监听ViewModel中UI的改变，来执行Fragment中对应的操作事件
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

    /**
     * Restarts the list from page one, filtered by the given plate text.
     */
    @Override
    public void search(String s) {
        viewModel.search(s);
    }

}
