/*
 * Hosts the stake registration screen and passes the road picked in the list screen back to its
 * view model. The view model opens the picker with ACTIVITY_REQUEST_CONTACT_ROAD. The result
 * handler here reads the selected index and stores it on the view model. It then updates the
 * displayed road and the road name and code on the case record.
 */
package com.dalbero.a45027.myapplication.ui.personalPreferences.pieRegister;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityPieRegisterBinding;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseActivity;

public class PieRegisterActivity  extends BaseActivity<ActivityPieRegisterBinding, PieRgisterViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pie_register;
    }
    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public PieRgisterViewModel initViewModel() {
        return new PieRgisterViewModel(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or without data or extras, leave the current
        // selection unchanged.
        switch (requestCode) {
            case PieRgisterViewModel.ACTIVITY_REQUEST_CONTACT_ROAD:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The index points into roadSelectList as it was sent to the picker,
                        // already pinyin-sorted by getRoadList, so reading the same list yields
                        // the chosen road; a missing extra makes getInt return 0.
                        viewModel.roadSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                        viewModel.setRoadInfo(viewModel.roadSelectList.get(viewModel.roadSelectedIndex));
                        viewModel.mobileCaseHandle.setRoadName(viewModel.roadSelectList.get(viewModel.roadSelectedIndex).name);
                        viewModel.mobileCaseHandle.setRoadCode(viewModel.roadSelectList.get(viewModel.roadSelectedIndex).number);

                    }
                }
                break;
            default:
                break;
        }
    }

}
