/*
 * Backs the patrol task-completion screen. It loads the patrol record for the activity's current
 * MobileCase and fills a table of register rows, loads the list of responsible officers, and
 * submits completion. Submitting starts a location lookup and opens the officer picker at once.
 * Picking an officer posts completion with whatever place is stored on the shared MobileCase at
 * that moment, so a freshly looked-up place is sent only if the lookup returned first. Network
 * results arrive through RetrofitClient observables and are written into observable fields, the
 * shared MobileCase and views found in the activity's layout.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.taskCondition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CBApproverSelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

/**
 * The context passed in is used as an Activity throughout: for dialogs, view lookups and
 * inflation.
 */
public class TaskConditionViewModel extends BaseViewModel {

    public String lat;
    public String lon;

    /**
     * Travel distance entered on screen; it is sent unchanged as "patroldis" when the task is
     * finished.
     */
    public ObservableField<String> inspectDis = new ObservableField<>("");

    /**
     * The activity's own MobileCase, shared with it. The patrol code is read from it, and
     * getLocationInfo writes the inspection place into it.
     */
    public MobileCase mobileCaseHandle;
    public EditText taskCondition = null;

    /**
     * After a record loads, holds the last patrol state that had at least one register row. It is
     * not reset, so an empty register keeps the earlier value.
     */
    String taskFlag = "";
    /**
     * Container of the register table rows. It is looked up again on each record load.
     */
    LinearLayout wr_areas;

    /**
     * Reused across submits until a different list instance is passed to initDialog.
     */
    CBApproverSelectDialog undertakerDialog = null;
    // 当前对话框创建时使用的集合
    List<Map<String, String>> undertakerDialogList = null;

    /**
     * True while the officer request is in flight. initDialog checks it so it does not start a
     * second request.
     */
    public ObservableField<Boolean> undertakerList_loading = new ObservableField<>(false);
    /**
     * Set when the officer request fails, and cleared when a new request starts.
     */
    public ObservableField<Boolean> undertakerList_error = new ObservableField<>(false);
    // 承办机关负责人集合数据
    List<Map<String, String>> undertakerList = null;

    /**
     * The cast requires an InspectRegisterActivity; any other context throws ClassCastException.
     * The record request starts right away, before onCreate.
     */
    public TaskConditionViewModel(Context context) {
        super(context);
        mobileCaseHandle = ((InspectRegisterActivity) context).mMobileCase;
        getTaskSituation();
    }

    /**
     * Starts loading the officer list so it is usually ready by the time the user submits.
     */
    public void onCreate() {
        super.onCreate();
        getUnderTaker();
    }

    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * Asynchronous: it returns at once, and the place is stored later, when the location arrives.
     */
    private void getLocationInfo()
    {
        BaiduLocationUtils.start(context)
                .doFinally(()-> {

                })
                .subscribe(bdLocation -> {
                    // An empty city is treated as a failed fix, and the stored place is left
                    // unchanged.
                    if(TextUtils.isEmpty(bdLocation.getCity())){
                        ToastUtils.showError("位置信息未获取成功请重试");
                    }else{
                        // Keeps the address text after the city name. For "ProvinceCityRoad 5"
                        // split on "City", the parts are ["Province", "Road 5"], so index 1 is
                        // "Road 5". The city is used as a regex; without text after it the whole
                        // address is kept.
                        String[] parts = bdLocation.getAddrStr().split(bdLocation.getCity());
                        mobileCaseHandle.setInspectPlace(parts.length > 1 ? parts[1] : bdLocation.getAddrStr());
                    }
                }, throwable ->{
                    // Errors from the location observable only show a toast; the stored place
                    // keeps its earlier value.
                    ToastUtils.showError(throwable.getMessage());
                });
    }

