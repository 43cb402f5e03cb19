/*
 * Shows the detail of one enforcement case as a set of swipeable tabs. The case id is read from
 * the launching intent and passed to the view model. assembleData takes the case JSON and an
 * evidence array and reads several nested entity objects and a list of extension entries. It turns
 * them into ordered label/value lists, one per section, and turns each evidence path into a small
 * JSON descriptor with a media-type code. It then builds one fragment per section and gives the
 * fragments and a matching title array to the tab strip bound to the pager. Which sections appear
 * depends on ActionType "05" and CasePro "01".
 */
package com.dalbero.a45027.myapplication.ui.myCases.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMycasesDetailBinding;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItem;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;

public class MyCasesDetailActivity extends BaseActivity<ActivityMycasesDetailBinding, MyCasesDetailViewModel> {
    /**
     * Case id taken from the "oeid" intent extra; it stays null until initParam runs.
     */
    private String oeid;
    private int timeValue;

    /**
     * Pages for the tab strip, filled by assembleData. Nothing in this class clears it, so its
     * order must match the title array passed to setViewPager with it.
     */
    ArrayList<Fragment> pagerList = new ArrayList<>();

    @Override
    public void initParam() {
        // initViewModel reads this field, so initViewModel yields a view model with a null id
        // unless this method has already run.
        oeid = getIntent().getStringExtra("oeid");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mycases_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MyCasesDetailViewModel initViewModel() {
        // Passes the activity and the case id read in initParam.
        return new MyCasesDetailViewModel(this, oeid);
    }

    /**
     * Expects every entity key read below to be present and a JSON object. Gson returns null for a
     * missing member, so the chained getAsJsonObject call would throw. Builds section lists first
     * and adds fragments only at the end, so every section is ready before a layout picks from it.
     */
    public void  assembleData(JsonObject CaseInfoJsonObject, JsonArray  evidenceInfoJsonArray) {

        JsonObject caseAjsyInfo = CaseInfoJsonObject.get("HWAJSYEntity").getAsJsonObject();
        String casePro = "";
        // CasePro must be a non-null JSON value, since getAsString throws on JsonNull. A code
        // other than "01" or "02" leaves casePro empty.
        switch (caseAjsyInfo.get("CasePro").getAsString()) {
            case "01":
                casePro = "一般";
                break;
            case "02":
                casePro = "简易";
                break;
        }
        JsonObject caseJCInfo = CaseInfoJsonObject.get("HWJCEntity").getAsJsonObject();
        String  actionType = "";
        // ActionType may be JSON null here and is mapped to "", which matches no case. A null or
        // unknown code therefore shows an empty enforcement type.
        switch (caseJCInfo.get("ActionType").isJsonNull() ? "" : caseJCInfo.get("ActionType").getAsString()) {
            case   "01":
                actionType = "货运类";
                break;
            case  "02":
                actionType = "客运类";
                break;
            case   "03":
                actionType = "出租车类";
                break;
            case   "04":
                actionType = "治超类";
                break;
            case   "05":
                actionType = "路域类";
                break;
            case   "06":
                actionType = "网约车";
                break;
        }
        JsonObject caseCLInfo = CaseInfoJsonObject.get("HWCLEntity").getAsJsonObject();
        JsonObject caseCZInfo = CaseInfoJsonObject.get("HWCZEntity").getAsJsonObject();
        JsonObject caseQZInfo = CaseInfoJsonObject.get("HWQZEntity").getAsJsonObject();
        JsonObject caseZFCFInfo = CaseInfoJsonObject.get("HWZFCFEntity").getAsJsonObject();
        // The extension list holds ExtCode/ExtVal pairs that fill the string locals below. A code
        // that never appears leaves its local as "".
        JsonArray caseAJExt = CaseInfoJsonObject.get("HWAJExtEntityList").getAsJsonArray();
        JsonObject caseAJExtInfo = CaseInfoJsonObject.get("HWAJExtEntity").getAsJsonObject();
        JsonObject caseCatalog = CaseInfoJsonObject.get("HWFMEntity").getAsJsonObject();
        String illegalLevel = "";
        String  payWay = "";
        String savePlace = "";
        String fileNote = "";
        //扩展表
        String handleExt = "";
        String driverRelationCase = "";
        String reviewDate = "";
        String deptOrDuty = "";
        String remark = "";
        //暂扣物品数组
        String zkwpArray = "";
        // Each entry is matched on ExtCode. If one code appears twice, the later entry overwrites
        // the earlier value. Codes not listed are ignored.
        if (caseAJExt.size() > 0) {
            for (JsonElement caseItem : caseAJExt
            ) {
                switch (caseItem.getAsJsonObject().get("ExtCode").getAsString()) {
                    case "HW_AJExt_PunishDegreeName":
                        illegalLevel =  caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_SimplePayWays":
                        payWay =   caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        // Only the exact value "XC" gives the on-site payment label. Any other
                        // value, including an empty string, gives the bank payment label.
                        if (payWay.equals("XC")) {
                            payWay = "现场缴纳";
                        } else {
                            payWay = "银行缴纳";
                        }
                        break;
                    case "HW_AJExt_AnJianBaoChunDiDian":
                        savePlace =  caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_BeiKaoBiao":
                        fileNote =  caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_JianChaCLYJ":
                        handleExt = caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_DriverRelationCase":
                        driverRelationCase = caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_JiaSZNSRQ":
                        reviewDate = caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_JiaShiYuanZhiWu":
                        deptOrDuty = caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_Remark":
                        remark = caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;
                    case "HW_AJExt_ZanCunWP":
                        // Kept as raw text here and parsed into an array later, when the
                        // enforcement-measures section is built.
                        zkwpArray = caseItem.getAsJsonObject().get("ExtVal").getAsString();
                        break;

                }
            }
        }
        // 立案信息
        ArrayList<KeyValueItem> start_handle = new ArrayList<>();
        // The filing section opens the first tab in all four layouts.
        start_handle.add(new KeyValueItem("执法类型", actionType));
        start_handle.add(new KeyValueItem("涉嫌案由", caseAjsyInfo.get("CaseSummary")));
        start_handle.add(new KeyValueItem("案件程序", casePro));
        // CheckTime is guarded against JSON null. The other filing fields are passed to
        // KeyValueItem as raw JsonElement values.
        start_handle.add(new KeyValueItem("检查时间",     caseAjsyInfo.get("CheckTime").isJsonNull() ? ""  :caseAjsyInfo.get("CheckTime").getAsString()));
        start_handle.add(new KeyValueItem("检查地点", caseJCInfo.get("CheckLocation")));

        start_handle.add(new KeyValueItem("主办人", caseJCInfo.get("Checker1")));
        start_handle.add(new KeyValueItem("协办人", caseJCInfo.get("Checker2")));
        start_handle.add(new KeyValueItem("案件来源", caseAjsyInfo.get("CaseSourse")));
        String paperType = "";
        // PaperType "01", "02" and "03" map to the company, owner and driver labels. Any other
        // code leaves the row empty, but the row is still added.
        switch (caseAjsyInfo.get("PaperType").getAsString()) {
            case "01" :
                 paperType = "公司";
                break;
            case "02":
                paperType = "车主";
                break;
            case "03" :
                paperType = "驾驶员";
                break;
        }

        start_handle.add(new KeyValueItem("违法对象", paperType));

        //如果不是执法检查
        if (!caseAjsyInfo.get("CaseSourseCode").getAsString().equals("ZFJC")) {
            start_handle.add(new KeyValueItem("来源对象", caseAjsyInfo.get("CaseSourseObj")));
            start_handle.add(new KeyValueItem("来源时间", caseAjsyInfo.get("CaseSourseTime")));
        }

        // 当事人信息
        ArrayList<KeyValueItem> party_handle = new ArrayList<>();
        // PartyType 2 gives the citizen fields and 1 gives the company fields. Any other number
        // leaves this list empty. This list is shown only in the road-domain general-procedure
        // layout.
        if (caseCZInfo.get("PartyType").getAsInt() == 2) {
            party_handle.add(new KeyValueItem("当事人类型", "公民"));
            party_handle.add(new KeyValueItem("个人姓名", caseCZInfo.get("PartyName")));
            party_handle.add(new KeyValueItem("身份证号", caseCZInfo.get("PartyPID")));
            party_handle.add(new KeyValueItem("公民性别", caseCZInfo.get("PartyGarden")));
            party_handle.add(new KeyValueItem("公民年龄",   caseCZInfo.get("PartyAge")));
            party_handle.add(new KeyValueItem("公民住址", caseCZInfo.get("PartyAddress")));
            party_handle.add(new KeyValueItem("联系电话",    caseCZInfo.get("PartyPhone")));
        } else if (caseCZInfo.get("PartyType").getAsInt() == 1){
            party_handle.add(new KeyValueItem("当事人类型", "公司"));
            party_handle.add(new KeyValueItem("公司名称", caseCZInfo.get("CompanyName")));
            party_handle.add(new KeyValueItem("公司法人", caseCZInfo.get("CompanyLP")));
            party_handle.add(new KeyValueItem("公司地址", caseCZInfo.get("CompanyAddress")));
            party_handle.add(new KeyValueItem("公司联系电话",  caseCZInfo.get("CompanyPhone")));
        }


        // 涉案车辆
        ArrayList<KeyValueItem> car_handle = new ArrayList<>();
        car_handle.add(new KeyValueItem("违法主体", caseCLInfo.get("CarVehicle")));
        car_handle.add(new KeyValueItem("主/挂车牌", caseCLInfo.get("CarVehicleExt")));
        car_handle.add(new KeyValueItem("车辆类型", caseCLInfo.get("CarModel")));
        car_handle.add(new KeyValueItem("道路运输证", caseCLInfo.get("Bizcertid")));

        car_handle.add(new KeyValueItem("外廓尺寸(毫米)",  caseCLInfo.get("CarSize")));
        car_handle.add(new KeyValueItem("下次年审日期",  caseQZInfo.get("ReviewDate")));

        // Repeats the owner details under vehicle-ownership labels, using the same PartyType test.
        // Here the personal branch also adds an occupation row.
        if (caseCZInfo.get("PartyType").getAsInt() == 2) {
            car_handle.add(new KeyValueItem("车辆归属", "个人"));
            car_handle.add(new KeyValueItem("个人姓名", caseCZInfo.get("PartyName")));
            car_handle.add(new KeyValueItem("身份证号", caseCZInfo.get("PartyPID")));
            car_handle.add(new KeyValueItem("个人性别", caseCZInfo.get("PartyGarden")));
            car_handle.add(new KeyValueItem("个人年龄",   caseCZInfo.get("PartyAge")));
            car_handle.add(new KeyValueItem("个人住址", caseCZInfo.get("PartyAddress")));
            car_handle.add(new KeyValueItem("联系电话",  caseCZInfo.get("PartyPhone")));
            car_handle.add(new KeyValueItem("个人职业",  caseCZInfo.get("PartyDuty")));

        } else if (caseCZInfo.get("PartyType").getAsInt() == 1){
            car_handle.add(new KeyValueItem("车辆归属", "公司"));
            car_handle.add(new KeyValueItem("公司名称", caseCZInfo.get("CompanyName")));
            car_handle.add(new KeyValueItem("公司法人", caseCZInfo.get("CompanyLP")));
            car_handle.add(new KeyValueItem("公司地址", caseCZInfo.get("CompanyAddress")));
            car_handle.add(new KeyValueItem("公司联系电话",  caseCZInfo.get("CompanyPhone")));
        }


        // 驾驶员信息
        ArrayList<KeyValueItem> driver_handle = new ArrayList<>();
        // Each driver field is checked for JSON null and replaced by "". The relation, review-date
        // and unit/duty values come from the extension list read above.
        driver_handle.add(new KeyValueItem("与车主关系", caseCZInfo.get("relationshipParty").isJsonNull() ? "" : caseCZInfo.get("relationshipParty").getAsString()));
        driver_handle.add(new KeyValueItem("与案件关系", driverRelationCase));
        driver_handle.add(new KeyValueItem("驾驶证号", caseCLInfo.get("DriverID").isJsonNull() ? "" :  caseCLInfo.get("DriverID").getAsString()));
        driver_handle.add(new KeyValueItem("姓名", caseCLInfo.get("CarDriverName").isJsonNull() ? "" : caseCLInfo.get("CarDriverName").getAsString()));
        driver_handle.add(new KeyValueItem("性别", caseCLInfo.get("DriverGarden").isJsonNull() ? "" :caseCLInfo.get("DriverGarden").getAsString()));
        driver_handle.add(new KeyValueItem("年龄",  caseCLInfo.get("DriverAge").isJsonNull() ? "" : caseCLInfo.get("DriverAge").getAsString()));
        driver_handle.add(new KeyValueItem("从业资格证",  caseCLInfo.get("qualificationid").isJsonNull() ? "" :caseCLInfo.get("qualificationid").getAsString()));
        driver_handle.add(new KeyValueItem("年审日期", reviewDate));

        driver_handle.add(new KeyValueItem("联系电话",  caseCLInfo.get("DriverPhone").isJsonNull() ? "" : caseCLInfo.get("DriverPhone").getAsString()));

        driver_handle.add(new KeyValueItem("住址",  caseCLInfo.get("Driver").isJsonNull() ? "" : caseCLInfo.get("Driver").getAsString()));

        driver_handle.add(new KeyValueItem("单位及职务", deptOrDuty));

        // 驾驶员简易程序

        ArrayList<KeyValueItem> driver_easy_handle = new ArrayList<>();
        // Shorter driver list for simple-procedure layouts. It has no relation-to-owner,
        // relation-to-case, review-date or unit/duty rows, and the qualification row moves to the
        // end.
        driver_easy_handle.add(new KeyValueItem("驾驶证号", caseCLInfo.get("DriverID").isJsonNull() ? "" : caseCLInfo.get("DriverID").getAsString()));
        driver_easy_handle.add(new KeyValueItem("姓名",  caseCLInfo.get("CarDriverName").isJsonNull() ? "" : caseCLInfo.get("CarDriverName").getAsString()));
        driver_easy_handle.add(new KeyValueItem("性别",  caseCLInfo.get("DriverGarden").isJsonNull() ? "" : caseCLInfo.get("DriverGarden").getAsString()));
        driver_easy_handle.add(new KeyValueItem("年龄",  caseCLInfo.get("DriverAge").isJsonNull() ? "" : caseCLInfo.get("DriverAge").getAsString()));
        driver_easy_handle.add(new KeyValueItem("联系电话",  caseCLInfo.get("DriverPhone").isJsonNull() ? "" : caseCLInfo.get("DriverPhone").getAsString()));
        driver_easy_handle.add(new KeyValueItem("住址",  caseCLInfo.get("Driver").isJsonNull() ? "" : caseCLInfo.get("Driver").getAsString()));
        driver_easy_handle.add(new KeyValueItem("从业资格证",  caseCLInfo.get("qualificationid").isJsonNull() ? "" : caseCLInfo.get("qualificationid").getAsString()));


        // 笔录
        ArrayList<KeyValueItem> note_handle = new ArrayList<>();
        // TemplateType "0106" fills this section with inspection fields: locations, cargo, route,
        // axle count, and the rated and measured length, width and height. Any other template
        // fills it with check start and end, location, findings, handling opinion, remark and
        // assistant.
        if (caseAjsyInfo.get("TemplateType").getAsString().equals("0106")) {
            note_handle.add(new KeyValueItem("勘验地点", caseJCInfo.get("InquestStart")));
            note_handle.add(new KeyValueItem("勘验时间", caseJCInfo.get("InquestEnd")));
            note_handle.add(new KeyValueItem("载货（客）", caseAJExtInfo.get("HW_AJExt_JianChaHWMC")));
            note_handle.add(new KeyValueItem("出发地", caseAJExtInfo.get("HW_AJExt_JianChaCFD")));
            note_handle.add(new KeyValueItem("目的地", caseAJExtInfo.get("HW_AJExt_JianChaMDD")));
            note_handle.add(new KeyValueItem("轴数", caseCLInfo.get("CarAxes")));
            note_handle.add(new KeyValueItem("标长（mm）", caseAJExtInfo.get("HW_AJExt_Length")));
            note_handle.add(new KeyValueItem("标宽（mm）", caseAJExtInfo.get("HW_AJExt_Width")));
            note_handle.add(new KeyValueItem("标高（mm）", caseAJExtInfo.get("HW_AJExt_Height")));
            note_handle.add(new KeyValueItem("实长（mm）", caseAJExtInfo.get("HW_AJExt_OverLength")));
            note_handle.add(new KeyValueItem("实宽（mm）", caseAJExtInfo.get("HW_AJExt_OverWidth")));
            note_handle.add(new KeyValueItem("实高（mm）", caseAJExtInfo.get("HW_AJExt_OverHeight")));
            note_handle.add(new KeyValueItem("天气", caseJCInfo.get("Weather")));
            note_handle.add(new KeyValueItem("受邀请人", caseJCInfo.get("witness")));
            note_handle.add(new KeyValueItem("受邀请人职务", caseJCInfo.get("witnessDuty")));
            note_handle.add(new KeyValueItem("勘验工具", caseJCInfo.get("inquestTool")));
            note_handle.add(new KeyValueItem("勘验描述", caseJCInfo.get("InquestDesc")));
            // Here the remark comes straight from the HWAJExtEntity object. The other branch uses
            // the remark found in the extension list.
            note_handle.add(new KeyValueItem("备注", caseAJExtInfo.get("HW_AJExt_Remark").isJsonNull() ? "" :caseAJExtInfo.get("HW_AJExt_Remark").getAsString()));
        } else {
            note_handle.add(new KeyValueItem("检查开始时间", caseJCInfo.get("CheckStart")));
            note_handle.add(new KeyValueItem("检查结束时间", caseJCInfo.get("CheckEnd")));
            note_handle.add(new KeyValueItem("检查地点", caseJCInfo.get("CheckLocation")));
            note_handle.add(new KeyValueItem("现场情况", caseJCInfo.get("LiveSituation")));
            note_handle.add(new KeyValueItem("检查发现", caseJCInfo.get("CheckFind")));
            note_handle.add(new KeyValueItem("处理意见", handleExt));
            note_handle.add(new KeyValueItem("备注", remark));
            note_handle.add(new KeyValueItem("外勤协办人", caseJCInfo.get("Checker2")));
        }

        // 处罚意见
        ArrayList<KeyValueItem> suggestion_handle = new ArrayList<>();
        // Joins the year and case number around the fixed text. A null part becomes "", so a null
        // year with number 15 reads "年 第15号".
        suggestion_handle.add(new KeyValueItem("文号", (caseAjsyInfo.get("CaseYear").isJsonNull() ? "" : caseAjsyInfo.get("CaseYear").getAsString()) + "年 第" + (caseZFCFInfo.get("CaseNumber").isJsonNull() ? "" : caseZFCFInfo.get("CaseNumber").getAsString())+  "号"));
        suggestion_handle.add(new KeyValueItem("违法程度", illegalLevel));
        suggestion_handle.add(new KeyValueItem("罚款金额",  caseZFCFInfo.get("punishCount").isJsonNull() ? "" : caseZFCFInfo.get("punishCount").getAsString()));
        suggestion_handle.add(new KeyValueItem("缴款途径",  payWay));

        // The archive section and the catalogue section below are shown only in simple-procedure
        // layouts, together with the opinion section.
        ArrayList<KeyValueItem> archived_handle = new ArrayList<>();
        archived_handle.add(new KeyValueItem("保存地点", savePlace));
        archived_handle.add(new KeyValueItem("备考表", fileNote));

        ArrayList<KeyValueItem> catalogue_handle = new ArrayList<>();
        catalogue_handle.add(new KeyValueItem("文件数",  caseCatalog.get("CoverFileNum").isJsonNull() ? "" : caseCatalog.get("CoverFileNum").getAsString()));
        catalogue_handle.add(new KeyValueItem("总页数",  caseCatalog.get("CoverPageNum").isJsonNull() ? "" : caseCatalog.get("CoverPageNum").getAsString()));
        catalogue_handle.add(new KeyValueItem("保存期限", caseCatalog.get("CoverLife").isJsonNull() ? "" : caseCatalog.get("CoverLife").getAsString()));

        ArrayList<KeyValueItem> enforcementMeasures_handle = new ArrayList<>();
        String   enforceType = "";
        // ActionType of the enforcement entity must be non-null. "01", "02" and "03" pick the
        // measure label, and other codes leave it empty.
        switch( caseQZInfo.get("ActionType").getAsString()) {
            case "01" :
                enforceType = "强制措施";
                break;
            case "02" :
                enforceType = "先行证据保存";
                break;
            case "03" :
                enforceType = "无";
                break;
        }
        enforcementMeasures_handle.add(new KeyValueItem("强制措施类型", enforceType));
        // Start and release rows are added only when the entity has a non-null value for them. The
        // document-number row is always added.
        if (!caseQZInfo.get("KeepStart").isJsonNull()) {
            enforcementMeasures_handle.add(new KeyValueItem("强制措施开始", caseQZInfo.get("KeepStart").isJsonNull() ? "" : caseQZInfo.get("KeepStart").getAsString()));
        }

        if (!caseQZInfo.get("KeepEnd").isJsonNull()) {
            enforcementMeasures_handle.add(new KeyValueItem("强制措施解除", caseQZInfo.get("KeepEnd").isJsonNull() ? "" : caseQZInfo.get("KeepEnd").getAsString()));
        }
        enforcementMeasures_handle.add(new KeyValueItem("强制文书编号", caseQZInfo.get("KeepCode").isJsonNull() ? "" : caseQZInfo.get("KeepCode").getAsString()));


        // The seized-items value is parsed only when non-empty. Each array element must be an
        // object and adds four rows: item, specification, quantity and storage place. So two items
        // add eight rows.
        if (!TextUtils.isEmpty(zkwpArray))  {
            for (JsonElement zkItem: GsonUtils.toJsonArray(zkwpArray)
                 ) {
                enforcementMeasures_handle.add(new KeyValueItem("暂扣物品", zkItem.getAsJsonObject().get("HW_AJExt_WPMC")));
                enforcementMeasures_handle.add(new KeyValueItem("规格", zkItem.getAsJsonObject().get("HW_AJExt_GG")));
                enforcementMeasures_handle.add(new KeyValueItem("数量", zkItem.getAsJsonObject().get("HW_AJExt_SL")));
                enforcementMeasures_handle.add(new KeyValueItem("暂存地点", zkItem.getAsJsonObject().get("HW_AJExt_BCDD")));
            }
        }


        // 证据
        // 添加证据
        ArrayList<JsonObject> evidences_handle = new ArrayList<>();
        // Each evidence entry must have a non-null PicPath. Its file type is tested as image, then
        // video, then audio, and the first match sets mimeType to 1, 2 or 3. A path matching none
        // stays 0.
        if(evidenceInfoJsonArray.size() > 0) {
            for (JsonElement jsonElementItem: evidenceInfoJsonArray) {
                JsonObject jsonObject = jsonElementItem.getAsJsonObject();
                JsonObject evidenceObject = new JsonObject();
                int mimeType = 0;
                if(MediaFileUtils.isImageFileType(jsonObject.get("PicPath").getAsString())) {
                    mimeType = 1;
                } else if(MediaFileUtils.isVideoFileType(jsonObject.get("PicPath").getAsString())) {
                    mimeType = 2;
                    // Only video entries get a pictureType property.
                    evidenceObject.addProperty("pictureType", "video/mp4");
                } else if(MediaFileUtils.isAudioFileType(jsonObject.get("PicPath").getAsString())) {
                    mimeType = 3;
                }
                // The same path is stored as both url and path. Name and type are left as empty
                // strings.
                evidenceObject.addProperty("url", jsonObject.get("PicPath").getAsString());
                evidenceObject.addProperty("path", jsonObject.get("PicPath").getAsString());
                evidenceObject.addProperty("name", "");
                evidenceObject.addProperty("type", "");
                // Stored as a string, so a video entry carries "2" rather than the number 2.
                evidenceObject.addProperty("mimeType", mimeType + "");

                evidences_handle.add(evidenceObject);
            }
        }

        // Read again with the same null guard as the first switch. A null ActionType becomes "",
        // which is not "05", so it takes the non-road-domain layouts.
        String actionT = caseJCInfo.get("ActionType").isJsonNull() ? "" : caseJCInfo.get("ActionType").getAsString();
        // 非路域类
        if (!actionT.equals("05")) {
            // 一般程序
            if (caseAjsyInfo.get("CasePro").getAsString().equals("01")) {
                // General procedure outside the road domain shows six pages: filing, vehicle, full
                // driver list, record, enforcement measures and evidence. Evidence is always built
                // with the evidence fragment factory.
                pagerList.add(MyCasesDetailCommFragment.getListInstance(start_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(car_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(driver_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(note_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(enforcementMeasures_handle));

                pagerList.add(MyCasesDetailCommFragment.getEvidenceInstance(evidences_handle));
                // tab标题
                String [] tabTitle = { "立案", "车辆", "驾驶员", "笔录", "强制措施","证据"};

                // The six titles must match the six pages added above, in the same order.
                binding.tabs.setViewPager(binding.vpView, tabTitle ,
                        this, pagerList);

            } else {
                // Simple procedure outside the road domain shows eight pages. It uses the shorter
                // driver list and adds the opinion, archive and catalogue sections before
                // evidence.
                pagerList.add(MyCasesDetailCommFragment.getListInstance(start_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(car_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(driver_easy_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(note_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(suggestion_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(archived_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(catalogue_handle));

                pagerList.add(MyCasesDetailCommFragment.getEvidenceInstance(evidences_handle));
                // tab标题
                String [] tabTitle = { "立案", "车辆", "驾驶员", "勘验","意见", "归档", "目录", "证据"};

                // The eight titles line up one-for-one with the eight pages above. The record
                // section is titled as inspection here.
                binding.tabs.setViewPager(binding.vpView, tabTitle ,
                        this, pagerList);

            }

        } else {
            // 路域类
            if (caseAjsyInfo.get("CasePro").getAsString().equals("01")) {
                // General procedure in the road domain shows five pages. The party list replaces
                // the vehicle and driver sections.
                pagerList.add(MyCasesDetailCommFragment.getListInstance(start_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(party_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(note_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(enforcementMeasures_handle));
                pagerList.add(MyCasesDetailCommFragment.getEvidenceInstance(evidences_handle));
                // tab标题
                String [] tabTitle = { "立案", "当事人", "笔录", "强制措施", "证据"};

                // The five titles match filing, party, record, measures and evidence.
                binding.tabs.setViewPager(binding.vpView, tabTitle ,
                        this, pagerList);


            } else {

                // Simple procedure in the road domain shows seven pages. There is no vehicle or
                // party page, and the shorter driver list comes right after filing.
                pagerList.add(MyCasesDetailCommFragment.getListInstance(start_handle));

                pagerList.add(MyCasesDetailCommFragment.getListInstance(driver_easy_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(note_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(suggestion_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(archived_handle));
                pagerList.add(MyCasesDetailCommFragment.getListInstance(catalogue_handle));
                pagerList.add(MyCasesDetailCommFragment.getEvidenceInstance(evidences_handle));

                // tab标题
                String [] tabTitle = { "立案",  "驾驶员", "勘验","意见", "归档", "目录", "证据"};

                // The seven titles match the seven pages added above, ending with evidence.
                binding.tabs.setViewPager(binding.vpView, tabTitle ,
                        this, pagerList);

            }



        }
    }



}
