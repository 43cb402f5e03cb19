/*
 * Runs a multi-step screen for registering or editing a case. initData either loads a stored
 * MobileCase from the ObjectBox box by id or builds a new one from intent extras. It then picks a
 * step list from the case-type and program flags and attaches it to a horizontal step pager. The
 * case entity, the dynamic-forms adapter, the evidence lists and the observable flags are public
 * fields, so the view model and other code holding this activity can reach them. getTemplateConfig
 * fetches a template, writes its values into the case and rebuilds the evidence lists. Leaving
 * asks whether to save, and only a yes copies the evidence and form data into the case and stores
 * it.
 */
package com.dalbero.a45027.myapplication.ui.registerCases;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityRegistercasesStepBinding;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.SecondaryCheckerList;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.dynamicForms.DynamicFormsAdapter;
import com.dalbero.a45027.myapplication.ui.registerCases.car.CarFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.caseFilled.CaseFilledFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.coverDirectory.CoverDirectoryFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.enforcementMeasures.EnforcementMeasuresFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.evidence.EvidenceFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.illegal.IllegalFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.note.NoteFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.party.PartyFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.ProcessOpinionFragment;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.utils.XmlUtils;
import com.dalbero.a45027.myapplication.view.HorizontalStepViewPager;
import com.orhanobut.logger.Logger;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.spinner.IKeyAndValue;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class RegisterCasesStepActivity extends BaseActivity<ActivityRegistercasesStepBinding, RegisterCasesStepViewModel>{


    public RegisterCasesStepActivity() {
    }

    /**
     * Box for MobileCase entities, taken from the shared ObjectBox store when the activity is
     * constructed. It is used to load the edited case by id, to store the case in handleCaseStore
     * and to remove it in caseUploadCompleted.
     */
    Box<MobileCase> mobileCaseBox = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);

    public SecondaryCheckerList mSecondaryCheckerList;
    public JsonObject userInfo;

    public DynamicFormsAdapter dynamicFormsAdapter;

    /**
     * The case being registered or edited. Every setter call in this activity writes into it, and
     * within this activity it is put into the box only by handleCaseStore.
     */
    public MobileCase mMobileCase;

    /**
     * Set to true only when the activity opens with a carNo extra and no id, which is the path
     * started by startRegisterCasesStepActivityWithCarNo.
     */
    public boolean isNeedAutoGetVehicleInfo = false;

    public ObservableList<IKeyAndValue> lawEnforceTypeList;

    public ObservableField<Boolean> lawEnforceTypeList_loading;
    public ObservableField<Boolean> lawEnforceTypeList_error;

    /**
     * getTemplateConfig drives these three flags. It raises loading at the start and clears it in
     * doFinally, sets error on a null result or a failure, and sets success once the evidence
     * template is assembled.
     */
    public ObservableField<Boolean> lawEnforceTypeTemplate_loading;
    public ObservableField<Boolean> lawEnforceTypeTemplate_error;
    public ObservableField<Boolean> lawEnforceTypeTemplate_success;

    /**
     * evidenceFixList holds required-evidence entries built by assembleByEvidenceConfig, each a
     * JsonObject with a name and a lower-case type. In this activity evidenceOptionList is only
     * cleared, and saveEvidenceToMobileCase serializes both lists into the case.
     */
    public ObservableList<JsonObject> evidenceFixList;
    public ObservableList<JsonObject> evidenceOptionList;

    /**
     * HTML text that lists each required evidence name and its default value after a red asterisk,
     * followed by a fixed line about optional evidence.
     */
    public ObservableField<String> tipContent;

    //步骤view
    public HorizontalStepViewPager stepview;

    //步骤list
    List<Pair<String, Fragment>> stepsBeanList = new ArrayList<>();

    /**
     * Puts only a carNo extra, so initData takes the plate path and every other extra it reads
     * comes back null.
     */
    public static void startRegisterCasesStepActivityWithCarNo(Context context, String carNo) {
        Intent intent = new Intent(context, RegisterCasesStepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("carNo", carNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The id is sent as a string because initData reads it with getString and parses it with
     * Long.parseLong. caseType and casePro become the flags that choose the step list in edit
     * mode.
     */
    public static void startRegisterCasesStepActivityForEdit(Context context, long id, String caseType, String casePro) {
        Intent intent = new Intent(context, RegisterCasesStepActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        bundle.putString("caseType", caseType);//编辑的案件类型
        bundle.putString("casePro", casePro);//编辑的案件处罚类型
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Removes the local copy once the case is uploaded. In ObjectBox an id of 0 means the entity
     * was never put into a box, so there is no row to remove.
     */
    public void caseUploadCompleted() {
        if (mMobileCase.id != 0) {
            //删除本地案件
            mobileCaseBox.remove(mMobileCase.id);
        }
    }


    //案件类型
    public String casePro_flag = "01";
    public String caseType_flag = "01";
    CaseEntranceActivity caseEntranceActivity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_registercases_step;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public RegisterCasesStepViewModel initViewModel() {

        //特殊情况:自定义onBackButtonClickCommand,让Activity中的返回键可以做额外的处理
        RegisterCasesStepViewModel registerCasesStepBaseViewModel = new RegisterCasesStepViewModel(this);
        // Replaces the view model's back-button command, so the toolbar back button also goes
        // through the save prompt in handleCaseStore.
        registerCasesStepBaseViewModel.onBackButtonClickCommand = new BindingCommand(() -> {
            handleCaseStore();
        });
        return registerCasesStepBaseViewModel;
    }

    private void goPre() {
        goPrePage();
    }

    /**
     * Holds the "id" extra. When it is non-empty the screen is in edit mode, and that choice
     * decides how the case is loaded, where the flags come from and which page opens first.
     */
    String moileCaseId = null;

    @Override
    public void initData() {
        caseEntranceActivity = new CaseEntranceActivity();
        userInfo = AppDataManager.getUserInfo();
        mSecondaryCheckerList = new SecondaryCheckerList(0);

        lawEnforceTypeList = new ObservableArrayList<>();

        dynamicFormsAdapter = new DynamicFormsAdapter(this);

        lawEnforceTypeList_loading = new ObservableField<>(false);
        lawEnforceTypeList_error = new ObservableField<>(false);
        lawEnforceTypeTemplate_loading = new ObservableField<>(false);
        lawEnforceTypeTemplate_error = new ObservableField<>(false);
        lawEnforceTypeTemplate_success = new ObservableField<>(false);
        evidenceFixList = new ObservableArrayList<>();
        evidenceOptionList = new ObservableArrayList<>();
        tipContent = new ObservableField<>("");

        // Both static starters attach a bundle, so getExtras() is non-null on those paths.
        moileCaseId = getIntent().getExtras().getString("id");

        String carNo = getIntent().getExtras().getString("carNo");

        //编辑案件
        if (!TextUtils.isEmpty(moileCaseId)) {
            // The id must belong to a stored case. Rebuilding the lists from its saved evidence
            // config restores the required-evidence entries and the tip text.
            mMobileCase = mobileCaseBox.get(Long.parseLong(moileCaseId));
            if (!TextUtils.isEmpty(mMobileCase.getEvidenceConfig())) {
                assembleByEvidenceConfig(mMobileCase.getEvidenceConfig());
            }
        } else if (!TextUtils.isEmpty(carNo)) {//车牌跳转立案
            mMobileCase = new MobileCase();
            mMobileCase.setMainVehicleId(carNo);
            isNeedAutoGetVehicleInfo = true;
        } else {//新建案件
            mMobileCase = new MobileCase();

        }
        // Intent fields are copied only for new cases. An edited case keeps its stored values.
        // The second setMainVehicleId call keeps the same plate on the carNo path.
        if (TextUtils.isEmpty(moileCaseId)) {
            mMobileCase.setCaseOEID(getIntent().getExtras().getString("OEID"));
            mMobileCase.setLawTypeFlag(getIntent().getExtras().getString("lawType"));
            mMobileCase.setCaseProgramFlag(getIntent().getExtras().getString("caseProgram"));
            mMobileCase.setEnforcementMeasuresTypeName(getIntent().getExtras().getString("enforcementMeasuresTypeName"));
            mMobileCase.setEnforcementMeasuresType(getIntent().getExtras().getString("enforcementMeasuresType"));

            mMobileCase.setLawEnforceTypeName(getIntent().getExtras().getString("caseTypeName"));
            mMobileCase.setLawEnforceTypeCode(getIntent().getExtras().getString("caseTypeCode"));

            mMobileCase.setLawEnforceChildTypeName(getIntent().getExtras().getString("templeteName"));
            mMobileCase.setLawEnforceChildTypeCode(getIntent().getExtras().getString("templeteId"));

            mMobileCase.setCasePro(getIntent().getExtras().getString("casePro"));
            mMobileCase.setCaseProValue(getIntent().getExtras().getString("caseProValue"));

            mMobileCase.setCheckTime(getIntent().getExtras().getString("checkTime"));
            mMobileCase.setCheckAddress(getIntent().getExtras().getString("checkAddress"));
            mMobileCase.setMainChecker(getIntent().getExtras().getString("mainChecker"));
            mMobileCase.setMainCheckerID(getIntent().getExtras().getString("mainCheckerId"));
            mMobileCase.setSecondaryChecker(getIntent().getExtras().getString("secondChecker"));
            mMobileCase.setSecondaryCheckerID(getIntent().getExtras().getString("secondCheckerId"));
            mMobileCase.setCaseSrc(getIntent().getExtras().getString("caseSrc"));
            mMobileCase.setCaseSrcValue(getIntent().getExtras().getString("caseSrcValue"));
            mMobileCase.setCaseMode(getIntent().getExtras().getString("caseMode"));
            // String.valueOf turns a missing caseMode into "null", which matches no case, so the
            // switch never sees null. Any unmatched value leaves caseModeValue unset. For example,
            // "驾驶员" (driver) gives "03".
            switch (String.valueOf(getIntent().getExtras().getString("caseMode"))) {
                case "车主":
                    mMobileCase.setCaseModeValue("02");
                    break;
                case "公司":
                    mMobileCase.setCaseModeValue("01");
                    break;
                case "驾驶员":
                    mMobileCase.setCaseModeValue("03");
                    break;
            }
            mMobileCase.setCaseSourceObj(getIntent().getExtras().getString("sourceDept"));
            mMobileCase.setSourceTime(getIntent().getExtras().getString("sourceTime"));

            mMobileCase.setTempletID(getIntent().getExtras().getString("templateId"));
            //案件描述数据
            mMobileCase.setCtDes(getIntent().getExtras().getString("ctDes"));
            mMobileCase.setCsDes(getIntent().getExtras().getString("csDes"));
            mMobileCase.setCwDes(getIntent().getExtras().getString("cwDes"));
            mMobileCase.setSituationDes(getIntent().getExtras().getString("situationDes"));

            mMobileCase.setEvidenceConfig(getIntent().getExtras().getString("evidenceConfig"));
            mMobileCase.setActionSummary(getIntent().getExtras().getString("actionSummary"));

            mMobileCase.setCheckType(getIntent().getExtras().getString("checkType"));
            mMobileCase.setMainVehicleId(getIntent().getExtras().getString("carNo"));

            mMobileCase.setWeather(getIntent().getExtras().getString("weather"));
        }

        //案件类型
        if (!TextUtils.isEmpty(moileCaseId)) {//编辑案件
            // Both flags must end up non-null, because initHorizontalStepView calls equals on
            // them. In edit mode they come from the caller's extras; for a new case they come from
            // the case fields just filled from the intent.
            caseType_flag = getIntent().getExtras().getString("caseType");
            casePro_flag = getIntent().getExtras().getString("casePro");
        } else {//立案新案件
            caseType_flag = mMobileCase.getLawEnforceTypeCode();
            casePro_flag = mMobileCase.getCaseProValue();
        }


        initHorizontalStepView();

        initBackPressed();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the visible step first. Request 110 with result 1 is an ID card
        // read on the driver or the party step (on the vehicle step it is a plate, which
        // CarFragment takes): its id, name and address go into that step's person.
        stepview.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            String idNo = bundle.getString("id");
            String name = bundle.getString("name");
            String address = bundle.getString("address");
            if (stepview.getCurrentFragment() instanceof DriverFragment) {
                mMobileCase.setEtDriverIDCardNumber(idNo);
                mMobileCase.setEtDriverName(name);
                mMobileCase.setEtDriverAddress(address);
            } else if (stepview.getCurrentFragment() instanceof PartyFragment) {
                mMobileCase.setLitigantPersonIdCardNumber(idNo);
                mMobileCase.setLitigantPersonName(name);
                mMobileCase.setLitigantPersonAddress(address);
            }
        }
    }


    //步骤view设置
    private void initHorizontalStepView() {
        // Each Pair holds a step title and the fragment instance from getInstance, and
        // attachPageView receives them in list order.
        stepview = binding.stepView;


        // Four layouts are possible. A type other than "05" with program "01" gives six steps
        // (filing, vehicle, driver, record, measures, evidence), and any other program gives eight
        // (filing, vehicle, driver, inspection, opinion, filing-away, directory, evidence). Type
        // "05" swaps vehicle and driver for one party step, giving five or seven steps.
        if (!caseType_flag.equals("05")) {//---非当事人

            if (casePro_flag.equals("01")) {//即时处罚
                stepsBeanList.add(new Pair<>("立案", IllegalFragment.getInstance()));
                stepsBeanList.add(new Pair<>("车辆", CarFragment.getInstance()));
                stepsBeanList.add(new Pair<>("驾驶员", DriverFragment.getInstance()));
                stepsBeanList.add(new Pair<>("笔录", NoteFragment.getInstance()));
                stepsBeanList.add(new Pair<>("强制措施", EnforcementMeasuresFragment.getInstance()));
                stepsBeanList.add(new Pair<>("证据", EvidenceFragment.getInstance()));
            } else {
                stepsBeanList.add(new Pair<>("立案", IllegalFragment.getInstance()));
                stepsBeanList.add(new Pair<>("车辆", CarFragment.getInstance()));
                stepsBeanList.add(new Pair<>("驾驶员", DriverFragment.getInstance()));
                stepsBeanList.add(new Pair<>("勘验", NoteFragment.getInstance()));
                stepsBeanList.add(new Pair<>("意见", ProcessOpinionFragment.getInstance()));
                stepsBeanList.add(new Pair<>("归档", CaseFilledFragment.getInstance()));
                stepsBeanList.add(new Pair<>("目录", CoverDirectoryFragment.getInstance()));
                stepsBeanList.add(new Pair<>("证据", EvidenceFragment.getInstance()));
            }
        } else {//---当事人
            if (casePro_flag.equals("01")) {//即时处罚
                stepsBeanList.add(new Pair<>("立案", IllegalFragment.getInstance()));
                stepsBeanList.add(new Pair<>("当事人", PartyFragment.getInstance()));
                stepsBeanList.add(new Pair<>("笔录", NoteFragment.getInstance()));
                stepsBeanList.add(new Pair<>("强制措施", EnforcementMeasuresFragment.getInstance()));
                stepsBeanList.add(new Pair<>("证据", EvidenceFragment.getInstance()));
            } else {
                stepsBeanList.add(new Pair<>("立案", IllegalFragment.getInstance()));
                stepsBeanList.add(new Pair<>("当事人", PartyFragment.getInstance()));
                stepsBeanList.add(new Pair<>("笔录", NoteFragment.getInstance()));
                stepsBeanList.add(new Pair<>("意见", ProcessOpinionFragment.getInstance()));
                stepsBeanList.add(new Pair<>("归档", CaseFilledFragment.getInstance()));
                stepsBeanList.add(new Pair<>("目录", CoverDirectoryFragment.getInstance()));
                stepsBeanList.add(new Pair<>("证据", EvidenceFragment.getInstance()));
            }
        }

        stepview.attachPageView(binding.vpView, stepsBeanList);

        // A new case opens on index 1, which is the vehicle or party step, and skips the filing
        // step. An edited case opens on index 0.
        if (TextUtils.isEmpty(moileCaseId)) {
            stepview.goSpecifiedPage(1);
        } else {
            stepview.goSpecifiedPage(0);
            System.out.println("编辑案件~");
        }

        stepview.attachScrollContainer(binding.scrollViewContainer);
    }

    //设置返回键逻辑
    public void initBackPressed() {
        addBackPressedEventListener(new OnBackPressedEventListener() {
            @Override
            public boolean onBackPressedEventListener() {
                // On the first step, back goes to the save prompt; on any later step it moves one
                // page back and marks the case as going back.
                if (stepview.getCurrentIndex() == 0) {
                    handleCaseStore();
                } else {
                    goPrePage();
                }
                return false;
            }

            @Override
            public int getPriority() {
                return 4;
            }
        });
    }

    /**
     * The direction is stored on the case as "no" before the pager advances. goPrePage stores
     * "yes" the same way.
     */
    public void goNextPage() {
        mMobileCase.setIsBack("no");
        stepview.goNextPage();
    }

    public void goPrePage() {
        mMobileCase.setIsBack("yes");
        stepview.goPrePage();
    }

    /**
     * Jumps straight to a page and leaves isBack as it was.
     */
    public void goIndexPage(int index) {
        stepview.goPage(index);
    }

    //处理案件储存
    public void handleCaseStore() {
        // Both buttons close the screen. Only the positive button first copies the evidence lists
        // and the form values into the case. It then puts the case into the box, which adds a new
        // row for a new case or overwrites the row with the same id for an edited one.
        MaterialDialogUtils.showBasicDialogNoTitle(this, "案件尚未办理完成,是否保存?")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    //保存证据数据
                    saveEvidenceToMobileCase();
                    //保存笔录数据
                    saveNoteToMobileCase();
                    //直接保存修改在本地
                    mobileCaseBox.put(mMobileCase);
                    finish();
                })
                .onNegative((dialog, which) -> {
                    finish();
                })
                .show();
    }

    /**
     * Posts an empty data object with the access token to the withholding-item list endpoint and
     * logs each item's HW_AJExt_WPMC value. A failure sets the template error flag and shows the
     * error text as a toast.
     */
    public void getWithHoldingThingType() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("data", new JsonObject().toString());
        paramter.addProperty("loginMark", "360SJ");
        paramter.addProperty("token", AppDataManager.getAccessToken());
        RetrofitClient.postJSON(this, "/api/Case/BaseInfo/zkwp_defaultlist", paramter)
                .doFinally(() -> lawEnforceTypeTemplate_loading.set(false))
                .subscribe(result -> {
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    List<JsonElement> withHoldThingTypeList = new ArrayList<>();
                    for (JsonElement jsonElement : resultJsonArray) {
                        Logger.d(jsonElement.getAsJsonObject().get("HW_AJExt_WPMC").getAsString());
                        withHoldThingTypeList.add(jsonElement);
                    }
                }, throwable -> {
                    lawEnforceTypeTemplate_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * All three template flags are reset first, so a new request clears the outcome of the
     * previous one.
     */
    public void getTemplateConfig(String templetType) {
        lawEnforceTypeTemplate_loading.set(true);
        lawEnforceTypeTemplate_error.set(false);
        lawEnforceTypeTemplate_success.set(false);

        JsonObject paramter = new JsonObject();
        paramter.addProperty("templetType", templetType);
        RetrofitClient.postJSON(this, "/api/CaseMng/Templet/TempletInfo", paramter)
                .doFinally(() -> lawEnforceTypeTemplate_loading.set(false))
                .subscribe(result -> {
                    // A JSON null result means the template has no required evidence, so the code
                    // shows a warning and sets the error flag.
                    if (result.isJsonNull()) {
                        ToastUtils.showWarning("此案由下没有必需上传的证据");
                        lawEnforceTypeTemplate_error.set(true);
                    } else {
                        JsonObject resultJsonObject = result.getAsJsonObject();
                        // actionValue is stored as the extended field. saveNoteToMobileCase later
                        // overwrites that field with the form values.
                        mMobileCase.setExtendedField(resultJsonObject.get("actionValue").getAsString());

                        mMobileCase.setEnforcementMeasuresType(resultJsonObject.get("forceType").getAsString());
                        mMobileCase.setCaseCode(resultJsonObject.get("caseShort").getAsString());
                        mMobileCase.setEvidenceConfig(resultJsonObject.get("photoDesc").getAsString());
                        mMobileCase.setTempletID(resultJsonObject.get("id").getAsString());

                        // Each key read here must be present in the result, and xcbL_KYMS must be
                        // a number, because getAsInt is used on it.
                        mMobileCase.setAskAndInquestFlag(resultJsonObject.get("xcbL_KYMS").getAsInt());

                        //根据 photodesc 组装证据模板
                        assembleByEvidenceConfig(mMobileCase.getEvidenceConfig());
                        lawEnforceTypeTemplate_success.set(true);
                    }
                }, throwable -> {
                    lawEnforceTypeTemplate_error.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    /**
     * Clearing both lists first makes each call replace the template instead of appending to it.
     * For example, an item with name "A", default value "B" and type "Picture" adds the tip line
     * "*A:B" and the entry {name: A, type: picture}. A type other than Picture or Video leaves the
     * entry with no type property. An empty array leaves only the closing note in the tip.
     */
    public void assembleByEvidenceConfig(String evidenceConfig) {
        evidenceFixList.clear();
        evidenceOptionList.clear();
        String tmp_tipContent = "";

        JsonArray photoConfigJsonArray = XmlUtils.photoDescToJson(evidenceConfig);
        for (JsonElement photoConfigItem : photoConfigJsonArray) {
            tmp_tipContent += "<div><span style='color:red'>*</span>" + photoConfigItem.getAsJsonObject().get("name").getAsString() + ":" + photoConfigItem.getAsJsonObject().get("defaultvalue").getAsString() + "</div>";

            JsonObject evidenceFixItem = new JsonObject();
            evidenceFixItem.addProperty("name", photoConfigItem.getAsJsonObject().get("name").getAsString());
            if ("Picture".equals(photoConfigItem.getAsJsonObject().get("type").getAsString())) {
                evidenceFixItem.addProperty("type", "picture");
            } else if ("Video".equals(photoConfigItem.getAsJsonObject().get("type").getAsString())) {
                evidenceFixItem.addProperty("type", "video");
            }
            evidenceFixList.add(evidenceFixItem);
        }

        tmp_tipContent += "<div>可上传其他非必填证据 例如:现场笔录、强制措施、送达回证</div>";
        tipContent.set(tmp_tipContent);
    }

    public void saveEvidenceToMobileCase() {
        // An empty list is stored as an empty string rather than "[]".
        mMobileCase.setEvidenceFixList(evidenceFixList.size() > 0 ? GsonUtils.toJsonString(evidenceFixList) : "");
        mMobileCase.setEvidenceOptionList(evidenceOptionList.size() > 0 ? GsonUtils.toJsonString(evidenceOptionList) : "");
    }

    public void saveNoteToMobileCase() {
        // Serializes the adapter's current form values as extended-field XML, replacing any value
        // that getTemplateConfig stored there.
        mMobileCase.setExtendedField(XmlUtils.JsonToExtendedFieldXml(dynamicFormsAdapter.getFormsValue()));
    }
}
