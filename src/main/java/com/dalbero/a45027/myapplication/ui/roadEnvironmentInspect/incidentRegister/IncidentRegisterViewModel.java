/*
 * Backs an incident registration screen. On creation it sends several POST requests that fill the
 * picker lists (inspection tasks, daily tasks, handlers, undertakers, event types), looks for a
 * patrol record already in progress, and reads the device location to look up the nearest pile
 * name. Binding commands open ContactsActivity pickers over these lists or retry failed loads, and
 * the chosen values come back through the setters. Submitting checks the form held in the
 * ObservableFields and mobileCaseHandle, then opens an undertaker dialog whose chosen id leads to
 * subEvent and uploadFile. The network callbacks fill shared fields such as isExistTask, taskArray
 * and undertakerList, and the submit path reads them.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CBApproverSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.spinner.IKeyAndValue;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class IncidentRegisterViewModel extends BaseViewModel {

    /**
     * Request codes given to startActivityForResult so each picker's result can be told apart; the
     * three values must stay distinct.
     */
    public static final int ACTIVITY_REQUEST_CONTACT_DEALMAN = 112;  //请求联系人
    public static final int ACTIVITY_REQUEST_CONTACT_INSPECTCODE = 113;  //请求联系人
    public static final int ACTIVITY_REQUEST_CONTACT_DAILY_INSPECTCODE = 114;  //请求联系人
    public static final String TAG = "IncidentRegisterViewModel";
    /**
     * Raw task array from getListByTaskCode. subEvent searches it by Id to read TaskType, and
     * treats null as the list never having loaded.
     */
    public JsonArray taskArray;  //巡检任务列表原始数据
    public String pageTitle = "事件登记";
    /**
     * Fixed once, when the view model is built, in "yyyy-MM-dd HH:mm" form and sent as ArriveTime.
     * EndTime is instead taken at the moment of upload.
     */
    public String arriveTime = DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm");
    /**
     * Filled by getEventType with "name"/"value" maps; only the names reach the spinner.
     */
    List<Map<String, String>> eventTypeData = new ArrayList<>();//事件类型列表

    /**
     * Flags the layout can bind to a retry prompt. Each load method sets its flag to false before
     * requesting and to true in its error callback.
     */
    public ObservableField<Boolean> inspectCodeGetError = new ObservableField<>(false);
    public ObservableField<Boolean> dealManGetError = new ObservableField<>(false);
    public ObservableField<Boolean> pieNameGetError = new ObservableField<>(false);
    public String inspectCodeErrorMessage = "巡检编码列表获取失败,请点击重试";
    public String d_taskCodeErrorMessage = "纳入日常任务列表获取失败,请点击重试";
    public String dealManErrorMessage = "处理人员列表获取失败,请点击重试";


    public ObservableField<String> eventTitle = new ObservableField<>("");  //事件标题
    public ObservableField<String> eventDis = new ObservableField<>("");  //事件描述
    public ObservableField<String> dealMan = new ObservableField<>("");  //处理人员名称
    public ObservableField<String> dealManId = new ObservableField<>("");  //处理人员ID
    public ObservableField<String> inspectCode = new ObservableField<>("");  //巡检编码
    public ObservableField<String> latitude = new ObservableField<>("");  //纬度
    public ObservableField<String> lontitude = new ObservableField<>("");  //经度
    /**
     * After setEtIsFinish runs this holds "1" or "0"; onSubmitCommand compares it with "0" to
     * decide whether a daily task must be chosen.
     */
    public ObservableField<String> isFinshed = new ObservableField<>("完结");  //是否完结
    public ObservableField<String> taskRemark = new ObservableField<>("");  //说明
    public ObservableField<String> processingRecordId = new ObservableField<>("");  //正在处理的巡检记录id

    /**
     * Set from the TaskCode of an in-progress record. uploadFile sends it as PatrolTaskCode, and
     * also as RelationTaskCode when the flag is "rc".
     */
    public ObservableField<String> inspectTaskCode = new ObservableField<>("");  //任务编码,(编辑时为:正在处理的任务编码,新增时为:用户选择的任务编码)

    public ObservableField<String> nrTaskName = new ObservableField<>("");  //事件是日常任务的任务-名称
    public ObservableField<String> nrTaskCode = new ObservableField<>("");  //事件是日常任务的任务-code
    public ObservableField<String> nrTaskCodeId = new ObservableField<>("");  //事件是日常任务的任务-id

    /**
     * getProcessingEvent sets "rc" when it finds an in-progress record. setEtIsFinish shows the
     * daily task picker only for "qt".
     */
    public ObservableField<String> taskType = new ObservableField<>("");  //所选任务类型(日常/其他)

    public ObservableField<Boolean> isShowExtTask = new ObservableField<>(false);  //是否显示日常任务列表

    public ArrayList<SortModel> inspectCodeSelectLis = new ArrayList<>();  //巡检编码列表
    public ArrayList<SortModel> dealManSelectList = new ArrayList<>();  //处理人员列表
    /**
     * Handed to ContactsActivity as the preselected row; the load methods turn -1 into 0 after
     * sorting.
     */
    public int inspectCodeSelectedIndex = 0;  //巡检编码列表选中index
    public int dealManSelectedIndex = 0;  //处理人员列表选中index
    /**
     * Looked up from the hosting Activity in onCreate; getEventType needs it to be non-null when
     * its response arrives.
     */
    public Spinner sp_eventType = null;      //事件类型spinner
    public ArrayAdapter<String> adapter = null;//事件类型spinneradapter

    /**
     * Both picture lists feed subEvent, which reads each item's "url" string. Fixed pictures are
     * queued before optional ones.
     */
    public ObservableList<JsonObject> pictureFixList = new ObservableArrayList<>();   //固定图片列表
    public ObservableList<JsonObject> pictureOptionList = new ObservableArrayList<>();  //可选图片列表
    /**
     * Built on the first initDialog call with the list held at that time, then reused; later calls
     * only replace its click listener.
     */
    CBApproverSelectDialog undertakerDialog = null;

    /**
     * True while a getUnderTaker request runs, so initDialog does not start a second one.
     */
    public ObservableField<Boolean> undertakerList_loading = new ObservableField<>(false);
    public ObservableField<Boolean> undertakerList_error = new ObservableField<>(false);

    public ObservableField<Boolean> taskGetError = new ObservableField<>(false);
    public ArrayList<SortModel> taskSelectList = new ArrayList<>();  //任务列表
    public int taskSelectedIndex = 0;  //任务列表选中index


    /**
     * Stays null until the undertaker request succeeds; initDialog reads null as "not loaded".
     */
    List<Map<String, String>> undertakerList = null;

    /**
     * Set to true only when getProcessingEvent finds an in-progress record. subEvent then submits
     * with the "rc" flag and skips the taskArray lookup.
     */
    boolean isExistTask = false;



    //纳入日常任务列表
    public BindingCommand goD_TaskCodeListOnClickCommand = new BindingCommand<>(() -> {
        // An empty list gives a toast. Otherwise the picker opens with the current index
        // preselected, and the request code marks the result as a daily task choice.
        if (taskSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的纳入日常任务列表");
            return;
        } else {
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, taskSelectList);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, taskSelectedIndex);
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_DAILY_INSPECTCODE);
        }
    });


    //巡检编码列表
    public BindingCommand goInspectCodeListOnClickCommand = new BindingCommand<>(() -> {
        // The options pair each task name with its record Id, as filled by getListByTaskCode, so
        // the returned SortModel can go straight to setInspectCode.
        if (inspectCodeSelectLis.size() <= 0) {
            ToastUtils.showError("没有可供选择的巡检任务列表");
            return;
        } else {
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, inspectCodeSelectLis);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, inspectCodeSelectedIndex);
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_INSPECTCODE);
        }
    });

    //提交事件处理
    public BindingCommand onSubmitCommand = new BindingCommand<>(() -> {
        // Checks run in order and stop at the first empty field, so at most one error toast shows.
        // The place and handler id are read from mobileCaseHandle, not from the ObservableFields.
        if (TextUtils.isEmpty(eventTitle.get())) {
            ToastUtils.showError("事件标题不能为空~");
            return;
        } else if (TextUtils.isEmpty(this.mobileCaseHandle.getPieName())) {
            ToastUtils.showError("发生地点不能为空~");
            return;
        } else if (TextUtils.isEmpty(this.mobileCaseHandle.getDealManId())) {
            ToastUtils.showError("处理人员不能为空~");
            return;
        } else if (TextUtils.isEmpty(eventDis.get())) {
            ToastUtils.showError("事件描述不能为空~");
            return;
        } else if (isFinshed.get().equals("0")) {     //如果事件非完结状态
            if (taskType.get().equals("rc")) {        //如果是日常任务
                initDialog(undertakerList);
            } else {                                  //如果是其他任务
                if (TextUtils.isEmpty(nrTaskName.get())) {          //如果未选择日常任务
                    ToastUtils.showError("纳入日常任务不能为空~");
                } else {                                        //如果已选择日常任务
                    initDialog(undertakerList);
                }
            }
        } else {
            // Every other isFinshed value, including "1", goes straight to the undertaker dialog.
            initDialog(undertakerList);
        }
    });


    //处理人员搜索列表
    public BindingCommand goDealManSearchListOnClickCommand = new BindingCommand<>(() -> {
        if (dealManSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的处理人员列表");
            return;
        } else {
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, dealManSelectList);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, dealManSelectedIndex);
            // The stored index string is passed only when non-empty, so the picker can restore an
            // earlier selection.
            if (!TextUtils.isEmpty(this.mobileCaseHandle.getXjIndexs())) {
                intent.putExtra(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES_INDEX, this.mobileCaseHandle.getXjIndexs());
            }
            intent.putExtra(ContactsActivity.EXTRA_TYPE, "DEAL_MAN");
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_DEALMAN);
        }
    });


    /**
     * Retry command for the handler list. getDealMainList clears dealManGetError before requesting
     * again.
     */
    public BindingCommand onRequestDealManOnClickCommand = new BindingCommand<>(() -> {
        getDealMainList();
    });

    /**
     * Retry command for the daily task list, which also clears taskGetError first.
     */
    public BindingCommand onRequestD_TaskCodeOnClickCommand = new BindingCommand<>(() -> {
        getD_TaskCode();
    });

    /**
     * Retry command for the inspection task list. Each success appends entries to
     * inspectCodeSelectLis.
     */
    public BindingCommand onRequestInspectCodeOnClickCommand = new BindingCommand<>(() -> {
        getListByTaskCode();
    });



    /**
     * Re-runs the whole permission, location and pile-name chain, for example after
     * pieNameGetError was set.
     */
    public BindingCommand onRequestStakeInfoOnClickCommand = new BindingCommand<>(() -> {
        getLocationInfo();
    });


    public IncidentRegisterViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Every load starts here, and their callbacks may finish in any order; the submit path
        // checks isExistTask, taskArray and undertakerList for the data it needs.
        super.onCreate();
        // Must run before the getEventType response arrives, because that callback attaches the
        // adapter to this spinner.
        sp_eventType = ((Activity) context).findViewById(R.id.sp_eventType);
        // Looks for a patrol record still in progress; its callback sets isExistTask, taskType and
        // the inspection code.
        getProcessingEvent();

        getListByTaskCode();
        getD_TaskCode();

        getUnderTaker();
        getEventType();
        getDealMainList();
        // latitude starts as "", so location is requested on the first creation and skipped only
        // when a value is already held.
        if(TextUtils.isEmpty(latitude.get())){
            getLocationInfo();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationManager is set only once getLastKnownLocation has run, so GPS updates are
        // removed only if they may have been registered.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }




    /**
     * "完结" marks the event finished ("1") and hides the daily task picker. Any other label marks
     * it "0" and reloads daily tasks; the picker then shows only when taskType is "qt", hides for
     * "rc", and is left unchanged for other values.
     */
    public void setEtIsFinish(String changeStr) {
        if (changeStr.equals("完结")) {
            isShowExtTask.set(false);
            isFinshed.set("1");
        } else {
            isFinshed.set("0");
            getD_TaskCode();
            if (taskType.get().equals("rc")) {         //如果是日常任务
                isShowExtTask.set(false);
            } else if (taskType.get().equals("qt")) {  //如果是其他任务
                isShowExtTask.set(true);
            }
        }
    }

    //设置处理人员
    public void setDealMan(String dealMainId) {
        // Only mobileCaseHandle receives the id, and that is what onSubmitCommand checks for
        // emptiness.
        mobileCaseHandle.setDealManId(dealMainId);
    }


    //设置巡检编码
    public void setInspectCode(SortModel sortModel) {
        // The name is shown and stored as the inspection code. The SortModel number, an Id from
        // getListByTaskCode, becomes the inspection code id that subEvent matches against
        // taskArray.
        String code = sortModel.name;
        inspectCode.set(code);
        mobileCaseHandle.setInspectCode(sortModel.name);
        mobileCaseHandle.setInspectCodeId(sortModel.number);
    }

    public void initDialog(List<Map<String, String>> undertakerList) {
        // A null list gives a toast and starts a reload unless one is already running; the user
        // must submit again once it loads.
        if (undertakerList == null) {
            ToastUtils.showError("承办机关负责人列表获取失败,请稍后重试");
            if (!Boolean.TRUE.equals(undertakerList_loading.get())) {
                getUnderTaker();
            }
            return;
        }
        // Built once, so its list is whatever undertakerList held on the first successful call.
        if (undertakerDialog == null) {
            undertakerDialog = new CBApproverSelectDialog(context, undertakerList);
        }
        // Set on every call, replacing the previous listener on the reused dialog.
        undertakerDialog.setOnClickBottomListener(new CBApproverSelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String undertakerId, String undertakerName) {
                // An empty id keeps the dialog open with a toast. A chosen id is submitted as
                // SpUserId and the dialog stays shown while the upload runs.
                if (TextUtils.isEmpty(undertakerId)) {
                    ToastUtils.showError("承办机关负责人不能为空~");
                } else {

                    subEvent(undertakerId);

                }

            }

            @Override
            public void onCloseClick() {
                undertakerDialog.dismiss();
            }
        });
        undertakerDialog.show();
    }


    private void getProcessingEvent() {

        // Asks for the newest 10 records with patrolstate "巡检中" for the current user, sorted by Id
        // descending, so row 0 is the most recent.
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        pageParamter.addProperty("rows", 10);
        pageParamter.addProperty("page", 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("key", "");
        conditionParamter.addProperty("patrolstate", "巡检中");
        conditionParamter.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        // Errors are dropped in the empty handler. isExistTask then stays false and submission
        // falls back to the taskArray lookup.
        RetrofitClient.postJSON(context, "/api/road/patrol/recordlist", dataParamter)
                .doFinally(() -> {

                })
                .subscribe(result -> {
                    // Only the first row is used; with no rows nothing changes.
                    JsonArray resultArray = result.getAsJsonObject().get("rows").getAsJsonArray();
                    if (resultArray.size() > 0) {              //如果有正在进行的巡检任务
                        isExistTask = true;
                        JsonObject processOb = resultArray.get(0).getAsJsonObject();  //正在处理的任务
                        mobileCaseHandle.setInspectCode(processOb.get("TaskName").getAsString());
                        mobileCaseHandle.setInspectCodeId(processOb.get("Id").getAsString());
                        inspectTaskCode.set(processOb.get("TaskCode").getAsString());   //处理任务的任务编码
                        taskType.set("rc");                                             //初始化有正在处理的任务：则默认为日常任务
                        isShowExtTask.set(false);                                       //日常任务完结默认select not show
                        // TaskAnnexPic may be JSON null, and then an empty string is passed on.
                        // The cast needs the host to be IncidentRegisterActivity.
                        if (!processOb.getAsJsonObject().get("TaskAnnexPic").isJsonNull()) {
                            ((IncidentRegisterActivity) context).getChoosedTaskImg(processOb.getAsJsonObject().get("TaskAnnexPic").getAsString());
                        } else {
                            ((IncidentRegisterActivity) context).getChoosedTaskImg("");
                        }
                        // The same Id is also stored above as the inspection code id, which
                        // uploadFile sends as PatrolRecordId for "rc".
                        processingRecordId.set(processOb.get("Id").getAsString());
                    }
                }, throwable -> {

                });

    }

    //获取桩号
    private void getStakeInfo(String longtitude, String latitude) {

        // Clears the error flag and shows a loading dialog. doFinally closes it on success or
        // failure.
        pieNameGetError.set(false);
        String loadingTitle = "桩号信息获取中...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("lon", longtitude);
        paramter.addProperty("lat", latitude);
        // num and distance are sent as strings together with the coordinates.
        paramter.addProperty("num", "1");
        paramter.addProperty("distance", "500");

        RetrofitClient.postJSON(context, "/api/road/roadpileapi/getListByLonAndLat", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    // The place name joins RoadName and PileName of the first element with a
                    // space. Example: "G1" and "K12+300" become "G1 K12+300".
                    if (result.getAsJsonArray().size() > 0) {
                        result.getAsJsonArray().get(0).getAsJsonObject().get("PileName");
                        mobileCaseHandle.setPieName(result.getAsJsonArray().get(0).getAsJsonObject().get("RoadName").getAsString() + " " + result.getAsJsonArray().get(0).getAsJsonObject().get("PileName").getAsString());
                    } else {
                        ToastUtils.showError("当前位置无桩号信息~");
                    }
                }, throwable -> {
                    // Lets the UI offer onRequestStakeInfoOnClickCommand as a retry.
                    pieNameGetError.set(true);
                });
    }


    //获取纳入日常任务列表
    private void getD_TaskCode() {
        // Daily task list for the current user, with TaskName as the display name and TaskCode as
        // the number.
        String loadingTitle = "巡检任务列表获取中...";
        taskGetError.set(false);
        showLoading(loadingTitle);

        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/patrol/getRCTaskList", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    // Cleared only on success, so a failed reload keeps the previous entries.
                    taskSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    if (resultJsonArray.size() > 0) {
                        Iterator it = resultJsonArray.iterator();
                        while (it.hasNext()) {
                            JsonElement placeItem = (JsonElement) it.next();
                            taskSelectList.add(new SortModel(placeItem.getAsJsonObject().get("TaskName").getAsString()
                                    , placeItem.getAsJsonObject().get("TaskCode").getAsString(), "inspector"));
                        }


                        if (taskSelectList.size() > 0) {
                            // Sorted by pinyin before any index is used, so indexes refer to the
                            // sorted order.
                            ContactsActivity.pinyinSort(taskSelectList);
                            if (taskSelectedIndex == -1) {
                                taskSelectedIndex = 0;
                            }
                        }

                    }

                }, throwable -> {
                    taskGetError.set(true);
                });
    }


    //获取巡检任务列表
    public void getListByTaskCode() {
        // Unlike the other loaders, this request shows no loading dialog.
        inspectCodeGetError.set(false);

        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/getListByTaskCode", paramter)
                .subscribe(result -> {

                    // A JSON null result becomes an empty array, so taskArray is non-null after
                    // any successful response, even an empty one.
                    JsonArray resultJsonArray = result.isJsonNull() ? new JsonArray() : result.getAsJsonArray();
                    taskArray = resultJsonArray;

                    Iterator it = resultJsonArray.iterator();
                    while (it.hasNext()) {
                        JsonElement placeItem = (JsonElement) it.next();
                        // Each entry pairs TaskName with the record Id, not the task code.
                        inspectCodeSelectLis.add(new SortModel(placeItem.getAsJsonObject().get("TaskName").getAsString()
                                , placeItem.getAsJsonObject().get("Id").getAsString(), "inspectCode"));
                    }
                    if (inspectCodeSelectLis.size() > 0) {
                        ContactsActivity.pinyinSort(inspectCodeSelectLis);
                        if (inspectCodeSelectedIndex == -1) {
                            inspectCodeSelectedIndex = 0;
                        }
                    }
                }, throwable -> {
                    inspectCodeGetError.set(true);
                });

    }


    //获取承办机关负责人列表
    public List<Map<String, String>> getUnderTaker() {
        // Marks loading and clears the error flag before requesting users for the fixed type and
        // role parameters.
        undertakerList_loading.set(true);
        undertakerList_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "cbjgfzr");

        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter)
                .doFinally(() -> {
                    undertakerList_loading.set(false);
                })
                .subscribe(result -> {
                    JsonArray resultArray = result.getAsJsonArray();
                    // A new list replaces the field only on success. An empty response gives an
                    // empty, non-null list, which initDialog will accept.
                    undertakerList = new ArrayList<>();
                    for (JsonElement legalPersonItem : resultArray) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                        map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());
                        undertakerList.add(map);
                    }
                }, throwable -> {
                    undertakerList_error.set(true);
                });

        // Returns the field as it is at this point; the success callback replaces it when the
        // response arrives.
        return undertakerList;
    }

    //获取处理人列表
    private void getDealMainList() {
        // Loads users of the current user's department, sending "" when deptCode is JSON null.
        String loadingTitle = "处理人员列表获取中...";
        dealManGetError.set(false);
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "" : AppDataManager.getUserInfo().get("deptCode").getAsString());
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlist", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    // Cleared on success only, then refilled with F_RealName as name and F_UserId
                    // as number.
                    dealManSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    Iterator it = resultJsonArray.iterator();
                    while (it.hasNext()) {
                        JsonElement placeItem = (JsonElement) it.next();
                        dealManSelectList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString()
                                , placeItem.getAsJsonObject().get("F_UserId").getAsString(), "dealman"));
                    }

                    if (dealManSelectList.size() > 0) {
                        ContactsActivity.pinyinSort(dealManSelectList);
                        if (dealManSelectedIndex == -1) {
                            dealManSelectedIndex = 0;
                        }
                    }

                }, throwable -> {
                    dealManGetError.set(true);
                });
    }

    //获取事件类型编码
    public void getEventType() {

        // Each success appends to eventTypeData; the spinner is set up only when the collected
        // list is non-empty.
        JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "hw_ly_sjjllx");
        RetrofitClient.postJSON(context,  "/api/hwbase/dataitem/getdetail", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    for (JsonElement jsonElement : result.getAsJsonArray()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", jsonElement.getAsJsonObject().get("F_ItemName").getAsString());
                        map.put("value", jsonElement.getAsJsonObject().get("F_ItemValue").getAsString());
                        eventTypeData.add(map);
                    }

                    if (eventTypeData.size() > 0) {
                        List<String> typeList = new ArrayList<String>();
                        for (int i = 0; i < eventTypeData.size(); i++) {
                            typeList.add(eventTypeData.get(i).get("name"));
                        }
                        // The adapter shows names in response order, so spinner position i matches
                        // eventTypeData entry i.
                        adapter = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, typeList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_eventType.setAdapter(adapter);
                        sp_eventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Stores the displayed name, not F_ItemValue, as the event type on
                                // mobileCaseHandle.
                                String eventType = sp_eventType.getSelectedItem().toString();
                                mobileCaseHandle.setEventType(eventType);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });

                    }
                }, throwable -> {
                    // On failure the spinner keeps no adapter and the event type stays unset.
                    ToastUtils.showError("事件类型获取失败~");
                });
    }


    /**
     * Builds the form and uploads it with the pictures. With "rc", PatrolRecordId is the
     * inspection code id and RelationTaskCode is inspectTaskCode. Any other flag sends
     * PatrolRecordId 0 and nrTaskCodeId. Example: "qt" with nrTaskCodeId "T9" sends 0 and "T9".
     */
    public void uploadFile(String spUserId, List<JsonObject> evidenceList, String opFlag) {

        JsonObject paramter = new JsonObject();
        UUID id = UUID.randomUUID();
        if("rc".equals(opFlag)){
            paramter.addProperty("PatrolRecordId", mobileCaseHandle.getInspectCodeId());
        }else{
            paramter.addProperty("PatrolRecordId", 0);
        }


        paramter.addProperty("EventType", mobileCaseHandle.getEventType());
        paramter.addProperty("EventTitle", eventTitle.get());
        paramter.addProperty("ArriveTime", arriveTime);
        paramter.addProperty("EventAddr", mobileCaseHandle.getPieName());
        paramter.addProperty("EventDis", eventDis.get());
        // The pictures travel as evidenceList entries rather than in this field.
        paramter.addProperty("AnnexPic", "");
        paramter.addProperty("DealUserId", dealManId.get());
        paramter.addProperty("DealUserName", dealMan.get());
        paramter.addProperty("AskUsers", mobileCaseHandle.getAccesser());
        paramter.addProperty("SpUserId", spUserId);
        paramter.addProperty("PatrolTaskCode", inspectTaskCode.get());
        if ("rc".equals(opFlag)) {
            paramter.addProperty("RelationTaskCode", inspectTaskCode.get());
        } else {
            paramter.addProperty("RelationTaskCode", nrTaskCodeId.get());
        }
        // Sends isFinshed as stored, normally "1" or "0" after setEtIsFinish.
        paramter.addProperty("EndState", isFinshed.get());
        paramter.addProperty("EndUserId", AppDataManager.getUserInfo().get("userId").getAsString());
        paramter.addProperty("EndTime", DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));




        // The observer's fields start as soon as it is created, so the progress dialog shows "0/N"
        // at once. Its cancel button disposes the upload and closes the dialog.
        RetrofitClient.upload(context,"/api/road/patrol/saveevent", paramter, evidenceList, new FileUploadObserver<JsonElement>() {
            int totalCount = evidenceList.size();
            int uploadCompleteCount = 0;
            MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "图片上传中 " + uploadCompleteCount + "/" + totalCount)
                    .negativeText("取消")
                    .onNegative((dialog, which) -> {
                        dispose();  //关闭上传图片
                        dialog.dismiss();
                    })
                    .show();

            @Override
            public void onUploadSuccess(JsonElement successJsonElement) {
                uploadProgressDialog.dismiss();
                try {
                    // Only a true "result" finishes the Activity. A false value toasts failure,
                    // and a missing or non-boolean value throws, which is caught and toasted as a
                    // service error.
                    if (successJsonElement.getAsJsonObject().get("result").getAsBoolean()) {
                        ToastUtils.showSuccess("提交成功！");
                        ((IncidentRegisterActivity) context).finish();
                    } else {
                        ToastUtils.showError("提交失败~");
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    ToastUtils.showError("服务异常~");

                }

            }

            @Override
            public void onUploadFail(Throwable e) {
                // Shows the error's localized message, then closes the progress dialog.
                ToastUtils.showError(e.getLocalizedMessage());
                uploadProgressDialog.dismiss();
            }

            @Override
            public void onProgress(final int progress) {
                // Dialog updates are posted to the main looper because views may only change on
                // the UI thread. Each time progress reaches 100 the counter rises, so with 3
                // pictures the second completion shows "2/3".
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (progress == 100)
                            uploadProgressDialog.setTitle("证据上传中 " + ++uploadCompleteCount + "/" + totalCount);
                        uploadProgressDialog.setProgress(progress);

                    }
                });
            }
        });
    }


    public void subEvent(String spUserId) {
        // Each picture becomes an entry with interfaceParamName "uploadFile" and its url; fixed
        // pictures come first, then optional ones.
        List<JsonObject> evidenceList = new ArrayList<>();
        for (int i = 0; i < pictureFixList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", pictureFixList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }

        for (int i = 0; i < pictureOptionList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", pictureOptionList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        // An in-progress record always gives "rc". Otherwise taskArray must have loaded, and each
        // entry whose Id matches the chosen inspection code id triggers one upload: "rc" when its
        // TaskType is "日常任务", else "qt".
        if(isExistTask){
            uploadFile(spUserId, evidenceList, "rc");
        }else if (taskArray == null) {
            ToastUtils.showError(inspectCodeErrorMessage);
        }else{
            for (JsonElement item : taskArray) {
                if(mobileCaseHandle.getInspectCodeId().equals(item.getAsJsonObject().get("Id").getAsString())){
                    if(item.getAsJsonObject().get("TaskType").getAsString().equals("日常任务")){
                        uploadFile(spUserId, evidenceList, "rc");
                    }else{
                        uploadFile(spUserId, evidenceList, "qt");
                    }
                }
            }
        }


    }


    /**
     * Assigned in getLastKnownLocation and used by onDestroy to remove the GPS listener.
     */
    LocationManager mLocationManager;
    /**
     * GPS updates only refresh the coordinate strings. The pile name is looked up just once, from
     * the location read in getLocationInfo.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {

            latitude.set("" + location.getLatitude());
            lontitude.set("" + location.getLongitude());

        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {

        }
    };

    /**
     * Holds the pile name, handler id, event type and inspection code fields that validation and
     * uploadFile read.
     */
    public MobileCase mobileCaseHandle = new MobileCase();
    public ObservableList<IKeyAndValue> inspectTaskList = new ObservableArrayList<>();
    public ObservableField<Boolean> inspectTaskList_loading = new ObservableField<>(false);
    public ObservableField<Boolean> inspectTaskList_error = new ObservableField<>(false);

    /**
     * Registers GPS updates every 3 s or 100 m when GPS is enabled, then returns the last known
     * fix with the smallest accuracy radius among enabled providers. Example: network at 30 m and
     * GPS at 8 m returns the GPS fix. Returns null when no provider has a fix.
     */
    private Location getLastKnownLocation() {
        // Assigned to the field so onDestroy can remove the updates registered here.
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getAllProviders();
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            3000L, // 3s
                            100f,  // 100m
                            locationListener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("", "provider LocationManager.GPS_PROVIDER is not enabled");
            }
        } else {
            Log.d("", "not provider LocationManager.GPS_PROVIDER.");
        }
        // Re-queried with enabledOnly true, so disabled providers are not asked for a last known
        // fix.
        providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A smaller getAccuracy value means a tighter radius, so the lower value wins.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return bestLocation;
    }

    private void getLocationInfo() {
        // The single boolean this request emits is true only when all four permissions are
        // granted.
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showError("权限被拒绝,无法获取位置信息");
            } else {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE); //获取LocationManager引用
                // 获取可用的提供者
                List<String> providers = locationManager.getProviders(true);
                // Goes on only if network or GPS is enabled. A null fix then leaves the fields
                // unchanged without any message.
                if (providers.contains(LocationManager.NETWORK_PROVIDER) ||
                        providers.contains(LocationManager.GPS_PROVIDER)) {
                    Location myLocation = getLastKnownLocation();
                    if (myLocation != null) {
                        double lat = myLocation.getLatitude();
                        double lon = myLocation.getLongitude();
                        latitude.set("" + lat);
                        lontitude.set("" + lon);

                        // Passes the strings just set, longitude first, to match getStakeInfo's
                        // parameter order.
                        getStakeInfo(lontitude.get(), latitude.get());
                    }
                } else {
                    ToastUtils.showWarning("没有可用的位置提供器，请检查是否开启位置信息~");
                }
            }
        });
    }

}
