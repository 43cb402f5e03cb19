package com.dalbero.a45027.myapplication.ui.comm.QRCode;

import android.app.Activity;
import android.content.Intent;

/**
 * 二维码扫描入口。扫描结果通过 onActivityResult 返回：
 * "result_type" 为 RESULT_SUCCESS(1) 时 "result_string" 是扫描到的文字，RESULT_FAILED(2) 表示解析失败。
 */
public class QRCode {
    static final String RESULT_TYPE = "result_type";
    static final String RESULT_STRING = "result_string";
    static final int RESULT_SUCCESS = 1;
    static final int RESULT_FAILED = 2;

    /**
     * 打开扫描页（调用方已申请相机权限）
     *
     * @param activity    调用的activity
     * @param requestCode 返回的标识码
     */
    public static void show(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, QRCodeScanActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
