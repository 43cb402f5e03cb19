/*
 * Backs the on-site record step of case registration. It binds the form widgets of the hosting
 * RegisterCasesStepActivity to that activity's shared MobileCase, fills the situation and
 * check-finding texts from a server template, and decides whether the user may move to the next
 * step. The constructor takes the activity's case object and its template loading and error flags,
 * so every edit made here lands directly in the activity's case. onCreate looks views up through
 * the activity and must therefore run after the layout exists; it wires the axle spinner first,
 * then the text watchers and a section that only one child case type shows.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.note;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.comm.popwindow.TipsWindow;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;

/**
 * The context handed in must be a RegisterCasesStepActivity, because the constructor, onCreate and
 * most commands cast it to reach the shared case, views and navigation.
 */
public class NoteViewModel extends BaseViewModel {
    public EditText start_place, end_place, ky_start_place, ky_end_place, ky_carry_thing, et_carry_thing;
    public EditText inquestTime, et_checkFind, et_situation;
    public EditText inquestPlace, handle_suggestion;
    public LinearLayout situation_lay, checkFind_lay, ffgz_lay, inquestLayout, noteLayout;
    public TextView tx_situation = null, tx_checkFind = null;
    public ObservableField<String> handleSuggestion = new ObservableField<>("");
    List<Map<String, String>> carryTypeList = null;
    public ArrayAdapter<String> adapter = null;
    int carryInt = 0;
    int kycarryInt = 0;
    int startInt = 0;
    int endInt = 0;
    int checkInt = 0;
    int situationInt = 0;
    private Spinner sp_carry_type;
    public ObservableField<String> axexType = new ObservableField<>("请选择");
    public MobileCase mobileCaseHandle;
    public NoteFragment mNoteFragment;
    public ObservableField<Boolean> lawEnforceTypeTemplate_loading;
    public ObservableField<Boolean> lawEnforceTypeTemplate_error;

    /**
     * Only stamps the ask start time, in yyyy-MM-dd HH:mm form, when the case has none yet, so
     * reopening this step keeps the first recorded time.
     */
    public NoteViewModel(Context application, NoteFragment noteFragment) {
        super(application);
        mobileCaseHandle = ((RegisterCasesStepActivity) application).mMobileCase;
        mNoteFragment = noteFragment;
        if (TextUtils.isEmpty(mobileCaseHandle.getAskStartTime())) {
            mobileCaseHandle.setAskStartTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        // These flags are the activity's own ObservableField instances, so the layout bound to
        // this view model reflects the activity's template loading state.
        lawEnforceTypeTemplate_loading = ((RegisterCasesStepActivity) application).lawEnforceTypeTemplate_loading;
        lawEnforceTypeTemplate_error = ((RegisterCasesStepActivity) application).lawEnforceTypeTemplate_error;
    }

    /**
     * Posts the whole case, the template id and the variable code B_XCQK to the template endpoint
     * and stores the returned val string. An opFlag of "xcbl" writes it into situationDes; any
     * other flag writes it into inquestDescription.
     */
    public void getSituationDes(String opFlag) {
        Logger.d(mobileCaseHandle.getCaseParamsToServer());
        JsonObject paramter = new JsonObject();
        // TextUtils.isEmpty is true for null as well as for an empty string, so this turns a null
        // end time into an empty string before the case parameters are built.
        if (TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresEndTime())){
            mobileCaseHandle.setEnforcementMeasuresEndTime("");
        }
        paramter.add("caseEntity", mobileCaseHandle.getCaseParamsToServer());
        paramter.addProperty("mbId",mobileCaseHandle.getTempletID());
        paramter.addProperty("varCode","B_XCQK");
        paramter.addProperty("temlateType", "");
        // The loading indicator is shown before the request, and doFinally dismisses it after
        // either success or failure.
        showLoading();
        RetrofitClient.postJSON(context, "/api/case/template/envarval", paramter).doFinally(() -> dismissLoading()).subscribe(result -> {
            if (opFlag.equals("xcbl")){
                mobileCaseHandle.setSituationDes(result.getAsJsonObject().get("val").getAsString());
            }else{
                mobileCaseHandle.setInquestDescription(result.getAsJsonObject().get("val").getAsString());
            }
            }, throwable -> ToastUtils.showError("勘验描述获取异常：" + throwable.getLocalizedMessage()));
    }

