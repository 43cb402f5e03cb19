/*
 * Shows the inspection-situation list in a fragment bound to InspectSituationViewModel, and links
 * the view model's uc signals to the layout's SmartRefreshLayout. isReload starts an automatic
 * refresh, isFinishRefreshing ends a pull-to-refresh, and isFinishLoadmore ends a load-more. The
 * callbacks ignore the new value, so any property-change notification on these fields triggers the
 * action, including repeated ones.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectSituationBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class InspectSituationFragment extends BaseFragment <FragmentInspectSituationBinding,InspectSituationViewModel>{
    /**
     * Returns a new fragment with no arguments; it reads nothing from a Bundle.
     */
    public static Fragment getInstance() {
        return new InspectSituationFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_inspect_situation;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public InspectSituationViewModel initViewModel() {
        // Uses getContext, so the view model gets the hosting activity's context.
        return new InspectSituationViewModel(getContext());
    }

    @Override
    public void initViewObservable() {

        // Subscribing happens here, so signals fired before initViewObservable runs are not seen.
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
