/*
 * Drives the evidence step of a multi-step case registration screen, and expects its Context to be
 * a RegisterCasesStepActivity. It shares the MobileCase, the two evidence lists and the tip text
 * with that activity, so any change here shows in the activity and in bound views. The constructor
 * starts the two approver-role requests and onCreate fills in location, tip text and saved
 * evidence. Tapping complete goes one of three ways: upload straight away for the skip-flow
 * department type, open the approver dialog for the "一般" case program, or upload straight away for
 * any other program. Each upload builds an evidence file list and case parameters, shows a
 * progress dialog and finishes the activity when the server returns Flag 10.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.evidence;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.location.LocationManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.ApproverSelectDialog;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class EvidenceViewModel extends BaseViewModel {
    /**
     * Set by both approver-role requests, so whichever request finishes first clears the loading
     * flag.
     */
    public ObservableField<Boolean> undertakerList_loading = new ObservableField<>(false);
    public ObservableField<Boolean> undertakerList_error = new ObservableField<>(false);

    public ObservableField<String> waterPlace = new ObservableField<>("");
    public ObservableField<String> waterTime = new ObservableField<>("");
    public ObservableField<String> subText = new ObservableField<>("");
    /**
     * Answer to the add-water question, kept as the literal "是" or "否" and changed only by the two
     * radio buttons wired in onCreate.
     */
    public ObservableField<String> addWaterText=new ObservableField<>("是");
    /**
     * Set to false when the location result has no city name; nothing in the shown code sets it
     * back to true except the constructor check on waterPlace.
     */
    public ObservableField<Boolean> locationGetError = new ObservableField<>(false);
    /**
     * Each list holds maps with "name" and "id" keys taken from F_RealName and F_UserId in the
     * role-list response; it stays null until that response arrives.
     */
    List<Map<String, String>> legalPersonList = null;
    List<Map<String, String>> undertakerList = null;
    /**
     * Created on the first initDialog call and reused after that, so the lists it holds are the
     * ones passed on that first call.
     */
    ApproverSelectDialog legalPeronDialog = null;
    ApproverSelectDialog undertakerDialog = null;
    /**
     * The same MobileCase object as the hosting activity's, so setters called here change the
     * activity's case directly.
     */
    public MobileCase mobileCaseHandle;
    String caseOeId = null;
    /**
     * Both list references come from the activity, so clearing or filling them here also updates
     * the activity's copy and any views bound to it.
     */
    public ObservableList<JsonObject> evidenceFixList;
    public ObservableList<JsonObject> evidenceOptionList;
    public ObservableField<String> tipContent;
