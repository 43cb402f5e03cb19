/*
 * Runs the start step of case registration: it binds its layout to a StartViewModel and handles
 * what the secondary checker picker returns. The view model opens the picker with request code
 * ACTIVITY_REQUEST_CONTACT_CAMERA. When a result with extras comes back, the chosen index is
 * written into the shared checker list and that entry is copied into the case. The same entry is
 * also saved as the default, which StartViewModel preselects the next time it fetches the list.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentStartRegistercasesBinding;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import me.archangel.mvvmframe.base.BaseFragment;

public class StartFragment extends BaseFragment<FragmentStartRegistercasesBinding, StartViewModel> {

    public static Fragment getInstance() {
        return new StartFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_start_registercases;
    }

    @Override
    public int initVariableId() {
        // 布局中绑定 ViewModel 的变量 id
        return 129;
    }

    @Override
    public StartViewModel initViewModel() {
        // getActivity() must return a RegisterCasesStepActivity, because the StartViewModel
        // constructor casts its context to that type to share the activity's case, user info and
        // checker list.
        return new StartViewModel(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == StartViewModel.ACTIVITY_REQUEST_CONTACT_CAMERA && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                viewModel.secondaryCheckerList.setSecondaryCheckerSelectedIndex(bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX));
                // The returned index is used on the same list that was passed to the picker, so
                // the list must not be refetched while the picker is open; Bundle.getInt gives 0
                // when the extra is missing.
                SortModel selectSecondChecker = viewModel.secondaryCheckerList.getSecondaryCheckerSelectList().get(viewModel.secondaryCheckerList.getSecondaryCheckerSelectedIndex());
                viewModel.mobileCaseHandle.setSecondaryChecker(selectSecondChecker.name);
                viewModel.mobileCaseHandle.setSecondaryCheckerID(selectSecondChecker.number);
                viewModel.mobileCaseHandle.setSecondaryCheckerNo(selectSecondChecker.extraInfo);
                JsonObject secondaryCheckerAsDefault = new JsonObject();
                secondaryCheckerAsDefault.addProperty("name", selectSecondChecker.name);
                secondaryCheckerAsDefault.addProperty("number", selectSecondChecker.number);
                secondaryCheckerAsDefault.addProperty("extraInfo", selectSecondChecker.extraInfo);
                // The saved "number" is the key getSecondaryCheckerList later passes to find() to
                // preselect this checker again.
                AppDataManager.setDefaultSecondaryChecker(secondaryCheckerAsDefault);
            }
        }
    }

}
