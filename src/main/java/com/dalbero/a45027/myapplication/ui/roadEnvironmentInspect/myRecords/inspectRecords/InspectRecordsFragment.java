/*
 * Hosts the inspection-records list and relays the view model's UI signals to the smart refresh
 * layout. A reload signal starts an automatic refresh, and the two finish signals stop the refresh
 * or load-more spinner. Search text arriving through MyRecordsInterface goes straight to the view
 * model, which queries again from page one. The callbacks use binding and viewModel, so both must
 * exist by the time initViewObservable is called.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.inspectRecords;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectRecordsBinding;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsInterface;

import me.archangel.mvvmframe.base.BaseFragment;

public class InspectRecordsFragment extends BaseFragment<FragmentInspectRecordsBinding, InspectRecordsViewModel> implements MyRecordsInterface {
    /**
     * Builds a new instance on each call and passes no arguments.
     */
    public static Fragment getInstance() {
        return new InspectRecordsFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inspect_records;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public InspectRecordsViewModel initViewModel() {
        return new InspectRecordsViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        // The view model flips these flags instead of setting them to true, because an
        // ObservableBoolean notifies only when its value changes. Each flip therefore means one
        // event, and the value itself is ignored here.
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

    @Override
    public void search(String searchText) {
        // Delegates to the view model, which restarts from page 1 with this text as the key.
        viewModel.search(searchText);
    }
}
