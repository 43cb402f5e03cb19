/*
 * Turns one event record from the list response into bindable fields for a list row, and opens
 * that event's detail screen when the row's command runs. Each field except the creation date is
 * read with getAsString and no null check. A record missing one of those keys, or holding JSON
 * null, makes the constructor throw. A null creation date becomes an empty string.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail.EventDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * 事件列表项ViewModel
 */
public class EventListItemViewModel extends BaseViewModel {


    public EventListItemViewModel(Context context, JsonObject item) {
        super(context);

        eventId = item.get("Id").getAsString();
        eventTitle = item.get("EventTitle").getAsString();//事件标题
        // A JSON null date is shown as an empty string, but a key that is absent entirely would
        // still throw here.
        createtime = item.get("F_CreateDate").isJsonNull() ? "" : item.get("F_CreateDate").getAsString();//创建时间
        eventAddr = item.get("EventAddr").getAsString();
        eventType = item.get("EventType").getAsString();
        spRelationId = item.get("SpRelation").getAsString();

    }

    /**
     * 条目位置
     */
    private int itemPosition;
    /**
     * 事件id
     */
    String eventId;
    public String eventTitle;
    public String createtime;
    /**
     * 事件地址
     */
    public String eventAddr;
    /**
     * 事件类型
     */
    public String eventType;
    /**
     * 关联从表
     */
    public String spRelationId;

    /**
     * The list view model's item binding fills this in with the row's adapter position each time
     * it binds the row.
     */
    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }


    /**
     * 跳转事件详情页
     */
    public BindingCommand goEventDetailHandle = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(context, EventDetailActivity.class);
        // The detail screen receives both the event id and the related record id as string extras.
        intent.putExtra("eventId",eventId);
        intent.putExtra("spRelationId",spRelationId);
        startActivity(intent);
    });

}
