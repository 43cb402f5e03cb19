/*
 * View model behind the append-event form. On construction it starts three requests: the
 * responsible-person list for the chooser dialog, the department's handler list, and the patrol
 * record list used to fill recordName. onSubmitCommand checks the required fields, then either
 * submits at once or opens the responsible-person dialog, whose confirm button submits with the
 * chosen id. subEvent turns the fixed and optional photo lists into upload entries. addEvent then
 * sends them with the form fields, shows progress in a dialog and finishes the screen when the
 * server answers with a true result.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.content.Context;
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

    public String pageTitle = "追加事件";

    /**
     * Set true when the handler-list request fails, and reset to false at the start of each
     * getDealMainList call.
     */
    public ObservableField<Boolean> dealManGetError = new ObservableField<>(false);
    public String dealManErrorMessage = "处理人员列表获取失败,请点击重试";
    //处理人员
    public ArrayList<SortModel> dealManSelectList = new ArrayList<>();
    public int dealManSelectedIndex = 0;

    /**
     * setEtIsChange stores "1" or "0" here; onSubmitCommand skips the responsible-person dialog
     * only when the value is "0".
     */
    public ObservableField<String> isChange = new ObservableField<>("有");

    public ObservableField<String> Id = new ObservableField<>("");
    public ObservableField<String> patrolRecordId = new ObservableField<>("");
    public ObservableField<String> taskCode = new ObservableField<>("");
    public ObservableField<String> recordName = new ObservableField<>("");
    public ObservableField<String> eventType = new ObservableField<>("");
    public ObservableField<String> eventTitle = new ObservableField<>("");
    public ObservableField<String> arrivedTime = new ObservableField<>("");
    public ObservableField<String> arrivePlace = new ObservableField<>("");
    public ObservableField<String> accesser = new ObservableField<>("");
    public ObservableField<String> dealManId = new ObservableField<>("");
    public ObservableField<String> dealMan = new ObservableField<>("");
    public ObservableField<String> eventDes = new ObservableField<>("");
    public ObservableField<String> eventImg = new ObservableField<>("");
    public ObservableField<String> relationTaskCode = new ObservableField<>("");

    /**
     * Built lazily by initDialog and dismissed by addEvent after a successful upload.
     */
    CBApproverSelectDialog undertakerDialog = null;
    /**
     * The list the current dialog was built from, compared by reference in initDialog.
     */
    private List<Map<String, String>> undertakerDialogList = null;

    //照片数组
    public ObservableList<JsonObject> pictureFixList = new ObservableArrayList<>();
    public ObservableList<JsonObject> pictureOptionList = new ObservableArrayList<>();

    // 承办机关责任人下拉是否获取失败 true / false
    public ObservableField<Boolean> undertakerList_error = new ObservableField<>(false);

    /**
     * Filled asynchronously by getUnderTaker with maps holding "name" and "id"; each successful
     * reply installs a new list object, which makes initDialog build a fresh dialog next time.
     */
    List<Map<String, String>> undertakerList = null;

    /**
     * 提交按钮的点击事件
     */
    public BindingCommand onSubmitCommand = new BindingCommand<>(() -> {
        // Checks run in order and stop at the first empty field, so each tap shows at most one
        // error; eventType, arrivedTime and the photos are not required.
        if (TextUtils.isEmpty(eventTitle.get())) {
            ToastUtils.showError("事件标题不能为空~");
        } else if (TextUtils.isEmpty(arrivePlace.get())) {
            ToastUtils.showError("发生地点不能为空~");
        } else if (TextUtils.isEmpty(dealManId.get())) {
            ToastUtils.showError("处理人员不能为空~");
        } else if (TextUtils.isEmpty(eventDes.get())) {
            ToastUtils.showError("事件描述不能为空~");
        } else {
            // 弹出承办机关责任人选择框
            if (isChange.get().equals("0")) {
                // Without a responsible person, subEvent receives null and SpUserId is sent as a
                // JSON null.
                subEvent(null);
            } else
                initDialog(undertakerList);
        }
    });

    public MobileCase mobileCaseHandle = new MobileCase();

    /**
     * getRecordsCode compares record ids with patrolRecordId only when its reply arrives, so it
     * uses whatever value the activity has set by then.
     */
    public AddSituationViewModel(Context context) {
        super(context);
        getUnderTaker();
        getDealMainList();
        getRecordsCode();

    }

    public void initDialog(List<Map<String, String>> undertakerList) {

        // The dialog is created on first use and again whenever a different list is passed.
        // Otherwise later calls reuse that instance.
        if (undertakerDialog == null || undertakerDialogList != undertakerList) {
            undertakerDialogList = undertakerList;
            undertakerDialog = new CBApproverSelectDialog(context, undertakerList);
        }

        undertakerDialog.setOnClickBottomListener(new CBApproverSelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String undertakerId, String undertakerName) {

                // An empty id keeps the dialog open with an error; a chosen id starts the upload,
                // and the dialog stays shown until addEvent succeeds.
                if (TextUtils.isEmpty(undertakerId)) {
                    ToastUtils.showError("承办机关负责人不能为空~");
                } else {
                    ToastUtils.showSuccess(undertakerId + undertakerName);
                    subEvent(undertakerId);

                }
            }

            @Override
            public void onCloseClick() {
                // Closing only dismisses; the instance is kept and reused on the next submit with
                // the same list.
                undertakerDialog.dismiss();
            }
        });

        undertakerDialog.show();
    }

    /**
     * 获取承办机关责任人列表
     */
    public List<Map<String, String>> getUnderTaker() {
        // Asks for users with role "cbjgfzr" in the company scope; each reply item must carry
        // F_RealName and F_UserId strings, or getAsString throws and the error handler runs.
        JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "cbjgfzr");
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    // The reply must be a JSON array; each item becomes a map with "name" and
                    // "id", the shape CBApproverSelectDialog is given.
                    JsonArray resultArray = result.getAsJsonArray();

                    undertakerList = new ArrayList<>();
                    for (JsonElement legalPersonItem : resultArray) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                        map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());
                        undertakerList.add(map);
                    }



                }, throwable -> {
                    // On failure undertakerList keeps its previous value.
                    undertakerList_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return undertakerList;
    }

    /**
     * 获取上传图片的list，传给保存事件方法
     *
     * @param spUserId
     */
    public void subEvent(String spUserId) {
        // Fixed slots come first, then picked images, each as an object with interfaceParamName
        // "uploadFile" and its url; every photo object needs a "url" string. Two fixed and three
        // picked photos give five entries, all under the same parameter name.
        List<JsonObject> evidenceList = new ArrayList<>();

        //固定ImgView存储的图片
        for (int i = 0; i < pictureFixList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", pictureFixList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        //选择器选择的图片
        for (int i = 0; i < pictureOptionList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", pictureOptionList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        // The entry count becomes the total shown in addEvent's progress dialog.
        addEvent(spUserId, evidenceList);
    }


    /**
     * 获取巡查记录编号
     */
    private void getRecordsCode() {
        JsonObject paramter = new JsonObject();
        // Sends the user id, or an empty string when it is JSON null; getUserInfo must contain a
        // "userId" key for isJsonNull to be callable.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").isJsonNull() ? "" : AppDataManager.getUserInfo().get("userId").getAsString());
        RetrofitClient.postJSON(context, "/api/road/patrol/patrolrecordlist", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    for (JsonElement recordItem : resultJsonArray) {
                        // Every record whose Id equals patrolRecordId sets recordName, so with
                        // duplicate ids the last match wins; no match leaves it empty.
                        if (recordItem.getAsJsonObject().get("Id").getAsString().equals(patrolRecordId.get())) {
                            recordName.set(recordItem.getAsJsonObject().get("TaskName").getAsString());

                            System.out.println("==================recordName=================");
                            System.out.println(recordName);
                            System.out.println("==================recordName=================");
                        }
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Any value other than "有" maps to "0"; changeStr must not be null.
     */
    public void setEtIsChange(String changeStr) {
        if (changeStr.equals("有")) {
            isChange.set("1");
        } else {
            isChange.set("0");
        }
    }

    /**
     * 新增事件
     */

    public void addEvent(String spUserId, List<JsonObject> evidenceList) {
        // Field values go out as they are, nulls included; AnnexPic is sent empty and the photos
        // travel separately in evidenceList.
        JsonObject paramter = new JsonObject();
        paramter.addProperty("PatrolRecordId", patrolRecordId.get());
        paramter.addProperty("EventType", eventType.get());
        paramter.addProperty("EventTitle", eventTitle.get());
        paramter.addProperty("ArriveTime", arrivedTime.get());
        paramter.addProperty("EventAddr", arrivePlace.get());
        paramter.addProperty("EventDis", eventDes.get());
        paramter.addProperty("AnnexPic", "");
        paramter.addProperty("DealUserId", dealManId.get());
        paramter.addProperty("DealUserName", dealMan.get());
        paramter.addProperty("RelationTaskCode", relationTaskCode.get());
        paramter.addProperty("IsChange", isChange.get());
        //被追加事件的Id
        paramter.addProperty("RalationEventId", Id.get());
        //要询问改变的人
        paramter.addProperty("AskUsers", accesser.get());
        paramter.addProperty("SpUserId", spUserId);

        RetrofitClient.upload(context, "/api/road/patrol/saveAddToEvent", paramter, evidenceList, new FileUploadObserver<JsonElement>() {

            // totalCount is fixed when the upload starts; uploadCompleteCount counts progress
            // callbacks that report exactly 100.
            int totalCount = evidenceList.size();
            int uploadCompleteCount = 0;

            // The dialog is shown as soon as the observer is built, before any callback. Its
            // cancel button calls dispose() and dismisses it. With three photos the title starts
            // at 0/3 and reads 3/3 after three callbacks report 100.
            MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "图片上传中 " + uploadCompleteCount + "/" + totalCount)
                    .negativeText("取消")
                    .onNegative((dialog1, which) -> {
                        dispose();
                        dialog1.dismiss();
                    }).show();

            @Override
            public void onUploadSuccess(JsonElement successJsonElement) {
                // The dialog closes before the reply is inspected, whatever its content.
                uploadProgressDialog.dismiss();
                try {
                    // Success requires a boolean "result" that is true. A reply without it throws,
                    // is logged and is reported as a failure.
                    if (successJsonElement.getAsJsonObject().get("result").getAsBoolean()) {
                        ToastUtils.showSuccess("提交成功！");
                        if (undertakerDialog != null)
                            undertakerDialog.dismiss();
                        // Only a true result closes the screen; a false or malformed reply leaves
                        // the form open for another try.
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
                ToastUtils.showError(e.getLocalizedMessage());
                uploadProgressDialog.dismiss();
            }

            @Override
            public void onProgress(int progress) {
                // Updates are posted to the main looper so the dialog is touched only on the UI
                // thread.
                Handler mainHandler = new Handler(context.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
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
     * 获取处理人员列表
     */
    private void getDealMainList() {
        // The same title goes to showLoading and dismissLoading, and doFinally dismisses it on
        // success and failure alike.
        String loadingTitle = "处理人员列表获取中...";

        dealManGetError.set(false);
        showLoading(loadingTitle);

        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "" : AppDataManager.getUserInfo().get("deptCode").getAsString());

        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlist", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    // Clearing first means a repeated load replaces the list instead of appending
                    // to it.
                    dealManSelectList.clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    for (JsonElement placeItem : resultJsonArray) {
                        dealManSelectList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(), "dealman"));
                    }
                    if (dealManSelectList.size() > 0) {
                        //排序
                        ContactsActivity.pinyinSort(dealManSelectList);
                        //默认选中第一位
                        if (dealManSelectedIndex == -1) {
                            dealManSelectedIndex = 0;
                        }
                    }
                }, throwable -> {
                    dealManGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
