/*
 * Checks a plate number held in vehicleId, posts it to the transport proof list endpoint and opens
 * the detail screen with the returned array. The recognition command starts the recognition screen
 * for a result, and the activity writes the plate it returns back into vehicleId under
 * REQUEST_CODE_VEHICLEID_RECOGNITION. The search command calls search(), which reads vehicleId
 * only when it runs.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.comm.vehicleIdRecognition.VehicleIdRecognition;
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.detail.RoadTransportCertificateDetailActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.RegexUtils;

public class RoadTransportCertificateSearchViewModel extends BaseViewModel {
    public String pageTitle = "道路运输证";

    /**
     * The activity's onActivityResult compares against this same constant to pick out the
     * recognition reply.
     */
    public static final int REQUEST_CODE_VEHICLEID_RECOGNITION = 110;

    /**
     * Bound to the plate input; it holds whatever the user typed or the recognition result last
     * set.
     */
    public ObservableField<String> vehicleId = new ObservableField<String>();

    //车牌识别
    public BindingCommand onVehicleIdRecognitionClickCommand = new BindingCommand(() -> VehicleIdRecognition.show((Activity) context, REQUEST_CODE_VEHICLEID_RECOGNITION));

    //查询
    public BindingCommand onSearchClickCommand = new BindingCommand(() -> {
        search();
    });

    public RoadTransportCertificateSearchViewModel(Context context) {
        super(context);
    }


    public void search() {
        // An empty or badly formatted plate stops here with a warning, so no request and no
        // loading indicator are started.
        if (TextUtils.isEmpty(this.vehicleId.get())) {
            ToastUtils.showWarning("请输入车牌号~");
            return;
        } else if (!RegexUtils.isCarNo(this.vehicleId.get())) {
            ToastUtils.showWarning("车牌号格式不对~");
            return;
        }

        JsonObject paramter = new JsonObject();
        JsonObject content = new JsonObject();
        // The plate goes out under the key vehicle inside the content object, which is the body
        // posted.
        content.addProperty("vehicle", this.vehicleId.get());

        showLoading();
        RetrofitClient.postJSON(this.context, "api/hwtool/servicetool/transportprooflist", content)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(result -> {

                    // A JSON array is the success reply; any other reply is read as an object
                    // whose ErrInfo text is shown.
                    boolean isList = result.isJsonArray();
                    if (isList) {
                        // An empty array shows the "not found" message.
                        if (result.getAsJsonArray().size() == 0) {
                            ToastUtils.showError("未查到相关信息");
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(this.context, RoadTransportCertificateDetailActivity.class);
                            // The whole array is passed as its JSON string under the entity extra.
                            intent.putExtra("entity", result.toString());
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showError(result.getAsJsonObject().get("ErrInfo").getAsString());
                    }


                }, throwable ->
                        //请求错误回调
                        ToastUtils.showError("查询失败，请检查网络后重试")
                );
    }
}
