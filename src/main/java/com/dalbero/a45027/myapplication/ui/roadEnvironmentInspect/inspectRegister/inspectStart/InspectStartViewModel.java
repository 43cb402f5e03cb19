/*
 * Drives the screen that starts, pauses and resumes a road patrol and uploads the device position
 * while the patrol runs. Construction fires the inspector, car and task list requests plus a
 * lookup of the user's paused or running patrol record. onCreate then wires the buttons and title
 * bar and fills in a default start time and place. Every choice and server result is written into
 * the MobileCase shared with the host activity, and later request payloads read their values back
 * from it. A running patrol is driven by the Runnable r on mHandler, which refreshes and uploads
 * the position, then reposts itself 1000 ms later.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.login.LoginActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.InspectRegisterActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;

public class InspectStartViewModel extends BaseViewModel {
    private static final String TAG = "InspectStartViewModel";
    /**
     * Paging for getLastRecord's record query: page 1 of 10 rows, newest Id first.
     */
    private int pageSize = 10;
    private int currentpageNo = 0 ;
    /**
     * Request codes the three picker commands pass to startActivityForResult. They must stay
     * distinct so a returned result can be matched to the picker that produced it.
     */
    public static final int ACTIVITY_REQUEST_CONTACT_INSPECTOR = 0x68;
    public static final int ACTIVITY_REQUEST_CONTACT_CAR = 0x69;
    public static final int ACTIVITY_REQUEST_CONTACT_TASK = 0x6a;

    /**
     * Each flag is cleared when its list request starts and set to true only in that request's
     * error callback, so a failed load can be shown and retried through the matching onRequest
     * command.
     */
    public ObservableField<Boolean> inspectorGetError = new ObservableField<>(false);
    public ObservableField<Boolean> inspectorCarGetError = new ObservableField<>(false);
    public ObservableField<Boolean> taskGetError = new ObservableField<>(false);

    public String taskErrorMessage = "巡检任务列表获取失败,请点击重试";
    public String inspectorErrorMessage = "巡检人员列表获取失败,请点击重试";
    public String inspectCarErrorMessage = "巡检车辆列表获取失败,请点击重试";

    public ObservableField<String> inspector = new ObservableField<>("");
    public ObservableField<String> inspectCarNo = new ObservableField<>("");
    public ObservableField<String> taskName = new ObservableField<>("");

    /**
     * Option lists handed to ContactsActivity. Each request clears its list and refills it from
     * the response, then pinyin-sorts it, so a retry replaces the entries instead of appending to
     * them.
     */
    public ArrayList<SortModel> inspectorSelectList =new ArrayList<SortModel>();
    public ArrayList<SortModel> carSelectList =new ArrayList<SortModel>();
    public ArrayList<SortModel> taskSelectList =new ArrayList<SortModel>();

    /**
     * Raw car array from the last successful roadcar response, kept alongside the sorted
     * carSelectList.
     */
    JsonArray carJsonArray = new JsonArray();
    /**
     * Preselected positions passed to the car and task pickers. A value of -1 is turned back into
     * 0 once a non-empty list has loaded.
     */
    public int carSelectedIndex = 0;
    public int taskSelectedIndex = 0;

    /**
     * Newest row from the latest paused or running record query. Its fields are copied into
     * mobileCaseHandle.
     */
    JsonObject processingEvent = new JsonObject();
    CommonTitleBar titleBar = null;

    /**
     * isStartTask becomes true once a patrol has started or an open record with an Id has been
     * found. processsingTaskId holds that record's Id, and the attendance action on the title bar
     * needs both.
     */
    boolean isStartTask = false;
    String processsingTaskId = null;
    Handler mHandler = new Handler();
    /**
     * This is the position loop. Each run refreshes the location, uploads it, then schedules
     * itself 1000 ms later. It keeps going until removeCallbacks(r) in the stop click, on a
     * denial or at destroy, and is
     * started by the resume click and by finding an in-progress record.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            // saveInspectInfo posts whatever lat/lon mobileCaseHandle holds at this moment. Those
            // values are written by refreshLocationInfo, locationListener and getLocationInfo, so
            // an upload can carry a fix stored on an earlier tick.
            refreshLocationInfo();
            saveInspectInfo();
            mHandler.postDelayed(this, 1000);
        }
    };
    public UIChangeObservable uc = new UIChangeObservable();

    public InspectStartViewModel(@NonNull Context context) {
        super(context);
        // The context must be an InspectRegisterActivity. Its MobileCase object is shared, so
        // every setter called here changes the activity's case as well. initData runs before
        // onCreate, and the getProcessingEvent callback uses buttons that onCreate looks up, so it
        // relies on onCreate having run before that response arrives.
        mobileCaseHandle = ((InspectRegisterActivity)context).mMobileCase;
        initData();
    }

    public Button inspect_stop_btn,inspect_resume_btn,btn_start_inspect;

    @Override
    public void onCreate() {
        super.onCreate();
        // The two listeners below read btn_start_inspect only when clicked, so it is enough that
        // it is looked up a few lines later in onCreate.
        inspect_stop_btn = ((Activity)context).findViewById(R.id.inspect_stop_btn);
        inspect_resume_btn = ((Activity)context).findViewById(R.id.inspect_resume_btn);
        inspect_stop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause: the UI switches to the paused state first, the upload loop is cancelled,
                // and only then is the server told with flag "1". A failed request leaves the UI
                // paused, and only an error toast reports it.
                inspect_stop_btn.setVisibility(View.GONE);
                inspect_resume_btn.setVisibility(View.VISIBLE);
                btn_start_inspect.setText("暂停");
                mHandler.removeCallbacks(r);
                restartInspect("1");
            }
        });
        inspect_resume_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resume mirrors pause: the stop button comes back, the first loop tick is
                // scheduled 1000 ms out, and the server is told with flag "2".
                inspect_resume_btn.setVisibility(View.GONE);
                inspect_stop_btn.setVisibility(View.VISIBLE);
                btn_start_inspect.setText("巡检中");
                mHandler.postDelayed(r, 1000);
                restartInspect("2");
            }
        });

        btn_start_inspect = ((Activity)context).findViewById(R.id.btn_start_inspect);
        titleBar = (CommonTitleBar)((Activity)context).findViewById(R.id.inspect_title_rl);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 3 opens attendance for the current record only after a patrol has
                // started, passing its Id as patrolRecordId. Before that, it only shows a warning.
                if(action == 3){
                    if(!isStartTask){
                        ToastUtils.showWarning("请先开始巡检任务~");
                    }else{
                        Intent intent = new Intent(context, AttendanceActivity.class);
                        intent.putExtra("patrolRecordId", processsingTaskId);
                        startActivity(intent);
                    }
                }
                if(action == 2){
                    finishActivity();
                }
            }
        });
        // The time is filled only when empty, with minute precision, for example "2024-01-01
        // 09:05" in the "yyyy-MM-dd HH:mm" pattern. A start time copied from an open record by
        // getProcessingEvent replaces it when that response arrives.
        if(TextUtils.isEmpty(mobileCaseHandle.getInspectStartTime())){
            mobileCaseHandle.setInspectStartTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        // A place lookup runs only when none is stored yet. getLocationInfo also reloads the
        // inspector list when it finishes.
        if(TextUtils.isEmpty(mobileCaseHandle.getInspectPlace())){
            getLocationInfo();
        }
    }

    public MobileCase mobileCaseHandle ;



    /**
     * The four requests run concurrently, so their responses can arrive in any order. The record
     * lookup starts with paused records and falls through to running ones when none is found.
     */
    public void initData(){
        getInspectCheckerList();
        getRoadCar();
        getTaskCode();
        getProcessingEvent("暂停");
    }


    /**
     * The picker's name goes both to the bound field and to the case, and its number becomes the
     * inspector id sent as PatrolUserIds when the patrol starts.
     */
    public void setInspector(SortModel selectedItemBean){
        String inspector = selectedItemBean.name;
        this.inspector.set(inspector);
        mobileCaseHandle.setInspector(selectedItemBean.name);
        mobileCaseHandle.setInspectorId(selectedItemBean.number);
    }

    /**
     * Replaces only the stored inspector id, leaving the displayed and stored name unchanged.
     */
    public void setInspectorId(String ids){
        mobileCaseHandle.setInspectorId(ids);
    }


    /**
     * Car name and id are kept together in the case; startInspect sends the id as PatrolCarId.
     */
    public void setInspectorCarNo(SortModel selectedItemBean){
        String inspectCarNo = selectedItemBean.name;
        this.inspectCarNo.set(inspectCarNo);
        mobileCaseHandle.setInspectCarNo(selectedItemBean.name);
        mobileCaseHandle.setInspectCarId(selectedItemBean.number);
    }

    /**
     * The task name is what the start command checks for emptiness, while the code is what
     * startInspect and saveInspectInfo send.
     */
    public void setTaskCode(SortModel selectedItemBean){
                String taskName = selectedItemBean.name;
        this.taskName.set(taskName);
        mobileCaseHandle.setTaskName(selectedItemBean.name);
        mobileCaseHandle.setTaskCode(selectedItemBean.number);
    }

    /**
     * Asks for the user's newest records in any state (empty patrolstate), sorted by Id
     * descending, to borrow a car. When the first row's CarNo is JSON null, the second row is used
     * instead. An empty row list leaves the case unchanged.
     */
    private  void getLastRecord(){
        currentpageNo = 1;
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows",pageSize);
        pageParamter.addProperty("page",currentpageNo);
        pageParamter.addProperty("sidx","Id");
        pageParamter.addProperty("sord","DESC");
        conditionParamter.addProperty("key","");
        conditionParamter.addProperty("patrolstate","");
        conditionParamter.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);
        RetrofitClient.postJSON(context,"/api/road/patrol/recordlist", dataParamter)
                .doFinally(() -> {
                })
                .subscribe((JsonElement result) -> {

                    JsonObject resultJsonObject = result.getAsJsonObject();
                    if(resultJsonObject.get("rows").getAsJsonArray().size()>0){
                        JsonObject lastOneObject = resultJsonObject.get("rows").getAsJsonArray().get(0).getAsJsonObject();
                        if(lastOneObject.get("CarNo").isJsonNull()){
                            lastOneObject = resultJsonObject.get("rows").getAsJsonArray().get(1).getAsJsonObject();
                        }
                        mobileCaseHandle.setInspectCarNo(lastOneObject.get("CarNo").getAsString());
                        mobileCaseHandle.setInspectCarId( lastOneObject.get("PatrolCarId").getAsString());
                    }

                }, (Throwable throwable) -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    private void getRoadCar(){
        inspectorCarGetError.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data","");
        RetrofitClient.postJSON(context,"/api/road/patrol/roadcar", paramter)
                .doFinally(() -> {
                })
                .subscribe((JsonElement result) -> {

                    // Each car becomes a SortModel of CarNo as the name and Id as the number. An
                    // empty response leaves the list empty, so the car picker then refuses to
                    // open.
                    carSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    carJsonArray = resultJsonArray;
                    for (JsonElement placeItem:resultJsonArray) {
                        carSelectList.add(new SortModel(placeItem.getAsJsonObject().get("CarNo").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(),"inspector"));
                    }

                    if(carSelectList.size()>0){
                        ContactsActivity.pinyinSort(carSelectList);
                        if(carSelectedIndex==-1)carSelectedIndex = 0;
                    }

                }, (Throwable throwable) -> {
                    inspectorCarGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Looks up the user's newest record in the given state: page 1, 10 rows, sorted by Id
     * descending. With "暂停", a found record shows the paused UI, and an empty result repeats the
     * query with "巡检中". A running record shows the running UI and also starts the upload loop, so
     * a reopened screen continues where it left off.
     */
    private void getProcessingEvent(String patrolState){
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows",10);
        pageParamter.addProperty("page",1);
        pageParamter.addProperty("sidx","Id");
        pageParamter.addProperty("sord","DESC");
        conditionParamter.addProperty("key","");
        conditionParamter.addProperty("patrolstate",patrolState);
        conditionParamter.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);
        RetrofitClient.postJSON(context,"/api/road/patrol/recordlist", dataParamter)
                .doFinally(() -> {
                    // The flag is flipped rather than set. ObservableBoolean notifies only when
                    // its value changes, so toggling makes every finished query produce a
                    // notification.
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                })
                .subscribe((JsonElement result) -> {

                    JsonObject resultJsonObject = result.getAsJsonObject();
                    if(patrolState.equals("暂停")){
                        if(resultJsonObject.get("rows").getAsJsonArray().size()>0){
                            processingEvent = resultJsonObject.get("rows").getAsJsonArray().get(0).getAsJsonObject();
                            // The button text and pause/resume visibility change as soon as a row
                            // exists. Marking the patrol as started and copying its fields happen
                            // only when the row has an Id.
                            btn_start_inspect.setText("暂停");
                            inspect_resume_btn.setVisibility(View.VISIBLE);
                            inspect_stop_btn.setVisibility(View.GONE);
                            if(processingEvent.has("Id")){
                                isStartTask = true;
                                processsingTaskId = processingEvent.get("Id").getAsString();
                                btn_start_inspect.setBackgroundColor(Color.LTGRAY);
                                ToastUtils.showInfo("暂停");
                                btn_start_inspect.setEnabled(false);
                                mobileCaseHandle.setTaskName(processingEvent.get("TaskName").getAsString());
                                mobileCaseHandle.setPatrolcode(processingEvent.get("PatrolCode").getAsString());
                                mobileCaseHandle.setTaskCode(processingEvent.get("TaskCode").getAsString());
                                mobileCaseHandle.setInspectCarId(processingEvent.get("PatrolCarId").getAsString());
                                // A JSON-null CarNo is stored as an empty string. Note that an
                                // empty car number blocks the start command's validation.
                                mobileCaseHandle.setInspectCarNo(processingEvent.get("CarNo").isJsonNull()?"":processingEvent.get("CarNo").getAsString());
                                mobileCaseHandle.setInspector(processingEvent.get("PatrolUserNames").getAsString());
                                mobileCaseHandle.setInspectStartTime(processingEvent.get("StartTime").getAsString());
                                mobileCaseHandle.setInspectPlace(processingEvent.get("StartPlace").getAsString());
                            }
                        }else{
                            getProcessingEvent("巡检中");
                        }
                    }else if(patrolState.equals("巡检中")){
                        if(resultJsonObject.get("rows").getAsJsonArray().size()>0){
                            // Same copy as the paused branch, except that the stop button is
                            // shown, because this record is actively running.
                            processingEvent = resultJsonObject.get("rows").getAsJsonArray().get(0).getAsJsonObject();
                            btn_start_inspect.setText("巡检中");
                            inspect_resume_btn.setVisibility(View.GONE);
                            inspect_stop_btn.setVisibility(View.VISIBLE);
                            if(processingEvent.has("Id")){
                                isStartTask = true;
                                processsingTaskId = processingEvent.get("Id").getAsString();
                                btn_start_inspect.setBackgroundColor(Color.LTGRAY);
                                ToastUtils.showInfo("巡检中");
                                btn_start_inspect.setEnabled(false);
                                mobileCaseHandle.setTaskName(processingEvent.get("TaskName").getAsString());
                                mobileCaseHandle.setPatrolcode(processingEvent.get("PatrolCode").getAsString());
                                mobileCaseHandle.setTaskCode(processingEvent.get("TaskCode").getAsString());
                                mobileCaseHandle.setInspectCarId(processingEvent.get("PatrolCarId").getAsString());
                                mobileCaseHandle.setInspectCarNo(processingEvent.get("CarNo").isJsonNull()?"":processingEvent.get("CarNo").getAsString());
                                mobileCaseHandle.setInspector(processingEvent.get("PatrolUserNames").getAsString());
                                mobileCaseHandle.setInspectStartTime(processingEvent.get("StartTime").getAsString());
                                mobileCaseHandle.setInspectPlace(processingEvent.get("StartPlace").getAsString());
                                // The first upload tick runs 1000 ms after the running record is
                                // confirmed, once the patrolcode needed by saveInspectInfo is
                                // stored.
                                mHandler.postDelayed(r, 1000);
                            }
                        }
                    }else{
                        if(TextUtils.isEmpty(mobileCaseHandle.getInspectCarNo()))
                            getLastRecord();
                        initData();
                    }
                }, (Throwable throwable) -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Sends the current patrolcode with the pause or resume flag. The response body is ignored,
     * and only a transport error is reported as a toast.
     */
    private void restartInspect(String opFlag) {
        String loadingTitle = "暂停...";
        JsonObject paramter = new JsonObject();
        paramter.addProperty("patrolcode",mobileCaseHandle.getPatrolcode());
        paramter.addProperty("stoprestart",opFlag);
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolstoprestart", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe((JsonElement result) -> {


                }, (Throwable throwable) -> {

                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    /**
     * The payload comes from the case plus the logged-in user: a JSON-null deptCode becomes "",
     * and the user id is sent as LeaderId. The case must already hold a task, car and inspector,
     * which the start command checks.
     */
    private void startInspect() {
        String loadingTitle = "巡检中...";
        JsonObject paramter = new JsonObject();
        paramter.addProperty("DeptCode", AppDataManager.getUserInfo().get("deptCode").isJsonNull()?"":AppDataManager.getUserInfo().get("deptCode").getAsString());
        paramter.addProperty("TaskCode",mobileCaseHandle.getTaskCode());
        paramter.addProperty("PatrolCarId",mobileCaseHandle.getInspectCarId());
        paramter.addProperty("PatrolUserIds",mobileCaseHandle.getInspectorId());
        paramter.addProperty("StartTime",mobileCaseHandle.getInspectStartTime());
        paramter.addProperty("StartPlace",mobileCaseHandle.getInspectPlace());
        paramter.addProperty("LeaderId",AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolstart", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe((JsonElement result) -> {

                    JsonObject jsonObject = result.getAsJsonObject();
                    // A response carrying "result" is treated as a status reply: false shows its
                    // "info" text and nothing changes. Only a response without "result" but with a
                    // non-null patrolcode counts as a successful start.
                    if(jsonObject.getAsJsonObject().has("result")){
                        if(!jsonObject.get("result").getAsBoolean()){
                            ToastUtils.showError(result.getAsJsonObject().get("info").getAsString());
                        }
                    }else if(jsonObject.has("patrolcode")&&!jsonObject.get("patrolcode").isJsonNull()){
                        ToastUtils.showSuccess("启动巡检");
                        btn_start_inspect.setBackgroundColor(Color.LTGRAY);
                        btn_start_inspect.setText("巡检中");
                        btn_start_inspect.setEnabled(false);
                        isStartTask = true;
                        // The patrolcode must be stored before the loop starts, because
                        // restartInspect and saveInspectInfo both send it. The running-record
                        // query then supplies processsingTaskId and schedules the first upload.
                        mobileCaseHandle.setPatrolcode(jsonObject.get("patrolcode").getAsString());
                        if(isStartTask){
                            getProcessingEvent("巡检中");
                        }
                    }

                }, (Throwable throwable) -> {

                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }
    /**
     * Acts only when the response contains denyData: that text is shown both as a toast and as
     * dialog content. Confirming the dialog opens LoginActivity. Responses without denyData pass
     * through with no effect.
     */
    public void showExitDialog(JsonObject jsonObject){
        if(jsonObject.getAsJsonObject().has("denyData")) {
            ToastUtils.showError(jsonObject.getAsJsonObject().get("denyData").getAsString());
            String content = jsonObject.getAsJsonObject().get("denyData").getAsString();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .content(content)
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            startActivity(LoginActivity.class);
                        }
                    });
            builder.show();
        }
    }

    /**
     * One loop tick's upload: department, patrol, task, car and the current lon/lat strings from
     * the case.
     */
    private void saveInspectInfo() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("deptcode", AppDataManager.getUserInfo().get("deptCode").isJsonNull()?"":AppDataManager.getUserInfo().get("deptCode").getAsString());
        paramter.addProperty("patrolcode",mobileCaseHandle.getPatrolcode());
        paramter.addProperty("taskcode",mobileCaseHandle.getTaskCode());
        paramter.addProperty("patrolcarid",mobileCaseHandle.getInspectCarId());
        paramter.addProperty("lon",mobileCaseHandle.getLon());
        paramter.addProperty("lat",mobileCaseHandle.getLat());

        RetrofitClient.postJSON(context, "/api/road/patrol/saveposition", paramter)
                .doFinally(() -> {
                })
                .subscribe((JsonElement result) -> {
                   // A denyData reply cancels the pending tick before the dialog opens, so no
                   // further uploads are sent.
                   if(result.getAsJsonObject().has("denyData")) mHandler.removeCallbacks(r);
                   showExitDialog(result.getAsJsonObject());
                }, (Throwable throwable) -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    private void getInspectCheckerList() {
        String loadingTitle = "巡检人员列表获取中...";
        inspectorGetError.set(false);
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // Users are requested for the logged-in user's department, with a JSON-null deptCode sent
        // as an empty string. Each entry maps F_RealName to the name and F_UserId to the number.
        paramter.addProperty("archangel_basic_data",AppDataManager.getUserInfo().get("deptCode").isJsonNull()?"":AppDataManager.getUserInfo().get("deptCode").getAsString());
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlist", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe((JsonElement result) -> {

                    inspectorSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    if(resultJsonArray.size()>0){
                        for (JsonElement placeItem:resultJsonArray) {
                            inspectorSelectList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(),"inspector"));
                        }
                        if(inspectorSelectList.size()>0){
                            ContactsActivity.pinyinSort(inspectorSelectList);
                        }
                    }


                }, (Throwable throwable) -> {
                    inspectorGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }


    private void getTaskCode() {
        String loadingTitle = "巡检任务列表获取中...";
        taskGetError.set(false);
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // Tasks are requested by user id. Each entry maps TaskName to the name and TaskCode to the
        // number.
        paramter.addProperty("archangel_basic_data",AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/patrol/gettask", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe((JsonElement result) -> {

                    taskSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    if(resultJsonArray.size()>0){
                        for (JsonElement placeItem:resultJsonArray) {
                            taskSelectList.add(new SortModel(placeItem.getAsJsonObject().get("TaskName").getAsString(), placeItem.getAsJsonObject().get("TaskCode").getAsString(),"inspector"));
                        }

                        if(taskSelectList.size()>0){
                            ContactsActivity.pinyinSort(taskSelectList);
                            if(taskSelectedIndex==-1)taskSelectedIndex = 0;
                        }
                    }


                }, (Throwable throwable) -> {
                    taskGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }


    /**
     * Kept in a field so onDestroy can unregister locationListener. It stays null until
     * getLastKnownLocation has run once.
     */
    LocationManager mLocationManager;

    /**
     * Runs on every loop tick. When GPS exists and is enabled, it registers locationListener for
     * updates at least 1000 ms and 20 m apart. Re-registering the same listener replaces its
     * earlier request instead of adding one. It then returns a cached fix, or null when no enabled
     * provider has one.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        if(mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            if(mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 20, locationListener);
                } catch(SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("", "provider LocationManager.GPS_PROVIDER is not enabled");
            }
        } else {
            Log.d("", "not provider LocationManager.GPS_PROVIDER.");
        }

        // pick the most accurate last known fix among enabled providers
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if(l != null)
                    if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = l;
                    }
            } catch(SecurityException e) {
                e.printStackTrace();
            }
        }

        return bestLocation;
    }

    /**
     * Only onLocationChanged writes data. It stores the coordinates as decimal strings, for
     * example 31.5 becomes "31.5", in the same fields the loop reads.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled: " + provider + ".." + Thread.currentThread().getName());
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled: " + provider + ".." + Thread.currentThread().getName());
        }

        @Override
        public void onLocationChanged(Location location) {
            Log.d(TAG, "onLocationChanged: .." + Thread.currentThread().getName());
            mobileCaseHandle.setLat(""+location.getLatitude());
            mobileCaseHandle.setLon(""+location.getLongitude());
        }
    };

    /**
     * Permissions are requested on every tick, and RxPermissions emits true only when all four are
     * granted. A refusal shows an error but does not stop the loop. With no network or GPS
     * provider enabled, only a warning is shown. A null cached fix leaves the previous coordinates
     * in place.
     */
    private void refreshLocationInfo() {
        try {
            RxPermissions rxPermissions = new RxPermissions((Activity)context);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {

                        if (aBoolean) {
                            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                            List<String> providers = locationManager.getProviders(true);
                            if (providers.contains(LocationManager.NETWORK_PROVIDER) || providers.contains(LocationManager.GPS_PROVIDER)) {
                                Location myLocation = getLastKnownLocation();
                                if (myLocation!=null){
                                    double lat = myLocation.getLatitude();
                                    double lon = myLocation.getLongitude();
                                    mobileCaseHandle.setLat(""+lat);
                                    mobileCaseHandle.setLon(""+lon);
                                }
                            } else {
                                ToastUtils.showWarning("没有可用的位置提供器，请检查是否开启位置信息~");
                            }
                        }else {
                            ToastUtils.showError("权限被拒绝,无法获取位置信息");
                        }

                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One-shot lookup through BaiduLocationUtils. doFinally runs after success or failure, hiding
     * the loading indicator and reloading the inspector list either way.
     */
    private void getLocationInfo() {
        String loadingTitle = "定位中请稍后...";
        showLoading(loadingTitle);
        BaiduLocationUtils.start(context).doFinally(()->{
            dismissLoading(loadingTitle);
            getInspectCheckerList();
        }).subscribe(bdLocation -> {

            // An empty city counts as a failed lookup: nothing is stored, including lat/lon.
            if(TextUtils.isEmpty(bdLocation.getCity()))
            {
                ToastUtils.showError("位置信息未获取成功请重试");
                return;
            }else{

                String addr = bdLocation.getAddrStr();
                if(!TextUtils.isEmpty(addr)){
                    // Keeps the part of the address after the city name. For example, "Province A
                    // City B Road 5" with city "City B" becomes " Road 5". When the city does not
                    // split the text, the whole address is stored.
                    String[] parts = addr.split(bdLocation.getCity());
                    mobileCaseHandle.setInspectPlace(parts.length > 1 ? parts[1] : addr);
                }
                mobileCaseHandle.setLat(""+bdLocation.getLatitude());
                mobileCaseHandle.setLon(""+bdLocation.getLongitude());
            }

        },throwable -> {
            ToastUtils.showError(throwable.getMessage());
        });
    }


    /**
     * Bindable flags for the view. Here, getProcessingEvent toggles isFinishRefreshing after each
     * record query.
     */
    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    //前往巡检任务选择控件事件
    public BindingCommand goTaskListOnClickCommand = new BindingCommand<>(() -> {

        // Each picker refuses to open on an empty list, which is the case until the matching
        // request succeeds.
        if(taskSelectList.size()<=0){
            ToastUtils.showError("没有可供选择的巡检任务列表");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,ContactsActivity.class);
        intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, taskSelectList);
        // The stored index preselects the previous choice. Updating it after a pick is left to
        // whoever handles the result.
        intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, taskSelectedIndex);
        startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_TASK);
    });

    //前往巡检车辆选择控件事件
    public BindingCommand goInspectCarSearchListOnClickCommand = new BindingCommand<>(() -> {

        if(carSelectList.size()<=0){
            ToastUtils.showError("没有可供选择的巡检车辆列表");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,ContactsActivity.class);
        intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, carSelectList);
        intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, carSelectedIndex);
        startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CAR);
    });
    //前往巡检人员多选控件事件
    public BindingCommand goSecondaryCheckerSearchListOnClickCommand = new BindingCommand<>(() -> {

        if(inspectorSelectList.size()<=0){
            ToastUtils.showError("没有可供选择的巡检人员列表");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,ContactsActivity.class);
        intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, inspectorSelectList);
        // Earlier selections travel as the stored index string only when present, so a first visit
        // opens with nothing preselected. The INSPECTOR type marks this picker as the inspector
        // list.
        if(!TextUtils.isEmpty(mobileCaseHandle.getInspectorIndexs())){
            intent.putExtra(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES_INDEX,mobileCaseHandle.getInspectorIndexs());
        }
        intent.putExtra(ContactsActivity.EXTRA_TYPE, "INSPECTOR");
        // A failure to launch the picker is only printed to the log.
        try{
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_INSPECTOR);
        }catch (Exception e){
            e.printStackTrace();
        }

    });

    //定位按钮
    public BindingCommand onResetAddressOnClickCommand = new BindingCommand<>(() -> {
        // Re-runs the location lookup and overwrites the stored place when a city is found.
        getLocationInfo();
    });

    //巡检任务点击获取
    public BindingCommand onRequestTaskOnClickCommand = new BindingCommand<>(() -> {
        // The retry commands clear their error flag and replace their list contents through the
        // same request methods used at construction.
        getTaskCode();
    });

    //巡检车辆点击获取
    public BindingCommand onRequestInspectCarOnClickCommand = new BindingCommand<>(() -> {
        getRoadCar();
    });

    //协查人点击获取
    public BindingCommand onRequestSecondaryCheckerOnClickCommand = new BindingCommand<>(() -> {
        getInspectCheckerList();
    });

    //考勤点击获取
    public BindingCommand onAttendanceClickCommand = new BindingCommand<>(() -> {
        // This bound command only warns. Opening attendance after a start goes through the title
        // bar's action 3.
        ToastUtils.showWarning("请先开始巡检任务~");
    });

    //开始
    public BindingCommand onStartInpsectOnClickCommand = new BindingCommand<>(() -> {
        // Fields are checked in the order task, car, inspector, and only the first missing one is
        // reported. startInspect runs only when all three are non-empty.
        if(TextUtils.isEmpty(mobileCaseHandle.getTaskName())){
            ToastUtils.showError("巡检任务不能为空");
        }
        else if(TextUtils.isEmpty(mobileCaseHandle.getInspectCarNo())){
            ToastUtils.showError("巡检车辆不能为空");
        }
        else if(TextUtils.isEmpty(mobileCaseHandle.getInspector())){
            ToastUtils.showError("巡检人员不能为空");
        }else{
            startInspect();
        }
    });

    @Override
    public void onDestroy() {
        // The loop is cancelled first so no tick re-registers GPS updates after the listener is
        // removed. The manager is null when getLastKnownLocation never ran, and then there is
        // nothing to unregister.
        mHandler.removeCallbacks(r);
        if(mLocationManager != null){
            mLocationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }



}