private RadioButton rb_confirm;
private RadioButton rb_deny;

    /**
     * Casts the context to RegisterCasesStepActivity at once, so any other Context type throws
     * ClassCastException here.
     */
    public EvidenceViewModel(Context context) {
        super(context);
        mobileCaseHandle = ((RegisterCasesStepActivity) context).mMobileCase;
        caseOeId = mobileCaseHandle.getCaseOEID();
        // Check time is set to the current minute only when the case has none, so a time restored
        // with a saved case is kept.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckTime())) {
            mobileCaseHandle.setCheckTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        evidenceFixList = ((RegisterCasesStepActivity) context).evidenceFixList;
        evidenceOptionList = ((RegisterCasesStepActivity) context).evidenceOptionList;
        // Sets the label of the final button: "提交审批" when the case program is "一般", which leads to
        // the approver dialog, and "保存" otherwise.
        if (mobileCaseHandle.getCasePro().equals("一般")) {
            subText.set("提交审批");
        } else {
            subText.set("保存");
        }



        tipContent = ((RegisterCasesStepActivity) context).tipContent;



        // Each call returns whatever its field holds when the call returns; the subscriber assigns
        // the field itself once the response is parsed, so the fields hold the fetched lists after
        // the responses arrive.
        legalPersonList = getLegalPerson();
        undertakerList = getUnderTaker();

        if (!TextUtils.isEmpty(waterPlace.get())) {
            locationGetError.set(true);
        }
        // waterTime starts as an empty string, so this always fills it with the current time in
        // yyyy-MM-dd HH:mm form.
        if (TextUtils.isEmpty(waterTime.get())) {
            waterTime.set(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
    }




    /**
     * Runs after the constructor, so the evidence lists already point at the activity's lists
     * before the saved JSON is loaded into them.
     */
    @Override
    public void onCreate() {
        getLocationInfo();
        assembleByEvidenceConfig(mobileCaseHandle.getEvidenceConfig());
        assembleByEvidenceFileList(mobileCaseHandle.getEvidenceFixList(), mobileCaseHandle.getEvidenceOptionList());
        // The radio buttons are looked up in the activity's layout, so the ids must exist there or
        // the listener calls below throw NullPointerException.
        rb_confirm = ((Activity) context).findViewById(R.id.rb_evidence_confirm);
        rb_deny = ((Activity) context).findViewById(R.id.rb_evidence_deny);
        rb_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addWaterText.set("是");
            }
        });
        rb_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addWaterText.set("否");
            }
        });
    }

    /**
     * 返回
     */
    public BindingCommand onPreStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity) context).goPrePage();
    });
    /**
     * 刷新定位信息
     */
    public BindingCommand onRefreshLocationOnClickCommand = new BindingCommand<>(() -> {
        getLocationInfo();
    });
    TextView mTvSelectedDate;

    /**
     * A new picker is built on every tap and opened at the current waterTime text, so the last
     * selected value is where the picker starts.
     */
    public BindingCommand onChooseTime = new BindingCommand<>(() -> {

        initDatePicker();
        this.mDatePicker.show(waterTime.get());
    });

    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01 00:00", false);
        // Multiplying the current epoch milliseconds by ten puts the upper bound far past the
        // present, so the picker in effect has no upper limit.
        long endTimestamp = System.currentTimeMillis() * 10;
        mDatePicker = new CustomDatePicker((Activity) context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Only the picker callback writes waterTime, which onChooseTime passes back to the
                // next picker as its starting value.
                waterTime.set(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * The user-info check comes first: deptFlowType "2" uploads without approvers whatever the
     * case program is. Otherwise a "一般" case must pick two approvers in the dialog before
     * uploading, and any other program uploads as "简易".
     */
    public BindingCommand onCompleted = new BindingCommand<>(() -> {
        /**
         * 获取用户信息
         * a.是否跳过执法流程
         * b.案件程序
         *     简易的跳过选择审批人流程
         *     非简易的弹出选择审批人
         */
        if (AppDataManager.getUserInfo().get("deptFlowType").getAsString().equals("2")) {
            uploadCaseEvidence("跳过流程");
        } else if (mobileCaseHandle.getCasePro().equals("一般")) {
            initDialog(legalPersonList, undertakerList);
        } else {
            uploadCaseEvidence("简易");
        }
    });

    private CustomDatePicker mDatePicker;

    /**
     * 组装证据提示内容
     *
     * @param evidenceConfig
     */
    public void assembleByEvidenceConfig(String evidenceConfig) {
        // Builds an HTML string for the tip view. When there is a head description (ctDes), it
        // adds a red-asterisk block listing the head, body and tail descriptions. The line about
        // optional extra evidence is always appended.
        String tmp_tipContent = "";

        if (!TextUtils.isEmpty(mobileCaseHandle.getCtDes())) {
            tmp_tipContent += "<div><span style='color:red'>*</span>车头：" + mobileCaseHandle.getCtDes() + "</br>"
                    + "<div>车身：" + mobileCaseHandle.getCsDes() + "</div>"
                    + "</br>车尾：" + mobileCaseHandle.getCwDes() + "</div>";
        }

        tmp_tipContent += "<div>可上传其他非必填证据 例如:现场笔录、强制措施、送达回证</div>";

        tipContent.set(tmp_tipContent);
    }

    /**
     * 处罚事先审批，获取承办机关负责人
     */
    public List<Map<String, String>> getUnderTaker() {
        // Posts role cbjgfzr to the role-list endpoint. On failure it sets the shared error flag
        // and shows the error text as a toast; the list field is then left as it was.
        undertakerList_loading.set(true);
        undertakerList_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "cbjgfzr");
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter).doFinally(() -> {
            undertakerList_loading.set(false);
        }).subscribe(result -> {
            JsonArray resultArray = result.getAsJsonArray();
            // A fresh list is built on each response, so an empty JSON array gives an empty list,
            // not null.
            undertakerList = new ArrayList<>();
            for (JsonElement legalPersonItem : resultArray) {
                Map<String, String> map = new HashMap<>();
                map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());
                undertakerList.add(map);
            }
        }, throwable -> {
            undertakerList_error.set(true);
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
        return undertakerList;
    }

    /**
     * 处罚事先审批，获取执法机关负责人
     */
    public List<Map<String, String>> getLegalPerson() {
        // Same request as getUnderTaker but for role zfjgfzr; it reuses the undertaker loading and
        // error flags.
        undertakerList_loading.set(true);
        undertakerList_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "zfjgfzr");
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter).doFinally(() -> {
            undertakerList_loading.set(false);
        }).subscribe(result -> {
            JsonArray resultArray = result.getAsJsonArray();
            legalPersonList = new ArrayList<>();
            for (JsonElement legalPersonItem : resultArray) {
                Map<String, String> map = new HashMap<>();
                map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());
                legalPersonList.add(map);
            }
        }, throwable -> {
            undertakerList_error.set(true);
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
        return legalPersonList;
    }


    /**
     * 获取当前位置信息
     */
    private void getLocationInfo() {
        try {
            BaiduLocationUtils.start(context).doFinally(() -> {
            }).subscribe(bdLocation -> {
                // The location result is used only when the network or GPS provider is enabled;
                // otherwise the user is warned and waterPlace is kept as it is.
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                List<String> providers = locationManager.getProviders(true);
                //是否有可用的位置提供器
                if (providers.contains(LocationManager.NETWORK_PROVIDER) || providers.contains(LocationManager.GPS_PROVIDER)) {
                    // A result without a city name counts as a failed fix, so the address is not
                    // used.
                    if (TextUtils.isEmpty(bdLocation.getCity())) {
                        locationGetError.set(false);
                        ToastUtils.showError("位置信息未获取成功请重试");
                    } else {
                        // Keeps the address text between the first occurrence of the city name and
                        // any later one, e.g. address "广东省深圳市南山区科技路1号" with city "深圳市" gives
                        // "南山区科技路1号". The city name is used as a regex by split; without text
                        // after it the whole address is kept.
                        String[] parts = bdLocation.getAddrStr().split(bdLocation.getCity());
                        waterPlace.set(parts.length > 1 ? parts[1] : bdLocation.getAddrStr());
                    }
                } else {
                    ToastUtils.showWarning("没有可用的位置提供器，请检查是否开启位置信息~");
                }
            }, throwable -> {
                ToastUtils.showError(throwable.getMessage());
            });
        } catch (Exception e) {
        }
    }

    /**
     * 初始化选择审批人的弹窗
     */
    public void initDialog(List<Map<String, String>> legalPersonList, List<Map<String, String>> undertakerList) {
        // The dialog is built once, but the listener is set again on each call, so its callback
        // always refers to the current mobileCaseHandle.
        if (undertakerDialog == null) {
            undertakerDialog = new ApproverSelectDialog(context, legalPersonList, undertakerList);
        }
        undertakerDialog.setOnClickBottomListener(new ApproverSelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String legalPersonId, String legalPersonName, String undertakerId, String undertakerName) {
                // The legal-person id is checked before the undertaker id, so only one error toast
                // shows at a time and the dialog stays open until both ids are picked.
                if (TextUtils.isEmpty(legalPersonId)) {
                    ToastUtils.showError("执法机关负责人不能为空~");
                } else if (TextUtils.isEmpty(undertakerId)) {
                    ToastUtils.showError("承办机关负责人不能为空~");
                } else {
                    mobileCaseHandle.setLegalpersonName(legalPersonName);
                    mobileCaseHandle.setLegalperonId(legalPersonId);
                    mobileCaseHandle.setUndertakerName(undertakerName);
                    mobileCaseHandle.setUndertakerId(undertakerId);
                    uploadCaseEvidence(mobileCaseHandle.getCaseProValue());
                }
            }

            @Override
            public void onCloseClick() {
                undertakerDialog.dismiss();
            }
        });
        undertakerDialog.show();
    }

    /**
     * 组装证据列表并上传案件
     */
    public void uploadCaseEvidence(String casePro) {
        // Fixed evidence slots are included only when their "url" key is present and not JSON
        // null, so empty photo slots are skipped. Every optional entry is included and must have a
        // string url.
        List<JsonObject> evidenceList = new ArrayList<>();
        for (int i = 0; i < evidenceFixList.size(); i++) {
            // For example, three fixed slots with only two photos plus one optional file give an
            // evidenceList of three entries, each with interfaceParamName "uploadFile" and that
            // file's url.
            if (evidenceFixList.get(i).get("url") != null && !evidenceFixList.get(i).get("url").isJsonNull()) {
                JsonObject evidenceJsonObject = new JsonObject();
                evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
                evidenceJsonObject.addProperty("url", evidenceFixList.get(i).get("url").getAsString());
                evidenceList.add(evidenceJsonObject);
            }
        }
        for (int i = 0; i < evidenceOptionList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", evidenceOptionList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        uploadEvidence(evidenceList);
    }

    /**
     * 上传证据
     */
    public void uploadEvidence(List<JsonObject> evidenceList) {
        //把证据组装回mobileCase
        ((RegisterCasesStepActivity) context).saveEvidenceToMobileCase();
        // saveEvidenceToMobileCase runs before getCaseParamsToServer, so the serialised caseInfo
        // includes the evidence as it stands now.
        if (TextUtils.isEmpty(mobileCaseHandle.getCreateTime())) {
            mobileCaseHandle.setCreateTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        JsonObject params = new JsonObject();
        params.add("caseInfo", mobileCaseHandle.getCaseParamsToServer());
        if (!TextUtils.isEmpty(mobileCaseHandle.getWithholding())) {
            // Gson stores a null value as JsonNull, so an empty withholding or road-compensation
            // string is sent as an explicit null, not left out.
            params.add("ZKWPlist", GsonUtils.toJsonArray(mobileCaseHandle.getWithholding()));
        } else {
            params.add("ZKWPlist", null);
        }
        if (!TextUtils.isEmpty(mobileCaseHandle.getRoadCompensation())) {
            params.add("LuPeiList", GsonUtils.toJsonArray(mobileCaseHandle.getRoadCompensation()));
        } else {
            params.add("LuPeiList", null);
        }
        params.add("WsmlList", GsonUtils.toJsonArray(mobileCaseHandle.getDocWSML()));
        // evidenceComplate is 1 when at least one file is being sent and 0 when the list is empty,
        // whatever the case program.
        if (evidenceList.size() == 0) {
            params.addProperty("evidenceComplate", 0);
        } else {
            params.addProperty("evidenceComplate", 1);
        }


        System.out.println("===============params===========");
        System.out.println(params);
        Logger.d(params);
        System.out.println("===============params===========");

        RetrofitClient.upload(context, "api/Case/CaseUpload/UploadCase", params, evidenceList, new FileUploadObserver<JsonElement>() {
            int totalCount = evidenceList.size();
            int uploadCompleteCount = 0;
            // The dialog is created in the observer's field initialiser, so it shows as soon as
            // the observer is built, with a title starting at 0 of the file count.
            MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "证据上传中 " + uploadCompleteCount + "/" + totalCount)
                    .negativeText("取消").onNegative((dialog, which) -> {
                        // Cancelling disposes the upload subscription and closes the dialog, so
                        // neither success nor failure callbacks are handled after that.
                        dispose();
                        dialog.dismiss();
                    }).show();

            @Override
            public void onUploadSuccess(JsonElement successJsonElement) {
                uploadProgressDialog.dismiss();
                JsonObject successJsonObject = successJsonElement.getAsJsonObject();
                String message = successJsonObject.get("Discript").getAsString();
                // Only Flag 10 counts as success. Then the activity is told the case is uploaded
                // and closed; any other flag shows the server's Discript text and keeps the screen
                // open.
                if (successJsonObject.get("Flag").getAsInt() == 10) {
                    ToastUtils.showSuccess(message);
                    ((RegisterCasesStepActivity) context).caseUploadCompleted();
                    finishActivity();
                } else {
                    ToastUtils.showError(message);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                ToastUtils.showError(e.getLocalizedMessage());
                uploadProgressDialog.dismiss();
            }

            @Override
            public void onProgress(final int progress) {
                // Progress reports are posted to the main looper so the dialog is updated on the
                // UI thread.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Each time a file reaches 100 the completed count goes up by one. For
                        // example, with two files the title goes from 0/2 to 1/2 when the first
                        // file finishes and to 2/2 when the second does.
                        if (progress == 100) {
                            uploadProgressDialog.setTitle("证据上传中 " + (++uploadCompleteCount) + "/" + totalCount);
                        }
                        uploadProgressDialog.setProgress(progress);
                    }
                });
            }
        });
    }

    /**
     * 给拍照证据赋值
     */
    public void assembleByEvidenceFileList(String evidenceFixListJsonArray,
                                           String evidenceOptionListJsonArray) {
        // Each list is replaced only when its saved JSON string is non-empty, so an empty string
        // keeps what the activity already holds.
        if (!TextUtils.isEmpty(evidenceFixListJsonArray)) {
            evidenceFixList.clear();
            evidenceFixList.addAll(GsonUtils.fromJsonString(evidenceFixListJsonArray, new TypeToken<List<JsonObject>>() {
            }.getType()));
        }
        if (!TextUtils.isEmpty(evidenceOptionListJsonArray)) {
            evidenceOptionList.clear();
            evidenceOptionList.addAll(GsonUtils.fromJsonString(evidenceOptionListJsonArray, new TypeToken<List<JsonObject>>() {
            }.getType()));
        }
    }

}
