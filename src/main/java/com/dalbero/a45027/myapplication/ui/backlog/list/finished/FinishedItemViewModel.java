/*
 * Wraps one row of the finished-task list for binding. The constructor copies display fields out
 * of the row JSON and picks a colour from the task name. The detail command opens
 * FinishedApproveDetailFragment with the raw row JSON and the position the list binder assigned.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list.finished;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.finishedApproveDetail.FinishedApproveDetailFragment;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class FinishedItemViewModel extends BaseViewModel {


    public String type;
    @ColorRes
    public int typeColour;
    public boolean enableDelete = false;
    public String lcbz;
    public String title;
    public String submitTime;
    public String deptName;
    public String submitUsername;
    public BindingCommand deleteClickHandle = null;
    public BindingCommand goDetailClickHandle = null;

    private int itemPosition;

    private JsonObject mItem;

    /**
     * Every key read below must be present; a missing one makes get return null, and the next call
     * throws.
     */
    public FinishedItemViewModel(Context context, JsonObject item) {
        super(context);

        mItem = item;
        type = item.get("F_TaskName").getAsString();
        // Java runs field initializers before the constructor body, so goApprovalDetail, declared
        // further down, is already built when it is assigned here.
        goDetailClickHandle = goApprovalDetail;
        // Task names not listed fall back to light_coral. Only 证据照片上传 turns on enableDelete.
        if ("协办邀请".equals(type)) {
            typeColour = R.color.light_blue;
        } else if ("证据照片上传".equals(type)) {
            typeColour = R.color.dark_blue;
            enableDelete = true;
        } else if ("强制措施审批".equals(type)) {
            typeColour = R.color.light_red;
        } else if ("立案审批".equals(type)) {
            typeColour = R.color.light_purple;
        } else if ("结案审批".equals(type)) {
            typeColour = R.color.orange;
        } else if ("处理审批".equals(type)) {
            typeColour = R.color.light_green;
        } else {
            typeColour = R.color.light_coral;
        }

        lcbz = item.get("F_SchemeCode").getAsString();
        title = item.get("F_Title").getAsString();
        submitTime = item.get("F_CreateDate").getAsString();
        deptName = item.get("F_FullName").getAsString();
        // Joins department and creator with an underscore: department "A" and user "B" give "A_B".
        submitUsername = deptName + "_" + item.get("F_CreateUserName").getAsString();

    }

    public BindingCommand goApprovalDetail = new BindingCommand<>(() -> {

        Bundle mBundle = new Bundle();
        // The Bundle carries the row as JSON text, which the detail fragment parses back into an
        // object.
        mBundle.putString("entity", mItem.toString());
        mBundle.putInt("itemPosition", getItemPosition());
        startContainerActivity(FinishedApproveDetailFragment.class.getCanonicalName(), mBundle);

    });

    public int getItemPosition() {
        // Returns the position last set by the list's item binder, or 0 if the row was never
        // bound.
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
