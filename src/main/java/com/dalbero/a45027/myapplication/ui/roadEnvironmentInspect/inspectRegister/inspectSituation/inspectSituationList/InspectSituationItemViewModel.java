/*
 * Wraps one inspection-situation JSON row for list binding. The constructor copies its fields into
 * strings, mapping JSON null to "". Two binding commands start screens from the row.
 * goDetailClickHandle opens AdditionalInspectSituationListActivity with the row's SpRelation value
 * as "id", which that screen uses as its EventSpRelation filter. goAddClickHandle opens
 * AddSitiuationActivity with all copied fields as extras. getRecordsCode can replace recordName
 * with the matching patrol record's TaskName.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.addSituation.AddSitiuationActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation.AdditionalInspectSituationListActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class InspectSituationItemViewModel extends BaseViewModel  {

    public ObservableField<String> recordName = new ObservableField<>("");
    public ObservableField<String> inspectId = new ObservableField<>("");
    /**
     * Mirrors spRelation; it is what goDetailClickHandle sends as the appended-list filter.
     */
    public ObservableField<String> auditRelation = new ObservableField<>("");
    public String taskCode;

    public String id;
    public String patrolRecordId;
    public String dealManId;
    public String dealMan;
    public String taskName;
    public String eventType;
    public String eventTitle;
    public String arrivedTime;
    public String arrivePlace;
    public String accesser;
    public String eventDes;
    public String eventImg;
    public String relationEventId;
    public String relationTaskCode;
    public String spRelation;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param item    传递一个json数据
     */
    public InspectSituationItemViewModel(Context context, JsonObject item, boolean isCompleted) {
        super(context);
        // Id has no null check, so the row must carry a non-null Id. Every other key must at least
        // be present, since get on a missing key returns null and isJsonNull then throws.
        this.id = item.get("Id").getAsString();
        this.inspectId.set(item.get("Id").getAsString());
        this.patrolRecordId = item.get("PatrolRecordId").isJsonNull()?"":item.get("PatrolRecordId").getAsString();
        this.taskName = item.get("TaskName").isJsonNull()?"":item.get("TaskName").getAsString();
        // The displayed record name starts as the task name.
        this.recordName.set(taskName);
        this.eventType = item.get("EventType").isJsonNull()?"":item.get("EventType").getAsString();
        this.eventTitle = item.get("EventTitle").isJsonNull()?"":item.get("EventTitle").getAsString();
        this.arrivedTime= item.get("ArriveTime").isJsonNull()?"":item.get("ArriveTime").getAsString();
        this.arrivePlace = item.get("EventAddr").isJsonNull()?"":item.get("EventAddr").getAsString();
        this.accesser = item.get("AskUsers").isJsonNull()?"":item.get("AskUsers").getAsString();
        this.dealManId = item.get("DealUserId").isJsonNull()?"":item.get("DealUserId").getAsString();
        this.dealMan = item.get("DealUserName").isJsonNull()?"":item.get("DealUserName").getAsString();
        this.eventDes= item.get("EventDis").isJsonNull()?"":item.get("EventDis").getAsString();
        // AnnexPic is kept only to pass along as the "eventImg" extra.
        this.eventImg = item.get("AnnexPic").isJsonNull()?"":item.get("AnnexPic").getAsString();
        this.relationTaskCode = item.get("RelationTaskCode").isJsonNull()?"":item.get("RelationTaskCode").getAsString();
        this.spRelation= item.get("SpRelation").isJsonNull()?"":item.get("SpRelation").getAsString();
        this.auditRelation.set(spRelation);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    private int itemPosition;

    //跳转追加事件列表
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(context,AdditionalInspectSituationListActivity.class);
        // The key "id" is the one AdditionalInspectSituationListActivity.initData reads. An empty
        // SpRelation sends "", which becomes the list query's condition.
        intent.putExtra("id",auditRelation.get());
        startActivity(intent);
    });

    //跳转添加事件
    public BindingCommand goAddClickHandle = new BindingCommand(() -> {
        Intent intent = new Intent();
        intent.setClass(context,AddSitiuationActivity.class);
        // "id" here is the row's own Id, not its SpRelation.
        intent.putExtra("id",id);
        intent.putExtra("patrolRecordId",patrolRecordId);
        intent.putExtra("taskName",taskName);
        intent.putExtra("eventType",eventType);
        intent.putExtra("eventTitle",eventTitle);
        intent.putExtra("arrivedTime",arrivedTime);
        intent.putExtra("arrivePlace",arrivePlace);
        intent.putExtra("accesser",accesser);
        intent.putExtra("dealManId",dealManId);
        intent.putExtra("dealMan",dealMan);
        intent.putExtra("eventDes",eventDes);
        intent.putExtra("eventImg",eventImg);
        intent.putExtra("relationTaskCode",relationTaskCode);
        // This key is capitalised unlike the others, so the receiving screen must read
        // "SpRelation" exactly.
        intent.putExtra("SpRelation",spRelation);
        startActivity(intent);
    });

    /**
     * Fetches the current user's patrol records and sets recordName to the TaskName of the record
     * whose Id equals patrolId. If several match, the last one wins; if none match, recordName is
     * unchanged. On failure, only a toast is shown.
     */
    private void getRecordsCode(String patrolId) {
        JsonObject paramter = new JsonObject();
        // Sends the user id, or "" when it is JSON null, under the "archangel_basic_data" key.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").isJsonNull() ? "" : AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolrecordlist", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    for (JsonElement recordItem : resultJsonArray) {
                        // Each record must have non-null Id and TaskName values, since getAsString
                        // throws on JSON null.
                        if (recordItem.getAsJsonObject().get("Id").getAsString().equals(patrolId)) {
                            recordName.set(recordItem.getAsJsonObject().get("TaskName").getAsString());
                        }
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

}
