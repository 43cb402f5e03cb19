/*
 * Backs the processing-opinion step of case registration. The constructor fills defaults into the
 * activity's shared MobileCase and fires four independent requests: violation counts and
 * suggestion, document number, recorder list and discretion standards. The standards response
 * builds the severity spinner, and each selection sets min and max, which the next-step command
 * then enforces on the entered fine. The recorder is chosen through ContactsActivity and comes
 * back through the fragment's onActivityResult, while the retry command reloads the recorder list
 * and, after a failure, the standards.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.processOpinion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;

public class PrograssOpinionViewModel extends BaseViewModel {
    public static final int ACTIVITY_REQUEST_CONTACT_PROGRASSOPINION = 115;

    public MobileCase mobileCaseHandle;
    public JsonObject userInfoHandle;
    public String recorderErrorMessage="记录人列表获取失败,请点击重试";
    /**
     * Recorders are sorted with ContactsActivity.pinyinSort after loading; SortModel.name holds
     * the real name and number the user id, and both are copied into the case on selection.
     */
    public ArrayList<SortModel> recorderSelectList= new ArrayList<>();
    /**
     * Set true when either the recorder request or the standards request fails, and cleared only
     * when the recorder list is requested again.
     */
    public ObservableField<Boolean> recorderGetError = new ObservableField<>(false);
    private boolean standardGetError = false;
    public ObservableField<String> recorder = new ObservableField<>("");
    public ObservableField<String> currentYear = new ObservableField<>("");
    public ObservableField<String> punishArea = new ObservableField<>("");
    public ObservableField<String> punishMax = new ObservableField<>("");

    public ObservableField<String> truckcount1 = new ObservableField<>("");
    public ObservableField<String> truckcount2 = new ObservableField<>("");
    public ObservableField<String> truckcount3 = new ObservableField<>("");
    public ObservableField<String> suggestion = new ObservableField<>("");

    /**
     * The index is sent to and returned from ContactsActivity; after a non-empty load a value of
     * -1 is reset to 0.
     */
    public int recorderSelectedIndex = 0; //记录人选择的索引

    public Spinner sp_illegalLevel = null;
    public ArrayAdapter<String> adapter = null;

    /**
     * These are the fine bounds of the selected severity level. Both stay 0 until a level is
     * selected, and in that state the next-step check accepts only a fine of exactly 0.
     */
    int min = 0;
    int max = 0;

    public BindingCommand goRecorderSearchListOnClickCommand = new BindingCommand<>(() -> {
        // When the list is empty, whether not yet loaded or after a failure, no picker is opened.
        if (recorderSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的记录人列表");
        } else {
            Intent intent = new Intent();
            intent.setClass(this.context, ContactsActivity.class);
            // The whole list and the current index are sent, and the index that comes back refers
            // to this same ordering.
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST,recorderSelectList);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX,recorderSelectedIndex);
            startActivityForResult(intent,ACTIVITY_REQUEST_CONTACT_PROGRASSOPINION);
        }
    });

    public BindingCommand onRequestRecorderOnClickCommand = new BindingCommand<>(() -> {
        // The recorder list is always reloaded, but the standards only when their last request
        // failed.
        getRecorderList();
        if (standardGetError) getStandard();
    });

    public BindingCommand onPreStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity)context).goPrePage();
    });

    public BindingCommand onNextStepOnClickCommand = new BindingCommand<>(() -> {
            // An empty fine blocks moving on; a non-empty fine is parsed with Integer.parseInt
            // before the bounds check.
            if (TextUtils.isEmpty(mobileCaseHandle.getForfeit())){
                ToastUtils.showError("请输入处罚金额~");
            }else {
                // When min equals max the fine must match exactly, so 500~500 accepts only 500.
                // Otherwise both bounds are inclusive, so with 200~1000 both 200 and 1000 pass and
                // 1001 is rejected.
                if(min == max){
                    if (Integer.parseInt(mobileCaseHandle.getForfeit()) != min){
                        ToastUtils.showError("必须等于当前的处罚限定金额~");
                        return;
                    }
                }else if(Integer.parseInt(mobileCaseHandle.getForfeit()) < min || Integer.parseInt(mobileCaseHandle.getForfeit()) > max ){
                    ToastUtils.showError("必须在处罚金额范围内~");
                    return;
                }
                ((RegisterCasesStepActivity) this.context).goNextPage();
            }
    });

    public PrograssOpinionViewModel(Context context) {
        super(context);
        mobileCaseHandle = ((RegisterCasesStepActivity)context).mMobileCase;
        userInfoHandle = AppDataManager.getUserInfo();
        // Only an empty year is filled, using the first four characters of the current time
        // formatted as yyyy-MM-dd HH:mm, i.e. the year.
        if (TextUtils.isEmpty(mobileCaseHandle.getCurrentYear())) {
            mobileCaseHandle.setCurrentYear(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm").substring(0,4));
        }
        // An existing main checker is kept; otherwise the realName and userId of the logged-in
        // user from AppDataManager are used, so both keys must be present.
        if (TextUtils.isEmpty(mobileCaseHandle.getMainChecker())) {
            mobileCaseHandle.setMainChecker(userInfoHandle.get("realName").getAsString()); //默认为当前登录人
            mobileCaseHandle.setMainCheckerID(userInfoHandle.get("userId").getAsString());
        }
        // The four requests run asynchronously and may complete in any order; getRecorderList and
        // getStandard each show and dismiss their own loading title.
        getIllegalNum();
        docCodeGenerate();
        getRecorderList();
        getStandard();
    }

    /**
     * 文书号生成
     */
    public void docCodeGenerate() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", mobileCaseHandle.caseOEID);
        // Sends the case's caseOEID under archangel_basic_data and stores the returned caseNo as
        // the document number; an error only shows a toast.
        RetrofitClient.postJSON(context, "/api/Case/CaseQuery/CaseNo", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    String docNumber = result.getAsJsonObject().get("caseNo").getAsString();
                    mobileCaseHandle.setJianyiDocumentNumber(docNumber);
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * 获取超限信息
     */
    private void getIllegalNum() {
        JsonObject paramter= new JsonObject();
        paramter.addProperty("templatetype",mobileCaseHandle.getTempletID());
        // The party name sent depends on the litigant type: the person name for 个人, otherwise the
        // company name. getLitigantType must not return null here.
        if(mobileCaseHandle.getLitigantType().equals("个人")){
            paramter.addProperty(" caseparty",mobileCaseHandle.getLitigantPersonName());
        }else  paramter.addProperty(" caseparty",mobileCaseHandle.getLitigantCompanyName());

        RetrofitClient.postJSON(context,"/api/hebase/judgestandard/getTruckBreakNum",paramter)
                .doFinally(()->{

                }).subscribe(result->{
            // All four fields are read as strings and must be present in the response, and an
            // empty suggestion is shown as 无.
            truckcount1.set(result.getAsJsonObject().get("truckcount1").getAsString());
            truckcount2.set(result.getAsJsonObject().get("truckcount2").getAsString());
            truckcount3.set(result.getAsJsonObject().get("truckcount3").getAsString());
            if(TextUtils.isEmpty(result.getAsJsonObject().get("suggestion").getAsString())){
                suggestion.set("无");
            }else suggestion.set(result.getAsJsonObject().get("suggestion").getAsString());
        },throwable -> {
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    private void getRecorderList() {
        String loadingTitle="记录人列表获取中...";
        // The shared error flag is cleared before the request, so a retry hides the error state
        // until the next failure.
        recorderGetError.set(false);
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // The logged-in user's department code is sent, or an empty string when it is JSON null.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "" : AppDataManager.getUserInfo().get("deptCode").getAsString());
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlist", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                    // The list is cleared only on success, so a failed reload keeps the previous
                    // entries.
                    recorderSelectList.clear();
                    JsonArray resultJsonArray =result.getAsJsonArray();
                    for (JsonElement placeItem : resultJsonArray) {
                            recorderSelectList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(),""));
                    }
                    if(recorderSelectList.size()>0) {
                        // Sorting happens before any index is used, so indexes held elsewhere
                        // refer to the sorted order.
                        ContactsActivity.pinyinSort(recorderSelectList);
                        if(recorderSelectedIndex == -1)
                            recorderSelectedIndex = 0;
                    }
                }, throwable -> {
                    recorderGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    private void getStandard() {

        String loadingTitle = "裁量标准获取中...";
        // getStandard keeps its own failure state and raises the shared retry flag only on
        // failure, so the retry reloads the standards as well.
        standardGetError = false;
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // Standards are requested for the case's law-enforcement child type code.
        paramter.addProperty("archangel_basic_data", mobileCaseHandle.getLawEnforceChildTypeCode());
        RetrofitClient.postJSON(context, "/api/hebase/judgestandard/getlist", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                    JsonArray resultJsonArray =result.getAsJsonArray();
                    final List<String> levelList = new ArrayList<>();
                    // An empty result leaves the spinner, min and max untouched.
                    if (resultJsonArray.size() > 0) {
                        for (JsonElement levelItem : resultJsonArray) {
                            // Codes 01 to 04 map to the four labels, and any other code adds no
                            // entry. Spinner positions therefore need not match array indexes, so
                            // the listener maps labels back to codes instead.
                            switch(levelItem.getAsJsonObject().get("ActionLevel").getAsString()) {
                                case "01":
                                    levelList.add("轻微");
                                    break;
                                case "02":
                                    levelList.add("一般");
                                    break;
                                case "03":
                                    levelList.add("较重");
                                    break;
                                case "04":
                                    levelList.add("特别严重");
                                    break;
                            }
                        }
                        System.out.println("==============levelList============");
                        System.out.println(levelList);
                        System.out.println(result);
                        System.out.println("==============levelList============");
                        // 实例化下拉列表
                        sp_illegalLevel = (Spinner) ((Activity)context).findViewById(R.id.sp_illeageLevel);
                        adapter = new ArrayAdapter<String>((Activity)context, android.R.layout.simple_spinner_item, levelList);

                        // 绑定 Adapter到控件
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_illegalLevel.setAdapter(adapter);

                        // Each selection writes the label and the matching standard Id into the
                        // case and updates min, max and punishArea.
                        sp_illegalLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String level=sp_illegalLevel.getSelectedItem().toString();
                                mobileCaseHandle.setIllegalLevelName(sp_illegalLevel.getSelectedItem().toString());
                                // This label-to-code mapping mirrors the switch that built the
                                // list; a label outside the four cases stays unchanged and matches
                                // no record.
                                switch(level) {
                                    case "轻微":
                                        level = "01";
                                        break;
                                    case "一般":
                                        level = "02";
                                        break;
                                    case "较重":
                                        level = "03";
                                        break;
                                    case "特别严重":
                                        level = "04";
                                        break;
                                }
                                // Every record is checked, so when several records share the
                                // selected code, the last one sets min, max and the level Id. If
                                // none matches, the previous bounds remain.
                                for(int k = 0; k < resultJsonArray.size(); k++) {
                                    if (level.equals(resultJsonArray.get(k).getAsJsonObject().get("ActionLevel").getAsString())) {
                                        min = resultJsonArray.get(k).getAsJsonObject().get("PunishMin").getAsInt();
                                        max = resultJsonArray.get(k).getAsJsonObject().get("PunishMax").getAsInt();
                                        mobileCaseHandle.setIllegalLevel(resultJsonArray.get(k).getAsJsonObject().get("Id").getAsString());
                                    }
                                }
                                // Shows the range in brackets; for example, PunishMin 200 and
                                // PunishMax 1000 give (200~1000).
                                punishArea.set("(" + min+"~"+max+")");
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                }, throwable -> {
                    // A failure marks the standards for reload by the retry command and raises the
                    // shared error state.
                    standardGetError = true;
                    recorderGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    /**
     * Updates the displayed recorder name and writes the name and user id into the case.
     */
    public void setRecorder(SortModel sortModel){
         recorder.set(sortModel.name);
        mobileCaseHandle.setRecorder(sortModel.name);
        mobileCaseHandle.setRecorderId(sortModel.number);
    }
}
