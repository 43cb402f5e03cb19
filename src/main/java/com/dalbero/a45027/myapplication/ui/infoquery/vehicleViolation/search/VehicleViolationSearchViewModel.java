/*
 * Drives the violation search screen: a typed or recognized plate number is posted to the
 * violation count endpoint, and a nonzero count opens the list screen with the whole response as a
 * JSON string. Recognition returns through the activity's onActivityResult, which writes into
 * vehicleId.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.comm.vehicleIdRecognition.VehicleIdRecognition;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list.VehicleViolationListActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class VehicleViolationSearchViewModel extends BaseViewModel {

    public static final int REQUEST_CODE_VEHICLEID_RECOGNITION = 110;

    public String pageTitle = "车辆违章查询";
    public ObservableField<String> vehicleId = new ObservableField<>("");

    public VehicleViolationSearchViewModel(Context context) {
        super(context);
    }

    public BindingCommand onVehicleIdRecognitionClickCommand = new BindingCommand(() ->{
        // The cast requires this view model to be built with an Activity context, as the search
        // activity does.
        VehicleIdRecognition.show((Activity) context, REQUEST_CODE_VEHICLEID_RECOGNITION);
    });

    public BindingCommand onSearchClickCommand = new BindingCommand(()
            -> search());
    public void search(){
        // An empty or null plate stops here with a warning and no request.
        if(TextUtils.isEmpty(vehicleId.get())){
            ToastUtils.showWarning("请输入车牌号~");
            return;
        }

        JsonObject paramter = new JsonObject();
        paramter.addProperty("vehicleidNum", vehicleId.get());
        showLoading();
        RetrofitClient.postJSON(context, "/api/new/BizcertQuery/BreakNum", paramter)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(result -> {
                    // A breakAllNum of 0 means no records. Any other count, such as 3, sends the
                    // full response, including the breakList the list screen parses.
                    if(result.getAsJsonObject().get("breakAllNum").getAsInt() == 0){
                        ToastUtils.showError("暂未查到此车辆违章记录");
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(context, VehicleViolationListActivity.class);
                        intent.putExtra("entity", result.toString());
                        startActivity(intent);
                    }
                }, error -> {
                    ToastUtils.showError(error.getLocalizedMessage());
                });
    }
}
