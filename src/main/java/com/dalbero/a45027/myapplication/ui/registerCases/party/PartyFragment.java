/*
 * Step page for the litigant party in case registration. It inflates fragment_party and pairs it
 * with a PartyViewModel built from the hosting activity's context, which the view model casts to
 * RegisterCasesStepActivity to reach the shared case.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.party;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentPartyBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class PartyFragment  extends BaseFragment<FragmentPartyBinding, PartyViewModel> {

    public static Fragment getInstance() {
        return new PartyFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_party;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public PartyViewModel initViewModel() {
        // getContext() must return the RegisterCasesStepActivity that hosts this step, because the
        // view model's constructor casts it to that type.
        return new PartyViewModel(getContext());
    }
}
