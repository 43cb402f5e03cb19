/*
 * Hosts the camera-matching screen: it binds its layout to a MobileInspectCameraSelectViewModel
 * and passes back into that view model the results of the picker and QR-scan screens the view
 * model launches. A picker result carries an index into the view model's cameraSelectList. A scan
 * result carries a full camera number, which is stored only after the view model's prefix check
 * accepts it.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.cameraSelect;

import android.content.Intent;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMobileinspectCameraselectBinding;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseActivity;

public class MobileInspectCameraSelectActivity extends BaseActivity<ActivityMobileinspectCameraselectBinding, MobileInspectCameraSelectViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mobileinspect_cameraselect;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MobileInspectCameraSelectViewModel initViewModel() {
        return new MobileInspectCameraSelectViewModel(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MobileInspectCameraSelectViewModel.ACTIVITY_REQUEST_CONTACT_CAMERA) {
            // A result with no intent or no extras is ignored.
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // The index applies to the view model's current cameraSelectList, the same list handed
            // to the picker. getInt yields 0 if the key is absent.
            viewModel.cameraSelectedIndex = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
            viewModel.setCameraPostfixNumber(viewModel.cameraSelectList.get(viewModel.cameraSelectedIndex));
        }
        if (requestCode == MobileInspectCameraSelectViewModel.ACTIVITY_REQUEST_QR_CODE) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // A result_type of 1 means the scan succeeded and 2 means parsing failed. Any other
            // value is ignored silently.
            if (bundle.getInt("result_type") == 1) {
                String cameraPostfixNumber = bundle.getString("result_string");
                // The scanned number must start with the same six characters as the user's
                // deptCode, or only an error toast is shown.
                if(viewModel.isAuthorizationCamera(cameraPostfixNumber)){
                    viewModel.setCameraPostfixNumber(cameraPostfixNumber);
                }else{
                    ToastUtils.showError("您未得到该相机授权或这不是相机二维码");
                }
            }
            else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showError("解析二维码失败");
            }
        }
    }
}
