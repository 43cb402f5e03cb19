/*
 * Hosts the driver step of case registration. It inflates fragment_driver_registercases and binds
 * it to a DriverViewModel built from the fragment's context. It also receives activity results,
 * where it checks for the ID card recognition request code that the view model defines.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentDriverRegistercasesBinding;

import me.archangel.mvvmframe.base.BaseFragment;

public class DriverFragment extends BaseFragment<FragmentDriverRegistercasesBinding, DriverViewModel> {
    public EditText inquestPlace;

    public static Fragment getInstance(){
        Fragment fragment = new DriverFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_driver_registercases;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public DriverViewModel initViewModel() {
        // The view model casts this context to Activity and to RegisterCasesStepActivity, so the
        // fragment must be attached to that activity before this runs.
        return new DriverViewModel(getContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check passes only for result code 1 together with the request code that
        // DriverViewModel passes to IdCardRecognition.show.
        if (resultCode == 1 && requestCode == DriverViewModel.REQUEST_CODE_IDCARD_RECOGNITION) {
            data.getExtras();
        }
    }

}
