/*
 * Holds one incident record as a list row: the JsonObject constructor copies its id, title,
 * arrival time and type into public fields, and goDetailClickHandle opens IncidentDetail for that
 * id. A record built as completed gets enableDelete cleared, so the row can tell whether deleting
 * is allowed.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetail;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class MyIncidentItemViewModel extends BaseViewModel {
    public String id;
    public String eventTitle;
    public String arriveTime;
    public String EventType;
    public boolean enableDelete = true;
    public boolean mIsCompleted = false;
    private int itemPosition;

    public MyIncidentItemViewModel(Context context, JsonObject record, boolean isComplete) {
        super(context);
        // Id is read with no null check, so every record must carry a non-null Id; EventTitle,
        // ArriveTime and EventType fall back to "" when their JSON value is null.
        id = record.get("Id").getAsString();
        eventTitle = record.get("EventTitle").isJsonNull() ? "" : record.get("EventTitle").getAsString();
        arriveTime = record.get("ArriveTime").isJsonNull() ? "" : record.get("ArriveTime").getAsString();
        EventType = record.get("EventType").isJsonNull() ? "" : record.get("EventType").getAsString();
        mIsCompleted = isComplete;
        // enableDelete starts true and is turned off only here, e.g. isComplete true gives
        // mIsCompleted true and enableDelete false.
        if(mIsCompleted){
            enableDelete = false;
        }
    }

    public MyIncidentItemViewModel(Context context, MobileCase dict, boolean isComplete) {
        super(context);
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * itemPosition is only stored here and read back by getItemPosition; nothing in this class
     * sets it, so whoever fills the list must.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    //跳转详情点击事件
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        //跳转事件详情
        Intent intent = new Intent();
        intent.setClass(context, IncidentDetail.class);
        // The record id travels as the "Id" string extra of the intent.
        intent.putExtra("Id", id);
        startActivity(intent);
    });

    //删除
    public BindingCommand deleteClickHandle = new BindingCommand(() -> {
    });
}
