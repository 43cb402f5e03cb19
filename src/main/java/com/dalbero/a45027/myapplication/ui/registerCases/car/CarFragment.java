/*
 * Entry screen for vehicle cases. It binds a CarViewModel to its layout and copies the results of
 * screens it started into the view model's mobileCaseHandle. Two request codes carry a vehicle id,
 * one for the main vehicle and one for the secondary vehicle. A third carries ID card data that
 * fills the litigant's name, number, address, age and sex.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentCarRegistercasesBinding;

import me.archangel.mvvmframe.base.BaseFragment;
import me.archangel.mvvmframe.utils.RegexUtils;

/**
 * 车涉及入口
 */

public class CarFragment extends BaseFragment<FragmentCarRegistercasesBinding, CarViewModel> {

    /**
     * Each call builds a new fragment with no arguments.
     */
    public static Fragment getInstance() {

        return new CarFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_car_registercases;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public CarViewModel initViewModel() {

        return new CarViewModel(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 1 is applied. Any other code, including a cancelled screen, leaves
        // the case unchanged.
        if (resultCode == 1) {

            switch (requestCode) {
                case CarViewModel.REQUEST_CODE_VEHICLEID_RECOGNITION_MAIN:
                    // Both vehicle branches read the string extra "vehicleId" and differ only in
                    // which case field they fill.
                    String mainVehicleId = data.getExtras().getString("vehicleId");
                    viewModel.mobileCaseHandle.setMainVehicleId(mainVehicleId);
                    break;
                case CarViewModel.REQUEST_CODE_VEHICLEID_RECOGNITION_SECONDARY:
                    String secondaryVehicleId = data.getExtras().getString("vehicleId");
                    viewModel.mobileCaseHandle.setSecondaryVehicleId(secondaryVehicleId);

                    break;
                case CarViewModel.REQUEST_CODE_IDCARD_RECOGNITION:
                    Bundle litigantPersonData = data.getExtras();
                    String litigantPersonName = litigantPersonData.getString("name");
                    String litigantPersonIdCardNumber = litigantPersonData.getString("id");
                    String litigantPersonAddress = litigantPersonData.getString("address");

                    viewModel.mobileCaseHandle.setLitigantPersonName(litigantPersonName);
                    viewModel.mobileCaseHandle.setLitigantPersonIdCardNumber(litigantPersonIdCardNumber);
                    viewModel.mobileCaseHandle.setLitigantPersonAddress(litigantPersonAddress);
                    // Age and sex are derived only when RegexUtils.isIDCard accepts the number;
                    // otherwise both become an empty string. Appending "" turns the age into text.
                    viewModel.mobileCaseHandle.setLitigantPersonAge((RegexUtils.isIDCard(litigantPersonIdCardNumber)) ? RegexUtils.getAgeByIdCard(litigantPersonIdCardNumber) + "" : "");
                    viewModel.mobileCaseHandle.setLitigantPersonSex((RegexUtils.isIDCard(litigantPersonIdCardNumber)) ? RegexUtils.getGenderByIdCard(litigantPersonIdCardNumber) : "");
                    break;
            }
        }


    }
}
