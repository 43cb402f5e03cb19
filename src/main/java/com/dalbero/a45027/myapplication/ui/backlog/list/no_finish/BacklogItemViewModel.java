/*
 * Turns one JSON task record into bindable fields for a backlog list row and supplies that row's
 * click commands. The constructor reads F_TaskName to pick a colour resource. For one task name it
 * also enables deletion and sends taps to the evidence-upload detail screen instead of the
 * approval one. Both detail commands pass the raw record as a JSON string plus the row position.
 * The delete command asks for confirmation, calls the server, and on success publishes the
 * position on BacklogListViewModel's delete token so the list drops the row. The list's item
 * binder must call setItemPosition before any command runs.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list.no_finish;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.approvelDetail.BacklogApprovalDetailFragment;
import com.dalbero.a45027.myapplication.ui.backlog.evidenceUploadDetail.BacklogEvidenceUploadingDetailFragment;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class BacklogItemViewModel extends BaseViewModel {
    /**
     * Copied from the record in the constructor, and each getAsString call expects its key to be
     * present. submitUsername joins F_FullName and F_CreateUserName with an underscore, so "DeptA"
     * and "B" give "DeptA_B".
     */
    public String type, lcbz, title, submitTime, deptName, submitUsername;
    @ColorRes
    public int typeColour;
    public boolean enableDelete=false;
    public BindingCommand deleteClickHandle = null, goDetailClickHandle = null;
    private int itemPosition;

    public BacklogItemViewModel(Context context, JsonObject item) {
        super(context);
        mItem = item;
        type = item.get("F_TaskName").getAsString();
        // Field initializers run before this constructor body, so both command fields are already
        // built here. The approval detail is the default, and it is overridden below for evidence
        // uploads.
        goDetailClickHandle = goApprovalDetail;
        if ("协办邀请".equals(type)) {
            typeColour = R.color.light_blue;
        } else if ("证据照片上传".equals(type)) {
            typeColour = R.color.dark_blue;
            // Only this task type gets a delete command; for every other type deleteClickHandle
            // stays null and enableDelete stays false.
            enableDelete=true;
            deleteClickHandle = deleteEvidencePhotograph;
            goDetailClickHandle = goEvidenceUploadingDetail;
        } else if ("强制措施审批".equals(type)) {
            typeColour = R.color.light_red;
        } else if ("立案审批".equals(type)) {
            typeColour = R.color.light_purple;
        } else if ("结案审批".equals(type)) {
            typeColour = R.color.orange;
        } else if ("处理审批".equals(type)) {
            typeColour = R.color.light_green;
        } else {
            // Any task name not matched above, including one the server adds later, falls back to
            // this colour.
            typeColour = R.color.light_coral;
        }
        lcbz = item.get("F_SchemeCode").getAsString();
        title = item.get("F_Title").getAsString();
        submitTime =item.get("F_CreateDate").getAsString();
        deptName = item.get("F_FullName").getAsString();
        submitUsername = deptName + "_" + item.get("F_CreateUserName").getAsString();
    }

    private JsonObject mItem;

    public BindingCommand goEvidenceUploadingDetail = new BindingCommand<>(() -> {
        Bundle mBundle = new Bundle();
        mBundle.putString("entity", mItem.toString());
        // The position comes from the last setItemPosition call made by the list binder, not from
        // the record.
        mBundle.putInt("itemPosition", getItemPosition());
        startContainerActivity(BacklogEvidenceUploadingDetailFragment.class.getCanonicalName(), mBundle);
    });

    public BindingCommand goApprovalDetail = new BindingCommand<>(() -> {
        Bundle mBundle = new Bundle();
        mBundle.putString("entity", mItem.toString());
        mBundle.putInt("itemPosition", getItemPosition());
        startContainerActivity(BacklogApprovalDetailFragment.class.getCanonicalName(), mBundle);
    });

    public BindingCommand deleteEvidencePhotograph = new BindingCommand<>(() -> {
        MaterialDialogUtils.showBasicDialogNoTitle(context,"确定要放弃吗?").onPositive((dialog, which) -> {
            showLoading();
            JsonObject paramter = new JsonObject();
            paramter.addProperty("id", lcbz);
            // lcbz, read from F_SchemeCode, is sent both in the URL path and as the id in the
            // body. doFinally hides the loading indicator whether the call succeeds or fails.
            RetrofitClient.postJSON(context, "/api/APPHome/AppUpload/DelCaseXBFZOnly/" + lcbz, paramter).doFinally(() -> {
                dismissLoading();
            }).subscribe(result -> {
                if (result.getAsBoolean()) {
                    // BacklogListViewModel listens on this token and removes the row at this
                    // position.
                    Messenger.getDefault().send(getItemPosition(), BacklogListViewModel.TOKEN_DELTE_ITEM);
                } else {
                    ToastUtils.showError("服务器错误");
                }
            }, throwable -> {
                ToastUtils.showError(throwable.getLocalizedMessage());
            });
        }).show();

    });


    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
