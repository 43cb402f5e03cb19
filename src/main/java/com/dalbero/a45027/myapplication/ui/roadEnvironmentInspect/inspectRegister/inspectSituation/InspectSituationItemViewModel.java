/*
 * Builds one row of the inspection situation list from a server JSON object and copies its fields
 * into public strings for the row layout. It also starts an asynchronous lookup that fills
 * recordName with the name of the patrol record the row belongs to. Tapping the row opens
 * AdditionalInspectSituationListActivity with the row's Id as the "id" extra.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation.AdditionalInspectSituationListActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class InspectSituationItemViewModel extends BaseViewModel {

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
     * Filled by getRecordsCode once its response arrives; it stays empty until then, or for good
     * if no record matches.
     */
    public ObservableField<String> recordName = new ObservableField<>("");
    public ObservableField<String> inspectId = new ObservableField<>("");

    /**
     * Id must be present and non-null, and every other listed key must be present; a JSON null
     * becomes an empty string. The record lookup starts as soon as patrolRecordId is known, before
     * the remaining fields are copied, and its result arrives later.
     */
    public InspectSituationItemViewModel(Context context, JsonObject item, boolean isCompleted) {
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
        this.relationTaskCode = item.get("RelationTaskCode").isJsonNull() ? "" : item.get("RelationTaskCode").getAsString();
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * inspectId is read when the row is tapped, so the extra carries the Id copied at
     * construction.
     */
    public BindingCommand goDetailClickHandle = new BindingCommand(()->{
        Intent intent=new Intent();
        intent.setClass(context, AdditionalInspectSituationListActivity.class);
        intent.putExtra("id",inspectId.get());
        startActivity(intent);
    });

    /**
     * Posts the logged-in user's userId, or an empty string if that is null, and receives the full
     * patrol record list. It then scans for the entry whose Id equals patrolId. With several
     * matches the last TaskName is kept; with none, recordName is untouched. Each row makes this
     * request on its own, so ten rows mean ten identical list requests.
     */
    private void getRecordsCode(String	patrolId) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data",AppDataManager.getUserInfo().get("userId").isJsonNull() ? "" : AppDataManager.getUserInfo().get("userId").getAsString() );

        RetrofitClient.postJSON(context, "/api/road/patrol/patrolrecordlist", paramter).doFinally(() -> {
        }).subscribe(result -> {
            JsonArray resultJsonArray = result.getAsJsonArray();
            for(JsonElement recordItem : resultJsonArray){
                if(recordItem.getAsJsonObject().get("Id").getAsString().equals(patrolId)){
                    recordName.set(recordItem.getAsJsonObject().get("TaskName").getAsString());
                }
            }
        }, throwable -> {

            // A failure only shows a toast, and the row still displays with whatever recordName
            // already holds.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }
}
