/*
 * Loads and shows the detail of one finished approval task. The constructor copies identifiers out
 * of the row JSON and starts two requests, one for the document list and one for the evidence
 * images. onCreate then fills approvalContent, either from local row fields or from a server
 * request. Three binding commands open the document preview, the evidence image viewer and the
 * audit-process screen. docArray, docDialog and evidenceImgList are filled by asynchronous replies
 * and read by the click commands, so a click before its reply arrives sees empty data.
 */
package com.dalbero.a45027.myapplication.ui.backlog.finishedApproveDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.backlog.auditProcess.AuditProcessActivity;
import com.dalbero.a45027.myapplication.ui.backlog.evidenceImgWatch.EvidenceImgWatchActivity;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.DocPreviewDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class FinishedApproveDetailViewModel extends BaseViewModel {

    /**
     * The constructor appends the task name, so a 立案审批 task gets the title "待办详情-立案审批".
     */
    public String pageTitle = "待办详情";
    /**
     * oeid and f_id are both read from F_Id, so they hold the same value. oeid feeds the list
     * requests and the audit screen; f_id feeds the message and PDF requests.
     */
    String oeid = null;

    MobileCase mobileCase = null;
    String generateMsg = null;
    String evidenceImgList = null;

    public ObservableField<String> approvalContent = new ObservableField<>("");

    JsonArray docArray = new JsonArray();

    private JsonObject entity;
    private int mItemPosition;

    LinearLayout docPreview = null;
    DocPreviewDialog docDialog = null;

    public String lcbz;
    public String lcid;
    public String approvelStep;
    public String f_id;
    public String f_taskId;

    /**
     * Each get(...).getAsString() needs its key present: a missing key gives a
     * NullPointerException, and a JSON null makes getAsString throw.
     */
    public FinishedApproveDetailViewModel(Context context, JsonObject mEntity, int itemPosition) {
        super(context);
        entity = mEntity;
        oeid = mEntity.get("F_Id").getAsString();
        mobileCase = new MobileCase();
        this.mItemPosition = itemPosition;
        pageTitle = pageTitle + "-" + entity.get("F_TaskName").getAsString();
        lcbz = entity.get("F_SchemeName").getAsString();
        lcid = entity.get("F_SchemeId").getAsString();
        approvelStep = entity.get("F_TaskName").getAsString();
        f_id = entity.get("F_Id").getAsString();
        f_taskId = entity.get("F_TaskId").getAsString();
        // Both requests are sent from the constructor, so their replies arrive asynchronously
        // after construction.
        getPageList(oeid);
        getEvidenceImg(oeid);

    }


    @Override
    public void onCreate() {
        super.onCreate();

        // The cast means context must be an Activity, and the view is looked up in that activity's
        // layout.
        docPreview = (LinearLayout) ((Activity) context).findViewById(R.id.doc_finished_preview);
        // The 协办邀请 step sends no request: its text is built from the creation date and the
        // creator's name, indented with two full-width spaces.
        if ("协办邀请".equals(approvelStep)) {
            approvalContent.set("　　" +
                    entity.get("F_CreateDate").getAsString() + " " +
                    entity.get("F_CreateUserName").getAsString() + "邀请您协办案件，请予以同意！");
        } else {
            getApprovalDetail();
        }

    }

    /**
     * Sends f_id under the key archangel_basic_data. The same loadingTitle goes to both
     * showLoading and dismissLoading, and doFinally closes the loading on success and on error
     * alike.
     */
    private void getApprovalDetail() {
        String loadingTitle = "信息获取中...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", f_id);
        RetrofitClient.postJSON(context, "/api/case/flow/msgcontent", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    if (!result.isJsonNull()) {
                        // Uses the same full-width indent as the locally built invitation text.
                        approvalContent.set("　　" + result.getAsJsonObject().get("content").getAsString());
                    } else {
                        ToastUtils.showError("获取审批详情描述出错~");
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }


    //文档预览事件
    public BindingCommand onGoDocClickCommand = new BindingCommand<>(() -> {

        // The dialog is created lazily and reused, but its listener is set again on each click,
        // replacing the previous one.
        if (docDialog == null) {
            docDialog = new DocPreviewDialog((Activity) context, docArray);
        }
        docDialog.setOnClickBottomListener(new DocPreviewDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(String docCode, String docName) {
                //查看文件内容  需先生成文件
                generatePDF(docCode, docName);

            }

            @Override
            public void onCloseClick() {
                docDialog.dismiss();
            }
        });
        docDialog.show();

    });

    /**
     * Posts the page code and f_id. Only a reply whose "result" is true opens the preview, with
     * the returned Msg passed as the DocxHex query value. A false result shows nothing.
     */
    private String generatePDF(String pageCode, String docName) {

        showLoading();
        JsonObject paramter = new JsonObject();

        paramter.addProperty("PageCode", pageCode);
        paramter.addProperty("OeId", f_id);
        // Gson stores a null element as JsonNull, so the request body carries "caseInfo": null.
        paramter.add("caseInfo", null);
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageDocx", paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    if (!result.isJsonNull()) {
                        JsonObject resultObject = result.getAsJsonObject();
                        if (resultObject.get("result").getAsBoolean()) {
                            generateMsg = resultObject.get("Msg").getAsString();
                            PreviewFileActivity.show(context, RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + generateMsg, "pdf", docName);
                        }
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));

        // The request is still in flight here, so this returns whatever generateMsg held before
        // the call: null, or the previous document's Msg.
        return generateMsg;
    }

    //回显证据图片
    public void getEvidenceImg(String oeid) {

        JsonObject paramter = new JsonObject();

        paramter.addProperty("OeId", oeid);


        RetrofitClient.postJSON(context, "/api/Case/CaseUpload/EdivenceImgList", paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    if (result.getAsJsonArray().size() > 0) {
                        evidenceImgList = result.getAsJsonArray().toString();
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    //查看证据图片事件
    public BindingCommand onGoImgClickCommand = new BindingCommand<>(() -> {
        if (!TextUtils.isEmpty(evidenceImgList)) {
            Intent intent = new Intent(context, EvidenceImgWatchActivity.class);
            // The viewer receives the array as JSON text under "imgListStr".
            intent.putExtra("imgListStr", evidenceImgList);

            startActivity(intent);
        } else {
            ToastUtils.showError("无证据可查看~");

        }
    });


    //审批流程查看事件
    public BindingCommand onGoAuditProcessCommand = new BindingCommand<>(() -> {

        Intent intent = new Intent();
        intent.setClass(context, AuditProcessActivity.class);
        // The audit screen is keyed by oeid, which equals F_Id.
        intent.putExtra("auditId", oeid);

        startActivity(intent);
    });

    public JsonArray getPageList(String OeId) {
        //获取文档目录列表
        Map<String, Object> paramter = new HashMap<String, Object>();
        JsonObject pageParamter = new JsonObject();
        pageParamter.addProperty("OeId", OeId);
        // TemplateId is sent as the string "0", not as a number.
        pageParamter.addProperty("TemplateId", "0");


        RetrofitClient.postJSON(context, "/api/Case/pdf/PageList", pageParamter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {

                    // A JSON null reply leaves docArray unchanged and both shows a toast and logs
                    // the failure.
                    if (!result.isJsonNull()) {
                        JsonArray resultArray = result.getAsJsonArray();
                        // docArray is filled in place, and a dialog built before the reply is
                        // dropped, so the next click shows the documents. An empty list hides
                        // the preview entry.
                        docArray.addAll(resultArray);
                        docDialog = null;
                        if (docArray.size() == 0) {
                            docPreview.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showError("获取文书目录列表失败~");
                        Logger.d("获取文书目录列表失败~");
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));

        // Returns before the response arrives, so the caller gets the array before it is filled.
        return docArray;
    }

}
