/*
 * Loads one task's details into key/value rows and, when the task names an attachment id, loads
 * its attachment files for the activity's media grid. The constructor calls getTaskDetail, which
 * shows a loading indicator and posts the id. It then turns seven response fields into labelled
 * rows. If TaskAnnexPic is not null, it also calls getAnnexes. That method converts each file
 * record into an object holding url, path and a numeric mimeType code, and adds them to
 * annexesList. It then hands the list to the activity by casting context to TaskDetailActivity, so
 * this view model needs that activity as its context.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskDetail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述：任务详情
 */
public class TaskDetailViewModel extends BaseViewModel {

    public String pageTitle = "任务详情";

    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    ArrayList<JsonObject> annexes_handle = new ArrayList<>();
    public ObservableList<JsonObject> annexesList = new ObservableArrayList<>();


    public TaskDetailViewModel(Context context, String id) {
        super(context);

        getTaskDetail(id);
    }


    public void getTaskDetail(String Id) {
        JsonObject paramter = new JsonObject();
        // The server expects the task id under this key.
        paramter.addProperty("archangel_basic_data", Id);

        showLoading();

        // Rows are gathered here and added with one addAll, so the bound list changes once rather
        // than seven times.
        ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();

        RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/getTaskEntity", paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {

                    list_handle.add(new KeyValueItemViewModel(context, "任务名称:", result.getAsJsonObject().get("TaskName")));
                    list_handle.add(new KeyValueItemViewModel(context, "发布时间:", result.getAsJsonObject().get("F_CreateDate")));
                    list_handle.add(new KeyValueItemViewModel(context, "指派人员:", result.getAsJsonObject().get("F_AccountName")));
                    list_handle.add(new KeyValueItemViewModel(context, "巡检单位:", result.getAsJsonObject().get("DeptName")));
                    list_handle.add(new KeyValueItemViewModel(context, "巡检区域:", result.getAsJsonObject().get("Area")));
                    list_handle.add(new KeyValueItemViewModel(context, "任务类型:", result.getAsJsonObject().get("TaskType")));
                    list_handle.add(new KeyValueItemViewModel(context, "备注:", result.getAsJsonObject().get("TaskMark")));
                    // The attachment request starts before the rows are added to the list; a JSON
                    // null attachment id skips it.
                    if (!result.getAsJsonObject().get("TaskAnnexPic").isJsonNull()) {
                        getAnnexes(result.getAsJsonObject().get("TaskAnnexPic").getAsString());
                    }
                    observableList.addAll(list_handle);

                }, throwable -> {
                    Log.e("异常：",String.valueOf(throwable.getLocalizedMessage()));
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取附件列表
     *
     * @param annexId 　附件ID
     */
    public void getAnnexes(String annexId) {

        Map<String, String> map = new HashMap<>();
        map.put("data", annexId);
        // The login mark is "app_" followed by the stored user's mobile number, so user info must
        // contain userMobile.
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());

        RetrofitClient.get(context, "/learun/adms/annexes/list", map)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    JsonArray jsonArray = result.getAsJsonArray();

                    for (JsonElement jsonElement : jsonArray) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();

                        JsonObject annexesObject = new JsonObject();
                        int mimeType;

                        // 1 图片, 2 视频, 3 音频, 0 其他
                        if (MediaFileUtils.isImageFileType(jsonObject.get("F_FilePath").getAsString())) {
                            mimeType = 1;
                        } else if (MediaFileUtils.isVideoFileType(jsonObject.get("F_FilePath").getAsString())) {
                            annexesObject.addProperty("pictureType", "video/mp4");
                            mimeType = 2;
                        } else if (MediaFileUtils.isAudioFileType(jsonObject.get("F_FilePath").getAsString())) {
                            mimeType = 3;
                        } else {
                            mimeType = 0;
                        }

                        annexesObject.addProperty("url", jsonObject.get("F_FilePath").getAsString());
                        annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());
                        annexesObject.addProperty("name", "");
                        annexesObject.addProperty("type", "");
                        // The code is stored as a string, e.g. "1" for an image.
                        annexesObject.addProperty("mimeType", mimeType + "");

                        // annexes_handle is a field, so records from earlier calls stay in it and
                        // are copied again.
                        annexes_handle.add(annexesObject);
                    }

                    if (annexes_handle.size() > 0) {
                        GsonUtils.toJsonString(annexes_handle);
                        // Writing the list to a JSON string and parsing it back produces new
                        // JsonObject instances before they are added to the bound list.
                        ArrayList<JsonObject> annexesList_handle = (ArrayList<JsonObject>) GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle), new TypeToken<ArrayList<JsonObject>>() {
                        }.getType());
                        annexesList.addAll(annexesList_handle);
                    }

                    // Only a non-empty list reaches the activity. A context that is not a
                    // TaskDetailActivity would throw ClassCastException here.
                    if (annexesList.size() > 0) {
                        ((TaskDetailActivity) context).assembleData(annexesList);
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

}
