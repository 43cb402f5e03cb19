/*
 * Registration step where the case's filing person (立卷人) and checker are picked. It shows
 * CaseFilledViewModel and, when ContactsActivity returns, reads the selected index from the
 * result. It stores that index on the view model and writes the chosen person's name and number
 * into the shared MobileCase. Both request codes come from CaseFilledViewModel, which starts the
 * picker with the same values.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.caseFilled;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentCaseFilledBinding;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseFragment;

public class CaseFilledFragment extends BaseFragment<FragmentCaseFilledBinding, CaseFilledViewModel> {

    public static Fragment getInstance() {

        return new CaseFilledFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_case_filled;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public CaseFilledViewModel initViewModel() {

        return new CaseFilledViewModel(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择立卷人回调处理
        if (requestCode == CaseFilledViewModel.ACTIVITY_REQUEST_CONTACT_CASEFILL_ESTABLISH && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Bundle.getInt gives 0 when the key is absent, so a missing index selects the first
            // person. Any value must be a valid position in establishManSelectList.
            viewModel.establishManSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
            // setEstablish updates the displayed name and the case; the next two lines set the
            // same two case fields directly.
            viewModel.setEstablish(viewModel.establishManSelectList.get(viewModel.establishManSelectedIndex));
            viewModel.mobileCaseHandle.setCaseFillEstablishMan(viewModel.establishManSelectList.get(viewModel.establishManSelectedIndex).name);
            viewModel.mobileCaseHandle.setCaseFillEstablishManID(viewModel.establishManSelectList.get(viewModel.establishManSelectedIndex).number);
        }
        //选择检查人回调处理
        if (requestCode == CaseFilledViewModel.ACTIVITY_REQUEST_CONTACT_CASEFILL_CHECKER && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Same rules as for the filing person: a missing index reads as 0 and must fall
                // within checkerSelectList.
                viewModel.checkerSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setChecker(viewModel.checkerSelectList.get(viewModel.checkerSelectedIndex));
                viewModel.mobileCaseHandle.setCaseFillchecker(viewModel.checkerSelectList.get(viewModel.checkerSelectedIndex).name);
                viewModel.mobileCaseHandle.setCaseFillcheckerID(viewModel.checkerSelectList.get(viewModel.checkerSelectedIndex).number);
            }
        }
    }
}
