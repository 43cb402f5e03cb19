/*
 * Builds one row of the list of events that can be added to an inspection event from a server JSON
 * object, and copies its fields into public strings for the row layout. Construction also starts
 * two asynchronous requests. One looks up the patrol record name for the row's PatrolRecordId and
 * sets recordName. The other fetches the attachment list for the AnnexPic id, turns each entry
 * into a small media descriptor in annexesList and passes that list to the hosting activity
 * through assembleData. The context passed in is used for both requests, and in the attachment
 * step it is also used as an InspectSituationAddListItemActivity.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.MyRecordDetailActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;

public class InspectSituationAddListItemViewModel extends BaseViewModel {

    /**
     * Set by the list binder each time the row is bound, so it holds the row's current adapter
     * position.
     */
    private int itemPosition;

    public String id;
    public String patrolRecordId;
    public String relationEventId;
    public String taskName;
    public String taskCode;
    public String eventType;//事件类别
    public String eventTitle;//	事件标题
    public String arrivedTime;//到场时间
    public String arrivePlace;//事件地点
    public String accesser;//询问人名称
    public String dealManId;//处理人Id
    public String dealMan;//处理人名称
    public String eventDes;//事件描述
    public String eventImg;//Ps：可返回图片、视频、音频。
    public String relationTaskCode;//关联工单号


    /**
     * Filled asynchronously by getRecordsCode; it stays empty until the response arrives, or for
     * good if no record matches.
     */
    public ObservableField<String> recordName = new ObservableField<>("");
    public ObservableField<String> inspectId = new ObservableField<>("");

    /**
     * Every key read here must be present in item. A JSON null becomes an empty string, while Id
     * is read without that check. getRecordsCode runs right after patrolRecordId is assigned and
     * getAnnexes right after eventImg, so both requests see the final values.
     */
    public InspectSituationAddListItemViewModel(Context context, JsonObject item, boolean isCompleted) {
        super(context);
        this.id = item.get("Id").getAsString();
        this.inspectId.set(item.get("Id").getAsString());
        this.patrolRecordId = item.get("PatrolRecordId").isJsonNull() ? "" : item.get("PatrolRecordId").getAsString();
        getRecordsCode(this.patrolRecordId);
        this.taskName = item.get("TaskName").isJsonNull() ? "" : item.get("TaskName").getAsString();
        this.eventType = item.get("EventType").isJsonNull() ? "" : item.get("EventType").getAsString();
        this.eventTitle = item.get("EventTitle").isJsonNull() ? "" : item.get("EventTitle").getAsString();
        this.arrivedTime = item.get("ArriveTime").isJsonNull() ? "" : item.get("ArriveTime").getAsString();
        this.arrivePlace = item.get("EventAddr").isJsonNull() ? "" : item.get("EventAddr").getAsString();
        this.accesser = item.get("AskUsers").isJsonNull() ? "" : item.get("AskUsers").getAsString();
        this.dealManId = item.get("DealUserId").isJsonNull() ? "" : item.get("DealUserId").getAsString();
        this.dealMan = item.get("DealUserName").isJsonNull() ? "" : item.get("DealUserName").getAsString();
        this.eventDes = item.get("EventDis").isJsonNull() ? "" : item.get("EventDis").getAsString();
        this.eventImg = item.get("AnnexPic").isJsonNull() ? "" : item.get("AnnexPic").getAsString();
        getAnnexes(this.eventImg);
        this.relationTaskCode = item.get("RelationTaskCode").isJsonNull() ? "" : item.get("RelationTaskCode").getAsString();
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Opens MyRecordDetailActivity with no extras, so the target screen receives no id from this
     * row.
     */
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(context, MyRecordDetailActivity.class);
        startActivity(intent);
    });

    /**
     * Requests the whole patrol record list for the logged-in user, sending its userId or an empty
     * string if that is null, then scans it for an entry whose Id equals patrolId. If several
     * match, the last one's TaskName wins; if none match, recordName keeps its current value. Each
     * row sends its own request, so a page of ten rows issues ten of these calls.
     */
    private void getRecordsCode(String patrolId) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").isJsonNull() ? "" : AppDataManager.getUserInfo().get("userId").getAsString());

        RetrofitClient.postJSON(context, "/api/road/patrol/patrolrecordlist", paramter).doFinally(() -> {
        }).subscribe(result -> {
            JsonArray resultJsonArray = result.getAsJsonArray();
            for (JsonElement recordItem : resultJsonArray) {
                if(recordItem.getAsJsonObject().get("Id").getAsString().equals(patrolId)){
                    recordName.set(recordItem.getAsJsonObject().get("TaskName").getAsString());
                }
            }
        }, throwable -> {

            // On failure only a toast is shown; recordName is left unchanged.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }


    /**
     * Descriptors from every response handled by getAnnexes are appended here, and this class
     * never removes them.
     */
    ArrayList<JsonObject> annexes_handle = new ArrayList<>();
    public ObservableList<JsonObject> annexesList = new ObservableArrayList<>();


    /**
     * Fetches the attachments for annexId, sending the user's mobile as login mark and the access
     * token. Each returned F_FilePath becomes an object whose url and path are both that path,
     * with empty name and type and a mimeType string. Descriptors reach annexesList only when at
     * least one exists, and assembleData is called only for a non-empty annexesList.
     */
    public void getAnnexes(String annexId) {

        Map<String, String> map = new HashMap<>();
        map.put("data",annexId);
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token",AppDataManager.getAccessToken());
        // context is cast to InspectSituationAddListItemActivity here and in the callback below,
        // so this view model expects that activity as its context. The loading indicator is
        // dismissed when the request ends, whether it succeeds or fails.
        RetrofitClient.get((InspectSituationAddListItemActivity) context, "/learun/adms/annexes/list", map).doFinally(() -> {
            dismissLoading();
        }).subscribe(result -> {
            JsonArray jsonArray = result.getAsJsonArray();
            if (jsonArray.size() > 0) {
                for (JsonElement jsonElement : jsonArray) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    JsonObject annexesObject = new JsonObject();
                    // 1 image, 2 video, 3 audio, 0 other
                    int mimeType;
                    // The checks run in the order image, video, audio, and the first match
                    // decides. For example, a path classified as video gets mimeType "2" plus a
                    // pictureType of video/mp4, while a path none of the checks accept gets "0".
                    if (MediaFileUtils.isImageFileType(jsonObject.get("F_FilePath").getAsString())) {
                        mimeType = 1;
                    } else if (MediaFileUtils.isVideoFileType(jsonObject.get("F_FilePath").getAsString())) {
                        mimeType = 2;
                        annexesObject.addProperty("pictureType","video/mp4");
                    } else if (MediaFileUtils.isAudioFileType(jsonObject.get("F_FilePath").getAsString())) {
                        mimeType = 3;
                    } else {
                        mimeType = 0;
                    }
                    annexesObject.addProperty("url", jsonObject.get("F_FilePath").getAsString());
                    annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());
                    annexesObject.addProperty("name", "");
                    annexesObject.addProperty("type", "");
                    annexesObject.addProperty("mimeType", mimeType + "");

                    annexes_handle.add(annexesObject);
                }
            }

            if (annexes_handle.size() > 0) {
                GsonUtils.toJsonString(annexes_handle);
                // The descriptors are serialised to a JSON string and parsed back into a new list
                // of JsonObject before being added to the observable list.
                ArrayList<JsonObject> annexesList_handle = GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle), new TypeToken<ArrayList<JsonObject>>() {
                }.getType());
                annexesList.addAll(annexesList_handle);
            }
            // assembleData receives the whole observable list, including entries added by earlier
            // responses.
            if (annexesList.size() > 0) {
                ((InspectSituationAddListItemActivity) context).assembleData(annexesList);
            }

        }, throwable -> {
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }
}
