/*
 * Hosts the inspection situation list screen. It inflates fragment_inspect_situation, builds an
 * InspectSituationViewModel from its context, and wires three UI flags of that view model to the
 * SmartRefreshLayout. Through these flags the view model can start a pull-to-refresh and end the
 * refresh or load-more animations.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectSituationBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class InspectSituationFragment extends BaseFragment<FragmentInspectSituationBinding,InspectSituationViewModel> {
    public static Fragment getInstance() {
        InspectSituationFragment newFragment = new InspectSituationFragment();
        return newFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_inspect_situation;
    }

    @Override
    public int initVariableId() {
        // Returned to the base fragment as the layout's binding variable id; the add-list view
        // model binds its rows under the same value.
        return 129;
    }

    @Override
    public InspectSituationViewModel initViewModel() {
        return new InspectSituationViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        // The callbacks fire on any change rather than on a particular value, so each flag works
        // as a signal. autoRefresh shows the refresh header and fires the layout's refresh
        // listener.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        // These end the matching animation once the view model reports that its request has
        // finished.
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

    }
}
