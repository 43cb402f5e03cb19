/*
 * Drives the case-intake screen where an officer fills in the check time and place, the party
 * type, the enforcement type, the suspected cause, the case nature, the case source and the
 * measure type, then starts the case steps. Each picker command fetches options from the server,
 * shows them in the shared IllegalTypeDialog and writes the choice into mobileCaseHandle, the
 * MobileCase that holds all form state. Most choices then re-run getTemplateConfig, which finds
 * the matching template and loads its three preset descriptions into the evidence text. Depending
 * on the user's deptFlowType, the officer either goes straight to RegisterCasesStepActivity or
 * must first invite a co-checker and wait until the server reports that the invitation was
 * accepted. The view model looks up views directly on the hosting Activity, so the context it is
 * given must be an Activity whose layout is already set.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.SecondaryCheckerList;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;
import com.dalbero.a45027.myapplication.view.IllegalTypeDialog;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.spinner.IKeyAndValue;
import me.archangel.mvvmframe.utils.DateUtils;

public class CaseEntranceViewModel extends BaseViewModel
{
    /**
     * Static title for the screen; it is never changed after construction.
     */
    public String pageTitle = "调查立案";
    /**
     * Rebuilt by initDatePicker on every source-time click and in onCreate, so each time it opens
     * it uses the current date range.
     */
    private CustomDatePicker mDatePicker;

    public ObservableList<IKeyAndValue> lawProList = new ObservableArrayList<>();

    //检查信息部分
    public ObservableField<String> checkTime = new ObservableField<String>("");
    public ObservableField<String> checkAddress = new ObservableField<String>("");
    //检查人员部分
    public ObservableField<String> mainVehicleId = new ObservableField<String>("");

    public RadioButton rb_person;
    public RadioButton rb_company;
    public RadioButton rb_driver;

    /**
     * Sent as the "weather" extra when the case steps start; nothing shown here writes to it, so
     * it keeps the empty string it starts with.
     */
    public ObservableField<String> weatherDes = new ObservableField<String>("");

    /*---------------------------辅助检查员名单部分变量开始---------------------------*/
    public SecondaryCheckerList secondaryCheckerList = null;
    /**
     * Set to true when the co-checker list request fails and reset to false at the start of each
     * retry, so the UI can offer a retry.
     */
    public ObservableField<Boolean>  secondaryCheckerGetError = new ObservableField<Boolean>(false);
    /**
     * False when the user's deptFlowType is "2", because that flow skips the co-checker
     * invitation; true for every other value.
     */
    public ObservableField<Boolean>  showInviteBtn = new ObservableField<Boolean>(false);
    public String  secondaryCheckerErrorMessage = "协办人列表获取失败,请点击重试";
    public ArrayAdapter<String> adapter = null;
    /*---------------------------辅助检查员名单部分变量结束---------------------------*/

    /*---------------------------案件处理部分变量开始---------------------------*/
    //执法类型（一级）存取
    public ObservableField<Boolean> lawEnforceTypeList_loading = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> lawEnforceTypeList_error= new ObservableField<Boolean>(false);

    //涉嫌案由（二级）存取
    public ObservableField<Boolean> templeteTypeList_loading= new ObservableField<Boolean>(false);
    public ObservableField<Boolean> templeteTypeList_error= new ObservableField<Boolean>(false);

    //案件性质
    public ObservableField<Boolean> lawPro_loading= new ObservableField<Boolean>(false);
    public ObservableField<Boolean> lawPro_error= new ObservableField<Boolean>(false);

    //案件来源
    public ObservableField<Boolean> caseSrc_loading= new ObservableField<Boolean>(false);
    public ObservableField<Boolean> caseSrc_error= new ObservableField<Boolean>(false);

    /**
     * The five label fields below start with the placeholder "请选择". Checks elsewhere compare
     * against this exact text to tell whether a choice was made, so a changed placeholder has to
     * be changed in those checks too.
     */
    public ObservableField<String> illegalType = new ObservableField<String>("请选择");
    public ObservableField<String> templateType = new ObservableField<String>("请选择");
    public ObservableField<String> casePro = new ObservableField<String>("请选择");
    public ObservableField<String> enforceType = new ObservableField<String>("请选择");
    public ObservableField<String> caseSource = new ObservableField<String>("请选择");
    public ArrayList<SortModel> templeteSelectList = new ArrayList<SortModel>();
    public int templeteSelectedIndex = 0;
    /*---------------------------案件处理部分变量结束---------------------------*/


    LinearLayout layout_caseSource = null;
    public EditText et_dept = null;
    public EditText et_checkAddress =   null;
    public TextView tv_sourceTime =   null;
    public TextView et_checkTime =   null;
    /**
     * One dialog reference shared by all five pickers; each fetch replaces it, and the close
     * callbacks dismiss whichever dialog was assigned last.
     */
    IllegalTypeDialog illegalTypeDialog = null;

    /**
     * Request codes for startActivityForResult; 102 is the one passed when the co-checker contact
     * list is opened.
     */
    public static final int ACTIVITY_REQUEST_CONTACT_LAWENFORCE_CHILD_TYPE = 101;
    public static final int ACTIVITY_REQUEST_CONTACT_CHECKER = 102;

    /**
     * Looked up in initView and again after an invitation succeeds, where it is dimmed to alpha
     * 0.8.
     */
    private LinearLayout operation_lay;

    /**
     * 发送邀请辅助检查员
     */
    public BindingCommand sendInviteSecondaryCheckerOnClickCommand = new BindingCommand(() -> {
        // Guards are checked in order and the first one that fails shows its toast and stops: a
        // cause must be picked, a measure type must be picked, a template must exist ("无" is what
        // getTemplateConfig stores when none does) and the check address must not be empty.
        if (templateType.get().equals("请选择")) {
            ToastUtils.showError("请选择涉嫌案由~");
            return;
        }
        if (enforceType.get().equals("请选择")) {
            ToastUtils.showError("请选择强制措施类型~");
            return;
        }
        if(this.mobileCaseHandle.getTempletID().equals("无")){
            ToastUtils.showError("该案由下没有模板信息~");
            return ;
        }
        if (TextUtils.isEmpty(this.mobileCaseHandle.getCheckAddress())) {
            ToastUtils.showError("检查地点不能为空~");
            return;
        }

        // Only after every guard passes is the invitation sent to the server.
        sendInvitation();
    });

    /**
     * 案件信息-选择发现违法行为时间
     */
    public BindingCommand onSourceTimeOnClickCommand = new BindingCommand(() -> {
        // Rebuilds the picker before each use, so the allowed range is recomputed from the current
        // clock each time it opens.
        initDatePicker();
        // Opens at the stored source time when one exists, otherwise at the current moment.
        if (!TextUtils.isEmpty(this.mobileCaseHandle.getSourceTime())) {
            mDatePicker.show(this.mobileCaseHandle.getSourceTime());
        } else {
            mDatePicker.show(System.currentTimeMillis());
        }
    });


    /**
     * The single MobileCase instance that every picker, network callback and the start command
     * read and write.
     */
    public MobileCase mobileCaseHandle = new MobileCase();
    /**
     * Read once at construction; its realName, userId and deptCode entries are used later for
     * defaults, for filtering and as request parameters.
     */
    public JsonObject userInfoHandle = AppDataManager.getUserInfo();

    /**
     * 初始化
     */
    public CaseEntranceViewModel(Context context) {
        super(context);
        // Must exist before onCreate, which reads its select list size to decide whether to fetch
        // co-checkers.
        secondaryCheckerList = new SecondaryCheckerList(0);

        // Defaults the check time to now in "yyyy-MM-dd HH:mm" format, for example "…-… 09:05",
        // only when none is set yet.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckTime())) {
            mobileCaseHandle.setCheckTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }

        // Defaults the main checker to the logged-in user, both display name and id, when no main
        // checker is set.
        if (TextUtils.isEmpty(mobileCaseHandle.getMainChecker())) {
            mobileCaseHandle.setMainChecker(userInfoHandle.get("realName").getAsString());
            mobileCaseHandle.setMainCheckerID(userInfoHandle.get("userId").getAsString());
        }

        // Runs from the constructor, so the views it looks up must already be in the Activity's
        // layout at construction time.
        initData();
    }

    /**
     * Only delegates to initView.
     */
    public void initData(){
        initView();
    }

    @Override
    public void onCreate()
    {
        // Caches the editable fields that sendInvitation later makes non-focusable once an
        // invitation succeeds.
        et_dept = ((Activity) context).findViewById(R.id.et_entrance_dept);
        tv_sourceTime = ((Activity) context).findViewById(R.id.tv_sourceTime);
        et_checkAddress = ((Activity) context).findViewById(R.id.et_checkAddress);
        et_checkTime = ((Activity) context).findViewById(R.id.et_checkTime);

        // deptFlowType "2" is the flow without co-checker invitations, so the invite button is
        // hidden; any other value shows it.
        if(AppDataManager.getUserInfo().get("deptFlowType").getAsString().equals("2")){
            showInviteBtn.set(false);
        }
        else{
            showInviteBtn.set(true);
        }

        // Fetches the current location only when no address is set yet, so an address already
        // present is not overwritten.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckAddress())) {
            getLocationInfo();
        }

        // Loads co-checkers only while no invitation has been sent (state -1) and the list is
        // still empty, so an existing list or a pending invitation is left alone.
        if (mobileCaseHandle.getSecondaryCheckerInvitingState() == -1 &&
                secondaryCheckerList.getSecondaryCheckerSelectList().size() == 0) {
                getSecondaryCheckerList();
        }

        // Prepares the source-time picker up front; the source-time click builds a fresh one again
        // anyway.
        initDatePicker();
    }

    public void initView(){
        // The source-time section starts hidden; getCaseSrc shows it for any source whose
        // description is not "ZFJC".
        layout_caseSource = ((Activity) context).findViewById(R.id.layout_caseSource);
        layout_caseSource.setVisibility(View.GONE);

        operation_lay = ((Activity)context).findViewById(R.id.operation_lay);

        // The three party-type buttons each set a display label and a code ("02", "01" or "03")
        // and then re-run the template lookup, because the code is sent as PaperType.
        rb_person = (RadioButton) ((Activity) context).findViewById(R.id.rb_entrance_person);
        rb_company = (RadioButton) ((Activity) context).findViewById(R.id.rb_entrance_company);
        rb_driver = (RadioButton) ((Activity) context).findViewById(R.id.rb_entrance_driver);


        rb_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileCaseHandle.setCaseMode("车主");
                mobileCaseHandle.setCaseModeValue("02");
                // For this button the lookup runs only once a cause has been picked; the other two
                // buttons always call it and rely on getTemplateConfig returning early when the
                // cause code is null.
                if(!mobileCaseHandle.getLawEnforceChildTypeName().equals("请选择")){
                    getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"person");
                }
            }
        });

        rb_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileCaseHandle.setCaseMode("公司");
                mobileCaseHandle.setCaseModeValue("01");
                getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"company");
            }
        });

        rb_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileCaseHandle.setCaseMode("驾驶员");
                mobileCaseHandle.setCaseModeValue("03");
                getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"driver");
            }
        });
    }

    /**
     * Builds a fresh CustomDatePicker whose earliest selectable moment is 00:00 on January 1 of
     * the previous year; in year Y the range therefore starts at Y-1's January 1.
     */
    private void initDatePicker() {
        Calendar cal = Calendar.getInstance();
        String preYear = (cal.get(Calendar.YEAR) - 1) + "";
        System.out.println(cal.get(Calendar.YEAR));
        // The second argument true is passed to the same DateFormatUtils conversions used below,
        // which parse and format times that include hours and minutes.
        long begin = DateFormatUtils.str2Long(preYear + "-01-01 00:00", true);
        long end = System.currentTimeMillis() * 10;

        mDatePicker = new CustomDatePicker((Activity) context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Stores the picked time as a string in mobileCaseHandle, formatted by the same
                // utility with the same flag.
                mobileCaseHandle.setSourceTime(DateFormatUtils.long2Str(timestamp, true));
            }
        }, begin, end);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);

    }


    /**
     * Loads the options for data item "HW_QZCS" and lets the user pick one in the dialog.
     */
    public void getEnforcementMeasuresType(){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "HW_QZCS");
        RetrofitClient.postJSON(context,"/api/hwbase/dataitem/getdetail",paramter)
                .doFinally(()->{

                })
                .subscribe(result->{
                    // The response is expected to be a JSON array; an empty array shows a toast
                    // instead of a dialog.
                    JsonArray resultArray = result.getAsJsonArray();

                    if(resultArray.size() > 0){
                        // scanForActivity unwraps the context so the dialog gets a real Activity;
                        // "carChoose" is the display mode this dialog shares with the
                        // enforcement-type picker.
                        illegalTypeDialog = new IllegalTypeDialog(CaseEntranceViewModel.scanForActivity(context), R.style.mydialog, resultArray, "carChoose");
                        illegalTypeDialog.setCanceledOnTouchOutside(true);
                        illegalTypeDialog.show();
                        illegalTypeDialog.setOnClickBottomListener(new IllegalTypeDialog.OnClickBottomListener() {
                            @Override
                            public void onCloseClick() {
                                illegalTypeDialog.dismiss();
                            }
                            @Override
                            public void onChooseClick(JsonObject jsonObject) {
                                // Stores the label for display and both value and name in the
                                // case, then re-runs the template lookup because the value is sent
                                // as ActionType.
                                enforceType.set(jsonObject.get("F_ItemName").getAsString());

                                mobileCaseHandle.setEnforcementMeasuresType(jsonObject.get("F_ItemValue").getAsString());
                                mobileCaseHandle.setEnforcementMeasuresTypeName(jsonObject.get("F_ItemName").getAsString());

                                getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"");
                            }
                        });

                    }
                    else{
                        ToastUtils.showError("没有可选择的执法类型请联系系统管理员");
                    }
                },throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取辅助检查员名单
     *
     */
    private void getSecondaryCheckerList()
    {
        // Clears any earlier error flag so the retry state reflects only this attempt.
        secondaryCheckerGetError.set(false);
        String loadingTitle = "协办人列表获取中...";
        // showLoading and dismissLoading are paired by the same title string; doFinally dismisses
        // it on both success and failure.
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // The department code of the logged-in user is sent under the key archangel_basic_data.
        paramter.addProperty("archangel_basic_data",userInfoHandle.get("deptCode").getAsString());
        RetrofitClient.postJSON(context,"/learun/adms/user/getcheckuser",paramter)
                .doFinally(()->{
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                    // Clears the old entries so a retry does not add duplicates.
                    secondaryCheckerList.getSecondaryCheckerSelectList().clear();

                    JsonArray resultJsonArray = result.getAsJsonArray();

                    for (JsonElement secondaryCheckerItem : resultJsonArray) {
                        // Skips the logged-in user, who is already the main checker and cannot
                        // also be the co-checker.
                        if (!secondaryCheckerItem.getAsJsonObject().get("F_UserId").getAsString().equals(userInfoHandle.get("userId").getAsString())) {
                            String tel;
                            // A JSON null mobile becomes an empty string, which the masking below
                            // leaves unchanged.
                            if(secondaryCheckerItem.getAsJsonObject().get("F_Mobile").isJsonNull()){
                                tel = "";
                            }
                            else{
                                 tel = secondaryCheckerItem.getAsJsonObject().get("F_Mobile").getAsString();
                            }
                            // Only 11-character numbers are masked: the first 3 and last 4
                            // characters are kept, so "13812345678" becomes "138****5678"; any
                            // other length is shown as is.
                            if(tel.length() == 11){
                                tel=tel.substring(0,3)+"****"+tel.substring(7,tel.length());
                            }

                            // The label combines the real name with the masked phone, for example
                            // "Name(138****5678)", while the last argument keeps the unmasked
                            // mobile or an empty string.
                            secondaryCheckerList.getSecondaryCheckerSelectList().add(new SortModel(secondaryCheckerItem.getAsJsonObject().get("F_RealName").getAsString()+"("+tel+")", secondaryCheckerItem.getAsJsonObject().get("F_UserId").getAsString(),"helpChecker",secondaryCheckerItem.getAsJsonObject().get("F_Mobile").isJsonNull()?"":secondaryCheckerItem.getAsJsonObject().get("F_Mobile").getAsString()));
                        }
                    }

                    // 填充默认内容
                    if (secondaryCheckerList.getSecondaryCheckerSelectList().size() > 0) {
                        // Sorts the list in place with ContactsActivity.pinyinSort before any
                        // index is chosen, so the selected index below refers to the sorted order.
                        ContactsActivity.pinyinSort(secondaryCheckerList.getSecondaryCheckerSelectList());

                        int selectedIndex = 0;
                        JsonObject defaultSecondaryChecker = AppDataManager.getDefaultSecondaryChecker();
                        if (defaultSecondaryChecker != null) {
                            // Looks up the remembered default co-checker by its stored "number";
                            // when none is stored the first entry stays selected.
                            selectedIndex = secondaryCheckerList.find(defaultSecondaryChecker.get("number").getAsString());

                            // 查不到就选中第一个
                            if (selectedIndex == -1) {
                                // find returns -1 when the remembered checker is not in the new
                                // list, so the first entry is used.
                                selectedIndex = 0;
                            }
                        }
                        secondaryCheckerList.setSecondaryCheckerSelectedIndex(selectedIndex);

                        String defaultChecker = secondaryCheckerList.getSecondaryCheckerSelectList().get(selectedIndex).name;
                        // Cuts the label at its first "(", turning "Name(138****5678)" back into
                        // "Name" for storage in the case.
                        defaultChecker = defaultChecker.substring(0, defaultChecker.indexOf("("));

                        mobileCaseHandle.setSecondaryChecker(defaultChecker);
                        mobileCaseHandle.setSecondaryCheckerID(secondaryCheckerList.getSecondaryCheckerSelectList().get(selectedIndex).number);
                        // Stores the selected entry's extraInfo as the co-checker number next to
                        // the name and id.
                        mobileCaseHandle.setSecondaryCheckerNo(secondaryCheckerList.getSecondaryCheckerSelectList().get(selectedIndex).extraInfo);

                    }
                }, throwable -> {
                    // Lets the UI show the retry message; the selection and the case fields are
                    // left as they were.
                    secondaryCheckerGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取activity上下文
     */
    private static Activity scanForActivity(Context cont) {
        // Walks down through nested ContextWrapper base contexts until it reaches an Activity;
        // returns null for null or for a chain that ends without one.
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());
        return null;
    }

    /* 获取天气  */
    public  void getWeatherStatus(String content){
        // Runs the request on a plain background thread so the network call stays off the main
        // thread; the results go into this thread object's own fields.
        new Thread() {
            HttpURLConnection conn=null;
            String tmp="";
            String icon = "";
            public void run() {
                try {
                    String Strurl="https://www.tianqiapi.com/api/?version=v6&cityid=101180101";
                    URL url = new URL(Strurl);
                    conn = (HttpURLConnection) url.openConnection();
                    // Connect timeout of 5000 ms; only an HTTP 200 reply is read, any other code
                    // is just logged.
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    if (200 == conn.getResponseCode()) {
                        Log.i("PostGetUtil","get请求成功");
                        //得到输入流
                        InputStream in = conn.getInputStream();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[2048];
                        int length = 0;
                        // Copies the whole body in 2048-byte chunks until read returns -1, then
                        // decodes the bytes with the platform default charset.
                        while ((length = in.read(buffer)) != -1) {
                            bos.write(buffer, 0, length);
                        }
                        in.close();
                        String s = new String(bos.toByteArray());
                        // Turns every "%" not followed by two hex digits into "%25" so URLDecoder
                        // does not throw on it; "50%" becomes "50%25", which decodes back to
                        // "50%".
                        s=s.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                        s=URLDecoder.decode(s,"UTF-8");
                        JSONObject jsStr = JSONObject.parseObject(s);
                        // Reads the weather text and its image name from the top-level "wea" and
                        // "wea_img" keys of the decoded JSON.
                        tmp = jsStr.get("wea").toString();

                        icon = jsStr.get("wea_img").toString();
                        in.close();
                    }
                    else Log.i("PostGetUtil","get请求失败");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    conn.disconnect();
                }
            }
        }.start();

    }
    /**
     * 获取执法类型
     *
     */
    public void getLawEnforceType(){
        // Sets the loading flag and clears the error flag; doFinally clears the loading flag
        // whatever the outcome.
        lawEnforceTypeList_loading.set(true);
        lawEnforceTypeList_error.set(false);
        JsonObject paramter = new JsonObject();
        // Data item key "hw_CaseType" holds the first-level enforcement types.
        paramter.addProperty("key", "hw_CaseType");
        RetrofitClient.postJSON(context,"/api/hwbase/dataitem/getdetail",paramter)
                .doFinally(()->{
                    lawEnforceTypeList_loading.set(false);
                })
                .subscribe(result->{
                    JsonArray resultArray = result.getAsJsonArray();
                    if(resultArray.size() > 0){
                        illegalTypeDialog = new IllegalTypeDialog(CaseEntranceViewModel.scanForActivity(context), R.style.mydialog, resultArray, "carChoose");
                        illegalTypeDialog.setCanceledOnTouchOutside(true);
                        illegalTypeDialog.show();
                        illegalTypeDialog.setOnClickBottomListener(new IllegalTypeDialog.OnClickBottomListener() {
                            @Override
                            public void onCloseClick() {
                                illegalTypeDialog.dismiss();
                            }
                            @Override
                            public void onChooseClick(JsonObject jsonObject) {
                                illegalType.set(jsonObject.get("F_ItemName").getAsString());

                                // The same F_ItemValue is stored both as the law type flag and as
                                // the type code; that code is what the cause picker later sends to
                                // filter its list.
                                mobileCaseHandle.setLawTypeFlag(jsonObject.get("F_ItemValue").getAsString());
                                mobileCaseHandle.setLawEnforceTypeCode(jsonObject.get("F_ItemValue").getAsString());
                                mobileCaseHandle.setLawEnforceTypeName(jsonObject.get("F_ItemName").getAsString());
                            }
                        });

                    }
                    else{
                        ToastUtils.showError("没有可选择的执法类型请联系系统管理员");
                    }
                },throwable -> {
                    lawEnforceTypeList_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取涉嫌案由
     *
     */
    public void getTemplateType(String typeCode){
        // Same loading/error flag pattern as the enforcement-type picker, using the cause flags.
        templeteTypeList_loading.set(true);
        templeteTypeList_error.set(false);

        JsonObject paramter = new JsonObject();
        // typeCode comes from the enforcement type picked earlier; before that it is whatever the
        // case holds, and the server decides the answer.
        paramter.addProperty("archangel_basic_data", typeCode);
        RetrofitClient.postJSON(context,"/api/Case/baseinfo/templatetypelist",paramter)
                .doFinally(()->{
                    templeteTypeList_loading.set(false);
                })
                .subscribe(result->{
                    JsonArray resultArray = result.getAsJsonArray();
                    if(resultArray.size() > 0){
                        // "aylx" selects the dialog mode for cause rows, whose fields are
                        // TypeName, TypeCode and CheckType instead of F_ItemName and F_ItemValue.
                        illegalTypeDialog = new IllegalTypeDialog(CaseEntranceViewModel.scanForActivity(context), R.style.mydialog, resultArray, "aylx");
                        illegalTypeDialog.setCanceledOnTouchOutside(true);
                        illegalTypeDialog.show();
                        illegalTypeDialog.setOnClickBottomListener(new IllegalTypeDialog.OnClickBottomListener() {
                            @Override
                            public void onCloseClick() {
                                illegalTypeDialog.dismiss();
                            }
                            @Override
                            public void onChooseClick(JsonObject jsonObject) {
                                templateType.set(jsonObject.get("TypeName").getAsString());

                                mobileCaseHandle.setCheckType(jsonObject.get("CheckType").getAsString());
                                // The picked TypeCode becomes the child type code that every later
                                // getTemplateConfig call sends as TemplateType.
                                mobileCaseHandle.setLawEnforceChildTypeCode(jsonObject.get("TypeCode").getAsString());
                                mobileCaseHandle.setLawEnforceChildTypeName(jsonObject.get("TypeName").getAsString());

                                getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"");
                            }
                        });

                    }
                    else{
                        ToastUtils.showError("没有可选择的涉嫌案由");
                    }
                },throwable -> {
                    templeteTypeList_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Starts three independent requests for the template's preset texts, then builds the evidence
     * text at once from the values the case holds at that moment.
     */
    public void getCarDesValue(){
        getCTPreVar();
        getCSPreVar();
        getCWPreVar();

        // Evidence text is the three descriptions joined by single spaces, "ct cs cw"; it is
        // rebuilt by updateEvidenceConfig as each response arrives.
        mobileCaseHandle.setEvidenceConfig(mobileCaseHandle.getCtDes()+" "+mobileCaseHandle.getCsDes()+" "+mobileCaseHandle.getCwDes());
    }

    /**
     * Called after each preset response, so the evidence text ends up correct once all three have
     * arrived, whatever order they arrive in.
     */
    private void updateEvidenceConfig(){
        mobileCaseHandle.setEvidenceConfig(mobileCaseHandle.getCtDes()+" "+mobileCaseHandle.getCsDes()+" "+mobileCaseHandle.getCwDes());
    }

    /* 获取模板预设变量 B_ZPMS_CT */
    public void getCTPreVar(){
        // The three preset fetches differ only in varCode and in the setter used; each sends the
        // current template id as mbId.
        JsonObject paramter = new JsonObject();
        paramter.addProperty("mbId",mobileCaseHandle.getTempletID());
        paramter.addProperty("varCode","B_ZPMS_CT");
        RetrofitClient.postJSON(context,"/api/case/template/prevar",paramter)
                .doFinally(()->{

                })
                .subscribe(result->{
                    // Stores the "val" string of the response object as the CT description and
                    // refreshes the evidence text.
                    mobileCaseHandle.setCtDes(result.getAsJsonObject().get("val").getAsString());
                    updateEvidenceConfig();

                },throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }
    /* 获取模板预设变量 B_ZPMS_CS */
    public void getCSPreVar(){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("mbId",mobileCaseHandle.getTempletID());
        paramter.addProperty("varCode","B_ZPMS_CS");
        RetrofitClient.postJSON(context,"/api/case/template/prevar",paramter)
                .doFinally(()->{

                })
                .subscribe(result->{
                    // Same as the CT fetch, writing the CS description.
                    mobileCaseHandle.setCsDes(result.getAsJsonObject().get("val").getAsString());
                    updateEvidenceConfig();
                },throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }
    /* 获取模板预设变量 B_ZPMS_CW */
    public void getCWPreVar(){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("mbId",mobileCaseHandle.getTempletID());
        paramter.addProperty("varCode","B_ZPMS_CW");
        RetrofitClient.postJSON(context,"/api/case/template/prevar",paramter)
                .doFinally(()->{

                })
                .subscribe(result->{
                    // Same as the CT fetch, writing the CW description.
                    mobileCaseHandle.setCwDes(result.getAsJsonObject().get("val").getAsString());
                    updateEvidenceConfig();
                },throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取涉嫌案由对应的模板信息
     *
     */
    public void getTemplateConfig(String templetType, String opType){
        // With no cause code yet there is nothing to look up, so nothing changes.
        if(templetType == null){
            return ;
        }
        JsonObject paramter = new JsonObject();
        // Sends every choice made so far: cause code, party code, case nature value, source value
        // and measure type; fields not chosen yet are sent as the case holds them.
        paramter.addProperty("TemplateType", templetType);
        paramter.addProperty("PaperType", mobileCaseHandle.getCaseModeValue());
        paramter.addProperty("CasePro", mobileCaseHandle.getCaseProValue());
        paramter.addProperty("CaseSourseCode", mobileCaseHandle.getCaseSrcValue());
        paramter.addProperty("ActionType", mobileCaseHandle.getEnforcementMeasuresType());
        RetrofitClient.postJSON(context,"/api/case/template/templetinfo",paramter)
                .doFinally(()->{

                })
                .subscribe(result->{

                        // A JSON null result means no template matches the current combination.
                        if(!result.isJsonNull()){
                            String mbId = result.getAsJsonObject().get("F_Id").getAsString();
                            String actionSummary = result.getAsJsonObject().get("ActionSummary").getAsString();

                            mobileCaseHandle.setActionSummary(actionSummary);
                            mobileCaseHandle.setTempletID(mbId);
                            // With a new template id stored, the three preset descriptions and the
                            // evidence text are reloaded for it.
                            getCarDesValue();
                        }
                        else{
                            // "无" marks the missing template; the invite command refuses to send
                            // while this marker is set.
                            mobileCaseHandle.setTempletID("无");

                            // Once measure and party type are chosen, the missing template is
                            // final for this choice and the user is told so.
                            if(!mobileCaseHandle.getEnforcementMeasuresTypeName().equals("请选择") && !TextUtils.isEmpty(mobileCaseHandle.getCaseModeValue()) && !mobileCaseHandle.getEnforcementMeasuresType().equals("00")){
                                ToastUtils.showError("该案由下没有模板信息~");
                            }
                        }

                },throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Same loading/error pattern as the other pickers, using data item "hw_ajcx" for case nature.
     */
    public void getLawPro(){
        lawPro_loading.set(true);
        lawPro_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "hw_ajcx");
        RetrofitClient.postJSON(context,"/api/hwbase/dataitem/getdetail",paramter)
                .doFinally(()->{
                    lawPro_loading.set(false);
                })
                .subscribe(result->{
                    JsonArray resultArray = result.getAsJsonArray();
                    if(resultArray.size() > 0){
                        illegalTypeDialog = new IllegalTypeDialog(CaseEntranceViewModel.scanForActivity(context), R.style.mydialog, resultArray, "ajcx");
                        illegalTypeDialog.setCanceledOnTouchOutside(true);
                        illegalTypeDialog.show();
                        illegalTypeDialog.setOnClickBottomListener(new IllegalTypeDialog.OnClickBottomListener() {
                            @Override
                            public void onCloseClick() {
                                illegalTypeDialog.dismiss();
                            }
                            @Override
                            public void onChooseClick(JsonObject jsonObject) {
                                casePro.set(jsonObject.get("F_ItemName").getAsString());

                                // F_ItemValue is stored both as the program flag passed on as
                                // "caseProgram" and as the nature value sent as CasePro in the
                                // template lookup.
                                mobileCaseHandle.setCaseProgramFlag(jsonObject.get("F_ItemValue").getAsString());
                                mobileCaseHandle.setCaseProValue(jsonObject.get("F_ItemValue").getAsString());
                                mobileCaseHandle.setCasePro(jsonObject.get("F_ItemName").getAsString());
                                getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"");
                            }
                        });
                    }

                    // The error flag is set whenever lawProList is empty after a successful
                    // response.
                    if(lawProList.size() <=0){
                        lawPro_error.set(true);
                    }
                },throwable -> {
                    lawPro_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取案件来源
     */

    public void getCaseSrc(){
        // Loads case sources from data item "hw_ajly"; loading and error flags follow the same
        // pattern as the other pickers.
        caseSrc_loading.set(true);
        caseSrc_error.set(false);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "hw_ajly");
        RetrofitClient.postJSON(context,"/api/hwbase/dataitem/getdetail",paramter)
                .doFinally(()->{
                    caseSrc_loading.set(false);
                })
                .subscribe(result->{
                    JsonArray resultArray = result.getAsJsonArray();

                    List <String> sourceList = new ArrayList<> ();

                    if(resultArray.size() > 0){
                        illegalTypeDialog = new IllegalTypeDialog(CaseEntranceViewModel.scanForActivity(context), R.style.mydialog, resultArray, "ajly");
                        illegalTypeDialog.setCanceledOnTouchOutside(true);
                        illegalTypeDialog.show();
                        illegalTypeDialog.setOnClickBottomListener(new IllegalTypeDialog.OnClickBottomListener() {
                            @Override
                            public void onCloseClick() {
                                illegalTypeDialog.dismiss();
                            }
                            @Override
                            public void onChooseClick(JsonObject jsonObject) {
                                // A source whose description is exactly "ZFJC" hides the
                                // source-time section; any other description, or a JSON null one,
                                // shows it and resets the source time to now.
                                if(!jsonObject.get("F_Description").isJsonNull()){
                                    if(jsonObject.get("F_Description").getAsString().equals("ZFJC")){
                                       layout_caseSource.setVisibility(View.GONE);
                                    }
                                    else{
                                        layout_caseSource.setVisibility(View.VISIBLE);
                                        mobileCaseHandle.setSourceTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
                                    }
                                }
                                else{
                                    layout_caseSource.setVisibility(View.VISIBLE);
                                    mobileCaseHandle.setSourceTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
                                }

                                // The label, the source name and the source value are all stored
                                // before the template lookup, which sends the value as
                                // CaseSourseCode.
                                caseSource.set(jsonObject.get("F_ItemName").getAsString());

                                mobileCaseHandle.setCaseSrc(jsonObject.get("F_ItemName").getAsString());
                                mobileCaseHandle.setCaseSrcValue(jsonObject.get("F_ItemValue").getAsString());

                                getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode(),"jcfx");
                            }
                        });
                    }

                    // An empty array shows no dialog and sets the error flag.
                    if(resultArray.size() <=0){
                        caseSrc_error.set(true);
                    }
                },throwable -> {
                    caseSrc_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }



    /**
     * 开始检查
     */
    public BindingCommand onRegisterCaseCommand =  new BindingCommand(() -> {
        // Reads the address straight from the EditText, so the check uses what is on screen.
        if (TextUtils.isEmpty(et_checkAddress.getText().toString())) {
            ToastUtils.showError("检查地点不能为空~");
            return;
        }
        //跳过申请协助检查
        if(AppDataManager.getUserInfo().get("deptFlowType").getAsString().equals("2")){
            Intent intent = new Intent((Activity) context, RegisterCasesStepActivity.class);
            intent.putExtra("lawType", mobileCaseHandle.getLawTypeFlag());
            intent.putExtra("caseProgram", mobileCaseHandle.getCaseProgramFlag());
            intent.putExtra("enforcementMeasuresTypeName",mobileCaseHandle.getEnforcementMeasuresTypeName());
            intent.putExtra("enforcementMeasuresType",mobileCaseHandle.getEnforcementMeasuresType());
            // OEID is read as a field of the case; it also identifies the case in the invitation
            // requests.
            intent.putExtra("OEID",mobileCaseHandle.OEID);

            intent.putExtra("caseTypeName", mobileCaseHandle.getLawEnforceTypeName());
            intent.putExtra("caseTypeCode", mobileCaseHandle.getLawEnforceTypeCode());   //执法类型编号
            // templeteId carries the cause code, while templateId further down carries the
            // template id found by getTemplateConfig.
            intent.putExtra("templeteId", mobileCaseHandle.getLawEnforceChildTypeCode());
            intent.putExtra("templeteName", mobileCaseHandle.getLawEnforceChildTypeName());

            intent.putExtra("casePro", mobileCaseHandle.getCasePro());
            intent.putExtra("caseProValue", mobileCaseHandle.getCaseProValue());
            intent.putExtra("checkTime", mobileCaseHandle.getCheckTime());
            intent.putExtra("checkAddress", mobileCaseHandle.getCheckAddress());
            intent.putExtra("mainChecker", mobileCaseHandle.getMainChecker());
            intent.putExtra("mainCheckerId", mobileCaseHandle.getMainCheckerID());
            intent.putExtra("secondChecker", mobileCaseHandle.getSecondaryChecker());
            intent.putExtra("secondCheckerId", mobileCaseHandle.getSecondaryCheckerID());

            intent.putExtra("caseSrc", mobileCaseHandle.getCaseSrc());
            intent.putExtra("caseSrcValue", mobileCaseHandle.getCaseSrcValue());
            intent.putExtra("caseMode", mobileCaseHandle.getCaseMode());

            //来源
            intent.putExtra("sourceDept", mobileCaseHandle.getCaseSourceObj());
            intent.putExtra("sourceTime", mobileCaseHandle.getSourceTime());
            intent.putExtra("templateId", mobileCaseHandle.getTempletID());
            intent.putExtra("ctDes", mobileCaseHandle.getCtDes());
            intent.putExtra("csDes", mobileCaseHandle.getCsDes());
            intent.putExtra("cwDes", mobileCaseHandle.getCwDes());
            intent.putExtra("situationDes", mobileCaseHandle.getSituationDes());
            intent.putExtra("evidenceConfig", mobileCaseHandle.getEvidenceConfig());
            intent.putExtra("actionSummary", mobileCaseHandle.getActionSummary());

            intent.putExtra("checkType",mobileCaseHandle.getCheckType());

            intent.putExtra("carNo",mainVehicleId.get());
            intent.putExtra("weather",weatherDes.get());

            // Finishes this screen before starting the steps activity, so Back does not return to
            // the intake form.
            finishActivity();
            startActivity(intent);
        }
        //申请协助检查
        if(AppDataManager.getUserInfo().get("deptFlowType").getAsString().equals("1")){
            // State -1 means no invitation was sent, so the start is refused until one is.
            if (mobileCaseHandle.getSecondaryCheckerInvitingState() == -1) {
                ToastUtils.showError("未发送协办人邀请~");
                return;
            } else {
                //先判断协办人是否同意
                isSecondaryCheckerAgreeInviting().subscribe(result -> {
                    if (!result) {
                        ToastUtils.showError("协办人未同意邀请，请等待~");
                    }
                    else{
                        // Builds the same extras as the deptFlowType "2" branch; a new extra has
                        // to be added in both places.
                        Intent intent = new Intent((Activity) context, RegisterCasesStepActivity.class);
                        intent.putExtra("lawType", mobileCaseHandle.getLawTypeFlag());
                        intent.putExtra("caseProgram", mobileCaseHandle.getCaseProgramFlag());
                        intent.putExtra("enforcementMeasuresTypeName",mobileCaseHandle.getEnforcementMeasuresTypeName());
                        intent.putExtra("enforcementMeasuresType",mobileCaseHandle.getEnforcementMeasuresType());
                        intent.putExtra("OEID",mobileCaseHandle.OEID);

                        intent.putExtra("caseTypeName", mobileCaseHandle.getLawEnforceTypeName());
                        intent.putExtra("caseTypeCode", mobileCaseHandle.getLawEnforceTypeCode());   //执法类型编号
                        intent.putExtra("templeteId", mobileCaseHandle.getLawEnforceChildTypeCode());
                        intent.putExtra("templeteName", mobileCaseHandle.getLawEnforceChildTypeName());

                        intent.putExtra("casePro", mobileCaseHandle.getCasePro());
                        intent.putExtra("caseProValue", mobileCaseHandle.getCaseProValue());
                        intent.putExtra("checkTime", mobileCaseHandle.getCheckTime());
                        intent.putExtra("checkAddress", mobileCaseHandle.getCheckAddress());
                        intent.putExtra("mainChecker", mobileCaseHandle.getMainChecker());
                        intent.putExtra("mainCheckerId", mobileCaseHandle.getMainCheckerID());
                        intent.putExtra("secondChecker", mobileCaseHandle.getSecondaryChecker());
                        intent.putExtra("secondCheckerId", mobileCaseHandle.getSecondaryCheckerID());

                        intent.putExtra("caseSrc", mobileCaseHandle.getCaseSrc());
                        intent.putExtra("caseSrcValue", mobileCaseHandle.getCaseSrcValue());
                        intent.putExtra("caseMode", mobileCaseHandle.getCaseMode());

                        //来源
                        intent.putExtra("sourceDept", mobileCaseHandle.getCaseSourceObj());
                        intent.putExtra("sourceTime", mobileCaseHandle.getSourceTime());
                        intent.putExtra("templateId", mobileCaseHandle.getTempletID());
                        intent.putExtra("ctDes", mobileCaseHandle.getCtDes());
                        intent.putExtra("csDes", mobileCaseHandle.getCsDes());
                        intent.putExtra("cwDes", mobileCaseHandle.getCwDes());
                        intent.putExtra("situationDes", mobileCaseHandle.getSituationDes());
                        intent.putExtra("evidenceConfig", mobileCaseHandle.getEvidenceConfig());
                        intent.putExtra("actionSummary", mobileCaseHandle.getActionSummary());
                        intent.putExtra("checkType",mobileCaseHandle.getCheckType());

                        intent.putExtra("carNo",mainVehicleId.get());
                        intent.putExtra("weather",weatherDes.get());

                        finishActivity();
                        startActivity(intent);
                    }

                });
            }
        }
    });

    /**
     * 选择执法类型
     */
    public BindingCommand onChooseIllegalTypeCommand = new BindingCommand(() -> {
        getLawEnforceType();
    });

    public BindingCommand onChooseTemplateTypeCommand = new BindingCommand(() -> {
        // The cause list is filtered by the enforcement type code chosen before.
        getTemplateType(mobileCaseHandle.getLawEnforceTypeCode());
    });
    /**
     * 选择案件性质
     */
    public BindingCommand onChooseCaseProCommand = new BindingCommand(() -> {
        getLawPro();
    });

    /**
     * 选择强制措施类型
     */
    public BindingCommand onChooseEnforceTypeCommand = new BindingCommand(() -> {
        getEnforcementMeasuresType();
    });
    /**
     * 案件信息-选择检查时间
     */
    TimePickerView pickerView;
    public BindingCommand onChooseCheckTimeCommand = new BindingCommand(() -> {
        // The check-time picker is built on first use and then reused, so it keeps its settings
        // between openings.
        if (pickerView == null) {

            pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    ToastUtils.showSuccess(DateFormatUtils.getTime(date));
                    // The chosen time is both shown in a success toast and stored as the check
                    // time.
                    mobileCaseHandle.setCheckTime(DateFormatUtils.getTime(date));
                }
            })
                    /*年月日时分*/
                    .setType(new boolean[] { true, true, true, true, true, false })
                    .build();
        }
        pickerView.show();

    });

    /**
     * 选择案件来源
     */
    public BindingCommand onChooseCaseSourceCommand = new BindingCommand(() -> {
        getCaseSrc();
    });


    public  BindingCommand onResetAddressOnClickCommand =  new BindingCommand(() -> {
        // Re-runs the location lookup, which overwrites the check address on success.
        getLocationInfo();
    });


    public  BindingCommand onRequestSecondaryCheckerOnClickCommand =  new BindingCommand(() -> {
        getSecondaryCheckerList();
    });

    /**
     * 点击辅助检查员选择
     */
    public  BindingCommand goSecondaryCheckerSearchListOnClickCommand =  new BindingCommand(() -> {
        // Refuses to open the picker while the list is empty, for example after a failed fetch.
        if (secondaryCheckerList.getSecondaryCheckerSelectList().size() <= 0) {
            ToastUtils.showError("没有可供选择的协办人列表");
            return;
        }

        // 如果邀请协办人尚未得到答复不能选择
            if (mobileCaseHandle.getSecondaryCheckerInvitingState() == 0 ||
                    mobileCaseHandle.getSecondaryCheckerInvitingState() == 1 ) {
                ToastUtils.showError("已邀请协办人");
                return;
            }

        Intent intent = new Intent();
        intent.setClass(context, ContactsActivity.class);
        // Passes the full list and the current index so the contact screen can mark the current
        // selection; its result comes back under request code 102.
        intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST,secondaryCheckerList.getSecondaryCheckerSelectList());
        intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX,secondaryCheckerList.getSecondaryCheckerSelectedIndex());
        startActivityForResult(intent,ACTIVITY_REQUEST_CONTACT_CHECKER);
    });

    ////////////////////////////////////////////////////////////////////////////////

    /////////////////                 内部方法区                  //////////////////



    /**
     * 向服务器查询辅助检查员是否同意邀请
     *
     * @return true:同意，false:未同意
     */
    public Observable<Boolean> isSecondaryCheckerAgreeInviting() {
        String loadingTitle = "正在获取协办邀请结果...";
        // The loading indicator appears as soon as this method is called; the request itself is
        // only sent when the returned Observable is subscribed.
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("OeId", mobileCaseHandle.OEID);

        return Observable.create(emitter -> {
            RetrofitClient.postJSON(context, "/api/Case/CaseUpload/HelpInviteResult", paramter).doFinally(() -> {
                dismissLoading(loadingTitle);
            }).subscribe(result -> {
                // Emits the boolean "Result" field and completes; on a request error only a toast
                // is shown and the Observable emits nothing.
                emitter.onNext(result.getAsJsonObject().get("Result").getAsBoolean());
                emitter.onComplete();

            }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
        });
    }

    public boolean selfPermissionGranted(Context context, String permission) {
        // For Android < Android M, self permissions are always granted.
        boolean ret = true;
        ToastUtils.showError("准许");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= Android M, we can
                // use Context#checkSelfPermission
                ret = context.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                // targetSdkVersion < Android M, we have to use PermissionChecker
                ret = PermissionChecker.checkSelfPermission(context, permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        }

        return ret;
    }

    /**
     * Shows a loading indicator while a location is requested and dismisses it in doFinally
     * whether the lookup succeeds or fails.
     */
    private void getLocationInfo() {
        String loadingTitle = "定位中请稍后...";
        showLoading(loadingTitle);

      try {
          BaiduLocationUtils.start(context)
                  .doFinally(() -> {
                      dismissLoading(loadingTitle);
                  })
                  .subscribe(bdLocation -> {
                      // Even after a location arrives, the address is used only if the network or
                      // GPS provider is enabled; otherwise a warning toast is shown and the
                      // address is left unchanged.
                      LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                      List<String> providers = locationManager.getProviders(true);
                      if (providers.contains(LocationManager.NETWORK_PROVIDER) || providers.contains(LocationManager.GPS_PROVIDER)) {
                          // An empty city is treated as a failed lookup, and the address is not
                          // changed.
                          if (TextUtils.isEmpty(bdLocation.getCity())) {
                              ToastUtils.showError("位置信息未获取成功请重试");
                          } else {
                              // Keeps only the part of the address after the city name. If the
                              // address is "ProvinceCityStreet 1" and the city is "City", the
                              // stored address is "Street 1". If nothing follows the city, the
                              // whole address is kept.
                              String addrStr = bdLocation.getAddrStr();
                              int cityIndex = addrStr.indexOf(bdLocation.getCity());
                              // When the city name does not occur in the address, the rest is
                              // empty and the full address is kept.
                              String addrRest = cityIndex >= 0 ? addrStr.substring(cityIndex + bdLocation.getCity().length()) : "";
                              mobileCaseHandle.setCheckAddress(TextUtils.isEmpty(addrRest) ? addrStr : addrRest);
                          }
                      } else {
                          ToastUtils.showWarning("没有可用的位置提供器，请检查是否开启位置信息~");
                      }
                  }, throwable -> {
                      ToastUtils.showError(throwable.getMessage());
                  });
      }
      catch (Exception e){

      }
    }




    /**
     * 向服务器发起协办邀请
     */
    private void sendInvitation() {
        String loadingTitle = "正在发送协办邀请...";
        showLoading(loadingTitle);

        JsonObject paramter = new JsonObject();
        // Sends the case id, the enforcement type code, the cause code, the main checker's name
        // and the chosen co-checker's id and name.
        paramter.addProperty("OeId", mobileCaseHandle.OEID);
        paramter.addProperty("ZFLX", mobileCaseHandle.getLawEnforceTypeCode());
        paramter.addProperty("SXAY", mobileCaseHandle.getLawEnforceChildTypeCode());
        paramter.addProperty("HosterName",userInfoHandle.get("realName").getAsString());
        paramter.addProperty("UserId", mobileCaseHandle.getSecondaryCheckerID().toString());
       paramter.addProperty("UserName", mobileCaseHandle.getSecondaryChecker().toString());

        System.out.println(paramter);
        RetrofitClient.postJSON(context,"/api/Case/CaseUpload/HelpInvite",paramter)
                .doFinally(() -> {

                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                    // 发送邀请之后输入控件置灰，不可点击
                    et_checkTime.setFocusable(false);
                    et_checkAddress.setFocusable(false);
                    et_dept.setFocusable(false);
                    tv_sourceTime.setClickable(false);

                    operation_lay = ((Activity)context).findViewById(R.id.operation_lay);

                    // Shows the cover view over the operation area; setting a click listener, even
                    // null, makes a view clickable, so the cover takes touches meant for the
                    // controls beneath it.
                    RelativeLayout cover = ((Activity)context).findViewById(R.id.cover);
                    operation_lay.setAlpha(0.8f);
                    cover.setVisibility(View.VISIBLE);

                    cover.setOnClickListener(null);
                    operation_lay.setOnClickListener(null);

                    // Disabling the party-type buttons keeps the PaperType sent to the template
                    // lookup fixed after the invitation.
                    rb_person.setEnabled(false);
                    rb_driver.setEnabled(false);
                    rb_company.setEnabled(false);



                    // State 0 marks an invitation as sent; the start command then asks the server
                    // whether it was accepted, and the checker picker refuses re-selection.
                    mobileCaseHandle.setSecondaryCheckerInvitingState(0);
                    ToastUtils.showSuccess("已向" + mobileCaseHandle.getSecondaryChecker() + "发送邀请");
                }, throwable ->  {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

}
