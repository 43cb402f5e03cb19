/*
 * Identity-card recognition page built on RecognitionActivity. It only supplies the title, the
 * recognition type, and how the reply's fields are copied into the result Intent.
 */
package com.dalbero.yuntuservices.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.dalbero.yuntuservices.common.OcrClient;
import com.google.gson.JsonObject;

/**
 * 身份证识别
 * <p>
 * 识别成功以 resultCode 1 返回，extras："id"（身份证号）、"name"（姓名）、"address"（住址）。
 */
public class IDCardRecognition extends RecognitionActivity {

    @Override
    protected String getPageTitle() {
        return "身份证识别";
    }

    @Override
    protected String getRecognitionType() {
        return OcrClient.TYPE_ID_CARD;
    }

    /**
     * 身份证号为空视为识别失败
     */
    @Override
    protected boolean fillResult(JsonObject result, Intent data) {
        String id = getString(result, "id");
        if (TextUtils.isEmpty(id)) {
            // Returning false keeps the user on the page with an error toast. Name and address are
            // not checked and may be put as null extras.
            return false;
        }
        data.putExtra("id", id);
        data.putExtra("name", getString(result, "name"));
        data.putExtra("address", getString(result, "address"));
        return true;
    }
}
