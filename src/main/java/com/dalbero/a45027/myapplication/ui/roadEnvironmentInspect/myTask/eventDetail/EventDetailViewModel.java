/*
 * Loads and shows the details of one road inspection event, together with the first page of
 * records added to it. The constructor starts two independent chains. The first reads the latest
 * audit record and fills the auditMan, auditState and auditTime fields, then fetches the event
 * itself into key/value rows; the event's annexes are handed to the hosting EventDetailActivity.
 * The second pages in the added records, looks up each record's annex files, and once every lookup
 * has finished inflates one panel per record into the wr_areas container. The counter field i and
 * the shared rows array carry state between these asynchronous callbacks, and onCreate must have
 * located wr_areas before the panel callbacks arrive.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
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
 * Context is cast to Activity throughout, and to EventDetailActivity when annexes are returned, so
 * it must be that activity.
 */
public class EventDetailViewModel extends BaseViewModel {
    public String pageTitle = "事件详情";

    public ObservableInt currentTotalNum = new ObservableInt(-1);

    /**
     * Page size and page number used only by getAddEventList, which always asks for page 1, so at
     * most ten added records are shown.
     */
    private int pageSize = 10;
    private int currentpageNo = 0;
    /**
     * Header audit values, set from the first audit record by getAuditDesc and then passed on to
     * getEventDetail as strings.
     */
    public ObservableField auditMan = new ObservableField<>("");
    public ObservableField auditState = new ObservableField<>("");
    public ObservableField auditTime = new ObservableField<>("");
    /**
     * Key/value rows for the event itself, filled in one addAll by getEventDetail and rendered
     * through itemBinding.
     */
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    //这其中的"id" 是你要展示的布局对应的variable的id.自行赋值
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);


    /**
     * Media objects collected by getAnnexes(String); this list is appended to and never cleared,
     * so it keeps what earlier calls added.
     */
    ArrayList<JsonObject> annexes_handle = new ArrayList<>();

    /**
     * Copy of annexes_handle that getAnnexes(String) hands to EventDetailActivity.assembleData.
     */
    public ObservableList<JsonObject> annexesList = new ObservableArrayList<>();

    /**
     * wr_areas is the container found in onCreate that receives one inflated panel per added
     * record; llWashingRoomItem holds the panel built by the most recent audit callback.
     */
    LinearLayout wr_areas, llWashingRoomItem;


    /**
     * Read inside the getAuditDesc callback, which the constructor starts before assigning this
     * field, so that result must be delivered after the constructor returns.
     */
    String eventId ;

    /**
     * Both request chains start here and neither waits for the other; their results go to separate
     * views, observableList for the event and wr_areas for the added records.
     */
    public EventDetailViewModel(Context context, String eventId,String spRelationId) {
        super(context);
        getAuditDesc(spRelationId);
        this.eventId = eventId;
        getAddEventList(eventId);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Has to run before any getAddAuditDesc callback, because each one adds its panel to
        // wr_areas.
        wr_areas = ((Activity) context).findViewById(R.id.wr_ad_event_detail_areas);

    }


    /**
     * Builds one panel for an added record. It requests the record's audit history by its
     * SpRelation value, and on success fills an inflated event_add_detail_item view from the
     * record's own fields plus the first audit entry. Panels are appended in the order the audit
     * responses arrive.
     */
    public void getAddAuditDesc(JsonElement item) {
        showLoading();
        JsonObject dataParamter = new JsonObject();
        dataParamter.addProperty("archangel_basic_data", item.getAsJsonObject().get("SpRelation").getAsString());
        RetrofitClient.postJSON((Activity) context, "api/case/flow/getauditrecord", dataParamter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    llWashingRoomItem = new LinearLayout(context);
                    llWashingRoomItem.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The inflated view replaces the LinearLayout created just above, so the
                    // layout parameters set on that one do not carry over.
                    llWashingRoomItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.event_add_detail_item, null);
                    TextView event_detail_change = llWashingRoomItem.findViewById(R.id.event_detail_change);
                    TextView event_detail_title = llWashingRoomItem.findViewById(R.id.event_detail_title);
                    TextView event_detail_type = llWashingRoomItem.findViewById(R.id.event_detail_type);
                    TextView event_detail_time = llWashingRoomItem.findViewById(R.id.event_detail_time);
                    TextView event_detail_place = llWashingRoomItem.findViewById(R.id.event_detail_place);
                    TextView event_detail_accesser = llWashingRoomItem.findViewById(R.id.event_accesser_man);
                    TextView event_detail_man = llWashingRoomItem.findViewById(R.id.event_detail_mans);
                    TextView event_detail_des = llWashingRoomItem.findViewById(R.id.event_detail_des);
                    TextView event_detail_audit_state = llWashingRoomItem.findViewById(R.id.event_detail_audit_state);
                    TextView event_detail_audit_man = llWashingRoomItem.findViewById(R.id.event_detail_audit_man);
                    TextView event_detail_audit_time = llWashingRoomItem.findViewById(R.id.event_detail_audit_time);
                    //设置事件基本信息
                    String isChange;
                    // An IsChange of "0" shows "无"; any other value shows "有".
                    if (item.getAsJsonObject().get("IsChange").getAsString().equals("0")) {
                        isChange = "无";
                    } else {
                        isChange = "有";
                    }
                    String title = item.getAsJsonObject().get("EventTitle").getAsString();
                    // Each optional field below turns a JSON null into an empty string before it
                    // is shown.
                    String type;
                    if (item.getAsJsonObject().get("EventType").isJsonNull()){
                        type = "";
                    }
                    else{
                        type = item.getAsJsonObject().get("EventType").getAsString();
                    }
                    String time;
                    if (item.getAsJsonObject().get("ArriveTime").isJsonNull()){
                        time = "";
                    }
                    else{
                        time = item.getAsJsonObject().get("ArriveTime").getAsString();
                    }
                    String place;
                    if (item.getAsJsonObject().get("EventAddr").isJsonNull()){
                        place = "";
                    }
                    else{
                        place = item.getAsJsonObject().get("EventAddr").getAsString();
                    }
                    String questioner;
                    if (item.getAsJsonObject().get("AskUsers").isJsonNull()){
                        questioner = "";
                    }
                    else{
                        questioner = item.getAsJsonObject().get("AskUsers").getAsString();
                    }
                    String man;
                    if (item.getAsJsonObject().get("DealUserName").isJsonNull()){
                        man = "";
                    }
                    else{
                        man = item.getAsJsonObject().get("DealUserName").getAsString();
                    }
                    String des ;
                    if (item.getAsJsonObject().get("EventDis").isJsonNull()){
                        des = "";
                    }
                    else{
                        des = item.getAsJsonObject().get("EventDis").getAsString();
                    }
                    // These locals shadow the observable fields of the same names, so per-record
                    // audit data never changes the page header; they stay null when the audit
                    // array is empty.
                    String auditMan = null;
                    String auditState = null;
                    String auditTime = null;
                    //添加审核描述
                    if (result.getAsJsonArray().size() > 0){
                        if (result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateUserName").isJsonNull()) {
                            auditMan = "";
                        } else {
                            auditMan = result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateUserName").getAsString();
                        }
                        if (result.getAsJsonArray().get(0).getAsJsonObject().get("F_OperationName").isJsonNull()) {
                            auditState = "等候处理中";
                        } else {
                            auditState = result.getAsJsonArray().get(0).getAsJsonObject().get("F_OperationName").getAsString();
                        }
                        if (result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateDate").isJsonNull()) {
                            auditTime = "";
                        } else {
                            auditTime = result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateDate").getAsString();
                        }
                    }

                    event_detail_change.setText(isChange);
                    event_detail_title.setText(title);
                    event_detail_type.setText(type);
                    event_detail_time.setText(time);
                    event_detail_place.setText(place);
                    event_detail_accesser.setText(questioner);
                    event_detail_man.setText(man);
                    event_detail_des.setText(des);
                    event_detail_audit_state.setText(auditState);
                    event_detail_audit_man.setText(auditMan);
                    event_detail_audit_time.setText(auditTime);

                    // The annex key is written by getAnnexes(JsonElement, JsonArray). It is "[]"
                    // when the record has no AnnexPic or the lookup found nothing, and otherwise
                    // the text form of a list of media objects, parsed back into JsonObjects here.
                    // For example, two files give text like [{...}, {...}] and two grid cells. A
                    // record whose lookup failed has no annex key, so it gets no grid.
                    if (item.getAsJsonObject().has("annex")){
                        //判断是否有图片，如果有加载图片适配器
                        if (!item.getAsJsonObject().get("annex").getAsString().equals("[]")){
                            RecyclerView img_recycler = llWashingRoomItem.findViewById(R.id.img_annexes_ev_detail_recycler);
                            // Grid of four columns per row, laid out vertically.
                            FullyGridLayoutManager manager = new FullyGridLayoutManager((Activity) context, 4, GridLayoutManager.VERTICAL, false);
                            img_recycler.setLayoutManager(manager);
                            new EvidenceOnAddMediaClickListener((Activity) context);
                            ArrayList<JsonObject> annexesList_handle = (ArrayList<JsonObject>) GsonUtils.fromJsonString(item.getAsJsonObject().get("annex").getAsString(), new TypeToken<ArrayList<JsonObject>>() {
                            }.getType());
                            // 新建一个可以被监听的数据集合（很重要）
                            ObservableList<JsonObject> annextJsonArray = new ObservableArrayList<>();
                            annextJsonArray.addAll(annexesList_handle);
                            GridMediaAdapter gridMediaAdapter = new GridMediaAdapter((Activity) context, annextJsonArray);
                            img_recycler.setAdapter(gridMediaAdapter);
                            gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener((Activity) context, gridMediaAdapter));
                        }
                    }
                    //添加面板
                    wr_areas.addView(llWashingRoomItem);
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage() + "fsdfsdfsdfsdf");
                });
    }

    /**
     * Reads the audit history for the given SpRelation id and uses only its first entry for the
     * header fields, then chains getEventDetail so the detail rows include those values. Loading
     * is shown here and dismissed by this request's doFinally; getEventDetail shows it again for
     * its own request.
     */
    public void getAuditDesc(String id){
        showLoading();
        JsonObject dataParamter = new JsonObject();
        dataParamter.addProperty("archangel_basic_data", id);
        RetrofitClient.postJSON((Activity) context, "api/case/flow/getauditrecord", dataParamter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    auditMan.set(result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateUserName").isJsonNull() ? "" :
                            result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateUserName").getAsString());
                    // Only an exact match against the JsonPrimitive "同意" keeps that text; any
                    // other operation name, JSON null included, becomes "正在处理".
                    auditState.set(result.getAsJsonArray().get(0).getAsJsonObject().get("F_OperationName").equals(new JsonPrimitive("同意"))?"同意":"正在处理");
                    auditTime.set(result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateDate").isJsonNull() ? "" :
                            result.getAsJsonArray().get(0).getAsJsonObject().get("F_CreateDate").getAsString());
                    // Each field holds a String set just above; they are passed in state, man,
                    // time order.
                    getEventDetail(eventId,auditState.get().toString(),auditMan.get().toString(),auditTime.get().toString());
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Count of finished annex lookups across all rows, compared with the row count in
     * getAnnextStr. It is never reset, so the comparison only lines up for the first batch of
     * rows.
     */
    int i = 0;

    JsonArray finalArray = new JsonArray();

    boolean isHaveAnnex = false;

    /**
     * Resolves one added record's AnnexPic into media objects, writes them back as annex text on
     * the matching row of dataArray, then reports completion through getAnnextStr.
     */
    public void getAnnexes(JsonElement annexElement, JsonArray dataArray) {
        // A record without AnnexPic is marked with an empty annex list and counted as finished
        // straight away, without sending any request.
        if (annexElement.getAsJsonObject().get("AnnexPic").isJsonNull()) {
            annexElement.getAsJsonObject().addProperty("annex", "[]");
            getAnnextStr(dataArray);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("data", annexElement.getAsJsonObject().get("AnnexPic").getAsString());
        // loginMark is built from the stored user's mobile number and token from the stored access
        // token, so both must exist before this runs.
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());
        RetrofitClient.get((Activity) context, "/learun/adms/annexes/list", map).doFinally(() -> {
        }).subscribe(result -> {
            //图片组
            ObservableList<JsonObject> annexesList = new ObservableArrayList<>();
            JsonArray jsonArray = result.getAsJsonArray();
            ArrayList<JsonObject> annexes_handle = new ArrayList<>();
            if (jsonArray.size() > 0) {
                for (JsonElement jsonElement : jsonArray) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    JsonObject annexesObject = new JsonObject();
                    // mimeType codes, tested on the file path in this order: 1 for image, 2 for
                    // video (also tagged pictureType video/mp4), 3 for audio, 0 for anything else.
                    int mimeType = 0;
                    if (MediaFileUtils.isImageFileType(jsonObject.get("F_FilePath").getAsString())) {
                        mimeType = 1;
                    } else if (MediaFileUtils.isVideoFileType(jsonObject.get("F_FilePath").getAsString())) {
                        annexesObject.addProperty("pictureType", "video/mp4");
                        mimeType = 2;

                    } else if (MediaFileUtils.isAudioFileType(jsonObject.get("F_FilePath").getAsString())) {
                        mimeType = 3;
                    }

                    annexesObject.addProperty("url", jsonObject.get("F_FilePath").getAsString());
                    annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());
                    annexesObject.addProperty("name", "");
                    annexesObject.addProperty("type", "");
                    annexesObject.addProperty("mimeType", "" + mimeType);
                    annexes_handle.add(annexesObject);
                }
            }

            if (annexes_handle.size() > 0) {

                String data = GsonUtils.toJsonString(annexes_handle);

                // The objects go through a JSON round trip before being copied into the local
                // annexesList.
                ArrayList<JsonObject> annexesList_handle = (ArrayList<JsonObject>) GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle), new TypeToken<ArrayList<JsonObject>>() {
                }.getType());

                annexesList.addAll(annexesList_handle);
            }

            // Rows are matched by Id value. The annex text is the list's toString, which is each
            // object's JSON inside brackets, or "[]" when the lookup returned no files.
            if (dataArray.size() > 0) {
                for (JsonElement jsonElement : dataArray) {
                    if (annexElement.getAsJsonObject().get("Id").getAsString().equals(jsonElement.getAsJsonObject().get("Id").getAsString())) {
                        jsonElement.getAsJsonObject().addProperty("annex", annexesList.toString());
                    }
                }
            }
            // Called once per successful lookup. The error handler also calls it, so a failed
            // lookup still increments the counter and its row is shown without an annex.
            getAnnextStr(dataArray);
        }, throwable -> {
            ToastUtils.showError(throwable.getLocalizedMessage());
            getAnnextStr(dataArray);
        });

    }

    // 每处理完一条记录计数一次，全部处理完后再生成面板
    private void getAnnextStr(JsonArray array) {
        for (JsonElement item : array) {
            if (item.getAsJsonObject().has("annex")) {
                isHaveAnnex = true;
            } else {
                isHaveAnnex = false;
            }
        }
        if (isHaveAnnex) {
            finalArray = array;
        }
        // Example: with three rows, the third completion, whichever record it belongs to, raises i
        // to 3 and builds all the panels. An empty rows array never reaches this method, so no
        // panel is built.
        i++;
        if (i == array.size()) {
            initPictureSelectView(array);
        }
    }

    /**
     * Starts one audit request per row; each request builds and adds its own panel when its
     * response arrives.
     */
    public void initPictureSelectView(JsonArray datArray) {
        for (JsonElement item : datArray) {
            getAddAuditDesc(item);
        }
    }

    /**
     * Requests page 1 of up to ten records linked to the event through RalationEventId, newest Id
     * first, then starts one annex lookup per row. Every lookup receives the same rows array, so
     * annex text written to a row is still there when the panels are built.
     */
    private void getAddEventList(String id){
        currentpageNo = 1;
        //分页
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", currentpageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        //整合数据
        conditionParamter.addProperty("RalationEventId", id);
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        RetrofitClient.postJSON(context, "/api/road/patrol/getAddToEventPageList", dataParamter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        getAnnexes(item,resultJsonObject.get("rows").getAsJsonArray());
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Builds the key/value rows for the event from /api/road/patrol/event plus the audit values
     * passed in. TaskName through EventDis are passed to the rows as raw JSON elements.
     */
    public void getEventDetail(String Id,String man,String state,String time) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", Id);
        showLoading();
        new ArrayList<>();
        RetrofitClient.postJSON(context, "/api/road/patrol/event", paramter).doFinally(() -> {
            dismissLoading();
        }).subscribe(result -> {
            //key value
            ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();
            list_handle.add(new KeyValueItemViewModel(context, "巡检任务:", result.getAsJsonObject().get("TaskName")));
            list_handle.add(new KeyValueItemViewModel(context, "事件类型:", result.getAsJsonObject().get("EventType")));
            list_handle.add(new KeyValueItemViewModel(context, "事件标题:", result.getAsJsonObject().get("EventTitle")));
            list_handle.add(new KeyValueItemViewModel(context, "到场时间:", result.getAsJsonObject().get("ArriveTime")));
            list_handle.add(new KeyValueItemViewModel(context, "事件发生地点:", result.getAsJsonObject().get("EventAddr")));
            list_handle.add(new KeyValueItemViewModel(context, "询访人:", result.getAsJsonObject().get("AskUsers")));
            list_handle.add(new KeyValueItemViewModel(context, "处理人员:", result.getAsJsonObject().get("DealUserName")));
            list_handle.add(new KeyValueItemViewModel(context, "事件描述:", result.getAsJsonObject().get("EventDis")));
            // The caller passes the audit state into man and the approver into state, so the
            // result row gets the state and the approver row gets the approver.
            list_handle.add(new KeyValueItemViewModel(context, "审批结果:", man));
            list_handle.add(new KeyValueItemViewModel(context, "审批人:", state));
            // The approval time row is left out when time is empty, as happens when F_CreateDate
            // was null.
            if (!TextUtils.isEmpty(time)){
                list_handle.add(new KeyValueItemViewModel(context, "审批时间:", time));
            }

            // A non-null AnnexPic starts a separate lookup whose files go to the activity, not to
            // observableList.
            if (!result.getAsJsonObject().get("AnnexPic").isJsonNull()) {
                //获取附件
                getAnnexes(result.getAsJsonObject().get("AnnexPic").getAsString());
            }

            //列表设置数据
            observableList.addAll(list_handle);

        }, throwable -> {
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    /**
     * Fetches the event's annex files and passes them to EventDetailActivity.assembleData. Its
     * doFinally dismisses the loading that getEventDetail showed. Files are appended to the
     * annexes_handle field and then copied into annexesList, so both lists only grow.
     */
    public void getAnnexes(String annexId) {
        Map<String, String> map = new HashMap<>();
        map.put("data", annexId);
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());
        RetrofitClient.get(context, "/learun/adms/annexes/list", map).doFinally(() -> {
            dismissLoading();
        }).subscribe(result -> {
            JsonArray jsonArray = result.getAsJsonArray();

            // Same mimeType coding as in getAnnexes(JsonElement, JsonArray): 1 image, 2 video, 3
            // audio, 0 other.
            for (JsonElement jsonElement : jsonArray) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                JsonObject annexesObject = new JsonObject();
                int mimeType = 0;
                if (MediaFileUtils.isImageFileType(jsonObject.get("F_FilePath").getAsString())) {
                    mimeType = 1;
                } else if (MediaFileUtils.isVideoFileType(jsonObject.get("F_FilePath").getAsString())) {
                    annexesObject.addProperty("pictureType", "video/mp4");
                    mimeType = 2;

                } else if (MediaFileUtils.isAudioFileType(jsonObject.get("F_FilePath").getAsString())) {
                    mimeType = 3;
                }

                annexesObject.addProperty("url", jsonObject.get("F_FilePath").getAsString());
                annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());
                annexesObject.addProperty("name", "");
                annexesObject.addProperty("type", "");
                annexesObject.addProperty("mimeType", "" + mimeType);
                annexes_handle.add(annexesObject);
            }

            if (annexes_handle.size() > 0) {

                String data = GsonUtils.toJsonString(annexes_handle);

                ArrayList<JsonObject> annexesList_handle = (ArrayList<JsonObject>) GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle), new TypeToken<ArrayList<JsonObject>>() {
                }.getType());

                annexesList.addAll(annexesList_handle);
            }
            // assembleData is called only when at least one file was collected.
            if (annexesList.size() > 0) {
                //回传图片数据
                ((EventDetailActivity) context).assembleData(annexesList);
            }

        }, throwable -> {
            ToastUtils.showError(throwable.getLocalizedMessage());
        });

    }
}
