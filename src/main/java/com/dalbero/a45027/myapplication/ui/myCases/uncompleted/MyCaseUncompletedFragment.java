/*
 * Shows the current user's uncompleted cases in a pull-to-refresh layout and passes search text on
 * to the view model. The view model signals UI actions by flipping ObservableBoolean flags, and
 * this fragment reacts by starting or finishing the refresh animation.
 */
package com.dalbero.a45027.myapplication.ui.myCases.uncompleted;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentMycasesUncompletedBinding;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesFragmentInterface;

import me.archangel.mvvmframe.base.BaseFragment;

public class MyCaseUncompletedFragment extends BaseFragment<FragmentMycasesUncompletedBinding, MyCaseUncompletedViewModel> implements MyCasesFragmentInterface{




    public static Fragment getInstance() {
        return new MyCaseUncompletedFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mycases_uncompleted;
    }

    @Override
    public int initVariableId() {
        // Same binding variable id as the other case screens.
        return 129;
    }

    @Override
    public MyCaseUncompletedViewModel initViewModel() {
        return new MyCaseUncompletedViewModel(getContext());
    }

    @Override
    public void initViewObservable() {
        // The view model flips the flag instead of setting it to true. ObservableBoolean only
        // notifies when its value changes, so flipping makes every request reach this callback.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // autoRefresh plays the refresh animation and triggers the layout's refresh.
                binding.smartRefreshLayout.autoRefresh();
            }
        });

        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires after the view model has repopulated its list.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }


    // 搜索时更新Fragment的数据
    @Override
    public void search(String searchText) {
        // Each search replaces the list with the matching results.
        viewModel.search(searchText);
    }

}
