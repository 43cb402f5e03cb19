/*
 * Backs the evidence-upload screen. On construction it posts the entity's F_Id to fetch the case's
 * record, keeps its ZFLX and SXAY codes and shows SXAYName; it then looks up ZFLX among the
 * hw_CaseType data items to show its name. The upload command gathers the url of every fixed and
 * then every optional evidence entry and uploads them with the stored codes, showing a progress
 * dialog that counts finished files. When the server reports success, the item position goes out
 * on the Messenger bus and the screen closes.
 */
package com.dalbero.a45027.myapplication.ui.backlog.evidenceUploadDetail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.widget.ArrayAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.LawEnforceType;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class BacklogEvidenceUploadingDetailViewModel extends BaseViewModel {
    /**
     * The fragment matches this request code in onActivityResult to apply a child type picked in
     * ContactsActivity.
     */
    public static final int ACTIVITY_REQUEST_CONTACT_LAWENFORCE_CHILD_TYPE = 101;
    private JsonObject entity;
    public String pageTitle="协办证据上传";
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    /**
     * Starts with an empty placeholder type and child list instead of null, so bound views and the
     * fragment can call get() before anything is chosen.
     */
    public ObservableField<LawEnforceType> lawEnforceTypeSelectedItem=new ObservableField<>(new LawEnforceType("", "", new ArrayList<>()));
    public ObservableField<SortModel> lawEnforceChildTypeSelectedItem=new ObservableField<>(new SortModel("", "", ""));

    public ObservableField<String> tipContent = new ObservableField<>("");
    //固定上传证据列表
    public ObservableList<JsonObject> evidenceFixList = new ObservableArrayList<>();
    //选择上传类型
    public ObservableList<JsonObject> evidenceOptionList = new ObservableArrayList<>();

    public ObservableField<Boolean> lawEnforceTypeList_loading=new ObservableField<>(false);
    public ObservableField<Boolean> lawEnforceTypeList_error=new ObservableField<>(false);

    public ArrayAdapter<String> adapter=null;

    public ObservableField<String> zflx=new ObservableField<>("");
    public ObservableField<String> sxay=new ObservableField<>("");
    public String zflxType;
    public String sxayType;
    public BindingCommand onReloadCommand=new BindingCommand(() -> {
    });
    /**
     * Asks for confirmation first; only a positive answer shows loading and finishes the activity.
     */
    public BindingCommand onCancelClickCommand=new BindingCommand(()->{
        MaterialDialogUtils.showBasicDialogNoTitle(context,"确定要放弃吗?")
                .onPositive((dialog, which) -> {
                    showLoading();
                    finishActivity();
                }).show();
    });
    /**
     * Exceptions thrown while the request is built are caught and printed. One example is an
     * evidence entry with no "url". In that case nothing is uploaded and the user sees no message.
     */
    public BindingCommand onUploadClickCommand=new BindingCommand<>(()->{
        try {

            uploadEvidenceImg();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    });

    public MobileCase mobileCaseHandle=new MobileCase();
    private int mItemPosition;

    public BacklogEvidenceUploadingDetailViewModel(Context context, JsonObject mEntity, int itemPosition) {
        super(context);
        entity=mEntity;
        // The request starts during construction, so entity must be non-null and carry F_Id.
        getInviteInfo(entity.get("F_Id").getAsString());
        mItemPosition=itemPosition;
    }

    private void getInviteInfo(String caseId) {
        showLoading();
        JsonObject paramter = new JsonObject();
        paramter.addProperty("oeid",caseId);
        RetrofitClient.postJSON(context,"/api/Case/CaseUpload/XBFZModel",paramter)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(result -> {

                    // These codes are sent later as caseType and reason. Until this response
                    // arrives they are still null.
                    zflxType=result.getAsJsonObject().get("ZFLX").getAsString();
                    sxayType=result.getAsJsonObject().get("SXAY").getAsString();
                    getLawEnforceType(result.getAsJsonObject().get("ZFLX").getAsString());
                    sxay.set(result.getAsJsonObject().get("SXAYName").getAsString());
                },throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * 证据图片上传
     */
    public void uploadEvidenceImg() {

        //提交办理
        JsonObject params = new JsonObject();
        params.addProperty("oeId", entity.get("F_Id").getAsString());
        params.addProperty("caseType",zflxType);
        params.addProperty("reason",sxayType);

        //组装证据List
        List<JsonObject> evidenceList = new ArrayList<>();
        // Fixed entries come before optional ones, and each becomes a part named "uploadFile".
        // Example: two fixed and one optional entry give three parts, so totalCount is 3.
        for (int i = 0; i < evidenceFixList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", evidenceFixList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }

        for (int i = 0; i < evidenceOptionList.size(); i++) {
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
            evidenceJsonObject.addProperty("url", evidenceOptionList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }

        //附件上传
        RetrofitClient.upload(context, "/api/Case/CaseUpload/UploadEdivence", params, evidenceList, new FileUploadObserver<JsonElement>() {
            int totalCount = evidenceList.size();
            int uploadCompleteCount = 0;
            // The dialog is created and shown when the observer is constructed, titled
            // 0/totalCount. Its cancel button disposes the upload and closes the dialog.
            MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "证据上传中 " + uploadCompleteCount + "/" + totalCount)
                    .negativeText("取消")
                    .onNegative((dialog, which) -> {
                        dispose();
                        dialog.dismiss();
                    })
                    .show();

            @Override
            public void onUploadSuccess(JsonElement successJsonElement) {
                uploadProgressDialog.dismiss();
                JsonObject successJsonObject = successJsonElement.getAsJsonObject();
                String message = successJsonObject.get("Discript").getAsString();
                // The upload counts as a success only when Flag equals 10. Otherwise the server's
                // Discript text is shown in a dialog that cannot be dismissed by cancelling, and
                // the screen stays open.
                if (successJsonObject.get("Flag").getAsInt() == 10) {

                    ToastUtils.showSuccess(message);
                    // The backlog list subscribes to this token and can remove the row at this
                    // position.
                    Messenger.getDefault().send(mItemPosition,"token_delte_item_BacklogListViewModel");
                    finishActivity();
                } else {
                    MaterialDialogUtils.showBasicDialogPositive(context, "提示", message)
                            .cancelable(false)
                            .onPositive((dialog1, which) -> {
                                dialog1.dismiss();
                            })
                            .show();
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                // On failure the dialog is closed and the error shown, but the screen stays open
                // so the user can retry.
                ToastUtils.showError(e.getLocalizedMessage());
                uploadProgressDialog.dismiss();
            }

            @Override
            public void onProgress(int progress) {
                // Progress may be reported off the main thread, so dialog updates are posted to
                // the main looper.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Each report of 100 counts one more file as finished. Example: with three
                        // files, the third 100 sets the title to 3/3.
                        if (progress == 100) {
                            uploadProgressDialog.setTitle("证据上传中 " + (++uploadCompleteCount) + "/" + totalCount);
                        }
                        uploadProgressDialog.setProgress(progress);
                    }
                });
            }
        });
    }

    public void getLawEnforceType(String lawType) {
        // Both flags are reset before the request. doFinally clears loading on both success and
        // error.
        lawEnforceTypeList_loading.set(true);
        lawEnforceTypeList_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("key","hw_CaseType");
        RetrofitClient.postJSON(context,"/api/hwbase/dataitem/getdetail",paramter)
                .doFinally(() -> {
                    lawEnforceTypeList_loading.set(false);
                })
                .subscribe(result -> {
                    // Every item is scanned, and zflx takes the F_ItemName whose F_ItemValue
                    // equals lawType. If several match, the last one wins; if none match, zflx
                    // keeps its empty value.
                    for (JsonElement zflxItem :result.getAsJsonArray())
                    {
                        if (lawType.equals(zflxItem.getAsJsonObject().get("F_ItemValue").getAsString()))
                        {
                            zflx.set(zflxItem.getAsJsonObject().get("F_ItemName").getAsString());
                        }
                    }
                },throwable -> {
                    lawEnforceTypeList_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
