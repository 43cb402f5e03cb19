/*
 * Row view model for one task in the list, filled from one JSON object of the server's list
 * response, with two click commands that open either the task detail or the task's event list.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskDetail.TaskDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class MyTaskItemViewModel extends BaseViewModel {

    //任务名称
    public String taskName;

    //任务编码
    public String taskCode;

    //任务发布时间
    public String createtime;

    //下达部门名称
    public String deptName;

    //任务类型
    public String taskType;

    //所在列表位置
    private int itemPosition;


    //点击任务进入任务详情
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        // The lambda reads taskId when the click runs, not when this field is initialised, so it
        // sees the value set in the constructor even though field initialisers run before the
        // constructor body.
        Intent intent = new Intent();
        intent.setClass(context, TaskDetailActivity.class);
        intent.putExtra("taskId", this.taskId);
        startActivity(intent);
    });

    //点击进入事件列表
    public BindingCommand goEventListHandle = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(context, EventListActivity.class);
        // The event list is keyed by taskCode, while the detail screen gets taskId.
        intent.putExtra("taskCode", taskCode);
        startActivity(intent);
    });




    String taskId;
    public MyTaskItemViewModel(Context context, JsonObject item) {
        super(context);

        this.taskId = item.get("Id").getAsString();
        this.taskName=item.get("TaskName").getAsString();
        this.taskCode = item.get("TaskCode").getAsString();
        // Only the creation date tolerates a JSON null, which becomes an empty string; the other
        // keys must be present and non-null, or reading them throws.
        this.createtime = item.get("F_CreateDate").isJsonNull()?"":item.get("F_CreateDate").getAsString();
        this.deptName=item.get("DeptName").getAsString();
        this.taskType = item.get("TaskType").getAsString();
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * The list's item binding calls this each time the row is bound, so the stored position
     * follows the row's latest place.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
