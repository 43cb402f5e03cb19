/*
 * Licence-plate recognition page built on RecognitionActivity. It supplies the title and the
 * recognition type, and requires a non-empty plate number in the reply.
 */
package com.dalbero.yuntuservices.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.dalbero.yuntuservices.common.OcrClient;
import com.google.gson.JsonObject;

/**
 * 车牌识别
 * <p>
 * 识别成功以 resultCode 1 返回，extra "vehicleId"（车牌号）。
 */
public class VehicleIDRecognition extends RecognitionActivity {

    @Override
    protected String getPageTitle() {
        return "车牌识别";
    }

    @Override
    protected String getRecognitionType() {
        return OcrClient.TYPE_VEHICLE_ID;
    }

    /**
     * 车牌号为空视为识别失败
     */
    @Override
    protected boolean fillResult(JsonObject result, Intent data) {
        String vehicleId = getString(result, "vehicleId");
        if (TextUtils.isEmpty(vehicleId)) {
            // An empty or missing plate keeps the user on the page with an error toast.
            return false;
        }
        data.putExtra("vehicleId", vehicleId);
        return true;
    }
}
