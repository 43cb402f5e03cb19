/*
 * Wraps one trip record from a JSON list as a bindable row. The constructor copies four fields out
 * of the object, and two click commands open either the trip's detail screen or its audit-process
 * screen, each handed the record's id under the "tripId" extra.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripAudit.TripAuditProcessActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripDetail.TripDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class BussinessTripItemViewModel extends BaseViewModel {

    public String  title;

    public String  tripCause;   //说明

    public String  createtime;

    String  tripId;

    /**
     * Stored for whoever places the row; nothing in this class reads it.
     */
    private int itemPosition;

    public BussinessTripItemViewModel(Context context, JsonObject jsonObject) {
        super(context);

        // Each of the four keys must be present with a non-null value; Gson's get returns null for
        // a missing key, so getAsString would throw and the row would not be built.
        tripId=jsonObject.get("Id").getAsString();
        title=jsonObject.get("Name").getAsString();
        createtime =jsonObject.get("CreateDate").getAsString();
        tripCause=jsonObject.get("Cause").getAsString();
    }

    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {

        Intent intent = new Intent();
        intent.setClass(context, TripDetailActivity.class);
        intent.putExtra("tripId",tripId);
        startActivity(intent);
    });

    public BindingCommand goAuditDescHandle = new BindingCommand(() -> {

        Intent intent = new Intent();
        intent.setClass(context, TripAuditProcessActivity.class);
        intent.putExtra("tripId",tripId);
        startActivity(intent);
    });

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
