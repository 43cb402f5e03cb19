/*
 * Drives a to-do approval detail screen: it loads the task's description, its document list, its
 * evidence images, a leader code and the workflow node for this task, then builds the bottom
 * action buttons from that node's button list. The constructor sends four requests that run
 * asynchronously and may finish in any order, so fields such as leaderCode, docArray and
 * currentNodeId stay unset until their own response arrives. A button click sends the user down
 * one of three paths: a description dialog, an approver chooser (a dialog or
 * OperatorChooseActivity), or a direct submit. Every path ends in submitApproval, which posts to
 * the audit endpoint and finishes the activity on success.
 */
package com.dalbero.a45027.myapplication.ui.backlog.approvelDetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.backlog.auditProcess.AuditProcessActivity;
import com.dalbero.a45027.myapplication.ui.backlog.evidenceImgWatch.EvidenceImgWatchActivity;
import com.dalbero.a45027.myapplication.ui.backlog.evidenceUploadDetail.BacklogEvidenceUploadingDetailFragment;
import com.dalbero.a45027.myapplication.ui.backlog.operaDialog.OperatorChooseActivity;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.DocPreviewDialog;
import com.dalbero.a45027.myapplication.view.OperatorDialog;
import com.orhanobut.logger.Logger;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BacklogApprovalDetailViewModel extends BaseViewModel {

    public String pageTitle = "待办详情";
    public ObservableField<String> approvalContent = new ObservableField<>("");
    public ObservableField<String> agree = new ObservableField<>("");
    public ObservableField<String> disagree = new ObservableField<>("");
    public ObservableField<String> approve = new ObservableField<>("");//审批状态
    public ObservableField<JsonObject> docObject = new ObservableField<>();
    public boolean enableApprovalDisagree = false;
    public Button confim_btn;
    public Button cancel_btn;
    public Dialog dialog;
    public EditText et_content;
    // 文书list
    public ObservableList<FileItemViewModel> lawEnforcementDocumentsList = new ObservableArrayList<>();
    public ItemBinding<FileItemViewModel> lawEnforcementDocumentsBinding =
            ItemBinding.of(129, R.layout.item_recyclelist_lawenforcementdocuments);
    public static final int BACK_FLAG = 0X00A3;
    /**
     * Node id of the current workflow step, set by getProcessinfo; later sent to getAuditer and
     * passed to OperatorChooseActivity.
     */
    String currentNodeId = null;
    /**
     * Approver entries as name/id maps, filled by getAuditer and passed to the OperatorDialog
     * built in getAuditDesc; operatorSelectList holds the same people as SortModel items.
     */
    public List<Map<String, String>> operatorList = new ArrayList<>();
    /**
     * Most recent operator dialog, replaced by each getAuditDesc or getAuditer response; the
     * button handler also resets it to null.
     */
    OperatorDialog opDialog = null;
    /**
     * Description text loaded by getAuditDesc, also used as the default text of the approver
     * dialog in getAuditer.
     */
    String auditDesc;
    MobileCase mobileCase = null;
    public ArrayList<SortModel> operatorSelectList = new ArrayList<>();
    //审批不同状态
    public static class ApprovalStatus{
        //不通过
        public static final int NOPASS = 1;
        //通过
        public static final int PASS = 2;
    }
    public ObservableField<String> checkTime = new ObservableField<>("");
    /**
     * Document catalogue from getPageList; starts empty so the preview dialog can be built before
     * the response arrives.
     */
    JsonArray docArray = new JsonArray();
    /**
     * Built lazily on first click and set back to null by getPageList so the next click rebuilds
     * it with the new catalogue.
     */
    DocPreviewDialog docDialog = null;
    /**
     * Token returned by the PDF generation call, inserted into the GetPdf URL.
     */
    String generateMsg = null;
    String oeid = null;
    LinearLayout docPreview = null;
    private String approveContent;
    /**
     * Stays null until getFazhiLeaderCode returns; TextUtils.isEmpty treats null and "" alike, so
     * a click made before then takes the no-leader path.
     */
    String leaderCode = null;
    String opDialogCode = null;
    /**
     * Set to "finish" just before handing off to the chooser screen or the approver dialog, so
     * onResume closes this screen on its next resume.
     */
    String finishFlag = null;
    /**
     * JSON text of the evidence image array, kept only when the array is non-empty;
     * onGoImgClickCommand checks it for emptiness.
     */
    String evidenceImgList = null;
    public boolean isShowEvidence = false;
    /**
     * mEntity must contain F_Id, F_TaskName, F_SchemeName, F_SchemeId and F_TaskId, because
     * getAsString is called on each of them without checks.
     */
    public BacklogApprovalDetailViewModel(Context context, JsonObject mEntity, int itemPosition) {
        super(context);
        // mobileCaseHandle is already assigned here, since field initializers run after super()
        // and before this body; an empty check time becomes the current time, e.g. "2024-05-01
        // 09:30" for the pattern shown.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckTime())){
            mobileCaseHandle.setCheckTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        entity = mEntity;
        // oeid and f_id both come from F_Id, so the endpoints that take OeId or processId all
        // receive the same id.
        oeid = mEntity.get("F_Id").getAsString();
        mobileCase = new MobileCase();
        mItemPosition = itemPosition;
        // The title gets the task name as a suffix, for example "待办详情-初审" when F_TaskName is "初审".
        pageTitle = pageTitle + "-" + entity.get("F_TaskName").getAsString();
        lcbz = entity.get("F_SchemeName").getAsString();
        lcid = entity.get("F_SchemeId").getAsString();
        approvelStep = entity.get("F_TaskName").getAsString();
        f_id = entity.get("F_Id").getAsString();
        f_taskId = entity.get("F_TaskId").getAsString();
        // These four calls only start the requests; the responses arrive later and fill
        // leaderCode, docArray, the bottom buttons and evidenceImgList.
        getFazhiLeaderCode(f_id);
        getPageList(oeid);
        getProcessinfo(f_id, f_taskId);
        getEvidenceImg(oeid);
    }
    /**
     * Asks the server to render the chosen page as a PDF and opens the preview screen when the
     * response reports success. The return value is read before the subscription has run.
     */
    private String generatePDF(String pageCode,String docName){
        showLoading();
        JsonObject paramter = new JsonObject();
        paramter.addProperty("PageCode", pageCode);
        paramter.addProperty("OeId", f_id);
        // caseInfo is sent explicitly as a JSON null.
        paramter.add("caseInfo", null);
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageDocx", paramter)
                .doFinally(() -> {
                            dismissLoading();
                        }
                )
                .subscribe(result -> {
                    if (!result.isJsonNull()) {
                        JsonObject resultObject = result.getAsJsonObject();
                        // The PDF is opened only when the "result" flag is true; a false flag
                        // gives no message to the user.
                        if (resultObject.get("result").getAsBoolean()) {
                            generateMsg = resultObject.get("Msg").getAsString();
                            // The relative path has no leading slash and is appended straight to
                            // baseUrl(); for Msg "ab12" the URL ends in
                            // "api/Case/pdf/GetPdf?DocxHex=ab12".
                            String url = RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + generateMsg;
                            PreviewFileActivity.show(context, url, "pdf",docName);
                        }
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return generateMsg;
    }



    /**
     * Opens the document picker; choosing an entry calls generatePDF with that entry's code and
     * name.
     */
    public BindingCommand onGoDocClickCommand = new BindingCommand(() -> {
        if (docDialog == null) {
            docDialog = new DocPreviewDialog((Activity) context, docArray);
        }
        // The listener is set again on every click, which is harmless because each click sets the
        // same callbacks.
        docDialog.setOnClickBottomListener(new DocPreviewDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String docCode,String docName) {
                generatePDF(docCode,docName);
            }

            @Override
            public void onCloseClick() {
                docDialog.dismiss();
            }
        });
        docDialog.show();
    });


    /**
     * 获取证据附件
     * @param oeid
     */
    public void getEvidenceImg(String oeid) {

        // Loads the evidence image list for the case; an empty array leaves evidenceImgList
        // unchanged, so the image viewer shows the "no evidence" toast.
        JsonObject paramter = new JsonObject();
        paramter.addProperty("OeId", oeid);
        RetrofitClient.postJSON(context, "/api/Case/CaseUpload/EdivenceImgList", paramter)
                .doFinally(() -> {
                            dismissLoading();
                        }
                )
                .subscribe(result -> {
                    // The response must be a JSON array here; only a non-empty one replaces the
                    // stored string.
                    if (result.getAsJsonArray().size() > 0) {
                        evidenceImgList = result.getAsJsonArray().toString();
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
    /**
     * Opens the evidence upload detail in a container activity, passing the raw task entity as a
     * JSON string plus the list position. submitApproval also runs this after a successful
     * assist-invitation approval.
     */
    public BindingCommand goEvidenceUploadingDetail = new BindingCommand(() -> {
        Bundle mBundle = new Bundle();
        mBundle.putString("entity", this.entity.toString());
        mBundle.putInt("itemPosition", this.mItemPosition);
        startContainerActivity(BacklogEvidenceUploadingDetailFragment.class.getCanonicalName(), mBundle);
    });

    /**
     * The viewer gets the stored JSON text under "imgListStr" and parses it itself.
     */
    public BindingCommand onGoImgClickCommand = new BindingCommand(() -> {
        if (!TextUtils.isEmpty(evidenceImgList)) {
            Intent intent = new Intent(context, EvidenceImgWatchActivity.class);
            intent.putExtra("imgListStr", evidenceImgList);
            startActivity(intent);
        } else {
            ToastUtils.showError("无证据可查看~");
        }
    });

    //查看审批历史
    public BindingCommand onGoAuditProcessCommand = new BindingCommand(() -> {
        // Opens the audit history screen for this case id.
        Intent intent = new Intent();
        intent.setClass(context, AuditProcessActivity.class);
        intent.putExtra("auditId",oeid);
        startActivity(intent);
    });
    /**
     * Created with the ViewModel so the constructor can read and set its check time.
     */
    public MobileCase mobileCaseHandle = new MobileCase();
    private JsonObject entity;
    private int mItemPosition;
    public String lcbz;
    public String lcid;
    public String approvelStep;
    public String f_id;
    public String f_taskId;
    /**
     * Loads the document catalogue for the case and stores it in docArray; the array returned here
     * is the one present before the request completes.
     */
    public JsonArray getPageList(String OeId) {
        Map<String, Object> paramters = new HashMap<>();
        JsonObject paramter = new JsonObject();
        paramter.addProperty("OeId", OeId);
        // TemplateId is sent as the string "0", not a number.
        paramter.addProperty("TemplateId", "0");
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageList", paramter)
                .doFinally(() -> {

                            dismissLoading();
                        }
                )
                .subscribe(result -> {

                    if (!result.isJsonNull()) {
                        JsonArray resultArray = result.getAsJsonArray();
                        // A new catalogue replaces the old one, and the cached dialog is dropped
                        // so it is not shown with stale entries.
                        docArray = resultArray;
                        docDialog = null;
                        // docPreview is looked up in onCreate; an empty catalogue hides the whole
                        // document preview area.
                        if (docArray.size() == 0) {
                            docPreview.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showError("获取文书目录列表失败~");
                        Logger.d("获取文书目录列表失败~");
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return docArray;
    }

    /**
     * Reads the case model and stores the FaZhi_LeaderCode of its HWAJSYEntity in leaderCode; that
     * value decides which path an agree or online button takes.
     */
    public String getFazhiLeaderCode(String OeId) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("OeId", OeId);
        RetrofitClient.postJSON(context, "/api/Case/CaseQuery/GetModel", paramter)
                .doFinally(() -> {

                            dismissLoading();
                        }
                )
                .subscribe(result -> {
                    if (!result.isJsonNull()) {
                        // A JSON null entity leaves leaderCode unchanged, while a JSON null leader
                        // code becomes "".
                        JsonElement jsonElement = result.getAsJsonObject().get("HWAJSYEntity");
                        if (!jsonElement.isJsonNull()) {
                            leaderCode = jsonElement.getAsJsonObject().get("FaZhi_LeaderCode").isJsonNull() ? "" : jsonElement.getAsJsonObject().get("FaZhi_LeaderCode").getAsString();
                        }
                    } else {
                        ToastUtils.showError("获取审批人信息失败~");
                        Logger.d("获取审批人信息失败~");
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return leaderCode;
    }
    /**
     * Loads the workflow instance, finds the current node in the scheme and adds one styled button
     * per visible entry of that node's btnList to the bottom layout.
     */
    private void getProcessinfo(String processId, String taskId) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("processId", processId);
        paramter.addProperty("taskId", taskId);
        RetrofitClient.postJSON(context, "/api/case/flow/processinfo", paramter)
                .doFinally(() -> {
                        }
                )
                .subscribe(result -> {
                    if (result.isJsonNull()) {
                        ToastUtils.showError("获取流程进程信息失败~");
                    } else {
                        JsonObject resultObject = result.getAsJsonObject();
                        // Scheme arrives as a JSON string inside info and is parsed a second time
                        // into an object.
                        JsonObject infoObject = resultObject.get("info").getAsJsonObject();
                        currentNodeId = infoObject.get("CurrentNodeId").getAsString();
                        String schemeStr = infoObject.get("Scheme").getAsString();
                        JsonObject schemeObject = GsonUtils.toJsonObject(schemeStr);
                        Logger.d(schemeObject);
                        JsonArray nodeArr = schemeObject.get("nodes").getAsJsonArray();
                        JsonObject currentNode = new JsonObject();
                        // The loop does not break, so if several nodes share the id, the last one
                        // wins; with no match currentNode stays an empty object.
                        for (JsonElement jsonElement : nodeArr) {
                            if (currentNodeId.equals(jsonElement.getAsJsonObject().get("id").getAsString())) {
                                currentNode = jsonElement.getAsJsonObject();
                            }
                        }
                        String currentNodeName = currentNode.get("name").getAsString();
                        System.out.println(currentNode);
                        JsonArray btnList = new JsonArray();
                        // An empty btnList leaves the new empty array in place, so no buttons are
                        // added.
                        if (currentNode.get("btnList").getAsJsonArray().size() > 0) {
                            btnList = currentNode.get("btnList").getAsJsonArray();
                        }
                        System.out.println(btnList);

                        for (JsonElement jsonElement : btnList) {
                            // The layout is looked up again on each iteration; buttons are
                            // appended in btnList order with equal weight 1, so they share the
                            // row's width.
                            LinearLayout bottomLay = (LinearLayout) ((Activity) context).findViewById(R.id.bottomBtn_lay);
                            bottomLay.setOrientation(LinearLayout.HORIZONTAL);
                            ViewGroup.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 45);
                            ViewGroup.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
                            String btn_name = jsonElement.getAsJsonObject().get("name").getAsString();

                            // A missing isHide counts as "2", and only "2" produces a button; any
                            // other value hides the entry.
                            String btn_isHide;
                            if (!jsonElement.getAsJsonObject().has("isHide")) {
                                btn_isHide = "2";
                            } else {
                                btn_isHide = jsonElement.getAsJsonObject().get("isHide").getAsString();
                            }
                            String operationCode = jsonElement.getAsJsonObject().get("code").getAsString();
                            String operationName = jsonElement.getAsJsonObject().get("name").getAsString();
                            ((LinearLayout.LayoutParams) lp1).setMargins(1, 0, 1, 0);
                            ((LinearLayout.LayoutParams) lp1).weight = 1.0f;
                            if (btn_isHide.equals("2")) {
                                Button button = new Button(((Activity) context));
                                button.setText(btn_name);
                                button.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                                button.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                button.setLayoutParams(lp1);
                                // Three colours are used: codes containing "disagree" get one,
                                // codes starting with "agree" get another, and all other codes
                                // keep the first. For example "agreefa" gets the agree colour and
                                // "xdisagree" the disagree colour.
                                if (operationCode.indexOf("disagree") == -1) {
                                    button.setBackgroundColor(Color.parseColor("#6599FE"));
                                    button.setTextColor(Color.WHITE);
                                    if (operationCode.indexOf("agree") == 0) {
                                        button.setBackgroundColor(Color.parseColor("#FF6766"));
                                        button.setTextColor(Color.WHITE);
                                    }
                                } else {
                                    button.setBackgroundColor(Color.parseColor("#9370DB"));
                                    button.setTextColor(Color.WHITE);
                                }
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Routing by code: codes containing "disagree" open the
                                        // description dialog in disagree mode; codes starting with
                                        // neither "agree" nor "online" open it in normal mode;
                                        // codes starting with "agree" or "online" then depend on
                                        // the entry's "next" value.
                                        if (jsonElement.getAsJsonObject().get("code").getAsString().indexOf("disagree") == -1) {
                                            if (jsonElement.getAsJsonObject().get("code").getAsString().indexOf("agree") != 0
                                                    && jsonElement.getAsJsonObject().get("code").getAsString().indexOf("online") != 0) {
                                                getAuditDesc(operatorList, operatorSelectList, "", "", operationCode, operationName, oeid, currentNodeName);
                                            } else if (jsonElement.getAsJsonObject().get("next").getAsString().equals("2")) {
                                                if (TextUtils.isEmpty(leaderCode)) {
                                                    // Set before leaving so that when the chooser screen
                                                    // returns, onResume closes this detail screen too.
                                                    finishFlag = "finish";
                                                    Intent intent = new Intent(context, OperatorChooseActivity.class);
                                                    intent.putExtra("code", entity.get("F_SchemeCode").getAsString());//f_schemeCode
                                                    intent.putExtra("processId", entity.get("F_Id").getAsString());//processId
                                                    intent.putExtra("taskId", entity.get("F_TaskId").getAsString());//taskId
                                                    intent.putExtra("nodeId", currentNodeId);//nodeId
                                                    intent.putExtra("operationCode", operationCode);
                                                    intent.putExtra("operationName", operationName);
                                                    intent.putExtra("leaderCode", leaderCode);
                                                    intent.putExtra("approvelStep", approvelStep);
                                                    intent.putExtra("btnCode", jsonElement.getAsJsonObject().get("code").getAsString());
                                                    intent.putExtra("id", oeid);
                                                    intent.putExtra("name", currentNodeName);
                                                    startActivity(intent);
                                                } else {
                                                    finishFlag = "finish";
                                                    // With a leader code, a code like "agree" goes to
                                                    // getAuditer, while "agreefa" or "online..." goes to
                                                    // the chooser activity, because both prefixes are
                                                    // checked at position 0.
                                                    if (jsonElement.getAsJsonObject().get("code").getAsString().indexOf("online") != 0 && jsonElement.getAsJsonObject().get("code").getAsString().indexOf("agreefa") != 0) {
                                                        getAuditer(operationCode, operationName, "", currentNodeName);
                                                    } else {
                                                        Intent intent = new Intent(context, OperatorChooseActivity.class);
                                                        intent.putExtra("code", entity.get("F_SchemeCode").getAsString());//f_schemeCode
                                                        intent.putExtra("processId", entity.get("F_Id").getAsString());//processId
                                                        intent.putExtra("taskId", entity.get("F_TaskId").getAsString());//taskId
                                                        intent.putExtra("nodeId", currentNodeId);//nodeId
                                                        intent.putExtra("operationCode", operationCode);
                                                        intent.putExtra("operationName", operationName);
                                                        intent.putExtra("leaderCode", leaderCode);
                                                        intent.putExtra("approvelStep", approvelStep);
                                                        intent.putExtra("btnCode", jsonElement.getAsJsonObject().get("code").getAsString());
                                                        intent.putExtra("id", oeid);
                                                        intent.putExtra("name", currentNodeName);
                                                        startActivity(intent);
                                                    }

                                                }

                                            } else if (opDialog == null) {
                                                // When next is not "2", an assist-invitation node is
                                                // approved at once with no auditors and no
                                                // description; any other node first shows the
                                                // description dialog.
                                                if (!currentNodeName.equals("协办邀请")) {
                                                    getAuditDesc(operatorList, operatorSelectList, "", "", operationCode, operationName, oeid, currentNodeName);
                                                } else {
                                                    submitApproval(2, "", "", operationCode, operationName);
                                                }
                                            } else {
                                                // The old dialog reference is cleared here; the
                                                // following steps are the same as in the branch
                                                // above.
                                                opDialog = null;
                                                if (!currentNodeName.equals("协办邀请")) {
                                                    getAuditDesc(operatorList, operatorSelectList, "", "", operationCode, operationName, oeid, currentNodeName);
                                                } else {
                                                    submitApproval(2, "", "", operationCode, operationName);
                                                }

                                            }

                                        } else {
                                            // The "disagree" flag makes the dialog's confirm call
                                            // submitApproval with status 1.
                                            getAuditDesc(operatorList, operatorSelectList, "disagree", "", operationCode, operationName, oeid, currentNodeName);
                                        }

                                    }
                                });
                                bottomLay.addView(button);
                            }
                        }
                        JsonElement scheme_json = resultObject.get("Scheme");

                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Fetches the preset description for this case and node, then shows an OperatorDialog seeded
     * with it and the given operator lists. On confirm, isAgree "disagree" submits with status 1
     * and any other value with status 2, passing the dialog's id as auditors and its text as des.
     */
    public String getAuditDesc(List opList, ArrayList<SortModel> opSelectList, String isAgree, String fazhi, String operationCode, String operationName, String oeid, String currentNodeName) {
        showLoading();
        JsonObject paramter = new JsonObject();
        // The endpoint takes generic field names: strField1 is the case id and strField2 is the
        // current node name.
        paramter.addProperty("strField1", oeid);
        paramter.addProperty("strField2", currentNodeName);
        RetrofitClient.postJSON(context, "api/case/flow/getauditdesc", paramter)
                .doFinally(() -> {

                            dismissLoading();
                        }
                )
                .subscribe(result -> {
                    auditDesc = result.getAsJsonObject().get("content").getAsString();
                    // Outside touches cannot cancel this dialog, so it closes only through its
                    // confirm or close callbacks.
                    opDialog = new OperatorDialog(((Activity) context), opList, opSelectList, isAgree, fazhi, auditDesc);
                    opDialog.setCanceledOnTouchOutside(false);
                    opDialog.setOnClickBottomListener(new OperatorDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(String id, String des) {
                            opDialog.dismiss();
                            if (isAgree.equals("disagree")) {
                                submitApproval(1, id, des, operationCode, operationName);
                            } else {
                                submitApproval(2, id, des, operationCode, operationName);
                            }


                        }

                        @Override
                        public void onCloseClick(String id, String des) {
                            opDialog.dismiss();
                        }
                    });
                    opDialog.show();
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
        return auditDesc;
    }

    /**
     * Asks the flow service for candidate approvers of the current node and operation, fills both
     * operator lists from the response, and shows an approver dialog when at least one person came
     * back. Confirming submits with status 2.
     */
    private void getAuditer(String operationCode, String operationName, String fazhiLeaCode, String currentNodeName) {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("code", entity.get("F_SchemeCode").getAsString());
        paramter.addProperty("processId", entity.get("F_Id").getAsString());
        paramter.addProperty("taskId", entity.get("F_TaskId").getAsString());
        paramter.addProperty("nodeId", currentNodeId);
        paramter.addProperty("operationCode", operationCode);

        // This call does not show the loading indicator, so the screen shows no progress while
        // approvers load.
        RetrofitClient.postJSON(context, "/api/case/flow/auditer", paramter)
                .doFinally(() -> {
                        }
                )
                .subscribe(result -> {
                    String operatorId;
                    // The response is turned into text and the key is cut out by character
                    // position. The substring starts one past the first match of indexOf's first
                    // argument and ends one before the first match of its second, so it depends on
                    // how the JSON is serialised.
                    String jiequStr = result.toString();
                    // 取结果中第一个键名作为审批人分组id
                    operatorId = jiequStr.substring(jiequStr.indexOf(34) + 1, jiequStr.indexOf(58) - 1);

                    JsonObject resultObject = result.getAsJsonObject();
                    // The array stored under that key holds objects with Name and Id, and each one
                    // becomes an entry in both lists.
                    JsonArray operators = resultObject.get(operatorId).getAsJsonArray();
                    // Both lists are cleared first, so repeated calls replace the candidates
                    // instead of adding to them.
                    operatorList.clear();
                    operatorSelectList.clear();
                    for (JsonElement jsonElement : operators) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", jsonElement.getAsJsonObject().get("Name").getAsString());
                        map.put("id", jsonElement.getAsJsonObject().get("Id").getAsString());
                        operatorList.add(map);
                        operatorSelectList.add(new SortModel(jsonElement.getAsJsonObject().get("Name").getAsString(), jsonElement.getAsJsonObject().get("Id").getAsString(), "dealman"));
                    }
                    // No candidates means no dialog and no submit; only finishFlag, set by the
                    // caller, remains.
                    if (operatorList.size() > 0) {
                        if (!TextUtils.isEmpty(fazhiLeaCode)) {
                            opDialogCode = fazhiLeaCode;
                        } else {
                            opDialogCode = "";
                        }
                        // The dialog shows the last loaded auditDesc, which is null if
                        // getAuditDesc has not yet returned.
                        opDialog = new OperatorDialog(((Activity) context), operatorList, operatorSelectList, "chooseOperator", opDialogCode, auditDesc);


                        opDialog.setOnClickBottomListener(new OperatorDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String id, String des) {
                                opDialog.dismiss();
                                String auditors;
                                JsonObject auditorsObject = new JsonObject();
                                // The only shown caller passes "", so auditors is sent as "{}"; a
                                // non-empty code would give a one-key object such as {"g1":"L1"}
                                // for key g1 and code L1.
                                if (TextUtils.isEmpty(fazhiLeaCode)) {
                                    auditors = "{}";
                                } else {
                                    auditorsObject.addProperty(operatorId, fazhiLeaCode);
                                    auditors = auditorsObject.toString();
                                }
                                // The dialog's selected id is not used here; only the auditors
                                // JSON built above and the description are submitted.
                                submitApproval(2, auditors, des, operationCode, operationName);

                            }

                            @Override
                            public void onCloseClick(String id, String des) {
                                opDialog.dismiss();
                            }
                        });
                        opDialog.show();

                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    /**
     * Closes the screen when it comes back to the foreground after a hand-off that set finishFlag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(finishFlag)) {
            if (finishFlag.equals("finish")) {
                finishActivity();
            }

        }
    }

    /**
     * Finds the preview area that getPageList may hide, then fills approvalContent, either from
     * local entity fields or from the server.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        docPreview = (LinearLayout) ((Activity) context).findViewById(R.id.doc_preview);
        // For an assist invitation the text is built from F_CreateDate and F_CreateUserName with
        // no request, so those fields must be present in the entity.
        if ("协办邀请".equals(approvelStep)) {//如果是协办邀请
            approvalContent.set("　　" + entity.get("F_CreateDate").getAsString() + " " + entity.get("F_CreateUserName").getAsString() + "邀请您协办案件，请予以同意！");
        } else {
            getApprovalDetail();
        }
    }

    /**
     * 获取审批详情
     */
    private void getApprovalDetail() {
        // The same title is passed to both showLoading and dismissLoading, so the indicator opened
        // here is the one closed.
        String loadingTitle = "信息获取中...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // The task id is sent under the key archangel_basic_data, and the response's "content"
        // becomes the displayed text.
        paramter.addProperty("archangel_basic_data", f_id);
        RetrofitClient.postJSON(context, "/api/case/flow/msgcontent", paramter)
                .doFinally(() -> {
                            dismissLoading(loadingTitle);
                        }
                )
                .subscribe(result -> {
                    if (!result.isJsonNull()) {
                        // The leading full-width spaces indent the paragraph, just as in the
                        // assist-invitation text built in onCreate.
                        approvalContent.set("　　" + result.getAsJsonObject().get("content").getAsString());
                    } else {
                        ToastUtils.showError("获取审批详情描述出错~");
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 提交审批
     */
    private void submitApproval(int spzt, String auditors, String des, String operationCode, String operationName) {
        // spzt 1 is used for disagree and 2 for every other submit, the same values as
        // ApprovalStatus.NOPASS and PASS. The two branches post the same payload and differ only
        // in what they do after success.
        String loadingTitle = "处理中...";
        showLoading(loadingTitle);
        // Status 1: a true result closes the screen, a false result shows a failure toast, and a
        // JSON null result does nothing beyond hiding the loading indicator.
        if (spzt == 1) {
            JsonObject paramter = new JsonObject();
            paramter.addProperty("processId", f_id);
            paramter.addProperty("taskId", f_taskId);
            paramter.addProperty("operationCode", operationCode);
            paramter.addProperty("operationName", operationName);
            paramter.addProperty("auditors", auditors);
            paramter.addProperty("des", des);
            RetrofitClient.postJSON(context, "/api/case/flow/audit", paramter)
                    .doFinally(() -> {
                                dismissLoading(loadingTitle);
                            }
                    )
                    .subscribe(result -> {
                        if (!result.isJsonNull()) {
                            // The response body must be a JSON boolean primitive; any other shape
                            // makes getAsBoolean throw inside the success handler.
                            if (result.getAsBoolean()) {
                                ToastUtils.showSuccess("审批提交成功");
                                finishActivity();
                            } else {
                                ToastUtils.showError("审批提交失败！");
                            }
                        }
                    }, throwable -> {
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    });

        } else {
            // Status 2 sends the same fields to the same endpoint; auditors is either "", "{}" or
            // an id string from the dialog, depending on the caller.
            JsonObject paramter = new JsonObject();
            paramter.addProperty("processId", f_id);
            paramter.addProperty("taskId", f_taskId);
            paramter.addProperty("operationCode", operationCode);
            paramter.addProperty("operationName", operationName);
            paramter.addProperty("auditors", auditors);
            paramter.addProperty("des", des);
            RetrofitClient.postJSON(context, "/api/case/flow/audit", paramter)
                    .doFinally(() -> {
                                dismissLoading(loadingTitle);
                            }
                    )
                    .subscribe(result -> {
                        if (!result.isJsonNull()) {
                            if (result.getAsBoolean()) {
                                ToastUtils.showSuccess("审批提交成功");
                                // After approving an assist invitation, the evidence upload detail
                                // is opened before this screen finishes, so the user goes straight
                                // to that work.
                                if ( "协办邀请".equals(approvelStep)) {
                                    goEvidenceUploadingDetail.execute();
                                }
                               finishActivity();

                            } else {
                                ToastUtils.showError("审批提交失败！");
                            }
                        }
                    }, throwable -> {
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    });
        }

    }


}