    /**
     * Same request as getSituationDes but with variable code B_JCFX; the val string always goes
     * into checkFindDes, and a failure only shows an error toast.
     */
    public void getCheckFindDes() {
        JsonObject paramter = new JsonObject();
        if (TextUtils.isEmpty(mobileCaseHandle.getEnforcementMeasuresEndTime())){
            mobileCaseHandle.setEnforcementMeasuresEndTime("");
        }
        paramter.add("caseEntity", mobileCaseHandle.getCaseParamsToServer());
        paramter.addProperty("mbId",mobileCaseHandle.getTempletID());
        paramter.addProperty("varCode","B_JCFX");
        paramter.addProperty("temlateType", "");
        showLoading();
        RetrofitClient.postJSON(context, "/api/case/template/envarval", paramter).doFinally(() -> dismissLoading()).subscribe(result -> {
                    mobileCaseHandle.setCheckFindDes(result.getAsJsonObject().get("val").getAsString());
                }
                , throwable -> ToastUtils.showError("检查发现获取异常：" + throwable.getLocalizedMessage()));
    }

    /**
     * Shows a fixed hint about what to enter for carried goods: a goods name for cargo, a head
     * count for passengers.
     */
    public BindingCommand onCarrythtingCommond = new BindingCommand<>(() -> {
        new TipsWindow(context, "货物类填写货物名称，如：石子\n乘客类请填写乘客人数，如：1名").showPopupWindow();
    });

    /**
     * Warns that this text is merged with the check findings and that trailing punctuation should
     * not be edited.
     */
    public BindingCommand onTipsCheckCommond = new BindingCommand<>(() -> {
        new TipsWindow(context, "1·与“检查发现”最终合并为文书中的现场情况\n2·请勿随意增减段末标点，以免影响文书生成\n3·生成后请确认内容可自行修改").showPopupWindow();
    });

    public BindingCommand onTipsDealCommond = new BindingCommand<>(() -> {
        new TipsWindow(context, "外勤处理意见，可供内勤人员在选择裁量标准时提供参考").showPopupWindow();
    });

    public BindingCommand onTipsRemarkCommond = new BindingCommand<>(() -> {
        new TipsWindow(context, "备注信息将显示在文书“现场笔录”及“立案登记表”的备注栏中，谨慎填写").showPopupWindow();
    });

