/*
 * Backs a form that adds an event to a patrol record. Its bound fields hold the user's input, and
 * on creation it loads the approver list, the handler list and the patrol record name from the
 * server. Submitting checks the required fields, then either posts at once when isChange is "0" or
 * opens an approver dialog whose confirm button posts with the chosen approver id. subEvent turns
 * both picture lists into upload entries, and addEvent sends them with the form fields while a
 * progress dialog is shown. The server responses arrive asynchronously and are written back into
 * shared fields such as undertakerList, dealManSelectList and recordName.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.addSituation;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CBApproverSelectDialog;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class AddSituationViewModel extends BaseViewModel {

    //页面标题
    public String pageTitle = "追加事件";

    /**
     * Starts as "有" and is rewritten to "1" or "0" by setEtIsChange. Submit skips the approver
     * step only when the value equals "0", so the starting value takes the approver path.
     */
    public ObservableField<String> isChange = new ObservableField<>("有");

    public ObservableField<String> Id = new ObservableField<>("");
    /**
     * Compared with each record's "Id" in getRecordsCode and sent as PatrolRecordId. The record
     * name is found only if this holds the value when the response is handled.
     */
    public ObservableField<String> patrolRecordId = new ObservableField<>("");
    public ObservableField<String> taskCode = new ObservableField<>("");
    public ObservableField<String> recordName = new ObservableField<>("");
    public ObservableField<String> eventType= new ObservableField<>("");
    public ObservableField<String> eventTitle = new ObservableField<>("");
    public ObservableField<String> arrivedTime = new ObservableField<>("");
    public ObservableField<String> arrivePlace = new ObservableField<>("");
    public ObservableField<String> accesser = new ObservableField<>("");
    /**
     * Must be non-empty before submitting; it is sent as DealUserId, while dealMan is sent as
     * DealUserName.
     */
    public ObservableField<String> dealManId = new ObservableField<>("");
    public ObservableField<String> dealMan = new ObservableField<>("");
    public ObservableField<String> eventDes = new ObservableField<>("");
    public ObservableField<String> eventImg = new ObservableField<>("");
    public ObservableField<String> relationTaskCode = new ObservableField<>("");
    public ObservableField<String> eventSpRelation = new ObservableField<>("");
    /**
     * Starts as "完结" and is rewritten to "1" or "0" by setEtIsFinish; its value is sent as
     * EndState.
     */
    public ObservableField<String> isFinshed = new ObservableField<>("完结");
    /**
     * Created on the first call to initDialog and reused after that; addEvent dismisses it after a
     * successful submission if it exists.
     */
    CBApproverSelectDialog undertakerDialog = null;

    //证据图片
    public ObservableList<JsonObject> pictureFixList = new ObservableArrayList();
    /**
     * Both picture lists feed the upload, and every item must carry a "url" string, which subEvent
     * reads.
     */
    public ObservableList<JsonObject> pictureOptionList = new ObservableArrayList<>();
    /**
     * Its getXjIndexs value, when non-empty, is passed to the contacts screen as the preselected
     * names.
     */
    public MobileCase mobileCaseHandle;
    //承办机关列表加载
    public ObservableField<Boolean> undertakerList_loading = new ObservableField<>(false);
    //承办机关列表加载是否错误
    public ObservableField<Boolean> undertakerList_error = new ObservableField<>(false);
    // 处理人员相关信息==========================================//
    //处理人员列表是否加载错误
    public ObservableField<Boolean> dealManGetError = new ObservableField<>(false);
    //错误提示txt
    public String dealManErrorMessage = "处理人员列表获取失败,请点击重试";
    //处理人员列表
    public ArrayList<SortModel> dealManSelectList = new ArrayList<>();
    //承办机关负责人集合
    List<Map<String, String>> undertakerList = null;
    //处理人在列表中的下标
    public int dealManSelectedIndex = 0;

    //初始化构造函数
    public AddSituationViewModel(Context context) {
        super(context);
        mobileCaseHandle = new MobileCase();
        // The three requests are started one after another without waiting; each writes its own
        // fields when its response arrives.
        getUnderTaker();
        // 获取处理人员列表
        getDealMainList();
        getRecordsCode();
    }

    /**
     * The dialog is built only on the first call, so a later list argument is ignored once it
     * exists. The listener is replaced and the dialog is shown on every call.
     */
    public void initDialog(List<Map<String, String>> undertakerList) {
        if (undertakerDialog == null) {
            undertakerDialog = new CBApproverSelectDialog(context,undertakerList);
        }
        undertakerDialog.setOnClickBottomListener(new CBApproverSelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String undertakerId, String undertakerName) {
                //事件提交
                if (TextUtils.isEmpty(undertakerId)) {
                    // Blocks submission when the dialog returns no approver id.
                    ToastUtils.showError("承办机关负责人不能为空~");
                } else {
                    //提交事件
                    subEvent(undertakerId);
                }
            }
            @Override
            public void onCloseClick() {
                // Only the close button dismisses the dialog here; after a successful upload,
                // addEvent dismisses it.
                undertakerDialog.dismiss();
            }
        });
        undertakerDialog.show();
    }

    /**
     * Retries loading the handler list, for example after dealManGetError has been set.
     */
    public BindingCommand onRequestDealManOnClickCommand = new BindingCommand<>(() -> {
        // 获取处理人员列表
        getDealMainList();
    });

    /**
     * 选择处理人员
     */
    public BindingCommand goDealManSearchListOnClickCommand = new BindingCommand<>(() -> {
        // The list is empty until getDealMainList succeeds, so no picker is opened before then.
        if (dealManSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的处理人员列表");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ContactsActivity.class);
        intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, dealManSelectList);
        // Passes the last stored index as the selected entry, together with the sorted option
        // list.
        intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, dealManSelectedIndex);
        if (!TextUtils.isEmpty(mobileCaseHandle.getXjIndexs())) {
            intent.putExtra(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES_INDEX, mobileCaseHandle.getXjIndexs());
        }
        intent.putExtra(ContactsActivity.EXTRA_TYPE, "DEAL_MAN");
        // Request code 112 identifies this pick when the result comes back.
        startActivityForResult(intent, 112);
    });

    /**
     * Returns undertakerList as it stands when the request is started. The list is rebuilt only
     * inside the success callback; on failure the error flag is set and the field is left
     * unchanged.
     */
    public List<Map<String, String>> getUnderTaker(){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "cbjgfzr");
        RetrofitClient.postJSON(context,"/learun/adms/user/getuserlistbyrole",paramter)
                .doFinally(()->{

                })
                .subscribe(result->{
                        JsonArray resultArray = result.getAsJsonArray();
                        // A new list replaces the old one, so undertakerList stays null until the
                        // first success, and submit keeps asking for it in the meantime.
                        undertakerList = new ArrayList<Map<String, String>>();
                        for (JsonElement legalPersonItem : resultArray) {
                            Map<String,String> map = new HashMap();
                            // Each entry maps F_RealName to "name" and F_UserId to "id", the two
                            // keys given to the approver dialog.
                            map.put("name",legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                            map.put("id",legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());
                            undertakerList.add(map);
                        }
                },throwable -> {
                    undertakerList_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return undertakerList;
    }
    /**
     * 事件提交前操作
     */
    public BindingCommand onSubmitCommand = new BindingCommand<>(() -> {
        // The checks run in order, so only the first empty field is reported.
        if (TextUtils.isEmpty(eventTitle.get())){
            ToastUtils.showError("事件标题不能为空~");
        } else if (TextUtils.isEmpty(arrivePlace.get())){
            ToastUtils.showError("发生地点不能为空~");
        }else if (TextUtils.isEmpty(dealManId.get())){
            ToastUtils.showError("处理人员不能为空~");
        } else if (TextUtils.isEmpty(eventDes.get())){
            ToastUtils.showError("事件描述不能为空~");
        } else if (isChange.get().equals("0")){
            subEvent(null);
        } else if (undertakerList == null) {
            getUnderTaker();
            ToastUtils.showError("承办机关负责人列表获取中,请稍后重试~");
        } else {
            initDialog(undertakerList);
        }
    });

    /**
     * spUserId is null on the no-rectification path, or the id chosen in the approver dialog.
     */
    public void subEvent(String spUserId){
        //获取所有的证据JsonObject列表
        List<JsonObject> evidenceList = new ArrayList<>();
        // One index variable serves both loops.
        int i;
        for ( i = 0; i < pictureFixList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            // Every entry uses "uploadFile" as its parameter name. Fixed pictures come first, then
            // optional ones; two fixed and one optional picture give three entries in that order.
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", pictureFixList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        for ( i = 0; i < pictureOptionList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", pictureOptionList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        addEvent(spUserId,evidenceList);
    }

    /**
     * 获取巡查记录名称
     */

    private void getRecordsCode(){
        JsonObject paramter = new JsonObject();
        // Sends the stored userId, or an empty string when it is JSON null.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").isJsonNull() ? "" : AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolrecordlist", paramter)
                .doFinally(() -> {

                })
                .subscribe(result -> {
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    for (JsonElement recordItem : resultJsonArray) {
                        // A record whose Id matches patrolRecordId supplies the TaskName; if
                        // several match, the last one wins.
                        if (recordItem.getAsJsonObject().get("Id").getAsString().equals(patrolRecordId.get())){
                            recordName.set(recordItem.getAsJsonObject().get("TaskName").getAsString());
                        }
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
    /**
     * 选择是否整改
     */
    public void setEtIsChange(String changeStr){
        // Any string other than "有" maps to "0".
        if (changeStr.equals("有")){
            isChange.set("1");
        } else{
            isChange.set("0");
        }
    }

    /**
     * 选择是否完结
     */
    public void setEtIsFinish(String changeStr){
        // Any string other than "完结" maps to "0".
        if (changeStr.equals("完结")){
            isFinshed.set("1");
        } else{
            isFinshed.set("0");
        }

    }
    /**
     * 添加事件
     */
    public void addEvent(String spUserId,List<JsonObject> evidenceList){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("PatrolRecordId", patrolRecordId.get());
        paramter.addProperty("EventType", eventType.get());
        paramter.addProperty("EventTitle", eventTitle.get());
        paramter.addProperty("ArriveTime", arrivedTime.get());
        paramter.addProperty("EventAddr", arrivePlace.get());
        paramter.addProperty("EventDis", eventDes.get());
        // AnnexPic is sent empty; the pictures travel separately as evidenceList.
        paramter.addProperty("AnnexPic", "");
        paramter.addProperty("DealUserId", dealManId.get());
        paramter.addProperty("DealUserName", dealMan.get());
        paramter.addProperty("RelationTaskCode", relationTaskCode.get());
        paramter.addProperty("IsChange", isChange.get());
        paramter.addProperty("EventSpRelation", eventSpRelation.get());
        paramter.addProperty("AskUsers", accesser.get());
        // A null spUserId is stored by Gson as JSON null.
        paramter.addProperty("SpUserId", spUserId);
        paramter.addProperty("EndState", isFinshed.get());
        RetrofitClient.upload(context, "/api/road/patrol/saveAddToEvent", paramter,
                evidenceList,
                new FileUploadObserver<JsonElement>() {
                    // totalCount is fixed when the observer is created and is used as the
                    // denominator in the dialog title.
                    int totalCount = evidenceList.size();
                    //完成的个数
                    int uploadCompleteCount = 0;
                    // The dialog appears as soon as the observer is built. Its cancel button
                    // disposes the observer, so later callbacks stop, and then closes the dialog.
                    MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "图片上传中 " + uploadCompleteCount + "/" + totalCount)
                            .negativeText("取消")
                            .onNegative((dialog, which) -> {
                                dispose();
                                dialog.dismiss();
                            })
                            .show();

                    @Override
                    public void onUploadSuccess(JsonElement successJsonElement) {
                        // The dialog closes before the result is read. A missing or non-boolean
                        // "result" is logged and reported as a failure.
                        uploadProgressDialog.dismiss();
                        try {
                            // A false result, or a missing or non-boolean one caught below, shows
                            // the failure toast and keeps the form open.
                            if (successJsonElement.getAsJsonObject().get("result").getAsBoolean()) {
                                ToastUtils.showSuccess("提交成功！");
                                // The approver dialog is dismissed before the activity finishes.
                                if (undertakerDialog != null)
                                    undertakerDialog.dismiss();
                                finishActivity();
                            } else {
                                ToastUtils.showError("提交失败~");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showError("提交失败~");
                        }
                    }

                    @Override
                    public void onUploadFail(Throwable e) {
                        // Shows the error text and closes the progress dialog; the form stays open
                        // for another try.
                        ToastUtils.showError(e.getLocalizedMessage());
                        uploadProgressDialog.dismiss();
                    }

                    /**
                     * 进度
                     * @param progress
                     */
                    @Override
                    public void onProgress(int progress) {
                        // The dialog updates are posted to the main looper, so they run on the UI
                        // thread whichever thread reports progress.
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Each report of 100 counts as one finished file. Example: with
                                // three files, the third report of 100 sets the title to "3/3".
                                if (progress == 100) {
                                    uploadCompleteCount++;
                                    uploadProgressDialog.setTitle("证据上传中 " + uploadCompleteCount + "/" + totalCount);
                                }
                                uploadProgressDialog.setProgress(progress);
                            }
                        });

                    }
                });
    }

    /**
     * 处理人员查询
     */
    private void getDealMainList() {
        // The same title is passed to showLoading and dismissLoading so the two calls pair up.
        String loadingTitle = "处理人员列表获取中...";
        // Clears any earlier error before retrying.
        dealManGetError.set(false);
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "" : AppDataManager.getUserInfo().get("deptCode").getAsString());
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlist", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                    // The list is cleared before it is refilled, so a retry replaces the entries
                    // rather than adding duplicates.
                    dealManSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    for (JsonElement placeItem : resultJsonArray) {
                        dealManSelectList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(), "dealman"));
                    }
                    if (dealManSelectList.size() > 0) {
                        // The list is sorted by pinyin, so dealManSelectedIndex refers to
                        // positions in the sorted order.
                        ContactsActivity.pinyinSort(dealManSelectList);
                        // An index of -1 is reset to 0, but only when the list is non-empty.
                        if (dealManSelectedIndex == -1 ){
                           dealManSelectedIndex = 0;
                        }
                    }

                }, throwable -> {
                    // Sets the error flag that goes with the retry command.
                    dealManGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
