/*
 * Wraps one violation record from the list screen's JSON for data binding. It copies four text
 * fields into public strings at construction and keeps the whole object so that a click can pass
 * it to the detail screen.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.detail.VehicleViolationDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class VehicleViolationItemViewModel extends BaseViewModel {
    public String mainVehicleId;
    public String checkTime;
    public String caseSummary;
    public String carModel;

    public JsonObject vehicleViolationItem;
    public VehicleViolationItemViewModel(Context context, JsonObject item) {
        super(context);
        vehicleViolationItem = item;
        // Each key must be present in the record. A JSON null becomes an empty string instead of
        // reaching getAsString, which would throw.
        mainVehicleId = item.get("caseCar").isJsonNull()? "" : item.get("caseCar").getAsString();
        checkTime = item.get("checkTime").isJsonNull()? "" : item.get("checkTime").getAsString();
        caseSummary = item.get("caseSummary").isJsonNull()? "" : item.get("caseSummary").getAsString();
        carModel = item.get("carModel").isJsonNull()? "" : item.get("carModel").getAsString();
    }

    public BindingCommand goDetailClickHandle = new BindingCommand(() ->{
        Intent intent = new Intent();
        intent.setClass(this.context, VehicleViolationDetailActivity.class);
        // The detail screen gets the full record serialized, not just the trimmed fields, under
        // the same entity key the list screen reads.
        intent.putExtra("entity", vehicleViolationItem.toString());
        startActivity(intent);
    });

}