    /**
     * Asks the activity to load the template configuration again for the current child case type.
     */
    public BindingCommand onReloadCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity)context).getTemplateConfig(mobileCaseHandle.getLawEnforceChildTypeCode());
    });
    /**
     * For check type "xcbl" two requests run, first filling situationDes and then
     * inquestDescription; for any other type only inquestDescription is fetched.
     */
    public BindingCommand onSituationDesClickCommand = new BindingCommand<>(() -> {
        if (mobileCaseHandle.getCheckType().equals("xcbl")) {
            getSituationDes("xcbl");
        }
        getSituationDes("kyjc");
    });

    public BindingCommand onGetCheckFindDesClickCommand = new BindingCommand<>(() -> {
        getCheckFindDes();
    });

    public BindingCommand onPreStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity)context).goPrePage();
    });

    /**
     * Validation runs in a fixed order, and the first failing check shows a toast and stays on
     * this page.
     */
    public BindingCommand onNextStepOnClickCommand = new BindingCommand<>(() -> {
        // Every dynamic form entry needs a non-empty "defaultvalue"; a single blank entry stops
        // the step before anything is saved.
        JsonArray formsValue = ((RegisterCasesStepActivity)context).dynamicFormsAdapter.getFormsValue();
        for (JsonElement jsonElement : formsValue) {
            if (TextUtils.isEmpty(jsonElement.getAsJsonObject().get("defaultvalue").getAsString())) {
                ToastUtils.showError("不能含有空项");
                return;
            }
        }

        ((RegisterCasesStepActivity)context).saveNoteToMobileCase();

        // This runs after saveNoteToMobileCase, so the note is already stored even if a later
        // check returns early. The end time is only filled in when it is still empty.
        if (TextUtils.isEmpty(mobileCaseHandle.getAskEndTime())) {
            mobileCaseHandle.setAskEndTime(DateUtils.getCurrTimeStrAfter("yyyy-MM-dd HH:mm",12,10));
        }
        // The inquest description is required for all case types, whichever check type filled it.
        if (TextUtils.isEmpty(mobileCaseHandle.getInquestDescription())) {
            ToastUtils.showError("请完善现场情况或勘验描述信息~");
            return;
        }
        // 01/0106、04/0402 和 05 类案件不要求检查发现
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckFindDes()) &&
                !(mobileCaseHandle.getLawEnforceTypeCode().equals("01")&&
                        mobileCaseHandle.getLawEnforceChildTypeCode().equals("0106"))&&
                !(mobileCaseHandle.getLawEnforceTypeCode().equals("04")&&
                mobileCaseHandle.getLawEnforceChildTypeCode().equals("0402")) &&
                !(mobileCaseHandle.getLawEnforceTypeCode().equals("05"))) {
            // For example, type 04 with child 0401 and an empty check finding stops here, while 04
            // with 0402 goes on to goNextPage.
            ToastUtils.showError("请完善检查发现信息~");
            return;
        }
        ((RegisterCasesStepActivity)context).goNextPage();
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The axle spinner is set up first; its selection listener writes the axle count into the
        // case.
        initAxesSelect();
        start_place = (EditText) ((Activity) context).findViewById(R.id.start_place);
        end_place = (EditText) ((Activity) context).findViewById(R.id.end_place);
        ky_start_place = (EditText) ((Activity) context).findViewById(R.id.ky_start_place);
        ky_end_place = (EditText) ((Activity) context).findViewById(R.id.ky_end_place);
        ky_carry_thing = (EditText) ((Activity) context).findViewById(R.id.ky_carry_thing);
        et_carry_thing = (EditText) ((Activity) context).findViewById(R.id.et_carry_thing);
        et_checkFind = (EditText) ((Activity) context).findViewById(R.id.et_checkFindDes);
        et_situation = (EditText) ((Activity) context).findViewById(R.id.et_situationDes);
        // Every edit to the start and end place fields is copied straight into the case, so no
        // separate save is needed for these two values.
        ky_start_place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable ky_start_place) {
                mobileCaseHandle.setStartPlace(ky_start_place.toString());
            }
        });

        ky_end_place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable ky_end_place) {
                mobileCaseHandle.setEndPlace(ky_end_place.toString());
            }
        });
        handle_suggestion = (EditText) ((Activity) context).findViewById(R.id.handle_suggestion);
        situation_lay = (LinearLayout) ((Activity) context).findViewById(R.id.ll_extend_situation);
        checkFind_lay = (LinearLayout) ((Activity) context).findViewById(R.id.ll_extend_checkFind);
        ffgz_lay = (LinearLayout) ((Activity) context).findViewById(R.id.lay_ffgz);
        // startWatcher only logs the text, so edits to this field do not update the case here.
        start_place.addTextChangedListener(startWatcher);

        // The section behind ffgz_lay is shown only for child type 0106, the same child type that
        // is exempt from the check-finding requirement under type 01.
        if (mobileCaseHandle.getLawEnforceChildTypeCode().equals("0106")) {
            ffgz_lay.setVisibility(View.VISIBLE);
        } else {
            ffgz_lay.setVisibility(View.GONE);
        }


    }



    /**
     * Records the text and the cursor position before each change and logs them together with the
     * changed text; it changes neither the field nor the case.
     */
    TextWatcher startWatcher = new TextWatcher() {

        private String mBefore;

        private int mCursor;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBefore = s.toString();// 获取改变之前的内容

            // start is the offset where the pending change begins, used here only in the log line.
            mCursor = start;

            Logger.d("beforeTextChanged: " + s + ", " + mCursor);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s 为输入完成后所有内容
            Logger.d("onTextChanged: " + s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Does nothing without a template id. With check type "xcbl" it fetches the situation and the
     * check findings and then the inquest description; with any other type it fetches only the
     * inquest description.
     */
    public void getPreNote() {
        if (!TextUtils.isEmpty(mobileCaseHandle.getTempletID())) {
            // 初始化现场情况和检查发现的内容
            if (mobileCaseHandle.getCheckType().equals("xcbl")) {
                getSituationDes("xcbl");
                getCheckFindDes();
            }
            getSituationDes("kyjc");
        }
    }

    /**
     * Fills the axle spinner with a placeholder followed by five axle labels, the last one meaning
     * six or more.
     */
    public void initAxesSelect() {
        List<String> axesList = new ArrayList<>();
        axesList.add("请选择");
        axesList.add("二轴");
        axesList.add("三轴");
        axesList.add("四轴");
        axesList.add("五轴");
        axesList.add("六轴及以上");


        Spinner sp_note_axles = (Spinner) ((Activity) context).findViewById(R.id.sp_note_axles);
        adapter = new ArrayAdapter<>((Activity) context,
                android.R.layout.simple_spinner_item, axesList);
        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);


        sp_note_axles.setAdapter(adapter);
        // The listener reads the selected label instead of the position, so the switch must match
        // the list entries exactly.
        sp_note_axles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // 轴数保存为数字，未选择时为 "0"
                String axes = sp_note_axles.getSelectedItem().toString();
                // The label becomes a digit string, for example 四轴 is stored as "4" and 六轴及以上 as
                // "6".
                switch (axes){
                    case "二轴":
                        mobileCaseHandle.setAxles("2");
                        break;
                    case "三轴":
                        mobileCaseHandle.setAxles("3");
                        break;
                    case "四轴":
                        mobileCaseHandle.setAxles("4");
                        break;
                    case "五轴":
                        mobileCaseHandle.setAxles("5");
                        break;
                    case "六轴及以上":
                        mobileCaseHandle.setAxles("6");
                        break;
                    default:
                        // The placeholder, and any label not listed above, stores "0", which
                        // stands for no axle count chosen.
                        mobileCaseHandle.setAxles("0");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


}
