/*
 * Hosts the "my incidents" list inside a pull-to-refresh layout and relays the ViewModel's UI
 * signals to it. isReload triggers an automatic refresh, and the two finish flags end the refresh
 * or load-more animation. search comes in through MyRecordsInterface and is passed to the
 * ViewModel. The ViewModel flips each ObservableBoolean instead of setting it, so every change,
 * whatever the new value, fires the callback here.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentIncidentRecordsBinding;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsInterface;

import me.archangel.mvvmframe.base.BaseFragment;

/**
 * @Package: com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords
 * @Description: 我的-事件
 */
public class IncidentRecordsFragment extends BaseFragment<FragmentIncidentRecordsBinding, IncidentRecordsViewModel> implements MyRecordsInterface {

    /**
     * Takes no arguments; the fragment needs no bundle.
     */
    public static Fragment getInstance(){
        return new IncidentRecordsFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_incident_records;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public IncidentRecordsViewModel initViewModel() {
        return new IncidentRecordsViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        // Each callback ignores the new value; only the fact that the flag changed matters.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //自动刷新
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs after every refresh request, success or failure, since the ViewModel
                // toggles this flag in doFinally.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ends the load-more animation after every page request, including failed ones.
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void search(String searchText) {
        // Searching runs a fresh first-page query with the text as its key, replacing the rows now
        // shown.
        viewModel.search(searchText);
    }
}
