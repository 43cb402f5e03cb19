/*
 * Asks at runtime for storage and camera permissions and, once they are granted, opens the ID card
 * recognition screen for a result; a refusal only shows a warning toast.
 */
package com.dalbero.a45027.myapplication.ui.comm.IdCardRecognition;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.yuntuservices.activity.IDCardRecognition;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class IdCardRecognition {
    /**
     * @param activity       调用拍照activty
     * @param requestCode 返回的标识码
     */
    public static void show(Activity activity, int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // This request form emits one combined boolean that is true only when every listed
        // permission is granted, so a single refusal takes the warning branch.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showWarning("权限被拒绝,无法进行识别");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, IDCardRecognition.class);
                        // The caller receives requestCode back in its onActivityResult, so it must
                        // differ from the activity's other request codes.
                        activity.startActivityForResult(intent, requestCode);
                    }
                });
    }
}
