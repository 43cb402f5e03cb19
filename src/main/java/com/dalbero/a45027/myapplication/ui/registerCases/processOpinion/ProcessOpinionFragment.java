/*
 * Hosts the processing-opinion step: it inflates fragment_process_opinion with a
 * PrograssOpinionViewModel and receives the result of the recorder picker that the view model
 * opens with request code 115. The returned index is looked up in the view model's
 * recorderSelectList, and that entry is copied into the recorder field and the shared case.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.processOpinion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentProcessOpinionBinding;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseFragment;

public class ProcessOpinionFragment extends BaseFragment<FragmentProcessOpinionBinding, PrograssOpinionViewModel> {

    public static Fragment getInstance() {
        return new ProcessOpinionFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_process_opinion;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public PrograssOpinionViewModel initViewModel() {
        return new PrograssOpinionViewModel(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PrograssOpinionViewModel.ACTIVITY_REQUEST_CONTACT_PROGRASSOPINION &&  data != null) {
            Bundle bundle = data.getExtras();
            if (bundle!=null) {
                // The index points into recorderSelectList in the order it was sent to
                // ContactsActivity, so the list must not be reloaded or resorted in between.
                // Bundle.getInt yields 0 when the key is absent.
                viewModel.recorderSelectedIndex=bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                viewModel.setRecorder(viewModel.recorderSelectList.get(viewModel.recorderSelectedIndex));
                viewModel.mobileCaseHandle.setRecorder(viewModel.recorderSelectList.get(viewModel.recorderSelectedIndex).name);
                viewModel.mobileCaseHandle.setRecorderId(viewModel.recorderSelectList.get(viewModel.recorderSelectedIndex).number);
            }
        }
    }
}
