/*
 * Fetches one business trip record by id as soon as the view model is built and copies its fields
 * into observable strings for the layout to display. A loading indicator covers the request, and a
 * failure is reported as a toast and leaves every field empty.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripDetail;

import android.content.Context;
import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseViewModel;

public class TripDetailViewModel extends BaseViewModel {
    public String pageTitle="申请详情";
    /**
     * Each bound field starts as an empty string and keeps it unless a response with a non-null
     * entity arrives.
     */
    public ObservableField<String> department = new ObservableField<>("");
    public ObservableField<String> tripMan =new ObservableField<>("");
    public ObservableField<String> tripPlace =new ObservableField<>("");
    public ObservableField<String> travelWay =new ObservableField<>("");
    public ObservableField<String> startTime =new ObservableField<>("");
    public ObservableField<String> endTime =new ObservableField<>("");
    public ObservableField<String> ksfzr =new ObservableField<>("");
    public ObservableField<String> ksfzrId =new ObservableField<>("");
    public ObservableField<String> fgzz =new ObservableField<>("");
    public ObservableField<String> fgzzId =new ObservableField<>("");
    public ObservableField<String> tripCause =new ObservableField<>("");
    public ObservableField<String> tripRemark =new ObservableField<>("");

    public TripDetailViewModel(Context context,String id) {
        super(context);
        getTripDetail(id);
    }

    private void getTripDetail(String id){
        JsonObject paramter=new JsonObject();
        paramter.addProperty("archangel_basic_data", id);
        // doFinally hides this indicator after either success or error, so it does not stay up
        // once the request ends.
        showLoading();
        new ArrayList<>();

        RetrofitClient.postJSON(context,"/api/businesstrip/getentity",paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    // A JSON null entity skips every update; only Name and Remark are null-checked
                    // below, so a JSON null in any other field read here makes getAsString throw.
                    if (!result.getAsJsonObject().get("entity").isJsonNull()){
                        JsonObject resultObject=result.getAsJsonObject().get("entity").getAsJsonObject();
                        department.set(resultObject.get("DeptName").getAsString());
                        tripMan.set(resultObject.get("Name").isJsonNull()?"":resultObject.get("Name").getAsString());
                        tripPlace.set(resultObject.get("Location").getAsString());
                        travelWay.set(resultObject.get("TripMode").getAsString());
                        // Keeps the first ten characters of the timestamp; a string shorter than
                        // ten characters throws StringIndexOutOfBoundsException.
                        startTime.set(resultObject.get("StartTime").getAsString().substring(0,10));
                        endTime.set(resultObject.get("EndTime").getAsString().substring(0,10));
                        tripCause.set(resultObject.get("Cause").getAsString());
                        ksfzr.set(resultObject.get("DeptLeaderName").getAsString());
                        fgzz.set(resultObject.get("ChargeLeaderName").getAsString());
                        tripRemark.set(resultObject.get("Remark").isJsonNull()?"":resultObject.get("Remark").getAsString());
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }


}
