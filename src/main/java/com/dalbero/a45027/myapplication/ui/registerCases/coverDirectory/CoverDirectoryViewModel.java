/*
 * Drives the case step that lists the case's documents and lets the user preview or print one. The
 * constructor takes the shared MobileCase from RegisterCasesStepActivity, then starts a document
 * number request and a page list request. The page list reply is filtered, written back into the
 * MobileCase, and shown in a SmartTable that is looked up in onCreate. The watch and print
 * commands accept only a real document number. They fetch the list again, open a DocPreviewDialog
 * and, on confirm, generate a PDF that is either previewed or printed.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.coverDirectory;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.PageTableData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.StakeInfo;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.AppConstants;
import com.dalbero.a45027.myapplication.utils.PrintUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.DocPreviewDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.GsonUtils;

public class CoverDirectoryViewModel extends BaseViewModel {

    /**
     * Both placeholders are written into the document number field, so the commands can tell a
     * pending or failed number apart from a real one.
     */
    public final String DOCUMENT_NUMBER_LOADING_MESSAGE = "文书编号生成中";
    public final String DOCUMENT_NUMBER_ERROR_MESSAGE = "生成失败,请点击重试";

    /**
     * Null until onCreate calls initView; initData dereferences it, so a page list reply must not
     * arrive before onCreate.
     */
    private SmartTable<StakeInfo> table;

    private PageTableData<StakeInfo> tableData;

    /**
     * Both counts are set only from a successful page list reply and stay empty otherwise.
     */
    public ObservableField<String> docFileNum = new ObservableField<>("");
    public ObservableField<String> docPageNum = new ObservableField<>("");

    // 立案处理实体
    public MobileCase mobileCaseHandle;

    //watch 查看
    public BindingCommand watchDocumentOnClickCommand = new BindingCommand(() -> {
        // For example, a number still equal to DOCUMENT_NUMBER_LOADING_MESSAGE fails this check,
        // so the user gets a toast and no request is sent.
        if (!TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresDocumentNumber()) && !mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_LOADING_MESSAGE)&& !mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_ERROR_MESSAGE)) {
            getPageList("watch");
        } else {
            ToastUtils.showError("尚未获取文书编号");
        }
    });
    //printer 打印
    public BindingCommand printDocumentOnClickCommand = new BindingCommand(() -> {
        if (!TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresDocumentNumber())&& !mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_LOADING_MESSAGE)&& !mobileCaseHandle.getEnforcementMeasuresDocumentNumber().equals(DOCUMENT_NUMBER_ERROR_MESSAGE)) {
            getPageList("print");
        } else {
            ToastUtils.showError("尚未获取文书编号");
        }
    });

    //点击上一步
    public BindingCommand onPreStepOnClickCommand =new BindingCommand(() -> ((RegisterCasesStepActivity) context).goPrePage());

    //点击下一步
    public BindingCommand onNextStepOnClickCommand =new BindingCommand(() -> ((RegisterCasesStepActivity) context).goNextPage());

    public CoverDirectoryViewModel(Context context) {
        super(context);
        //实例化handle
        mobileCaseHandle=((RegisterCasesStepActivity) this.context).mMobileCase;
        //生成文书编号
        docCodeGenerate();
        // docCodeGenerate sets the loading placeholder synchronously, so the commands refuse to
        // act until its reply. Both requests then run concurrently.
        getPageList();
    }
    /**
     * Loads the directory for the table and the counts. It sends the OEID field, whereas the
     * watch/print variant sends getCaseOEID().
     */
    public void getPageList(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OeId", mobileCaseHandle.OEID);
        jsonObject.addProperty("TemplateId", mobileCaseHandle.getTempletID());
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageList", jsonObject)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(
                        result -> {
                            JsonArray resultArray = result.getAsJsonArray();
                            // docArray and resultArray are the same object, so the filtering and
                            // trimming below also change what is stored as WSML and counted.
                            docArray = resultArray;
                            // Drops zero-page entries, and i-- re-checks the element shifted into
                            // slot i. With page counts [2,0,0,3], index 1 is removed twice,
                            // leaving [2,3].
                            for (int i = 0; i < docArray.size(); i++) {
                                if (docArray.get(i).getAsJsonObject().get("LibPageCount").getAsInt() == 0) {
                                    docArray.remove(i);
                                    i--;
                                }
                            }
                            for (JsonElement jsonElement : docArray) {
                                // Keeps only the text before the first "-", so "Notice-01" becomes
                                // "Notice". A remark without "-" makes substring throw.
                                jsonElement.getAsJsonObject().addProperty("LibRemark", jsonElement.getAsJsonObject().get("LibRemark").getAsString().substring(0, jsonElement.getAsJsonObject().get("LibRemark").getAsString().indexOf("-")));
                            }
                            //传递wsml
                            mobileCaseHandle.setDocWSML(resultArray.toString());
                            //文书个数
                            mobileCaseHandle.setDocFileCount("" + docArray.size());
                            int totalNumber=0;
                            for (JsonElement jsonElement : resultArray) {
                                JsonObject jobject = jsonElement.getAsJsonObject();
                                // After filtering, this sums the page counts of the kept entries;
                                // [2,3] gives 5.
                                totalNumber+=Integer.parseInt(jobject.get("LibPageCount").getAsString());
                            }
                            //文书页数
                            mobileCaseHandle.setDocPageCount("" + totalNumber);
                            // Equals docArray.size(), since both names refer to the same filtered
                            // array.
                            docFileNum.set(""+resultArray.size());
                            docPageNum.set(""+totalNumber);
                            // Rebuilds the whole table from docArray each time a reply arrives.
                            initData();

                        },
                        throwable -> {
                            // On failure, the counts, table and stored WSML keep their previous
                            // values.
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        }
                );
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // initView runs after super.onCreate, and the activity layout must contain docTable by
        // then.
        initView();
    }

    public void initView() {

        table = ((Activity) context).findViewById(R.id.docTable);
    }

    /**
     * The three columns are headed order number, document name and page count. Each StakeInfo is
     * built from OrderNum, LibRemark and LibPageCount in that order.
     */
    public void initData() {
        TableConfig tableConfig = table.getConfig();
        tableConfig.setShowXSequence(false);
        tableConfig.setShowYSequence(false);
        Column<String> zhColumn = new Column<>("顺序号", "name");
        zhColumn.setAutoCount(true);
        Column<Integer> jdColumn = new Column<>("文书名称", "age");
        jdColumn.setAutoCount(true);
        Column<Integer> wdColumn = new Column<>("页数", "time");
        wdColumn.setAutoCount(true);
        List<StakeInfo> testData = new ArrayList<>();

        // An empty docArray yields an empty table rather than an error.
        if (docArray.size() > 0) {
            for (JsonElement jsonElement : docArray) {
                StakeInfo stakeInfo = new StakeInfo(jsonElement.getAsJsonObject().get("OrderNum").getAsString(), jsonElement.getAsJsonObject().get("LibRemark").getAsString(), jsonElement.getAsJsonObject().get("LibPageCount").getAsString());
                testData.add(stakeInfo);
            }
        }
        // A new PageTableData with an empty title replaces the previous data on every call.
        tableData = new PageTableData<>("", testData, zhColumn, jdColumn, wdColumn);

        table.setTableData(tableData);
    }

    //根据oeid生成文书编号
    public void docCodeGenerate(){
        // The placeholder blocks both commands until the reply replaces it with a code or the
        // error text.
        mobileCaseHandle.setEnforcementMeasuresDocumentNumber(DOCUMENT_NUMBER_LOADING_MESSAGE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Oeid", mobileCaseHandle.caseOEID);
        // No loading indicator is shown for this request, so the empty doFinally has nothing to
        // clear.
        RetrofitClient.postJSON(context, "/api/Case/CaseQuery/KeepCode",jsonObject)
                .doFinally(() -> {
                })
                .subscribe(
                        result -> {
                            // The reply must be an object with a KeepCode string, or the error
                            // branch runs.
                            String docNumber = result.getAsJsonObject().get("KeepCode").getAsString();
                            mobileCaseHandle.setEnforcementMeasuresDocumentNumber(docNumber);
                        },
                        throwable -> {
                            // Storing the error text keeps the commands blocked, and they show the
                            // "not yet obtained" toast.
                            mobileCaseHandle.setEnforcementMeasuresDocumentNumber(DOCUMENT_NUMBER_ERROR_MESSAGE);
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        }
                );
    }
    /**
     * The dialog is created once and reused, so it keeps the resultArray from its first creation
     * even after later fetches.
     */
    DocPreviewDialog docDialog = null;
    JsonArray docArray = new JsonArray();

    /**
     * Returns docArray at once, before the request finishes, so the caller gets the array from the
     * previous reply.
     */
    public JsonArray getPageList(String opFlag) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OeId", mobileCaseHandle.getCaseOEID());
        jsonObject.addProperty("TemplateId", mobileCaseHandle.getTempletID());
        RetrofitClient.postJSON(context, "/api/Case/pdf/PageList", jsonObject)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(
                        result -> {
                            JsonArray resultArray = result.getAsJsonArray();
                            docArray = resultArray;
                            for (int i = 0; i < docArray.size(); i++) {
                                if (docArray.get(i).getAsJsonObject().get("LibPageCount").getAsInt() == 0) {
                                    docArray.remove(i);
                                    i--;
                                }
                            }
                            for (JsonElement jsonElement : docArray) {
                                jsonElement.getAsJsonObject().addProperty("LibRemark", jsonElement.getAsJsonObject().get("LibRemark").getAsString().substring(0, jsonElement.getAsJsonObject().get("LibRemark").getAsString().indexOf("-")));
                            }
                            //传递wsml
                            mobileCaseHandle.setDocWSML(resultArray.toString());
                            // The size is checked after the zero-page entries are removed, so a
                            // list of only empty documents shows the warning.
                            if (resultArray.size() > 0) {
                                if (docDialog == null) {
                                    docDialog = new DocPreviewDialog((Activity) context, resultArray);
                                }
                                // The listener is replaced on every fetch, so the captured opFlag
                                // is always the latest command's.
                                docDialog.setOnClickBottomListener(new DocPreviewDialog.OnClickBottomListener() {

                                    @Override
                                    public void onPositiveClick(String docCode,String docName) {
                                        // generateDocumentPDF shows a loading message, and
                                        // subscribing here starts the request.
                                        generateDocumentPDF(docCode).subscribe(
                                                result -> {
                                                    if (opFlag.equals("watch")) {
                                                        // The preview URL is baseUrl plus the GetPdf path,
                                                        // with the reply's Msg as DocxHex.
                                                        PreviewFileActivity.show(context, RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + result.getAsJsonObject().get("Msg").getAsString(), "pdf", docName);
                                                    }else{
                                                        // Printing downloads to FILEPATH_CASE_PDF followed
                                                        // by the case OEID.
                                                        PrintUtils.printPDF(context,RetrofitClient.baseUrl() + "api/Case/pdf/GetPdf?DocxHex=" + result.getAsJsonObject().get("Msg").getAsString(), AppConstants.FILEPATH_CASE_PDF + mobileCaseHandle.getCaseOEID()).subscribe(beginPrint -> {
                                                            System.out.println();
                                                        });
                                                    }
                                                },
                                                throwable -> {
                                                    ToastUtils.showError(throwable.getLocalizedMessage());
                                                }
                                        );
                                        // The dialog closes at once, before the PDF reply arrives.
                                        docDialog.dismiss();
                                    }

                                    @Override
                                    public void onCloseClick() {
                                        docDialog.dismiss();
                                    }
                                });
                                docDialog.show();
                            } else {
                                ToastUtils.showWarning("无法获取文书目录~");
                            }
                        },
                        throwable -> {
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        }
                );

        return docArray;
    }


    /**
     * Builds the document request from the case parameters and the WSML stored on the MobileCase.
     * That WSML is the filtered list saved by the most recent page list reply.
     */
    public Observable<JsonElement> generateDocumentPDF(String pageCodes) {
        String loadingTitle = "文书生成中...";
        // The loading message appears when this method is called, not on subscribe, and only
        // doFinally clears it. Callers must therefore subscribe, or it stays visible.
        showLoading(loadingTitle);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PageCode", pageCodes);
        jsonObject.addProperty("OeId", "");
        jsonObject.add("caseInfo", this.mobileCaseHandle.getCaseParamsToServer());
        jsonObject.add("ZKWPlist", null);
        // getDocWSML holds the JSON text saved by setDocWSML, and it is parsed back into an array
        // here.
        jsonObject.add("WsmlList", GsonUtils.toJsonArray(this.mobileCaseHandle.getDocWSML()));

        JsonObject data = new JsonObject();
        if (jsonObject.has("archangel_basic_data")) {
            data.add("data", jsonObject.get("archangel_basic_data"));
        } else {
            data.addProperty("data", jsonObject.toString());
        }
        data.addProperty("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        data.addProperty("token", AppDataManager.getAccessToken());
        // Only jsonObject is posted, and the same title is used to dismiss the loading message
        // when the stream ends.
        return RetrofitClient.postJSON(context, "/api/Case/pdf/PageDocx", jsonObject)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                });
    }

}
