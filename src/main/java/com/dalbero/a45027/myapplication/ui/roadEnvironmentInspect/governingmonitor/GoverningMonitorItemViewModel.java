/*
 * Wraps one monitoring record from the list response for display in a row and opens its detail
 * screen when the row is clicked.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.detail.MonitorDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class GoverningMonitorItemViewModel extends BaseViewModel {
    public String mainVehicleId;
    public String id;
    public String checkTime;
    public String addressInfo;
    public String state;
    private int itemPosition;

    /**
     * Starts MonitorDetailActivity with the record's CHECKNO value in the "Id" extra, which is an
     * empty string when the response held JSON null.
     */
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        Intent intent=new Intent();
        intent.setClass(context, MonitorDetailActivity.class);
        intent.putExtra("Id",id);
        startActivity(intent);
    });


    /**
     * Each field reads one key and turns JSON null into ""; a key absent from the object makes get
     * return null, so isJsonNull then throws NullPointerException.
     */
    public GoverningMonitorItemViewModel(Context context, JsonObject item){
        super(context);
        mainVehicleId=item.get("VEHICLEID").isJsonNull()?"":item.get("VEHICLEID").getAsString();
        id=item.get("CHECKNO").isJsonNull()?"":item.get("CHECKNO").getAsString();
        checkTime=item.get("OFFSITETIME").isJsonNull()?"":item.get("OFFSITETIME").getAsString();
        addressInfo=item.get("StationName").isJsonNull()?"":item.get("StationName").getAsString();
        state=item.get("ZFState").isJsonNull()?"":item.get("ZFState").getAsString();
    }


    /**
     * Set by the list's item binding each time the row is bound.
     */
    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
