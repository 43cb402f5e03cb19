/*
 * Holds one enforcement case as a single ObjectBox entity that also extends BaseObservable, so
 * screens bind to its string fields and a case can be stored and reloaded as one object. Setters
 * that call notifyPropertyChanged refresh bound views at once; the rest only store the value. The
 * constructor stamps OEID from the logged-in user's mobile number and the current time.
 * getCaseParamsToServer reads the collected fields into a Gson object with eight sections. Before
 * that call, checkTime, casePro, litigantType, caseMode and checkType must be set, because it
 * compares or slices them without null checks. The call also writes back caseFinishTime,
 * relationParty and, for individual parties, litigantPersonIdCardNumber.
 */
package com.dalbero.a45027.myapplication.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import me.archangel.mvvmframe.BR;
import com.dalbero.a45027.myapplication.storage.AppDataManager;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.RegexUtils;

/**
 * 保存当前案件的所有信息
 */
@Entity
public class MobileCase extends BaseObservable {
	@Transient public static final int SECONDARY_CHECKER_UNINVITE = -1;
	@Transient public static final int SECONDARY_CHECKER_INVITING = 0;
	@Transient public static final int SECONDARY_CHECKER_AGREE_INVITE = 1;


	/**
	 * ObjectBox primary key. A value of 0 marks an object that has not been stored yet, and the
	 * box assigns a real id when the object is put.
	 */
	@Id public long id;


	/**
	 * Written as "oeId" into every section built by getCaseParamsToServer. It is separate from
	 * OEID, which the constructor fills, and no code in this class copies one into the other.
	 */
	public String caseOEID;

	public String getCaseOEID() {
		return caseOEID;
	}
	public void setCaseOEID(String caseOEID) {
		this.caseOEID = caseOEID;
	}

	/**
	 * 辅助执法类型
	 */
	private String assistCaseType;
	public String getAssistCaseType() {
		return assistCaseType;
	}
	public void setAssistCaseType(String assistCaseType) {
		this.assistCaseType = assistCaseType;
	}
	/**
	 * 辅助执法模板
	 */
	private String assistTemplateType;
	public String getAssistTemplateType() {
		return assistTemplateType;
	}
	public void setAssistTemplateType(String assistTemplateType) {
		this.assistTemplateType = assistTemplateType;
	}


	private @Bindable String accesser;

	public String getAccesser() {
		return accesser;
	}

	public void setAccesser(String accesser) {
		this.accesser = accesser;
		notifyPropertyChanged(BR.accesser);
	}

	//手机号加创建时间
	public String OEID;

	/**
	 * Runs on every construction. The user-info JsonObject must contain a "mobile" entry;
	 * otherwise get returns null and getAsString throws NullPointerException, so no MobileCase can
	 * be created before user info is loaded.
	 */
	public MobileCase(){
		// The pattern yields exactly 14 digits in the device's default time zone. For example, an
		// 11-digit mobile number gives an OEID of 25 characters. Two cases created by the same
		// user within one second get the same OEID.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date(System.currentTimeMillis());
		OEID = AppDataManager.getUserInfo().get("mobile").getAsString() + sdf.format(date);
	}

	/**
	 * Stored exactly as given and sent under the key "creatTime"; nothing here formats or checks
	 * it.
	 */
	private String createTime;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Starts as null, and getAnnexGUID returns null until setAnnexGUID is called.
	 */
	private String annexGUID = null;
	/**
	 * Sent as "caseSummary" in the HWAJSYEntity section.
	 */
	private String actionSummary;

	public String getActionSummary() {
		return actionSummary;
	}

	public void setActionSummary(String actionSummary) {
		this.actionSummary = actionSummary;
	}

	/**
	 * The caseModeValue field is declared further down with a default of "02". setCaseMode does
	 * not change it, so callers must keep the two in step themselves.
	 */
	public String getCaseModeValue() {
		return caseModeValue;
	}

	public void setCaseModeValue(String caseModeValue) {
		this.caseModeValue = caseModeValue;
	}

	/**
	 * Sent as HW_AJExt_PunishDegreeName, next to illegalLevel, which the punishment section sends
	 * as "PunishDegree".
	 */
	private String illegalLevelName;

	public String getIllegalLevelName() {
		return illegalLevelName;
	}

	public void setIllegalLevelName(String illegalLevelName) {
		this.illegalLevelName = illegalLevelName;
	}

	private String docWSML;

	public String getDocWSML() {
		return docWSML;
	}

	public void setDocWSML(String docWSML) {
		this.docWSML = docWSML;
	}

	/**
	 * The setter notifies observers. The value is sent as HW_AJExt_AnJianBaoChunDiDian.
	 */
	private @Bindable String docSavePlace;

	public String getDocSavePlace() {
		return docSavePlace;
	}

	public void setDocSavePlace(String docSavePlace) {
		this.docSavePlace = docSavePlace;
		notifyPropertyChanged(BR.docSavePlace);
	}

	/**
	 * Sent as HW_AJExt_BeiKaoBiao; the setter refreshes bound views.
	 */
	private @Bindable String docBeikaoBiao;

	public String getDocBeikaoBiao() {
		return docBeikaoBiao;
	}

	public void setDocBeikaoBiao(String docBeikaoBiao) {
		this.docBeikaoBiao = docBeikaoBiao;
		notifyPropertyChanged(BR.docBeikaoBiao);
	}

	private @Bindable String pieName;

	public String getPieName() {
		return pieName;
	}

	public void setPieName(String pieName) {
		this.pieName = pieName;
		notifyPropertyChanged(BR.pieName);
	}

