/*
 * Handles the result of the child law-enforcement-type picker for the illegal-case step and writes
 * the chosen child type into the case held by its view model. The fragment supplies the layout and
 * builds an IllegalViewModel from its context. When the picker returns under
 * IllegalViewModel.ACTIVITY_REQUEST_CONTACT_LAWENFORCE_CHILD_TYPE, it rebuilds the child list and
 * maps the returned index onto it.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.illegal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentIllegalRegistercasesBinding;
import com.dalbero.a45027.myapplication.entity.LawEnforceType;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.List;

import me.archangel.mvvmframe.base.BaseFragment;

public class IllegalFragment extends BaseFragment<FragmentIllegalRegistercasesBinding, IllegalViewModel> {


    public static Fragment getInstance() {
        IllegalFragment illegalFragment = new IllegalFragment();
        return illegalFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_illegal_registercases;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public IllegalViewModel initViewModel() {
        return new IllegalViewModel(getContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and the presence of data are checked; a missing intent or extras
        // bundle leaves the case unchanged.
        if (requestCode == IllegalViewModel.ACTIVITY_REQUEST_CONTACT_LAWENFORCE_CHILD_TYPE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    int selected_index = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);

                    // Finds the parent type by matching the case's type code against each entry's
                    // value; when no parent matches this is null and nothing is written.
                    LawEnforceType selectedLawEnforceTypeHandle = (LawEnforceType) viewModel.getLawEnforceTypeSelectedItem(viewModel.mobileCaseHandle.getLawEnforceTypeCode());
                    if (selectedLawEnforceTypeHandle != null) {
                        // The child list is rebuilt here from the parent's children and the
                        // opposite litigant type, so selected_index points at the right entry only
                        // while this list matches the one the picker showed; for example, index 2
                        // takes the third filtered child's name and number.
                        List<SortModel> selectedLawEnforceChildTypeList = LawEnforceType.filterChildTypeList(selectedLawEnforceTypeHandle.getChildType(), viewModel.mobileCaseHandle.getLitigantTypeOpposite());
                        viewModel.mobileCaseHandle.setLawEnforceChildType(selectedLawEnforceChildTypeList.get(selected_index).name, selectedLawEnforceChildTypeList.get(selected_index).number);
                    }
                }
            }
        }
    }
}