    /**
     * 当返回数据含有denyData时，在dialog框中显示错误原因，确定后跳转到登录页。
     */
    public void showExitDialog(JsonObject jsonObject)
    {
        // Responses without "denyData" pass through untouched. With it, the message is shown both
        // as a toast and in the dialog.
        if(jsonObject.getAsJsonObject().has("denyData")){
            ToastUtils.showError(jsonObject.getAsJsonObject().get("denyData").getAsString());

            String content = jsonObject.getAsJsonObject().get("denyData").getAsString();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .content(content)
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Login is opened only when the user confirms the dialog, not when it
                            // is shown.
                            startActivity(LoginActivity.class);
                        }
                    });
            builder.show();
        }
    }

    /**
     * 提交巡检完成
     */
    public void finishTask(String spUserId) {

        // The pattern gives 14 digits, year through second, appended to the user's "mobile" value.
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = formatter.format(curDate);
        String sp_no = AppDataManager.getUserInfo().get("mobile").getAsString() + str;

        JsonObject paramter = new JsonObject();
        paramter.addProperty("patrolcode", mobileCaseHandle.getPatrolcode());
        paramter.addProperty("patroldis", inspectDis.get());
        // This is whatever getLocationInfo last stored. It may be stale or unset if the lookup has
        // not returned yet.
        paramter.addProperty("PatrolEndPlase", mobileCaseHandle.getInspectPlace());
        paramter.addProperty("SpUserId", spUserId);
        final String loadingTitle = "提交任务中...";
        // The same title is passed to dismissLoading in doFinally, so this loading indicator
        // closes on both success and error.
        showLoading(loadingTitle);
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolcomplete", paramter)
                .doFinally(()-> {
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {

                    //判断接口返回值中含有的错误提示信息，显示在dialog
                    showExitDialog(result.getAsJsonObject());

                    // Both a false and a true "result" close the activity. Only true also shows
                    // the completion notice.
                    if(result.getAsJsonObject().has("result")){
                        if(!result.getAsJsonObject().get("result").getAsBoolean()){
                            finishActivity();
                        }else{
                            MaterialDialogUtils.showAPPExitDialog(context, "巡检已完成，请结束本次巡检任务。");
                            finishActivity();
                        }
                    } else {
                        // A response without "result" leaves the activity open.
                        ToastUtils.showError("内部服务错误~");
                    }

                }, throwable -> {
                    ToastUtils.showError("服务异常~");
                });
    }

    /**
     * 获取承办单位负责人数据集合
     */
    public List<Map<String,String>> getUnderTaker(){
        // 获取网络数据
        undertakerList_loading.set(true);
        // Clearing the error here means a retry resets the error state before its outcome is
        // known.
        undertakerList_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        // Asks for users of type "company" with role "cbjgfzr".
        paramter.addProperty("role", "cbjgfzr");
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter)
                .doFinally(() -> undertakerList_loading.set(false))
                .subscribe(result -> {
                    // The response must be a JSON array whose items each carry F_RealName and
                    // F_UserId; a missing field throws inside the handler.
                    JsonArray resultArray = result.getAsJsonArray();
                    // A new list instance on each success. initDialog compares by reference, so
                    // this makes the dialog rebuild with the fresh data.
                    undertakerList = new ArrayList<>();
                    for (JsonElement legalPersonItem : resultArray) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                        map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());
                        undertakerList.add(map);
                    }
                }, throwable -> {
                    undertakerList_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        // The request is asynchronous, so this returns the list as it was before the call: null on
        // the first load.
        return undertakerList;
    }

    /**
     * 创建检查承办方选择对话框
     */
    public void initDialog(List<Map<String, String>> undertakerList) {
        // A null list means the officers have not loaded yet or the load failed. Nothing is shown,
        // and a reload is started.
        if (undertakerList == null) {
            ToastUtils.showError("承办机关负责人列表获取失败,请稍后重试");
            // Skips the reload while a request is already running, so repeated taps do not stack
            // requests.
            if (!Boolean.TRUE.equals(undertakerList_loading.get())) {
                getUnderTaker();
            }
            return;
        }
        // The dialog is built with the list passed, and built again whenever a different list is
        // passed, so a list loaded afterwards reaches the dialog.
        if (undertakerDialog == null || undertakerDialogList != undertakerList) {
            undertakerDialog = new CBApproverSelectDialog(context, undertakerList);
            undertakerDialogList = undertakerList;
        }
        // The listener is set again on each call, so it always calls this view model's finishTask.
        undertakerDialog.setOnClickBottomListener(new CBApproverSelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String undertakerId, String undertakerName) {
                // An empty id keeps the dialog open and only shows an error.
                if(TextUtils.isEmpty(undertakerId)){
                    ToastUtils.showError("承办机关负责人不能为空~");
                }else{
                    // The dialog stays open while the completion request runs; finishTask closes
                    // the activity afterwards.
                    finishTask(undertakerId);
                }
            }

            @Override
            public void onCloseClick() {
                // Closing only dismisses the dialog; the instance is kept for the next submit.
                undertakerDialog.dismiss();
            }
        });
        undertakerDialog.show();
    }

    /**
     * Reloads the record and rebuilds the register table from scratch. It is called from the
     * constructor and from the refresh command.
     */
    public void getTaskSituation() {
        final JsonObject paramter = new JsonObject();
        showLoading();
        // The patrol code goes under the key "archangel_basic_data".
        paramter.addProperty("archangel_basic_data", mobileCaseHandle.getPatrolcode());
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolrecord", paramter)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(result -> {

                    JsonObject registerObject = result.getAsJsonObject();
                    // Both views are looked up in the activity's layout, so they must be attached
                    // by the time the response arrives, or findViewById returns null.
                    LinearLayout conditionLay = ((Activity) context).findViewById(R.id.taskTable);
                    wr_areas = ((Activity) context).findViewById(R.id.task_condition_areas);
                    // Clearing first stops a refresh from appending duplicate rows.
                    wr_areas.removeAllViews();
                    // A false result hides the whole table; a true one shows it even if no state
                    // below matches.
                    if(registerObject.get("result").getAsBoolean()){
                        conditionLay.setVisibility(View.VISIBLE);
                        JsonObject recordObject = registerObject.get("patrolRecord").getAsJsonObject();

                        // Each of the three states builds the same rows and differs only in the
                        // taskFlag it records. Any other state leaves the table shown but empty.
                        if(recordObject.getAsJsonObject().get("PatrolState").getAsString().equals("巡检中")){

                            JsonArray registerArray = registerObject.get("register").getAsJsonArray();

                            if(registerArray != null){
                                for (JsonElement jsonElement : registerArray)
                                {
                                    LinearLayout llWashingRoomItem = new LinearLayout(context);
                                    RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    llWashingRoomItem.setLayoutParams(rlParam);

                                    // Inflated with a null parent, so the root's layout attributes
                                    // from the XML are not applied; the row gets the container's
                                    // default params when added.
                                    llWashingRoomItem = (LinearLayout) LayoutInflater.from(
                                            (Activity) context).inflate(R.layout.table_item, null);

                                    TextView tv_stakeCode = (TextView) llWashingRoomItem.findViewById(R.id.tv_stakeCode);
                                    TextView tv_road = (TextView) llWashingRoomItem.findViewById(R.id.tv_road);
                                    TextView tv_waystate = (TextView) llWashingRoomItem.findViewById(R.id.tv_waystate);
                                    tv_stakeCode.setText(jsonElement.getAsJsonObject().get("PileCode").getAsString());
                                    tv_road.setText(jsonElement.getAsJsonObject().get("RoadName").getAsString());
                                    tv_waystate.setText(jsonElement.getAsJsonObject().get("Pass").getAsString());

                                    //第一个参数（int width）和第二个参数（int height）决定了你想将控件设置成多大的大小
                                    LinearLayout.LayoutParams lp =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
                                    tv_stakeCode.setLayoutParams(lp);

                                    LinearLayout.LayoutParams lp2 =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);
                                    tv_road.setLayoutParams(lp2);

                                    LinearLayout.LayoutParams lp3 =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);
                                    tv_waystate.setLayoutParams(lp3);

                                    // Rows are added in the order of the server's register array.
                                    wr_areas.addView(llWashingRoomItem);
                                    // Set per row, so an empty array leaves taskFlag unchanged.
                                    taskFlag = "巡检中";

                                }
                            }

                        }else if(recordObject.getAsJsonObject().get("PatrolState").getAsString().equals("未完成")){

                            // Same row building as the in-progress branch, for the unfinished
                            // state.
                            JsonArray registerArray = registerObject.get("register").getAsJsonArray();

                            if(registerArray != null){
                                for (JsonElement jsonElement : registerArray)
                                {
                                    LinearLayout llWashingRoomItem = new LinearLayout(context);
                                    RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    llWashingRoomItem.setLayoutParams(rlParam);

                                    llWashingRoomItem = (LinearLayout) LayoutInflater.from(
                                            (Activity) context).inflate(R.layout.table_item, null);

                                    TextView tv_stakeCode = (TextView) llWashingRoomItem.findViewById(R.id.tv_stakeCode);
                                    TextView tv_road = (TextView) llWashingRoomItem.findViewById(R.id.tv_road);
                                    TextView tv_waystate = (TextView) llWashingRoomItem.findViewById(R.id.tv_waystate);
                                    tv_stakeCode.setText(jsonElement.getAsJsonObject().get("PileCode").getAsString());
                                    tv_road.setText(jsonElement.getAsJsonObject().get("RoadName").getAsString());
                                    tv_waystate.setText(jsonElement.getAsJsonObject().get("Pass").getAsString());

                                    //第一个参数（int width）和第二个参数（int height）决定了你想将控件设置成多大的大小
                                    LinearLayout.LayoutParams lp =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
                                    tv_stakeCode.setLayoutParams(lp);

                                    LinearLayout.LayoutParams lp2 =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);
                                    tv_road.setLayoutParams(lp2);

                                    LinearLayout.LayoutParams lp3 =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);
                                    tv_waystate.setLayoutParams(lp3);

                                    wr_areas.addView(llWashingRoomItem);
                                    // Recorded only when at least one row was added.
                                    taskFlag = "未完成";

                                }
                            }

                        } else if (recordObject.getAsJsonObject().get("PatrolState").getAsString().equals("已完成")){

                            // Same row building, for the completed state.
                            JsonArray registerArray = registerObject.get("register").getAsJsonArray();

                            if(registerArray != null){
                                for (JsonElement jsonElement : registerArray)
                                {
                                    LinearLayout llWashingRoomItem = new LinearLayout(context);
                                    RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    llWashingRoomItem.setLayoutParams(rlParam);

                                    llWashingRoomItem = (LinearLayout) LayoutInflater.from(
                                            (Activity) context).inflate(R.layout.table_item, null);

                                    TextView tv_stakeCode = (TextView) llWashingRoomItem.findViewById(R.id.tv_stakeCode);
                                    TextView tv_road = (TextView) llWashingRoomItem.findViewById(R.id.tv_road);
                                    TextView tv_waystate = (TextView) llWashingRoomItem.findViewById(R.id.tv_waystate);
                                    tv_stakeCode.setText(jsonElement.getAsJsonObject().get("PileCode").getAsString());
                                    tv_road.setText(jsonElement.getAsJsonObject().get("RoadName").getAsString());
                                    tv_waystate.setText(jsonElement.getAsJsonObject().get("Pass").getAsString());

                                    //第一个参数（int width）和第二个参数（int height）决定了你想将控件设置成多大的大小
                                    LinearLayout.LayoutParams lp =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
                                    tv_stakeCode.setLayoutParams(lp);

                                    LinearLayout.LayoutParams lp2 =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);
                                    tv_road.setLayoutParams(lp2);

                                    LinearLayout.LayoutParams lp3 =
                                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);
                                    tv_waystate.setLayoutParams(lp3);

                                    wr_areas.addView(llWashingRoomItem);
                                    // Recorded only when at least one row was added.
                                    taskFlag = "已完成";

                                }
                            }

                        }

                    }else{
                        // Rows were already cleared above, so nothing stale stays behind the
                        // hidden table.
                        conditionLay.setVisibility(View.GONE);
                    }


                }, throwable -> {
                    // On failure the loading indicator still closes via doFinally, and the
                    // previous table content stays.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 刷新数据事件
     */
    public BindingCommand onRefreshDataCommand = new BindingCommand(() -> {
        // Re-runs the record request; the officer list is not reloaded here.
        getTaskSituation();
    });

    /**
     * 完成巡检事件
     */
    public BindingCommand onFinishInspectCommand = new BindingCommand(() -> {
        // Bound to the finish action in the layout.
        submitInspectTask();
    });

    /**
     * 完成巡检事件
     */
    public void submitInspectTask() {
        // The location lookup is not awaited. The dialog opens immediately, so a quick confirm
        // sends the place stored before this lookup.
        getLocationInfo();
        // Passes the field as it is now; if the officers are still loading, initDialog shows an
        // error instead of the dialog.
        initDialog(undertakerList);
    }


}
