/*
 * Drives the case detail screen. It loads the case record and its evidence image list in parallel,
 * hands both to the hosting activity, and can reload after a failure. After the user confirms, it
 * generates and prints the on-site PDF document. Loading starts inside the constructor, and the
 * success path casts context to MyCasesDetailActivity, so the view model must be built with that
 * activity.
 */
package com.dalbero.a45027.myapplication.ui.myCases.detail;

import android.content.Context;
import android.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.AppConstants;
import com.dalbero.a45027.myapplication.utils.PrintUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.archangel.mvvmframe.utils.RxUtils;

public class MyCasesDetailViewModel extends BaseViewModel {

    // 标题
    public String pageTitle = "案件详情";
    /**
     * The timestamp is read once when the view model is built, so it does not advance while the
     * page stays open.
     */
    public List<String> waterMarkLabels = new ArrayList<>();


    /**
     * Set by getCaseDetail: cleared when a load starts and raised on failures other than
     * "JsonNull".
     */
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> loadingLayoutShow = new ObservableField<>(true);

    public MobileCase mobileCase;
    public String mOeid;

    public MyCasesDetailViewModel(Context context, String oeid) {
        super(context);

        mOeid = oeid;

        mobileCase = new MobileCase();
        // 水印: 检查员姓名,手机号,当前时间
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());

        waterMarkLabels.add(AppDataManager.getUserInfo().get("mobile").getAsString());

        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        getCaseDetail(mOeid);
    }


        // 请求网络获取数据
    public void getCaseDetail(String oeid) {
        // Both flags are reset on every call, so a reload started from the error view shows the
        // loading layout again.
        errorViewShow.set(false);
        loadingLayoutShow.set(true);
        JsonObject edivenceImgList_params = new JsonObject();
        edivenceImgList_params.addProperty("oeid", oeid);
        showLoading();
        // zip emits only after both requests succeed, and a failure in either one goes to the
        // error handler. The combining function yields a JsonArray with the case detail at index 0
        // and the image array at index 1, matching the reads below.
        Observable.zip(RetrofitClient.postJSON(context, "/api/Case/CaseQuery/GetModel", edivenceImgList_params),
                RetrofitClient.postJSON(context, "/api/Case/CaseUpload/EdivenceImgList", edivenceImgList_params), RxUtils.getJsonArrayResponseBifunction())
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    loadingLayoutShow.set(false);

                    // 案件详情与证据图片获取完毕后,组装案件数据
                    ((MyCasesDetailActivity) context).assembleData(((JsonArray) result).get(0).getAsJsonObject(),((JsonArray) result).get(1).getAsJsonArray());

                }, throwable -> {
                    // A "JsonNull" failure only shows a toast. Any other failure also raises
                    // errorViewShow, which exposes the reload path.
                    if ("JsonNull".equals(((Throwable) throwable).getLocalizedMessage())) {
                        ToastUtils.showError("数据解析错误,案件存在空项~");
                    } else {
                        ToastUtils.showError(((Throwable) throwable).getLocalizedMessage());
                        errorViewShow.set(true);
                    }
                });
    }

    // 生成PDF文书
    public Observable<JsonElement> generateDocumentPDF() {
        // The same title is passed to dismissLoading, so the dialog opened here is the one that
        // closes.
        String loadingTitle="文书生成中...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // caseInfo and ZKWPlist are sent as JSON null values.
        paramter.addProperty("PageCode", "00");
        paramter.addProperty("OeId", mOeid);
        paramter.add("caseInfo", null);
        paramter.add("ZKWPlist", null);
        Logger.d(paramter);
        // The loading dialog is shown as soon as this method is called, but the request runs only
        // when the caller subscribes. doFinally closes the dialog on success, error or dispose.
        return RetrofitClient.postJSON(context, "/api/Case/pdf/PageDocx", paramter).doFinally(() -> dismissLoading(loadingTitle));
    }


    // 重新加载案件详情
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // Re-runs the full parallel load for the same case id.
        getCaseDetail(mOeid);
    });

    public void printDocument() {
        // Nothing is generated until the user confirms in the dialog.
        MaterialDialogUtils.showBasicDialogNoTitle(context, "确定打印现场文书吗？").onPositive((dialog, which) -> {
                    dialog.dismiss();
                    generateDocumentPDF().subscribe(result -> {
                        // The "Msg" string from the response is appended as the DocxHex query
                        // parameter of the PDF download URL. The local file path is the PDF folder
                        // constant followed by this case's id.
                        PrintUtils.printPDF(context, RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + result.getAsJsonObject().get("Msg").getAsString(), AppConstants.FILEPATH_CASE_PDF + mOeid)
                                .subscribe(beginPrint -> {
                                    System.out.println();
                                });
                    }, throwable -> {
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    });

                }
        ).show();
    }

    //右按钮点击事件
    public BindingCommand onRightButtonClickCommand = new BindingCommand(() -> {
        // The right header button starts the same confirm-and-print flow.
        printDocument();
    });

}
