/*
 * Shows a case-registration step and applies the results of five pickers to its view model. Each
 * request code from 140 to 144 has its own index field, option list and setter on the view model.
 * When a result comes back with extras, the fragment reads the chosen position, stores it in that
 * index field, and passes the list entry at that position to the setter.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.enforcementMeasures;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentEnforcementmeasuresRegistercasesBinding;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseFragment;

public class EnforcementMeasuresFragment extends BaseFragment<FragmentEnforcementmeasuresRegistercasesBinding, EnforcementMeasuresViewModel> {
    /**
     * Creates a new instance each call and carries no arguments, so the fragment starts with no
     * prior selection state.
     */
    public static Fragment getInstance() {
        return new EnforcementMeasuresFragment();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_enforcementmeasures_registercases;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public EnforcementMeasuresViewModel initViewModel() {
        // The view model gets the host activity, not the fragment, so it depends on an activity
        // being attached when this runs.
        return new EnforcementMeasuresViewModel(getActivity());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RegisterCasesStepActivity activity = (RegisterCasesStepActivity) getActivity();
        // Codes 141 to 144 share one pattern, e.g. index 2 returned for 141 sets carSelectedIndex
        // to 2 and calls setCarPlace with carPlaceSelectList.get(2); an index outside the list
        // throws IndexOutOfBoundsException.
        if (requestCode == 141) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    // Returning early is only a shortcut here, because a single requestCode can
                    // match at most one of the branches that follow.
                    return;
                }
                // Bundle.getInt yields 0 when the key is absent, so a result without an index
                // selects the first entry of the list.
                viewModel.carSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setCarPlace(viewModel.carPlaceSelectList.get(viewModel.carSelectedIndex));
            }
        }
        if (requestCode == 142) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                viewModel.cfSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setCFPlace(viewModel.cfPlaceSelectList.get(viewModel.cfSelectedIndex));
            }
        }
        if (requestCode == 143) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                viewModel.qaSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setQAPlace(viewModel.qaPlaceSelectList.get(viewModel.qaSelectedIndex));
            }
        }
        if (requestCode == 144) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                viewModel.lineSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setLinePlace(viewModel.linePlaceSelectList.get(viewModel.lineSelectedIndex));
            }
        }
        if (requestCode == 140) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Unlike the other branches, this one nests the null check, and it also forwards a
                // second string extra to setExtPlace along with the chosen entry.
                if (bundle != null) {
                    viewModel.extSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                    viewModel.setExtPlace(viewModel.extPlaceSelectList.get(viewModel.extSelectedIndex),
                            bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_ZK_INDEX));
                }
            }
        }
    }
}
