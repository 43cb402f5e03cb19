/*
 * Asks for storage read/write and camera permissions, then starts the vehicle ID recognition
 * screen for a result with the caller's request code. The result comes back to the calling
 * activity; if permission is denied, only a warning is shown.
 */
package com.dalbero.a45027.myapplication.ui.comm.vehicleIdRecognition;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.yuntuservices.activity.VehicleIDRecognition;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class VehicleIdRecognition {
    public static void show(Activity mContext, int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // When request gets several permissions, it emits one combined boolean, which
                    // is true only if all of them were granted.
                    if (!granted) {
                        ToastUtils.showWarning("权限被拒绝,无法进行识别");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, VehicleIDRecognition.class);
                        mContext.startActivityForResult(intent, requestCode);
                    }
                });
    }
}