	/**
	 * Sent as HW_AJExt_Remark in the extension section.
	 */
	private @Bindable String remark;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
		notifyPropertyChanged(BR.remark);
	}

	/**
	 * Sent as "Weather" in the inspection section.
	 */
	private @Bindable String weather;

	public String getWeather() {
		return weather;
	}

	/**
	 * Stores the value without notifyPropertyChanged, so a view bound to weather does not refresh
	 * on this call.
	 */
	public void setWeather(String weather) {
		this.weather = weather;
	}


	private String roadCompensation;

	public String getRoadCompensation() {
		return roadCompensation;
	}

	public void setRoadCompensation(String roadCompensation) {
		this.roadCompensation = roadCompensation;
	}

	/**
	 * Sent as HW_AJExt_RoadXieDCL.
	 */
	private @Bindable String bringMaterials;

	public String getBringMaterials() {
		return bringMaterials;
	}

	public void setBringMaterials(String bringMaterials) {
		this.bringMaterials = bringMaterials;
		notifyPropertyChanged(BR.bringMaterials);
	}

	/**
	 * Sent as "carAxes" in the vehicle section. Its setter does not notify observers.
	 */
	private @Bindable String axles;

	public String getAxles() {
		return axles;
	}

	public void setAxles(String axles) {
		this.axles = axles;
	}

	/**
	 * Sent as HW_AJExt_JianChaHWMC. The separate carryName field is not part of that key.
	 */
	private @Bindable String carryThing;

	public String getCarryThing() {
		return carryThing;
	}

	public void setCarryThing(String carryThing) {
		this.carryThing = carryThing;
	}

	/**
	 * length, width and height are sent as HW_AJExt_Length, HW_AJExt_Width and HW_AJExt_Height.
	 * They are separate from the standard* and truly* dimension fields.
	 */
	private @Bindable String length;

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
		notifyPropertyChanged(BR.length);
	}

	private @Bindable String width;

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
		notifyPropertyChanged(BR.width);
	}

	private @Bindable String height;

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
		notifyPropertyChanged(BR.height);
	}

	//货车超限情况
	private @Bindable String overLength = "0";

	/**
	 * overLength, overWidth and overHeight start as "0" rather than null, so the upload sends "0"
	 * for them unless a setter replaces it.
	 */
	public String getOverLength() {
		return overLength;
	}

	public void setOverLength(String overLength) {
		this.overLength = overLength;
		notifyPropertyChanged(BR.overLength);
	}

	/**
	 * Defaults to "0" and is sent as HW_AJExt_OverWidth.
	 */
	private @Bindable String overWidth = "0";

	public String getOverWidth() {
		return overWidth;
	}

	public void setOverWidth(String overWidth) {
		this.overWidth = overWidth;
		notifyPropertyChanged(BR.overWidth);
	}

	/**
	 * Defaults to "0" and is sent as HW_AJExt_OverHeight.
	 */
	private @Bindable String overHeight = "0";

	public String getOverHeight() {
		return overHeight;
	}

	public void setOverHeight(String overHeight) {
		this.overHeight = overHeight;
		notifyPropertyChanged(BR.overHeight);
	}

	/**
	 * Sent as HW_AJExt_OVERLIMITED; the setter notifies.
	 */
	private @Bindable String overlimited;

	public String getOverlimited() {
		return overlimited;
	}

	public void setOverlimited(String overlimited) {
		this.overlimited = overlimited;
		notifyPropertyChanged(BR.overlimited);
	}

	/**
	 * Sent as HW_AJExt_OVERLOAD. Its setter stores the value without notifying observers.
	 */
	private @Bindable String overload;

	public String getOverload() {
		return overload;
	}

	public void setOverload(String overload) {
		this.overload = overload;
	}

	/**
	 * Sent as HW_AJExt_OVERLIMITEDRATE as whatever string was set; no rate is computed here.
	 */
	private @Bindable String overlimitedrate;

	public String getOverlimitedrate() {
		return overlimitedrate;
	}

	public void setOverlimitedrate(String overlimitedrate) {
		this.overlimitedrate = overlimitedrate;
		notifyPropertyChanged(BR.overlimitedrate);
	}

	/**
	 * Sent as HW_AJExt_LSCTIME. The setter does not notify.
	 */
	private @Bindable String lscTime;

	public String getLscTime() {
		return lscTime;
	}

	public void setLscTime(String lscTime) {
		this.lscTime = lscTime;
	}

	/**
	 * Sent in the vehicle section under "carAxesType", not under a weight key.
	 */
	private @Bindable String limitWeight;

	public String getLimitWeight() {
		return limitWeight;
	}

	public void setLimitWeight(String limitWeight) {
		this.limitWeight = limitWeight;
	}

	/**
	 * Sent as HW_AJExt_TOTALMASS. The setter does not notify.
	 */
	private @Bindable String totalWeight;

	public String getTotalWeight() {
		return totalWeight;
	}

	public void setTotalWeight(String totalWeight) {
		this.totalWeight = totalWeight;
	}

	/**
	 * Sent as "ReviewDate" in the enforcement-measure section. The separate reviewDate field is
	 * not used for that key.
	 */
	private @Bindable String nextCheckDate;

	public String getNextCheckDate() {
		return nextCheckDate;
	}

	public void setNextCheckDate(String nextCheckDate) {
		this.nextCheckDate = nextCheckDate;
		notifyPropertyChanged(BR.nextCheckDate);
	}

	/**司机信息*/
	private @Bindable String etDriverReviewDate;

	/**
	 * The upload reads these et-prefixed driver fields. The similarly named driver* fields further
	 * down are separate storage, and setting one set does not change the other.
	 */
	public String getEtDriverReviewDate() {
		return etDriverReviewDate;
	}

	public void setEtDriverReviewDate(String etDriverReviewDate) {
		this.etDriverReviewDate = etDriverReviewDate;
		notifyPropertyChanged(BR.etDriverReviewDate);
	}

	/**
	 * Used three ways: as "caseParty" when caseMode is "驾驶员", as "CarDriverName", and as
	 * "clientName".
	 */
	private @Bindable String etDriverName;

	public String getEtDriverName() {
		return etDriverName;
	}

	public void setEtDriverName(String etDriverName) {
		this.etDriverName = etDriverName;
		notifyPropertyChanged(BR.etDriverName);
	}
	/**
	 * Sent as "DriverGarden" only when the driver's ID number is empty or fails
	 * RegexUtils.isIDCard; otherwise gender is derived from the ID.
	 */
	private @Bindable String etDriverSex;

	public String getEtDriverSex() {
		return etDriverSex;
	}

	public void setEtDriverSex(String etDriverSex) {
		this.etDriverSex = etDriverSex;
		notifyPropertyChanged(BR.etDriverSex);
	}

	/**
	 * Used as the fallback for "DriverAge", under the same rule as etDriverSex, and always sent as
	 * "clientAge".
	 */
	private @Bindable String etDriverAge;

	public String getEtDriverAge() {
		return etDriverAge;
	}

	public void setEtDriverAge(String etDriverAge) {
		this.etDriverAge = etDriverAge;
		notifyPropertyChanged(BR.etDriverAge);
	}

	/**
	 * Sent both as "DriverPhone" and as "clientPhone".
	 */
	private @Bindable String etDriverPhone;

	public String getEtDriverPhone() {
		return etDriverPhone;
	}

	public void setEtDriverPhone(String etDriverPhone) {
		this.etDriverPhone = etDriverPhone;
		notifyPropertyChanged(BR.etDriverPhone);
	}

	/**
	 * Sent under the vehicle key "driver" and as "clientAddress".
	 */
	private @Bindable String etDriverAddress;

	public String getEtDriverAddress() {
		return etDriverAddress;
	}

	public void setEtDriverAddress(String etDriverAddress) {
		this.etDriverAddress = etDriverAddress;
		notifyPropertyChanged(BR.etDriverAddress);
	}

	/**
	 * Decides how the upload fills DriverGarden and DriverAge: a non-empty value that passes
	 * RegexUtils.isIDCard has both derived from it. It is also sent as "driverID" and "clientPID".
	 */
	private @Bindable String etDriverIDCardNumber;

	public String getEtDriverIDCardNumber() {
		return etDriverIDCardNumber;
	}

	public void setEtDriverIDCardNumber(String etDriverIDCardNumber) {
		this.etDriverIDCardNumber = etDriverIDCardNumber;
		notifyPropertyChanged(BR.etDriverIDCardNumber);
	}
	//被处罚人与涉案车辆的关系
	private @Bindable String relationParty = "驾驶员";

	/**
	 * getCaseParamsToServer overwrites this value when caseMode is "公司", "车主" or "驾驶员". A value
	 * given to the setter survives an upload only for other modes.
	 */
	public String getRelationParty() {
		return relationParty;
	}

	public void setRelationParty(String relationParty) {
		this.relationParty = relationParty;
	}

	/**
	 * Sent as HW_AJExt_JiaShiYuanZhiWu; the setter does not notify.
	 */
	private @Bindable String driverDuty;

	public String getDriverDuty() {
		return driverDuty;
	}

	public void setDriverDuty(String driverDuty) {
		this.driverDuty = driverDuty;
	}

	/**
	 * 驾驶员的从业资格证核发日期
	 */
	private @Bindable String driverReviewDate;

	public String getDriverReviewDate() {
		return driverReviewDate;
	}

	public void setDriverReviewDate(String driverReviewDate) {
		this.driverReviewDate = driverReviewDate;
		notifyPropertyChanged(BR.driverReviewDate);
	}

	/**
	 * Sent as "CaseSourseObj" in the case section.
	 */
	private @Bindable String caseSourceObj;

	public String getCaseSourceObj() {
		return caseSourceObj;
	}

	public void setCaseSourceObj(String caseSourceObj) {
		this.caseSourceObj = caseSourceObj;
		notifyPropertyChanged(BR.caseSourceObj);
	}

	/**
	 * 始发地
	 */
	private @Bindable String startPlace;

	/**
	 * Sent as HW_AJExt_JianChaCFD.
	 */
	public String getStartPlace() {
		return startPlace;
	}

	public void setStartPlace(String startPlace) {
		this.startPlace = startPlace;
		notifyPropertyChanged(BR.startPlace);
	}

	/**
	 * 目的地
	 */
	private @Bindable String endPlace;

	/**
	 * Sent as HW_AJExt_JianChaMDD.
	 */
	public String getEndPlace() {
		return endPlace;
	}

	public void setEndPlace(String endPlace) {
		this.endPlace = endPlace;
		notifyPropertyChanged(BR.endPlace);
	}

	/**
	 * 现场检查描述
	 */
	private @Bindable String situationDes;

	/**
	 * Supplies the inspection key "LiveSituation". The liveSituation field declared later is a
	 * separate value.
	 */
	public String getSituationDes() {
		return situationDes;
	}

	public void setSituationDes(String situationDes) {
		this.situationDes = situationDes;
		notifyPropertyChanged(BR.situationDes);
	}

	/**
	 * 检查发现描述
	 */
	private @Bindable String checkFindDes;

	/**
	 * Supplies the inspection key "CheckFind", rather than the separate checkFind field.
	 */
	public String getCheckFindDes() {
		return checkFindDes;
	}

	public void setCheckFindDes(String checkFindDes) {
		this.checkFindDes = checkFindDes;
		notifyPropertyChanged(BR.checkFindDes);
	}

	private @Bindable String standardLength;

	public String getStandardLength() {
		return standardLength;
	}

	public void setStandardLength(String standardLength) {
		this.standardLength = standardLength;
		notifyPropertyChanged(BR.standardLength);
	}

	private @Bindable String standardWidth;

	public String getStandardWidth() {
		return standardWidth;
	}

	public void setStandardWidth(String standardWidth) {
		this.standardWidth = standardWidth;
		notifyPropertyChanged(BR.standardWidth);
	}

	private @Bindable String standardHeight;

	public String getStandardHeight() {
		return standardHeight;
	}

	public void setStandardHeight(String standardHeight) {
		this.standardHeight = standardHeight;
		notifyPropertyChanged(BR.standardHeight);
	}

	private @Bindable String trulyLength;

	public String getTrulyLength() {
		return trulyLength;
	}

	public void setTrulyLength(String trulyLength) {
		this.trulyLength = trulyLength;
		notifyPropertyChanged(BR.trulyLength);
	}

	private @Bindable String trulyWidth;

	public String getTrulyWidth() {
		return trulyWidth;
	}

	public void setTrulyWidth(String trulyWidth) {
		this.trulyWidth = trulyWidth;
		notifyPropertyChanged(BR.trulyWidth);
	}

	private @Bindable String trulyHeight;

	public String getTrulyHeight() {
		return trulyHeight;
	}

	public void setTrulyHeight(String trulyHeight) {
		this.trulyHeight = trulyHeight;
		notifyPropertyChanged(BR.trulyHeight);
	}
	/**检查类型，为 kyjc 时上传勘验信息
	 *
	 */
	private String checkType;

	/**
	 * Must be non-null before getCaseParamsToServer runs, because it is compared with equals. Only
	 * "kyjc" selects the inquest details; any other value sends the ask times and blanks instead.
	 */
	public String getCheckType() {
		return checkType;
	}

	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}

	private String isWithCar;
	/**
	 * Sent as HW_AJExt_ZanCunWP_CL.
	 */
	public String getIsWithCar() {
		return isWithCar;
	}

	public void setIsWithCar(String isWithCar) {
		this.isWithCar = isWithCar;
	}

	/**暂存地址*/
	private @Bindable String tmpSaveAddr;

	@Bindable
	public String getTmpSaveAddr() {
		return tmpSaveAddr;
	}

	public void setTmpSaveAddr(String tmpSaveAddr) {
		this.tmpSaveAddr = tmpSaveAddr;
	}

	/**
	 * Defaults to "请选择", the placeholder text also used for the child law-type name. The upload
	 * sends enforcementMeasuresType, not this name.
	 */
	private String enforcementMeasuresTypeName = "请选择";

	public String getEnforcementMeasuresTypeName() {
		return enforcementMeasuresTypeName;
	}

	public void setEnforcementMeasuresTypeName(String enforcementMeasuresTypeName) {
		this.enforcementMeasuresTypeName = enforcementMeasuresTypeName;
	}

	private String withHoldThing;

	public String getWithHoldThing() {
		return withHoldThing;
	}

	public void setWithHoldThing(String withHoldThing) {
		this.withHoldThing = withHoldThing;
	}

	/**
	 * The setter stores the value without notifying observers.
	 */
	private @Bindable String reviewDate;

	public String getReviewDate() {
		return reviewDate;
	}

	public void setReviewDate(String reviewDate) {
		this.reviewDate = reviewDate;
	}

	private String ctDes;

	public String getCtDes() {
		return ctDes;
	}

	public void setCtDes(String ctDes) {
		this.ctDes = ctDes;
	}

	private String csDes;

	public String getCsDes() {
		return csDes;
	}

	public void setCsDes(String csDes) {
		this.csDes = csDes;
	}

	private String cwDes;

	public String getCwDes() {
		return cwDes;
	}

	public void setCwDes(String cwDes) {
		this.cwDes = cwDes;
	}

	private String withholding;

	public String getWithholding() {
		return withholding;
	}

	public void setWithholding(String withholding) {
		this.withholding = withholding;
	}

	/**
	 * Defaults to the string "yes", not a boolean.
	 */
	private String isBack = "yes";

	public String getIsBack() {
		return isBack;
	}

	public void setIsBack(String isBack) {
		this.isBack = isBack;
	}

	/**货物类型*/
	private @Bindable String carryType;

	/**
	 * Sent as HW_AJExt_JianChaHWLX. Its setter does not notify observers.
	 */
	public String getCarryType() {
		return carryType;
	}

	public void setCarryType(String carryType) {
		this.carryType = carryType;
	}

	/**货物品名/规格*/
	private @Bindable String carryName;

	/**
	 * The setter refreshes bound views.
	 */
	public String getCarryName() {
		return carryName;
	}

	public void setCarryName(String carryName) {
		this.carryName = carryName;
		notifyPropertyChanged(BR.carryName);
	}


	/**
	 * Builds the upload payload from current field values: eight JsonObject sections, each under
	 * an "HW…Entity" key. Most sections carry caseOEID as "oeId". The method has side effects: it
	 * fills caseFinishTime when empty, sets litigantPersonIdCardNumber to "/" for an individual
	 * party with no ID, and recomputes relationParty from caseMode. Preconditions: checkTime has
	 * at least four characters; casePro, litigantType, caseMode and checkType are non-null; and
	 * user info contains "deptCode" and "userId". Otherwise it throws.
	 */
	public JsonObject getCaseParamsToServer(){
		JsonObject caseParams = new JsonObject();
//案件实有信息
		JsonObject caseAjsyInfo = new JsonObject();
		caseAjsyInfo.addProperty("oeId",caseOEID);
		// The department code comes from the logged-in user, not from a field of this case.
		caseAjsyInfo.addProperty("deptCode",AppDataManager.getUserInfo().get("deptCode").getAsString());
		caseAjsyInfo.addProperty("caseCode",caseCode);
		// The year is the first four characters of checkTime. A checkTime in "yyyy-MM-dd HH:mm"
		// form gives its year part; a string shorter than four characters throws
		// StringIndexOutOfBoundsException. The punishment section repeats this.
		caseAjsyInfo.addProperty("caseYear",checkTime.substring(0,4));
		// Only casePro equal to "一般" uses the enforcement-measure document number. Every other
		// value uses jianyiDocumentNumber. The punishment section's "caseNumber" applies the same
		// rule, so change both together.
		if(casePro.equals("一般")){
			caseAjsyInfo.addProperty("caseNo",enforcementMeasuresDocumentNumber);
		}else {
			caseAjsyInfo.addProperty("caseNo",jianyiDocumentNumber);
		}
		caseAjsyInfo.addProperty("caseSourse",caseSrc);
		caseAjsyInfo.addProperty("CaseSourseCode",caseSrcValue);
		caseAjsyInfo.addProperty("templateType",lawEnforceChildTypeCode);
		caseAjsyInfo.addProperty("caseSummary",actionSummary);
		// When caseMode is "驾驶员", caseParty is the driver name for both party types. Otherwise it
		// is the company name for "公司" and the person name for "个人". Any other litigantType adds
		// no caseParty key at all.
		if(litigantType.equals("公司")){
			if(caseMode.equals("驾驶员")){
				caseAjsyInfo.addProperty("caseParty",etDriverName);
			}else {
				caseAjsyInfo.addProperty("caseParty",litigantCompanyName);
			}
		}else if(litigantType.equals("个人")){
			if(caseMode.equals("驾驶员")){
				caseAjsyInfo.addProperty("caseParty",etDriverName);
			}else {
				caseAjsyInfo.addProperty("caseParty",litigantPersonName);
			}
		}
		// mainVehicleId defaults to "", so an unset plate is sent as an empty string rather than
		// null.
		caseAjsyInfo.addProperty("caseCar",mainVehicleId);
		caseAjsyInfo.addProperty("actionMsg","");
		// checkTime is reused for arrivedTime, dealTime, finishTime and lastOperTime, so all of
		// them carry the same moment.
		caseAjsyInfo.addProperty("checkTime",checkTime);
		caseAjsyInfo.addProperty("arrivedTime",checkTime);
		caseAjsyInfo.addProperty("creatTime",createTime);
		caseAjsyInfo.addProperty("punishTime","");
		caseAjsyInfo.addProperty("punishMsg","");
		caseAjsyInfo.addProperty("operator",AppDataManager.getUserInfo().get("userId").getAsString());
		// An empty finish time is replaced by the current minute and stored in the field. A second
		// call therefore reuses that first value instead of taking a new timestamp.
		if (TextUtils.isEmpty(caseFinishTime)){
			caseFinishTime = DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm");
		}
		caseAjsyInfo.addProperty("checkFinshTime",caseFinishTime);
		caseAjsyInfo.addProperty("reDealflag",0);
		caseAjsyInfo.addProperty("dealOperator","no");
		caseAjsyInfo.addProperty("dealOperator2","no");
		caseAjsyInfo.addProperty("dealTime",checkTime);
		caseAjsyInfo.addProperty("caseState",0);
		caseAjsyInfo.addProperty("docState",0);
		caseAjsyInfo.addProperty("finishTime",checkTime);
		// The "casePro" key receives caseProgramFlag (default "01"), not the casePro text used to
		// pick the document number.
		caseAjsyInfo.addProperty("casePro",caseProgramFlag);
		caseAjsyInfo.addProperty("appCase",1);
		caseAjsyInfo.addProperty("appCaseId","");
		caseAjsyInfo.addProperty("spzt",0);
		caseAjsyInfo.addProperty("lastOperUser","");
		caseAjsyInfo.addProperty("lastOperTime",checkTime);
		caseAjsyInfo.addProperty("CaseSourseObj",caseSourceObj);
		caseAjsyInfo.addProperty("CaseSourseDes","");
		caseAjsyInfo.addProperty("CaseSourseTime",sourceTime);
		caseAjsyInfo.addProperty("TemplateId",templetID);
		// PaperType is chosen from caseMode: "公司" gives "01", "车主" gives "02", and any other
		// value, including "驾驶员", gives "03". With the default caseMode of "车主", the result is
		// "02".
		if(caseMode.equals("公司"))
			caseAjsyInfo.addProperty("PaperType","01");
		else if (caseMode.equals("车主"))
			caseAjsyInfo.addProperty("PaperType","02");
		else
			caseAjsyInfo.addProperty("PaperType","03");
		// Undertaker and enforcement-agency leader names and codes come from fields; the
		// legal-review leader pair is always empty.
		caseAjsyInfo.addProperty("ChengBan_LeaderName",undertakerName);
		caseAjsyInfo.addProperty("ChengBan_LeaderCode",undertakerId);
		caseAjsyInfo.addProperty("FaZhi_LeaderName","");
		caseAjsyInfo.addProperty("FaZhi_LeaderCode","");
		caseAjsyInfo.addProperty("ZhiFaJiGuan_LeaderName",legalpersonName);
		caseAjsyInfo.addProperty("ZhiFaJiGuan_LeaderCode",legalperonId);
//车辆信息
		JsonObject caseCLInfo = new JsonObject();
		caseCLInfo.addProperty("oeId",caseOEID);
		caseCLInfo.addProperty("carVehicle", mainVehicleId);
		caseCLInfo.addProperty("carVehicleExt", secondaryVehicleId);
		caseCLInfo.addProperty("carAxes", axles);
		// limitWeight is reported as the axle type. The two limit keys that follow are fixed at 0.
		caseCLInfo.addProperty("carAxesType", limitWeight);
		caseCLInfo.addProperty("carModel",carType);
		caseCLInfo.addProperty("carTonLimit",0);
		caseCLInfo.addProperty("carLimit",0);
		caseCLInfo.addProperty("bizcertid",carBizcertid);
		caseCLInfo.addProperty("CarDriverName",etDriverName);
		caseCLInfo.addProperty("driverID",etDriverIDCardNumber);
		caseCLInfo.addProperty("driver",etDriverAddress);
		caseCLInfo.addProperty("DriverPhone", etDriverPhone);
		// In the vehicle section this relationship is the fixed string "我是司机". The party section
		// sends the chosen litigantPersonIsDriver value instead.
		caseCLInfo.addProperty("relationshipParty","我是司机");
		caseCLInfo.addProperty("qualificationid", driverQualificationId);
		// Gender and age are derived from the ID number only when it is non-empty and passes
		// RegexUtils.isIDCard. Both other paths send the typed etDriverSex and etDriverAge.
		if (!TextUtils.isEmpty(etDriverIDCardNumber)) {
			if (RegexUtils.isIDCard(etDriverIDCardNumber)) {
				caseCLInfo.addProperty("DriverGarden", RegexUtils.getGenderByIdCard(etDriverIDCardNumber));
				caseCLInfo.addProperty("DriverAge", RegexUtils.getAgeByIdCard(etDriverIDCardNumber));
			} else{
				caseCLInfo.addProperty("DriverGarden", etDriverSex);
				caseCLInfo.addProperty("DriverAge", etDriverAge);
			}
		}else{
			caseCLInfo.addProperty("DriverGarden", etDriverSex);
			caseCLInfo.addProperty("DriverAge", etDriverAge);
		}

		// The size is a fixed literal for every case; the length, width and height fields go only
		// into the extension section.
		caseCLInfo.addProperty("carSize", "18100*2550*4000");
		caseCLInfo.addProperty("mgnName", "");
		caseCLInfo.addProperty("mgnPID", "");
		caseCLInfo.addProperty("mgnAddress", "");
		caseCLInfo.addProperty("mgnPhone", "");
//当事人信息
		JsonObject caseCZInfo = new JsonObject();
		caseCZInfo.addProperty("oeId",caseOEID);
		// Only "个人" produces partyType 2 with person fields and blank company fields. Every other
		// litigantType, including the default "公司", produces partyType 1 with company fields. This
		// differs from the caseParty rule above, which adds nothing for unknown types.
		if(litigantType.equals("个人")){
			caseCZInfo.addProperty("partyType",2);
			caseCZInfo.addProperty("partyName",litigantPersonName);
			// The placeholder is written into the field, not only into the JSON. It persists after
			// the call and is returned by the getter, without notifying bound views.
			if(TextUtils.isEmpty(litigantPersonIdCardNumber)){
				litigantPersonIdCardNumber = "/";
			}
			caseCZInfo.addProperty("partyGarden",litigantPersonSex);
			caseCZInfo.addProperty("partyAge",litigantPersonAge);
			caseCZInfo.addProperty("partyPID",litigantPersonIdCardNumber);
			caseCZInfo.addProperty("partyAddress",litigantPersonAddress);
			caseCZInfo.addProperty("partyPhone",litigantPersonPhoneNumber);
			caseCZInfo.addProperty("partyDuty","车主");
			caseCZInfo.addProperty("companyName","");
			caseCZInfo.addProperty("companyAddress","");
			caseCZInfo.addProperty("companyPhone","");
			caseCZInfo.addProperty("companyLP","");
			caseCZInfo.addProperty("companyLPDuty","");
			caseCZInfo.addProperty("creditCode","");
		}else{
			caseCZInfo.addProperty("partyType",1);
			caseCZInfo.addProperty("partyName","");
			caseCZInfo.addProperty("partyGarden","");
			caseCZInfo.addProperty("partyPID","");
			// In the company branch partyAge is the number 0. In the person branch it is the age
			// string, so the JSON type of this key depends on litigantType.
			caseCZInfo.addProperty("partyAge",0);
			caseCZInfo.addProperty("partyAddress","");
			caseCZInfo.addProperty("partyPhone","");
			caseCZInfo.addProperty("partyDuty","");
			caseCZInfo.addProperty("companyName",litigantCompanyName);
			caseCZInfo.addProperty("companyAddress",litigantCompanyAddress);
			caseCZInfo.addProperty("companyPhone",litigantCompanyPhoneNumber);
			caseCZInfo.addProperty("companyLP",litigantCompanyRepresentative);
			caseCZInfo.addProperty("companyLPDuty","法人");
			caseCZInfo.addProperty("creditCode","");
		}
		// The client entries always describe the driver from the et-prefixed fields, whatever the
		// party type.
		caseCZInfo.addProperty("clientName",etDriverName);
		caseCZInfo.addProperty("clientPID",etDriverIDCardNumber);
		caseCZInfo.addProperty("clientAge",etDriverAge);
		caseCZInfo.addProperty("clientGarden","");
		caseCZInfo.addProperty("clientDuty","司机");
		caseCZInfo.addProperty("clientPhone",etDriverPhone);
		caseCZInfo.addProperty("clientAddress",etDriverAddress);
		caseCZInfo.addProperty("clientPost","");
		caseCZInfo.addProperty("relationshipCase","");
		// Sends litigantPersonIsDriver, whose default is "我是司机".
		caseCZInfo.addProperty("relationshipParty",litigantPersonIsDriver);
		caseCZInfo.addProperty("partyExt","");
//检查信息
		JsonObject caseJCInfo = new JsonObject();
		caseJCInfo.addProperty("oeId",caseOEID);
		// CheckEnd takes askEndTime, which the non-kyjc branch also sends as InquestEnd.
		caseJCInfo.addProperty("CheckStart",checkTime);
		caseJCInfo.addProperty("CheckEnd",askEndTime);
		caseJCInfo.addProperty("checkLocation",checkAddress);
		caseJCInfo.addProperty("Weather",weather);
		caseJCInfo.addProperty("checker1",mainChecker);
		caseJCInfo.addProperty("checker2",secondaryChecker);
		// The first checker's code is the logged-in user's id, not mainCheckerID. The second
		// checker's code is secondaryCheckerID.
		caseJCInfo.addProperty("Checker1Code",AppDataManager.getUserInfo().get("userId").getAsString());
		caseJCInfo.addProperty("Checker2Code",secondaryCheckerID);
		caseJCInfo.addProperty("actionType",lawEnforceTypeCode);
		caseJCInfo.addProperty("actionInfo","");
		caseJCInfo.addProperty("actionDesc","");
		caseJCInfo.addProperty("evidence","");
		// For "kyjc", InquestLocation is checkAddress, not inquestPlace. The other inquest keys
		// come from the inquest fields. Otherwise the inquest start and end take the ask times and
		// the remaining inquest keys are empty.
		if(checkType.equals("kyjc")){
			caseJCInfo.addProperty("InquestLocation",checkAddress);
			caseJCInfo.addProperty("InquestStart",inquestStart);
			caseJCInfo.addProperty("InquestEnd",inquestEnd);
			caseJCInfo.addProperty("witness",invitee);
			caseJCInfo.addProperty("witnessDuty",inquestDuty);
			caseJCInfo.addProperty("inquestTool",inquestTool);
			caseJCInfo.addProperty("InquestDesc",inquestDescription);
		}else{
			caseJCInfo.addProperty("InquestLocation","");
			caseJCInfo.addProperty("InquestStart",askStartTime);
			caseJCInfo.addProperty("InquestEnd",askEndTime);
			caseJCInfo.addProperty("witness","");
			caseJCInfo.addProperty("witnessDuty","");
			caseJCInfo.addProperty("inquestTool","");
			caseJCInfo.addProperty("InquestDesc","");
		}
		caseJCInfo.addProperty("askStart","");
		caseJCInfo.addProperty("askEnd","");
		caseJCInfo.addProperty("explainStart","");
		caseJCInfo.addProperty("explainEnd","");
		caseJCInfo.addProperty("discussStart","");
		caseJCInfo.addProperty("discussEns","");
		caseJCInfo.addProperty("checkExt","");
		caseJCInfo.addProperty("Punishmsg","");
		caseJCInfo.addProperty("AskLocation","");
		caseJCInfo.addProperty("DiscussContent","");
		caseJCInfo.addProperty("CheckFind", checkFindDes);
		caseJCInfo.addProperty("TmpSaveAddr", tmpSaveAddr);
		caseJCInfo.addProperty("LiveSituation", situationDes);
//强制措施业务表
		JsonObject caseQZInfo = new JsonObject();
		caseQZInfo.addProperty("oeId",caseOEID);
		// actionType defaults to "00" when no enforcement measure was chosen.
		caseQZInfo.addProperty("actionType",enforcementMeasuresType);
		caseQZInfo.addProperty("keepStart",enforcementMeasuresStartTime);
		caseQZInfo.addProperty("keepEnd",enforcementMeasuresEndTime);
		// KeepCode uses the enforcement-measure number when it is non-empty and falls back to the
		// jianyi number. This rule is independent of casePro. For example, casePro "一般" with an
		// empty enforcement number sends an empty caseNo but a jianyi KeepCode.
		if (TextUtils.isEmpty(enforcementMeasuresDocumentNumber)){
			caseQZInfo.addProperty("KeepCode",jianyiDocumentNumber);
		}else{
			caseQZInfo.addProperty("KeepCode",enforcementMeasuresDocumentNumber);
		}
		// Detain and stop start and end all take checkTime; no separate times are kept.
		caseQZInfo.addProperty("detainStart",checkTime);
		caseQZInfo.addProperty("stopStart",checkTime);
		caseQZInfo.addProperty("detainEnd",checkTime);
		// nextCheckDate, not reviewDate, supplies the review date.
		caseQZInfo.addProperty("ReviewDate",nextCheckDate);
		caseQZInfo.addProperty("checkExt","");
//案件处罚信息
		JsonObject caseZFCFInfo = new JsonObject();
		caseZFCFInfo.addProperty("oeId",caseOEID);
		// caseCode appears both here as "caseShort" and in the case section as "caseCode".
		caseZFCFInfo.addProperty("caseShort",caseCode);
		caseZFCFInfo.addProperty("caseYear",checkTime.substring(0,4));
		if(casePro.equals("一般")){
			caseZFCFInfo.addProperty("caseNumber",enforcementMeasuresDocumentNumber);
		}else {
			caseZFCFInfo.addProperty("caseNumber",jianyiDocumentNumber);
		}
		caseZFCFInfo.addProperty("creattime",checkTime);
		caseZFCFInfo.addProperty("caseDate","");
		caseZFCFInfo.addProperty("finishdate","");
		caseZFCFInfo.addProperty("lawBisis","");
		caseZFCFInfo.addProperty("punishBisis","");
		// The fine is sent as the stored string, without numeric parsing.
		caseZFCFInfo.addProperty("punishCount",forfeit);
		caseZFCFInfo.addProperty("manMain","");
		caseZFCFInfo.addProperty("mainCode","");
		caseZFCFInfo.addProperty("manAssist","");
		caseZFCFInfo.addProperty("assistCode","");
		caseZFCFInfo.addProperty("manLog",recorder);
		caseZFCFInfo.addProperty("logCode","");
		caseZFCFInfo.addProperty("ManDossier",caseFillEstablishMan);
		caseZFCFInfo.addProperty("ManCheck",caseFillchecker);
		caseZFCFInfo.addProperty("enforceExt","");
		caseZFCFInfo.addProperty("PunishDesc","");
		// illegalLevel sends the level code; its display name goes to the extension section.
		caseZFCFInfo.addProperty("PunishDegree",illegalLevel);
		caseZFCFInfo.addProperty("ExeDesc","");
//扩展信息
		JsonObject caseExtInfo = new JsonObject();

		// The extension section is filled in two stages: these keys first, then the relationship
		// and archive keys after relationParty has been recomputed below.
		JsonObject extInfo = new JsonObject();
		extInfo.addProperty("HW_AJExt_JianChaCLYJ",handleSuggestion);
		extInfo.addProperty("HW_AJExt_PunishDegreeName",illegalLevelName);
		extInfo.addProperty("HW_AJExt_JiaSZNSRQ",etDriverReviewDate);
		extInfo.addProperty("HW_AJExt_JiaShiYuanZhiWu",driverDuty);
		extInfo.addProperty("HW_AJExt_JianChaCFD",startPlace);
		extInfo.addProperty("HW_AJExt_JianChaMDD",endPlace);
		extInfo.addProperty("HW_AJExt_JianChaHWLX",carryType);
		extInfo.addProperty("HW_AJExt_JianChaHWMC",carryThing);
		extInfo.addProperty("HW_AJExt_Length",length);
		extInfo.addProperty("HW_AJExt_Width",width);
		extInfo.addProperty("HW_AJExt_Height",height);
		extInfo.addProperty("HW_AJExt_OverLength",overLength);
		extInfo.addProperty("HW_AJExt_OverWidth",overWidth);
		extInfo.addProperty("HW_AJExt_OverHeight",overHeight);
		extInfo.addProperty("HW_AJExt_OVERLIMITED",overlimited);
		extInfo.addProperty("HW_AJExt_OVERLOAD",overload);
		extInfo.addProperty("HW_AJExt_OVERLIMITEDRATE",overlimitedrate);
		extInfo.addProperty("HW_AJExt_LSCTIME",lscTime);
		extInfo.addProperty("HW_AJExt_TOTALMASS",totalWeight);
		extInfo.addProperty("HW_AJExt_RoadLuPei","");
		extInfo.addProperty("HW_AJExt_RoadXieDCL",bringMaterials);
		// Always sends the company social credit code, even when the party is an individual.
		extInfo.addProperty("HW_AJExt_WaiQinXinYongMa",litigantCompanySocialCreditCode);
//附卷信息
		JsonObject caseFMInfo = new JsonObject();
		// The cover section sends the archive file count, page count and retention value as stored
		// strings.
		caseFMInfo.addProperty("oeId",caseOEID);
		caseFMInfo.addProperty("CoverFileNum",docFileCount);
		caseFMInfo.addProperty("CoverPageNum",docPageCount);
		caseFMInfo.addProperty("CoverLife",docSaveDate);

		// Recomputes relationParty and stores it in the field. "公司" gives "驾驶员". "车主" gives "驾驶员"
		// when litigantPersonIsDriver is "我是司机" and "当事人" otherwise. "驾驶员" gives "当事人". Any other
		// mode keeps the current value. For example, the defaults "车主" and "我是司机" give "驾驶员".
		// litigantPersonIsDriver must be non-null in the "车主" case.
		if (caseMode.equals("公司")) {
			relationParty = "驾驶员";
		} else if (caseMode.equals("车主")) {
			if (litigantPersonIsDriver.equals("我是司机")) {
				relationParty = "驾驶员";
			} else {
				relationParty = "当事人";
			}
		} else if (caseMode.equals("驾驶员")) {
			relationParty = "当事人";
		}

		// Added after the recomputation so the payload carries the derived value; moving this line
		// above it would send the previous one.
		extInfo.addProperty("HW_AJExt_DriverRelationCase",relationParty);
		extInfo.addProperty("HW_AJExt_ZanCunWP_CL",isWithCar);
		extInfo.addProperty("HW_AJExt_Remark",remark);
		extInfo.addProperty("HW_AJExt_AnJianBaoChunDiDian",docSavePlace);
		extInfo.addProperty("HW_AJExt_BeiKaoBiao",docBeikaoBiao);
		extInfo.addProperty("HW_AJExt_GDZXQK","");

		// The top-level keys name the eight sections the receiver reads, so renaming any of them
		// changes the payload contract.
		caseParams.add("HWAJSYEntity",caseAjsyInfo);
		caseParams.add("HWCLEntity",caseCLInfo);
		caseParams.add("HWCZEntity",caseCZInfo);
		caseParams.add("HWJCEntity",caseJCInfo);
		caseParams.add("HWQZEntity",caseQZInfo);
		caseParams.add("HWZFCFEntity",caseZFCFInfo);
		caseParams.add("HWAJExtEntity",extInfo);
		caseParams.add("HWFMEntity",caseFMInfo);

		return caseParams;
	}

    private @Bindable String taskName;

    @Bindable
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
	    notifyPropertyChanged(BR.taskName);
    }

    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    private String taskCode;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

	private String patrolcode;

    public String getPatrolcode() {
        return patrolcode;
    }

	public void setPatrolcode(String patrolcode) {
		this.patrolcode = patrolcode;
	}

	/**
	 * The setter refreshes bound views; the matching id is kept separately in inspectorId.
	 */
	private @Bindable String inspector;

    @Bindable
    public String getInspector() {
        return inspector;
    }

	public void setInspector(String inspector) {
		this.inspector = inspector;
		notifyPropertyChanged(BR.inspector);
	}

    private String inspectorId;

    public String getInspectorId() {
        return inspectorId;
    }

	public void setInspectorId(String inspectorId) {
		this.inspectorId = inspectorId;
	}

	/**
	 * Holds the inspection car's number, with its id in inspectCarId; only the number's setter
	 * notifies.
	 */
	private @Bindable String inspectCarNo;

    @Bindable
    public String getInspectCarNo() {
        return inspectCarNo;
    }

	public void setInspectCarNo(String inspectCarNo) {
		this.inspectCarNo = inspectCarNo;
		notifyPropertyChanged(BR.inspectCarNo);
	}

    private String inspectCarId;

    public String getInspectCarId() {
        return inspectCarId;
    }

	public void setInspectCarId(String inspectCarId) {
		this.inspectCarId = inspectCarId;
	}

	/**
	 * A plain string with no format check and no binding notification.
	 */
	private String inspectStartTime;

    public String getInspectStartTime() {
        return inspectStartTime;
    }

	public void setInspectStartTime(String inspectStartTime) {
		this.inspectStartTime = inspectStartTime;
	}

    private @Bindable String inspectPlace;

    @Bindable
    public String getInspectPlace() {
        return inspectPlace;
    }

	public void setInspectPlace(String inspectPlace) {
		this.inspectPlace = inspectPlace;
		notifyPropertyChanged(BR.inspectPlace);
	}

	//经纬度
	private String lat;

	/**
	 * Latitude and longitude are kept as strings, with no parsing or range check here.
	 */
	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	private String lon;

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	/**
	 * The setter notifies, so a bound distance view updates right away.
	 */
	private @Bindable String inspectDis;

    @Bindable
    public String getInspectDis() {
        return inspectDis;
    }

	public void setInspectDis(String inspectDis) {
		this.inspectDis = inspectDis;
		notifyPropertyChanged(BR.inspectDis);
	}

	//巡检队伍任务信息
    private String tm_taskName;

    /**
     * The tm_-prefixed fields are plain strings without binding notification.
     */
    public String getTm_taskName() {
        return tm_taskName;
    }

	public void setTm_taskName(String tm_taskName) {
		this.tm_taskName = tm_taskName;
	}

	private String tm_taskCar;

    public String getTm_taskCar() {
        return tm_taskCar;
    }

	public void setTm_taskCar(String tm_taskCar) {
		this.tm_taskCar = tm_taskCar;
	}

	private String tm_inspector;

    public String getTm_inspector() {
        return tm_inspector;
    }

	public void setTm_inspector(String tm_inspector) {
		this.tm_inspector = tm_inspector;
	}

	private String tm_startTime;

    public String getTm_startTime() {
        return tm_startTime;
    }

	public void setTm_startTime(String tm_startTime) {
		this.tm_startTime = tm_startTime;
	}

	private String tm_startPlace;

    public String getTm_startPlace() {
        return tm_startPlace;
    }

	public void setTm_startPlace(String tm_startPlace) {
		this.tm_startPlace = tm_startPlace;
	}

	//执法机关负责人
	private @Bindable String legalperonId;

	/**
	 * Sent as ZhiFaJiGuan_LeaderCode. The setter does not notify.
	 */
	public String getLegalperonId() {
		return legalperonId;
	}

	public void setLegalperonId(String legalperonId) {
		this.legalperonId = legalperonId;
	}

	private @Bindable String legalpersonName;

	/**
	 * Sent as ZhiFaJiGuan_LeaderName.
	 */
	public String getLegalpersonName() {
		return legalpersonName;
	}

	public void setLegalpersonName(String legalpersonName) {
		this.legalpersonName = legalpersonName;
	}

	//承办负责人
	private @Bindable String undertakerName;

	/**
	 * Sent as ChengBan_LeaderName.
	 */
	public String getUndertakerName() {
		return undertakerName;
	}

	public void setUndertakerName(String undertakerName) {
		this.undertakerName = undertakerName;
	}

	//承办负责人ID
	private @Bindable String undertakerId;

	/**
	 * Sent as ChengBan_LeaderCode.
	 */
	public String getUndertakerId() {
		return undertakerId;
	}

	public void setUndertakerId(String undertakerId) {
		this.undertakerId = undertakerId;
	}

    private String dealMainId;

    public String getDealMainId() {
        return dealMainId;
    }

	public void setDealMainId(String dealMainId) {
		this.dealMainId = dealMainId;
	}

    /**
     * dealMain and dealMan notify observers; their ids, dealMainId and dealManId, are plain
     * fields.
     */
    private @Bindable String dealMain;

    public String getDealMain() {
        return dealMain;
    }

	public void setDealMain(String dealMain) {
		this.dealMain = dealMain;
		notifyPropertyChanged(BR.dealMain);
	}

    private @Bindable String dealMan;

    public String getDealMan() {
        return dealMan;
    }

	public void setDealMan(String dealMan) {
		this.dealMan = dealMan;
		notifyPropertyChanged(BR.dealMan);
	}

    private String dealManId;

    public String getDealManId() {
        return dealManId;
    }

	public void setDealManId(String dealManId) {
		this.dealManId = dealManId;
	}

    private String inspectCodeId;

    public String getInspectCodeId() {
        return inspectCodeId;
    }

	public void setInspectCodeId(String inspectCodeId) {
		this.inspectCodeId = inspectCodeId;
	}

    /**
     * The setter notifies; the id is kept separately in inspectCodeId.
     */
    private @Bindable String inspectCode;

    @Bindable
    public String getInspectCode() {
        return inspectCode;
    }

	public void setInspectCode(String inspectCode) {
		this.inspectCode = inspectCode;
		notifyPropertyChanged(BR.inspectCode);
	}

    //巡检/执法
    private String eventType;

    public String getEventType() {
        return eventType;
    }

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}


    /**
     * Returns null until setAnnexGUID is called, because the field starts as null.
     */
    public String getAnnexGUID() {
        return annexGUID;
    }

	public void setAnnexGUID(String annexGUID) {
		this.annexGUID = annexGUID;
	}

	//检查人编号
	private String xjIndexs;

	public String getXjIndexs() {
		return xjIndexs;
	}

	public void setXjIndexs(String xjIndexs) {
		this.xjIndexs = xjIndexs;
	}

	private String inspectorIndexs;

	public String getInspectorIndexs() {
		return inspectorIndexs;
	}

	public void setInspectorIndexs(String inspectorIndexs) {
		this.inspectorIndexs = inspectorIndexs;
	}

	private String operatorId;

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

    /**
     * Must be non-null before upload. Only "一般" selects the enforcement-measure number for caseNo
     * and caseNumber.
     */
    private String casePro;

    public String getCasePro() {
        return casePro;
    }

	public void setCasePro(String casePro) {
		this.casePro = casePro;
	}

	private @Bindable String caseSrc;

	@Bindable
	public String getCaseSrc() {
		return caseSrc;
	}

	public void setCaseSrc(String caseSrc) {
		this.caseSrc = caseSrc;
	}

    private String caseProValue;

    public String getCaseProValue() {
        return caseProValue;
    }

	public void setCaseProValue(String caseProValue) {
		this.caseProValue = caseProValue;
	}


	private String caseSrcValue;

	public String getCaseSrcValue() {
		return caseSrcValue;
	}

	public void setCaseSrcValue(String caseSrcValue) {
		this.caseSrcValue = caseSrcValue;
	}


	//检查类型
	private String caseMode = "车主";

	/**
	 * Defaults to "车主". The upload uses it to choose caseParty, PaperType and relationParty.
	 * setCaseMode does not notify observers.
	 */
	@Bindable
	public String getCaseMode() {
		return caseMode;
	}

	public void setCaseMode(String caseMode) {
		this.caseMode=caseMode;
	}

	/**
	 * Defaults to "02". It changes only through setCaseModeValue, never through setCaseMode.
	 */
	private String caseModeValue = "02";


	//道路名称
	private @Bindable String roadName;

	/**
	 * The setter notifies; the road code is kept separately in roadCode.
	 */
	@Bindable
	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
		notifyPropertyChanged(BR.roadName);
	}

	//道路编码
	private String roadCode;

	public String getRoadCode() {
		return roadCode;
	}

	public void setRoadCode(String roadCode) {
		this.roadCode = roadCode;
	}

	//现场情况说明
	private @Bindable String liveSituation;

	/**
	 * Separate from situationDes, which is the value sent as LiveSituation.
	 */
	public String getLiveSituation() {
		return liveSituation;
	}

	public void setLiveSituation(String liveSituation) {
		this.liveSituation = liveSituation;
	}

	//检查发现
	private @Bindable String checkFind;

	/**
	 * Separate from checkFindDes, which is the value sent as CheckFind.
	 */
	public String getCheckFind() {
		return checkFind;
	}

	public void setCheckFind(String checkFind) {
		this.checkFind = checkFind;
	}

	//检查时间
	private @Bindable String checkTime;

	/**
	 * Must hold at least four characters before upload, because the year is cut from its start. It
	 * also fills several time keys.
	 */
	public String getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
		notifyPropertyChanged(BR.checkTime);
	}

	private @Bindable String checkAddress;

	/**
	 * Sent as "checkLocation", and also as "InquestLocation" when checkType is "kyjc".
	 */
	public String getCheckAddress() {
		return checkAddress;
	}

	public void setCheckAddress(String checkAddress) {
		this.checkAddress = checkAddress;
		notifyPropertyChanged(BR.checkAddress);
	}

	private @Bindable String mainChecker;

    /**
     * Sent as "checker1". Its code in the payload comes from user info, not from mainCheckerID.
     */
    public String getMainChecker() {
        return mainChecker;
    }

	public void setMainChecker(String mainChecker) {

		this.mainChecker = mainChecker;
		notifyPropertyChanged(BR.mainChecker);
	}

	private String mainCheckerID;

	public String getMainCheckerID() {
		return mainCheckerID;
	}

	public void setMainCheckerID(String mainCheckerID) {
		this.mainCheckerID = mainCheckerID;
	}

	private @Bindable String secondaryChecker;

	/**
	 * Sent as "checker2", with secondaryCheckerID as "Checker2Code".
	 */
	public String getSecondaryChecker() {
		return secondaryChecker;
	}

	public void setSecondaryChecker(String secondaryChecker) {
		this.secondaryChecker = secondaryChecker;
		notifyPropertyChanged(BR.secondaryChecker);
	}

	private String secondaryCheckerNo;

	public String getSecondaryCheckerNo() {
		return secondaryCheckerNo;
	}

	public void setSecondaryCheckerNo(String secondaryCheckerNo) {
		this.secondaryCheckerNo = secondaryCheckerNo;
	}

	private String secondaryCheckerID;

	public String getSecondaryCheckerID() {
		return secondaryCheckerID;
	}

	public void setSecondaryCheckerID(String secondaryCheckerID) {
		this.secondaryCheckerID = secondaryCheckerID;
	}

	/**
	 * Starts at -1, the same value as SECONDARY_CHECKER_UNINVITE. As an int it cannot be null, and
	 * the setter notifies bound views.
	 */
	private @Bindable int secondaryCheckerInvitingState = -1;

	@Bindable
	public int getSecondaryCheckerInvitingState() {
		return secondaryCheckerInvitingState;
	}

	public void setSecondaryCheckerInvitingState(int secondaryCheckerInvitingState) {
		this.secondaryCheckerInvitingState = secondaryCheckerInvitingState;
		notifyPropertyChanged(BR.secondaryCheckerInvitingState);
	}

	/**
	 * Defaults to "" rather than null. It is sent as "caseCar" and "carVehicle".
	 */
	private @Bindable String mainVehicleId = "";

    public String getMainVehicleId() {
        return mainVehicleId;
    }

	public void setMainVehicleId(String mainVehicleId) {
		this.mainVehicleId = mainVehicleId;
		notifyPropertyChanged(BR.mainVehicleId);
	}

	/**
	 * Defaults to "" and is sent as "carVehicleExt".
	 */
	private @Bindable String secondaryVehicleId = "";

	@Bindable
	public String getSecondaryVehicleId() {
		return secondaryVehicleId;
	}

	public void setSecondaryVehicleId(String secondaryVehicleId) {
		this.secondaryVehicleId = secondaryVehicleId;
		notifyPropertyChanged(BR.secondaryVehicleId);
	}

	/**
	 * Sent as "carModel" in the vehicle section.
	 */
	private @Bindable String carType;

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
		notifyPropertyChanged(BR.carType);
	}

	/**
	 * Sent as "bizcertid".
	 */
	private @Bindable String carBizcertid;

	public String getCarBizcertid() {
		return carBizcertid;
	}

	public void setCarBizcertid(String carBizcertid) {
		this.carBizcertid = carBizcertid;
		notifyPropertyChanged(BR.carBizcertid);
	}

	//拓展尺寸
	private @Bindable String expansionSize;

	@Bindable
	public String getExpansionSize() {
		return expansionSize;
	}

	public void setExpansionSize(String expansionSize) {
		this.expansionSize = expansionSize;
		notifyPropertyChanged(BR.expansionSize);
	}
	//当事人类型
	private @Bindable String litigantType = "公司";

	/**
	 * Defaults to "公司". The upload treats "个人" as an individual party and any other value as a
	 * company in the party section.
	 */
	@Bindable
	public String getLitigantType() {
		return litigantType;
	}

	public void setLitigantType(String litigantType) {
		this.litigantType = litigantType;
		notifyPropertyChanged(BR.litigantType);
	}

	/**
	 * Maps "公司" to "个体", and a litigantType of "车主" to "公司". Every other value gives "*",
	 * including "个人". A null litigantType throws NullPointerException.
	 */
	public String getLitigantTypeOpposite() {
		return getLitigantType().equals("公司") ? "个体" : getLitigantType().equals("车主") ? "公司" : "*";
	}

	/**
	 * Defaults to "我是司机". It is sent as the party relationship and decides relationParty when
	 * caseMode is "车主".
	 */
	private @Bindable String litigantPersonIsDriver = "我是司机";

	@Bindable
	public String getLitigantPersonIsDriver() {
		return litigantPersonIsDriver;
	}

	public void setLitigantPersonIsDriver(String litigantPersonIsDriver) {
		this.litigantPersonIsDriver = litigantPersonIsDriver;
		notifyPropertyChanged(BR.litigantPersonIsDriver);
	}

	private @Bindable String litigantPersonCareer;

	@Bindable
	public String getLitigantPersonCareer() {
		return litigantPersonCareer;
	}

	public void setLitigantPersonCareer(String litigantPersonCareer) {
		this.litigantPersonCareer = litigantPersonCareer;
	}

	/**
	 * Sent as "partyAge" for individual parties, as the stored string.
	 */
	private @Bindable String litigantPersonAge;

	@Bindable
	public String getLitigantPersonAge() {
		return litigantPersonAge;
	}

	public void setLitigantPersonAge(String litigantPersonAge) {
		this.litigantPersonAge = litigantPersonAge;
		notifyPropertyChanged(BR.litigantPersonAge);
	}

	private @Bindable String litigantPersonSex;

	@Bindable
	public String getLitigantPersonSex() {
		return litigantPersonSex;
	}

	public void setLitigantPersonSex(String litigantPersonSex) {
		this.litigantPersonSex = litigantPersonSex;
		notifyPropertyChanged(BR.litigantPersonSex);
	}

	private @Bindable String litigantPersonName;

	@Bindable
	public String getLitigantPersonName() {
		return litigantPersonName;
	}

	public void setLitigantPersonName(String litigantPersonName) {
		this.litigantPersonName = litigantPersonName;
		notifyPropertyChanged(BR.litigantPersonName);
	}

	/**
	 * May be replaced with "/" by getCaseParamsToServer when empty and the party type is "个人".
	 */
	private @Bindable String litigantPersonIdCardNumber;

	@Bindable
	public String getLitigantPersonIdCardNumber() {
		return litigantPersonIdCardNumber;
	}

	public void setLitigantPersonIdCardNumber(String litigantPersonIdCardNumber) {
		this.litigantPersonIdCardNumber = litigantPersonIdCardNumber;
		notifyPropertyChanged(BR.litigantPersonIdCardNumber);
	}

	private @Bindable String litigantPersonAddress;

	@Bindable
	public String getLitigantPersonAddress() {
		return litigantPersonAddress;
	}

	public void setLitigantPersonAddress(String litigantPersonAddress) {
		this.litigantPersonAddress = litigantPersonAddress;
		notifyPropertyChanged(BR.litigantPersonAddress);
	}

	private @Bindable String litigantPersonPhoneNumber;

	@Bindable
	public String getLitigantPersonPhoneNumber() {
		return litigantPersonPhoneNumber;
	}

	public void setLitigantPersonPhoneNumber(String litigantPersonPhoneNumber) {
		this.litigantPersonPhoneNumber = litigantPersonPhoneNumber;
		notifyPropertyChanged(BR.litigantPersonPhoneNumber);
	}

	//统一社会信用代码
	private @Bindable String litigantPersonSocialCreditCode = "";

	/**
	 * Defaults to "". The upload sends litigantCompanySocialCreditCode, not this field.
	 */
	@Bindable
	public String getLitigantPersonSocialCreditCode() {
		return litigantPersonSocialCreditCode;
	}

	public void setLitigantPersonSocialCreditCode(String litigantPersonSocialCreditCode) {
		this.litigantPersonSocialCreditCode = litigantPersonSocialCreditCode;
		notifyPropertyChanged(BR.litigantPersonSocialCreditCode);
	}

	/**
	 * Used for "companyName", and for "caseParty" when the type is "公司" and caseMode is not "驾驶员".
	 */
	private @Bindable String litigantCompanyName;

	@Bindable
	public String getLitigantCompanyName() {
		return litigantCompanyName;
	}

	public void setLitigantCompanyName(String litigantCompanyName) {
		this.litigantCompanyName = litigantCompanyName;
		notifyPropertyChanged(BR.litigantCompanyName);
	}

	/**
	 * Sent as "companyLP". The duty is fixed as "法人" regardless of
	 * litigantCompanyRepresentativeCarrer.
	 */
	private @Bindable String litigantCompanyRepresentative;

	@Bindable
	public String getLitigantCompanyRepresentative() {
		return litigantCompanyRepresentative;
	}

	public void setLitigantCompanyRepresentative(String litigantCompanyRepresentative) {
		this.litigantCompanyRepresentative = litigantCompanyRepresentative;
		notifyPropertyChanged(BR.litigantCompanyRepresentative);
	}

	private @Bindable String litigantCompanyRepresentativeCarrer;

	@Bindable
	public String getLitigantCompanyRepresentativeCarrer() {
		return litigantCompanyRepresentativeCarrer;
	}

	public void setLitigantCompanyRepresentativeCarrer(String litigantCompanyRepresentativeCarrer) {
		this.litigantCompanyRepresentativeCarrer = litigantCompanyRepresentativeCarrer;
	}

	private @Bindable String litigantCompanyAddress;

	@Bindable
	public String getLitigantCompanyAddress() {
		return litigantCompanyAddress;
	}

	public void setLitigantCompanyAddress(String litigantCompanyAddress) {
		this.litigantCompanyAddress = litigantCompanyAddress;
		notifyPropertyChanged(BR.litigantCompanyAddress);
	}

	private @Bindable String litigantCompanyPhoneNumber;

	@Bindable
	public String getLitigantCompanyPhoneNumber() {
		return litigantCompanyPhoneNumber;
	}

	public void setLitigantCompanyPhoneNumber(String litigantCompanyPhoneNumber) {
		this.litigantCompanyPhoneNumber = litigantCompanyPhoneNumber;
		notifyPropertyChanged(BR.litigantCompanyPhoneNumber);
	}

	/**
	 * Defaults to "" and is sent as HW_AJExt_WaiQinXinYongMa for every party type.
	 */
	private @Bindable String litigantCompanySocialCreditCode = "";

	@Bindable
	public String getLitigantCompanySocialCreditCode() {
		return litigantCompanySocialCreditCode;
	}

	public void setLitigantCompanySocialCreditCode(String litigantCompanySocialCreditCode) {
		this.litigantCompanySocialCreditCode = litigantCompanySocialCreditCode;
		notifyPropertyChanged(BR.litigantCompanySocialCreditCode);
	}

	/**
	 * Separate from etDriverIDCardNumber, which is the value the upload derives gender and age
	 * from.
	 */
	private @Bindable String driverIDCardNumber;

	@Bindable
	public String getDriverIDCardNumber() {
		return driverIDCardNumber;
	}

	public void setDriverIDCardNumber(String driverIDCardNumber) {
		this.driverIDCardNumber = driverIDCardNumber;
		notifyPropertyChanged(BR.driverIDCardNumber);
	}

	private @Bindable String driverName;

	@Bindable
	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
		notifyPropertyChanged(BR.driverName);
	}

	/**
	 * Defaults to "男". It is separate from etDriverSex, the value the upload falls back to.
	 */
	private @Bindable String driverSex = "男";

	@Bindable
	public String getDriverSex() {
		return driverSex;
	}

	public void setDriverSex(String driverSex) {
		this.driverSex = driverSex;
		notifyPropertyChanged(BR.driverSex);
	}

	private @Bindable String driverAge;

	@Bindable
	public String getDriverAge() {
		return driverAge;
	}

	public void setDriverAge(String driverAge) {
		this.driverAge = driverAge;
		notifyPropertyChanged(BR.driverAge);
	}

	private @Bindable String driverPhone;

	@Bindable
	public String getDriverPhone() {
		return driverPhone;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
		notifyPropertyChanged(BR.driverPhone);
	}

	private @Bindable String driverAddress;

	@Bindable
	public String getDriverAddress() {
		return driverAddress;
	}

	public void setDriverAddress(String driverAddress) {
		this.driverAddress = driverAddress;
		notifyPropertyChanged(BR.driverAddress);
	}

	/**
	 * Sent as "qualificationid" in the vehicle section.
	 */
	private @Bindable String driverQualificationId;

	@Bindable
	public String getDriverQualificationId() {
		return driverQualificationId;
	}

	public void setDriverQualificationId(String driverQualificationId) {
		this.driverQualificationId = driverQualificationId;
		notifyPropertyChanged(BR.driverQualificationId);
	}

	private @Bindable String lawEnforceTypeName;

	@Bindable
	public String getLawEnforceTypeName() {
		return lawEnforceTypeName;
	}

	public void setLawEnforceTypeName(String lawEnforceTypeName) {
		this.lawEnforceTypeName = lawEnforceTypeName;
		notifyPropertyChanged(BR.lawEnforceTypeName);
	}

	/**
	 * Sent as "actionType" in the inspection section. Its setter does not notify.
	 */
	private String lawEnforceTypeCode;

	public String getLawEnforceTypeCode() {
		return lawEnforceTypeCode;
	}

	public void setLawEnforceTypeCode(String lawEnforceTypeCode) {
		this.lawEnforceTypeCode = lawEnforceTypeCode;
	}

	/**
	 * Sets the name and the code together. Only the name's setter notifies, so bound views see the
	 * name change.
	 */
	public void setLawEnforceType(String typeName, String typeCode){
		setLawEnforceTypeName(typeName);
		setLawEnforceTypeCode(typeCode);
	}

	/**
	 * Defaults to the placeholder "请选择" until a child type is chosen.
	 */
	private @Bindable String lawEnforceChildTypeName = "请选择";

	@Bindable
	public String getLawEnforceChildTypeName() {
		return lawEnforceChildTypeName;
	}

	public void setLawEnforceChildTypeName(String lawEnforceChildTypeName) {
		this.lawEnforceChildTypeName = lawEnforceChildTypeName;
		notifyPropertyChanged(BR.lawEnforceChildTypeName);
	}

	/**
	 * Defaults to "00" and is sent as "templateType" in the case section.
	 */
	private String lawEnforceChildTypeCode = "00";

	public String getLawEnforceChildTypeCode() {
		return lawEnforceChildTypeCode;
	}

	public void setLawEnforceChildTypeCode(String lawEnforceChildTypeCode) {
		this.lawEnforceChildTypeCode = lawEnforceChildTypeCode;
	}

	/**
	 * Keeps the child type's name and code in step. Only the name notifies observers.
	 */
	public void setLawEnforceChildType(String typeName, String typeCode){
		setLawEnforceChildTypeName(typeName);
		setLawEnforceChildTypeCode(typeCode);
	}

	/**
	 * Sent as "CaseSourseTime".
	 */
	private @Bindable
	String sourceTime;

	@Bindable
	public String getSourceTime() {
		return sourceTime;
	}

	public void setSourceTime(String sourceTime) {
		this.sourceTime = sourceTime;
		notifyPropertyChanged(BR.sourceTime);
	}

	private @Bindable
	String sourceDept;

	@Bindable
	public String getSourceDept() {
		return sourceDept;
	}

	public void setSourceDept(String sourceDept) {
		this.sourceDept = sourceDept;
		notifyPropertyChanged(BR.sourceDept);
	}

	private String recorder;

	@Bindable
	public String getRecorder() {
		return recorder;
	}

	public void setRecorder(String recorder) {
		this.recorder = recorder;
	}

	private String recorderId;

	public String getRecorderId() {
		return recorderId;
	}

	public void setRecorderId(String recorderId) {
		this.recorderId = recorderId;
	}

	private @Bindable
	String currentYear;

	@Bindable
	public String getCurrentYear() {
		return currentYear;
	}

	public void setCurrentYear(String currentYear) {
		this.currentYear = currentYear;
	}

	private @Bindable
	String docNum;

	@Bindable
	public String getDocNum() {
		return docNum;
	}

	public void setDocNum(String docNum) {
		this.docNum = docNum;
	}

	/**
	 * Sent as "PunishDegree"; the setter does not notify.
	 */
	private String illegalLevel;
	@Bindable
	public String getIllegalLevel() {
		return illegalLevel;
	}

	public void setIllegalLevel(String illegalLevel) {
		this.illegalLevel = illegalLevel;
	}

	/**
	 * Sent as "punishCount" as a string.
	 */
	private @Bindable
	String forfeit;

	@Bindable
	public String getForfeit() {
		return forfeit;
	}

	public void setForfeit(String forfeit) {
		this.forfeit = forfeit;
	}

	/**
	 * Sent as "ManDossier"; the setter notifies.
	 */
	private @Bindable String caseFillEstablishMan;

	@Bindable
	public String getCaseFillEstablishMan() {
		return caseFillEstablishMan;
	}

	public void setCaseFillEstablishMan(String caseFillEstablishMan) {
		this.caseFillEstablishMan = caseFillEstablishMan;
		notifyPropertyChanged(BR.caseFillEstablishMan);
	}

	private String caseFillEstablishManID;

	public String getCaseFillEstablishManID() {
		return caseFillEstablishManID;
	}

	public void setCaseFillEstablishManID(String caseFillEstablishManID) {
		this.caseFillEstablishManID = caseFillEstablishManID;
	}

	private String caseFillcheckerID;

	public String getCaseFillcheckerID() {
		return caseFillcheckerID;
	}

	public void setCaseFillcheckerID(String caseFillcheckerID) {
		this.caseFillcheckerID = caseFillcheckerID;
	}

	/**
	 * Sent as "CoverFileNum" in the cover section.
	 */
	private @Bindable String docFileCount;

	@Bindable
	public String getDocFileCount() {
		return docFileCount;
	}

	public void setDocFileCount(String docFileCount) {
		this.docFileCount = docFileCount;
		notifyPropertyChanged(BR.docFileCount);
	}

	/**
	 * Sent as "CoverPageNum".
	 */
	private @Bindable String docPageCount;

	@Bindable
	public String getDocPageCount() {
		return docPageCount;
	}

	public void setDocPageCount(String docPageCount) {
		this.docPageCount = docPageCount;
		notifyPropertyChanged(BR.docPageCount);
	}

	/**
	 * Sent as "CoverLife". Its setter does not notify.
	 */
	private @Bindable String docSaveDate;

	@Bindable
	public String getDocSaveDate() {
		return docSaveDate;
	}

	public void setDocSaveDate(String docSaveDate) {
		this.docSaveDate = docSaveDate;
	}

	/**
	 * Sent as "ManCheck"; the setter notifies.
	 */
	private @Bindable
	String caseFillchecker;

	@Bindable
	public String getCaseFillchecker() {
		return caseFillchecker;
	}

	public void setCaseFillchecker(String caseFillchecker) {
		this.caseFillchecker = caseFillchecker;
		notifyPropertyChanged(BR.caseFillchecker);
	}



	private @Bindable String sourceDes;

	@Bindable
	public String getSourceDes() {
		return sourceDes;
	}

	public void setSourceDes(String sourceDes) {
		this.sourceDes = sourceDes;
		notifyPropertyChanged(BR.sourceDes);
	}

	/**
	 * Defaults to 0; it is an int, so unset means 0 rather than null.
	 */
	private int askAndInquestFlag = 0;

	public int getAskAndInquestFlag() {
		return askAndInquestFlag;
	}

	public void setAskAndInquestFlag(int askAndInquestFlag) {
		this.askAndInquestFlag = askAndInquestFlag;
	}

	/**
	 * Defaults to "01" and supplies the "casePro" payload key.
	 */
	private String caseProgramFlag = "01";

	public String getCaseProgramFlag() {
		return caseProgramFlag;
	}

	public void setCaseProgramFlag(String caseProgramFlag) {
		this.caseProgramFlag = caseProgramFlag;
	}

	/**
	 * Defaults to "01". It is kept apart from the law-type name and code fields.
	 */
	private String lawTypeFlag = "01";

	public String getLawTypeFlag() {
		return lawTypeFlag;
	}

	public void setLawTypeFlag(String lawTypeFlag) {
		this.lawTypeFlag = lawTypeFlag;
	}

	/**
	 * Defaults to 0.
	 */
	private int caseSourceFlag = 0;

	public int getCaseSourceFlag() {
		return caseSourceFlag;
	}

	public void setCaseSourceFlag(int caseSourceFlag) {
		this.caseSourceFlag = caseSourceFlag;
	}

	/**
	 * Sent as "InquestStart" only when checkType is not "kyjc".
	 */
	private @Bindable String askStartTime;

	@Bindable
	public String getAskStartTime() {
		return askStartTime;
	}

	public void setAskStartTime(String askStartTime) {
		this.askStartTime = askStartTime;
		notifyPropertyChanged(BR.askStartTime);
	}

	/**
	 * 扩展字段
	 */
	private String extendedField;

	public String getExtendedField() {
		return extendedField;
	}

	public void setExtendedField(String extendedField) {
		this.extendedField = extendedField;
	}

	/**
	 * Always sent as "CheckEnd", and also as "InquestEnd" when checkType is not "kyjc".
	 */
	private @Bindable String askEndTime;

	@Bindable
	public String getAskEndTime() {
		return askEndTime;
	}

	public void setAskEndTime(String askEndTime) {
		this.askEndTime = askEndTime;
		notifyPropertyChanged(BR.askEndTime);
	}

	//处置建议
	private @Bindable String handleSuggestion;
	/**
	 * Sent as HW_AJExt_JianChaCLYJ; the setter notifies.
	 */
	@Bindable
	public String getHandleSuggestion() {
		return handleSuggestion;
	}

	public void setHandleSuggestion(String handleSuggestion) {
		this.handleSuggestion = handleSuggestion;
		notifyPropertyChanged(BR.handleSuggestion);
	}

	/**勘验地点*/
    private @Bindable String inquestPlace;

    /**
     * InquestLocation in the payload takes checkAddress, not this field.
     */
    @Bindable
    public String getInquestPlace() {
        return inquestPlace;
    }

	public void setInquestPlace(String inquestPlace) {
		this.inquestPlace = inquestPlace;
		notifyPropertyChanged(BR.inquestPlace);
	}

    /**
     * Sent as "InquestStart" only when checkType is "kyjc".
     */
    private String inquestStart ;

    public String getInquestStart() {
        return inquestStart;
    }

	public void setInquestStart(String inquestStart) {
		this.inquestStart = inquestStart;
	}

    /**
     * Sent as "InquestEnd" only when checkType is "kyjc".
     */
    private String inquestEnd ;

    public String getInquestEnd() {
        return inquestEnd;
    }

	public void setInquestEnd(String inquestEnd) {
		this.inquestEnd = inquestEnd;
	}

	/**见证人职务*/
    private @Bindable String inquestDuty;

    /**
     * Sent as "witnessDuty" in the kyjc branch.
     */
    @Bindable
    public String getInquestDuty() {
        return inquestDuty;
    }

	public void setInquestDuty(String inquestDuty) {
		this.inquestDuty = inquestDuty;
		notifyPropertyChanged(BR.inquestDuty);
	}

	/**
	 * Sent as "inquestTool" in the kyjc branch.
	 */
	private @Bindable String inquestTool ;

	@Bindable
	public String getInquestTool() {
		return inquestTool;
	}

    public void setInquestTool(String inquestTool) {
        this.inquestTool = inquestTool;
		notifyPropertyChanged(BR.inquestTool);
    }

	/**
	 * Sent as "witness" in the kyjc branch.
	 */
	private @Bindable String invitee ;

	@Bindable
	public String getInvitee() {
		return invitee;
	}

    public void setInvitee(String invitee) {
        this.invitee = invitee;
		notifyPropertyChanged(BR.invitee);
    }

	/**
	 * Sent as "InquestDesc" in the kyjc branch.
	 */
	private @Bindable String inquestDescription ;

	@Bindable
	public String getInquestDescription() {
		return inquestDescription;
	}

    public void setInquestDescription(String inquestDescription) {
        this.inquestDescription = inquestDescription;
		notifyPropertyChanged(BR.inquestDescription);
    }
	//强制措施类型
	private @Bindable String enforcementMeasuresType = "00";
	/**
	 * Defaults to "00" and is sent as "actionType" in the enforcement-measure section.
	 */
	@Bindable
	public String getEnforcementMeasuresType() {
		return enforcementMeasuresType;
	}

	public void setEnforcementMeasuresType(String enforcementMeasuresType) {
		this.enforcementMeasuresType = enforcementMeasuresType;
		notifyPropertyChanged(BR.enforcementMeasuresType);
	}

	/**
	 * Sent as "keepStart", with the end time as "keepEnd".
	 */
	private @Bindable String enforcementMeasuresStartTime;
	@Bindable
	public String getEnforcementMeasuresStartTime() {
		return enforcementMeasuresStartTime;
	}

	public void setEnforcementMeasuresStartTime(String enforcementMeasuresStartTime) {
		this.enforcementMeasuresStartTime = enforcementMeasuresStartTime;
		notifyPropertyChanged(BR.enforcementMeasuresStartTime);
	}

	private @Bindable String enforcementMeasuresEndTime;
	@Bindable
	public String getEnforcementMeasuresEndTime() {
		return enforcementMeasuresEndTime;
	}

	public void setEnforcementMeasuresEndTime(String enforcementMeasuresEndTime) {
		this.enforcementMeasuresEndTime = enforcementMeasuresEndTime;
		notifyPropertyChanged(BR.enforcementMeasuresEndTime);
	}

	/**
	 * Used for KeepCode when non-empty, and for caseNo and caseNumber when casePro is "一般".
	 */
	private @Bindable String enforcementMeasuresDocumentNumber;
	@Bindable
	public String getEnforcementMeasuresDocumentNumber() {
		return enforcementMeasuresDocumentNumber;
	}

	public void setEnforcementMeasuresDocumentNumber(String enforcementMeasuresDocumentNumber) {
		this.enforcementMeasuresDocumentNumber = enforcementMeasuresDocumentNumber;
		notifyPropertyChanged(BR.enforcementMeasuresDocumentNumber);
	}

	/**
	 * Used as the fallback KeepCode, and for caseNo and caseNumber when casePro is not "一般".
	 */
	private @Bindable String jianyiDocumentNumber;
	@Bindable
	public String getJianyiDocumentNumber() {
		return jianyiDocumentNumber;
	}

	public void setJianyiDocumentNumber(String jianyiDocumentNumber) {
		this.jianyiDocumentNumber = jianyiDocumentNumber;
		notifyPropertyChanged(BR.jianyiDocumentNumber);
	}

	/**
	 * Defaults to true. The setter takes a Boolean and unboxes it, so passing null throws
	 * NullPointerException.
	 */
	private boolean isNeedPrintDocument = true;
	public boolean getIsNeedPrintDocument() {
		return isNeedPrintDocument;
	}

	public void setIsNeedPrintDocument(Boolean needPrintDocument) {
		isNeedPrintDocument = needPrintDocument;
	}

	/**
	 * Sent as "caseCode" in the case section and as "caseShort" in the punishment section.
	 */
	private String caseCode;

	public String getCaseCode() {
		return caseCode;
	}

	public void setCaseCode(String caseCode) {
		this.caseCode = caseCode;
	}

	/**
	 * Sent as "TemplateId".
	 */
	private String templetID;

	public String getTempletID() {
		return templetID;
	}

	public void setTempletID(String templetID) {
		this.templetID = templetID;
	}

	/**
	 * If empty, getCaseParamsToServer replaces it with the current minute in "yyyy-MM-dd HH:mm"
	 * form and keeps that value.
	 */
	private String caseFinishTime;

	public String getCaseFinishTime() {
		return caseFinishTime;
	}

	public void setCaseFinishTime(String caseFinishTime) {
		this.caseFinishTime = caseFinishTime;
	}

	/**
	 * 第一种暂扣物
	 */
	private String withholdThing1;

	/**
	 * Three withheld items are stored as fixed numbered groups of name, standard, count and save
	 * place. There is no list, so a fourth item has no slot.
	 */
	public String getWithholdThing1() {
		return withholdThing1;
	}

	public void setWithholdThing1(String withholdThing1) {
		this.withholdThing1 = withholdThing1;
	}

	private String standard1;

	public String getStandard1() {
		return standard1;
	}

	public void setStandard1(String standard1) {
		this.standard1 = standard1;
	}

	private String count1;

	public String getCount1() {
		return count1;
	}

	public void setCount1(String count1) {
		this.count1 = count1;
	}

	private String savePlace1;

	public String getSavePlace1() {
		return savePlace1;
	}

	public void setSavePlace1(String savePlace1) {
		this.savePlace1 = savePlace1;
	}

	/**
	 * 第二种暂扣物
	 */
	private String withholdThing2;

	public String getWithholdThing2() {
		return withholdThing2;
	}

	public void setWithholdThing2(String withholdThing2) {
		this.withholdThing2 = withholdThing2;
	}

	private String standard2;

	public String getStandard2() {
		return standard2;
	}

	public void setStandard2(String standard2) {
		this.standard2 = standard2;
	}

	private String count2;

	public String getCount2() {
		return count2;
	}

	public void setCount2(String count2) {
		this.count2 = count2;
	}

	private String savePlace2;

	public String getSavePlace2() {
		return savePlace2;
	}

	public void setSavePlace2(String savePlace2) {
		this.savePlace2 = savePlace2;
	}

	/**
	 * 第三种暂扣物
	 */
	private String withholdThing3;

	public String getWithholdThing3() {
		return withholdThing3;
	}

	public void setWithholdThing3(String withholdThing3) {
		this.withholdThing3 = withholdThing3;
	}

	private String standard3;

	public String getStandard3() {
		return standard3;
	}

	public void setStandard3(String standard3) {
		this.standard3 = standard3;
	}

	private String count3;

	public String getCount3() {
		return count3;
	}

	public void setCount3(String count3) {
		this.count3 = count3;
	}

	private String savePlace3;

	public String getSavePlace3() {
		return savePlace3;
	}

	public void setSavePlace3(String savePlace3) {
		this.savePlace3 = savePlace3;
	}

	/**
	 * Evidence config and lists are stored as opaque strings; this class does not parse them.
	 */
	private String evidenceConfig;
	public String getEvidenceConfig() {
		return evidenceConfig;
	}

	public void setEvidenceConfig(String evidenceConfig) {
		this.evidenceConfig = evidenceConfig;
	}

	private String evidenceFixList;

	public String getEvidenceFixList() {
		return evidenceFixList;
	}

	public void setEvidenceFixList(String evidenceFixList) {
		this.evidenceFixList = evidenceFixList;
	}

	private String evidenceOptionList;

	public String getEvidenceOptionList() {
		return evidenceOptionList;
	}

	public void setEvidenceOptionList(String evidenceOptionList) {
		this.evidenceOptionList = evidenceOptionList;
	}

	private @Bindable String annexsList;

	@Bindable
	public String getAnnexsList() {
		return annexsList;
	}

	public void setAnnexsList(String annexsList) {
		this.annexsList = annexsList;
	}

	/**
	 * The attendance time and place setters store their values without notifying observers.
	 */
	private @Bindable String attendanceTime;

	@Bindable
	public String getAttendanceTime() {
		return attendanceTime;
	}

	public void setAttendanceTime(String attendanceTime) {
		this.attendanceTime = attendanceTime;
	}

	private @Bindable String attendancePlace;

	@Bindable
	public String getAttendancePlace() {
		return attendancePlace;
	}

	public void setAttendancePlace(String attendancePlace) {
		this.attendancePlace = attendancePlace;
	}
}
