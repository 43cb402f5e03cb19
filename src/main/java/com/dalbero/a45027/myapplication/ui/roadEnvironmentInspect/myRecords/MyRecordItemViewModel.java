/*
 * Holds one patrol record as a list row: the constructor copies id, task name, start and end time
 * and patrol state from the JsonObject into public fields, and goDetailClickHandle opens
 * MyRecordDetailActivity for that id. Completed records get enableDelete cleared.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.MyRecordDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class MyRecordItemViewModel extends BaseViewModel {
    public String id;
    public String taskCode;
    public String startTime;
    public String endTime;
    public String patrolState;
    public boolean enableDelete = true;
    public boolean mIsCompleted = false;
    private int itemPosition;

    public MyRecordItemViewModel(Context context, JsonObject record, boolean isComplete) {
        super(context);
        // Id and StartTime are read with no null check, so both must be present and non-null;
        // TaskName, EndTime and PatrolState become "" when null, and taskCode holds the TaskName
        // value.
        id = record.get("Id").getAsString();
        taskCode = record.get("TaskName").isJsonNull() ? "" : record.get("TaskName").getAsString();
        startTime = record.get("StartTime").getAsString();
        endTime = record.get("EndTime").isJsonNull() ? "" : record.get("EndTime").getAsString();
        patrolState = record.get("PatrolState").isJsonNull() ? "" : record.get("PatrolState").getAsString();
        mIsCompleted = isComplete;
        // enableDelete is only ever switched off, never back on, e.g. isComplete true leaves
        // enableDelete false.
        if(mIsCompleted){
            enableDelete = false;
        }
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * Nothing in this class sets itemPosition, so the list owner must call this.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    //跳转详情点击事件
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        //跳转巡检记录详情
        Intent intent = new Intent();
        intent.setClass(context, MyRecordDetailActivity.class);
        // MyRecordDetailActivity reads this "Id" extra in initParam and passes it to its view
        // model, which fetches the record.
        intent.putExtra("Id", id);
        startActivity(intent);
    });

    //删除
    public BindingCommand deleteClickHandle = new BindingCommand(() -> {
    });
}
