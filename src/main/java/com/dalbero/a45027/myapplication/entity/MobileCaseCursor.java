/*
 * Stores MobileCase objects in an ObjectBox database through a native cursor handle. Property ids
 * are read once from the MobileCase_ metadata into static constants. put reads each string
 * property from the entity and pairs it with its id, or with 0 when the value is null. It sends
 * the pairs to the native side four at a time, then makes one last call that also carries four
 * non-string properties, the entity's key and the completion flag, and returns the id the store
 * keeps. These calls have to run in order on one cursor: the PUT_FLAG_FIRST batch, then the flag-0
 * batches, then the PUT_FLAG_COMPLETE call.
 */
package com.dalbero.a45027.myapplication.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "MobileCase".
 */
@SuppressWarnings("unused")
public final class MobileCaseCursor extends Cursor<MobileCase> {
    /**
     * getId delegates to this accessor from the MobileCase_ metadata. It is shared by every cursor
     * instance because it is static.
     */
    private final static MobileCase_.MobileCaseIdGetter ID_GETTER = MobileCase_.__ID_GETTER;

    /**
     * Every __ID_ constant caches the id of one property, copied from the MobileCase_ metadata
     * when the class loads. put pairs each value with one of these ids, so pairing a value with
     * the wrong constant would store it under the wrong property. put uses a constant only when
     * the value is non-null and sends 0 otherwise.
     */
    private final static int __ID_OEID = MobileCase_.OEID.id;
    private final static int __ID_caseOEID = MobileCase_.caseOEID.id;
    private final static int __ID_assistCaseType = MobileCase_.assistCaseType.id;
    private final static int __ID_assistTemplateType = MobileCase_.assistTemplateType.id;
    private final static int __ID_taskName = MobileCase_.taskName.id;
    private final static int __ID_taskId = MobileCase_.taskId.id;
    private final static int __ID_taskCode = MobileCase_.taskCode.id;
    private final static int __ID_patrolcode = MobileCase_.patrolcode.id;
    private final static int __ID_inspector = MobileCase_.inspector.id;
    private final static int __ID_inspectorId = MobileCase_.inspectorId.id;
    private final static int __ID_inspectCarNo = MobileCase_.inspectCarNo.id;
    private final static int __ID_inspectCarId = MobileCase_.inspectCarId.id;
    private final static int __ID_inspectStartTime = MobileCase_.inspectStartTime.id;
    private final static int __ID_inspectPlace = MobileCase_.inspectPlace.id;
    private final static int __ID_lat = MobileCase_.lat.id;
    private final static int __ID_lon = MobileCase_.lon.id;
    private final static int __ID_inspectDis = MobileCase_.inspectDis.id;
    private final static int __ID_tm_taskName = MobileCase_.tm_taskName.id;
    private final static int __ID_tm_taskCar = MobileCase_.tm_taskCar.id;
    private final static int __ID_tm_inspector = MobileCase_.tm_inspector.id;
    private final static int __ID_tm_startTime = MobileCase_.tm_startTime.id;
    private final static int __ID_tm_startPlace = MobileCase_.tm_startPlace.id;
    private final static int __ID_dealMain = MobileCase_.dealMain.id;
    private final static int __ID_dealMainId = MobileCase_.dealMainId.id;
    private final static int __ID_dealMan = MobileCase_.dealMan.id;
    private final static int __ID_dealManId = MobileCase_.dealManId.id;
    private final static int __ID_accesser = MobileCase_.accesser.id;
    private final static int __ID_inspectCode = MobileCase_.inspectCode.id;
    private final static int __ID_inspectCodeId = MobileCase_.inspectCodeId.id;
    private final static int __ID_eventType = MobileCase_.eventType.id;
    private final static int __ID_annexGUID = MobileCase_.annexGUID.id;
    private final static int __ID_xjIndexs = MobileCase_.xjIndexs.id;
    private final static int __ID_inspectorIndexs = MobileCase_.inspectorIndexs.id;
    private final static int __ID_operatorId = MobileCase_.operatorId.id;
    private final static int __ID_createTime = MobileCase_.createTime.id;
    private final static int __ID_casePro = MobileCase_.casePro.id;
    private final static int __ID_caseProValue = MobileCase_.caseProValue.id;
    private final static int __ID_caseSrc = MobileCase_.caseSrc.id;
    private final static int __ID_caseSrcValue = MobileCase_.caseSrcValue.id;
    private final static int __ID_caseMode = MobileCase_.caseMode.id;
    private final static int __ID_actionSummary = MobileCase_.actionSummary.id;
    private final static int __ID_caseModeValue = MobileCase_.caseModeValue.id;
    private final static int __ID_sourceDept = MobileCase_.sourceDept.id;
    private final static int __ID_sourceTime = MobileCase_.sourceTime.id;
    private final static int __ID_sourceDes = MobileCase_.sourceDes.id;
    private final static int __ID_recorder = MobileCase_.recorder.id;
    private final static int __ID_recorderId = MobileCase_.recorderId.id;
    private final static int __ID_currentYear = MobileCase_.currentYear.id;
    private final static int __ID_docNum = MobileCase_.docNum.id;
    private final static int __ID_illegalLevel = MobileCase_.illegalLevel.id;
    private final static int __ID_illegalLevelName = MobileCase_.illegalLevelName.id;
    private final static int __ID_forfeit = MobileCase_.forfeit.id;
    private final static int __ID_caseFillEstablishMan = MobileCase_.caseFillEstablishMan.id;
    private final static int __ID_caseFillEstablishManID = MobileCase_.caseFillEstablishManID.id;
    private final static int __ID_caseFillchecker = MobileCase_.caseFillchecker.id;
    private final static int __ID_caseFillcheckerID = MobileCase_.caseFillcheckerID.id;
    private final static int __ID_docFileCount = MobileCase_.docFileCount.id;
    private final static int __ID_docPageCount = MobileCase_.docPageCount.id;
    private final static int __ID_docSaveDate = MobileCase_.docSaveDate.id;
    private final static int __ID_docSavePlace = MobileCase_.docSavePlace.id;
    private final static int __ID_docBeikaoBiao = MobileCase_.docBeikaoBiao.id;
    private final static int __ID_docWSML = MobileCase_.docWSML.id;
    private final static int __ID_roadName = MobileCase_.roadName.id;
    private final static int __ID_roadCode = MobileCase_.roadCode.id;
    private final static int __ID_pieName = MobileCase_.pieName.id;
    private final static int __ID_liveSituation = MobileCase_.liveSituation.id;
    private final static int __ID_checkFind = MobileCase_.checkFind.id;
    private final static int __ID_checkTime = MobileCase_.checkTime.id;
    private final static int __ID_checkAddress = MobileCase_.checkAddress.id;
    private final static int __ID_mainChecker = MobileCase_.mainChecker.id;
    private final static int __ID_mainCheckerID = MobileCase_.mainCheckerID.id;
    private final static int __ID_secondaryChecker = MobileCase_.secondaryChecker.id;
    private final static int __ID_secondaryCheckerNo = MobileCase_.secondaryCheckerNo.id;
    private final static int __ID_secondaryCheckerID = MobileCase_.secondaryCheckerID.id;
    /**
     * This id is not used in any string batch. put passes it in the numeric slots of the
     * completing call, with no null check, together with __ID_askAndInquestFlag,
     * __ID_caseSourceFlag and __ID_isNeedPrintDocument.
     */
    private final static int __ID_secondaryCheckerInvitingState = MobileCase_.secondaryCheckerInvitingState.id;
    private final static int __ID_weather = MobileCase_.weather.id;
    private final static int __ID_remark = MobileCase_.remark.id;
    private final static int __ID_mainVehicleId = MobileCase_.mainVehicleId.id;
    private final static int __ID_secondaryVehicleId = MobileCase_.secondaryVehicleId.id;
    private final static int __ID_carType = MobileCase_.carType.id;
    private final static int __ID_carBizcertid = MobileCase_.carBizcertid.id;
    private final static int __ID_expansionSize = MobileCase_.expansionSize.id;
    private final static int __ID_litigantType = MobileCase_.litigantType.id;
    private final static int __ID_nextCheckDate = MobileCase_.nextCheckDate.id;
    private final static int __ID_axles = MobileCase_.axles.id;
    private final static int __ID_carryThing = MobileCase_.carryThing.id;
    private final static int __ID_length = MobileCase_.length.id;
    private final static int __ID_width = MobileCase_.width.id;
    private final static int __ID_height = MobileCase_.height.id;
    private final static int __ID_overLength = MobileCase_.overLength.id;
    private final static int __ID_overWidth = MobileCase_.overWidth.id;
    private final static int __ID_overHeight = MobileCase_.overHeight.id;
    private final static int __ID_overlimited = MobileCase_.overlimited.id;
    private final static int __ID_overload = MobileCase_.overload.id;
    private final static int __ID_overlimitedrate = MobileCase_.overlimitedrate.id;
    private final static int __ID_lscTime = MobileCase_.lscTime.id;
    private final static int __ID_limitWeight = MobileCase_.limitWeight.id;
    private final static int __ID_totalWeight = MobileCase_.totalWeight.id;
    private final static int __ID_bringMaterials = MobileCase_.bringMaterials.id;
    private final static int __ID_roadCompensation = MobileCase_.roadCompensation.id;
    private final static int __ID_litigantPersonIsDriver = MobileCase_.litigantPersonIsDriver.id;
    private final static int __ID_litigantPersonCareer = MobileCase_.litigantPersonCareer.id;
    private final static int __ID_litigantPersonAge = MobileCase_.litigantPersonAge.id;
    private final static int __ID_litigantPersonSex = MobileCase_.litigantPersonSex.id;
    private final static int __ID_litigantPersonName = MobileCase_.litigantPersonName.id;
    private final static int __ID_litigantPersonIdCardNumber = MobileCase_.litigantPersonIdCardNumber.id;
    private final static int __ID_litigantPersonAddress = MobileCase_.litigantPersonAddress.id;
    private final static int __ID_litigantPersonPhoneNumber = MobileCase_.litigantPersonPhoneNumber.id;
    private final static int __ID_litigantPersonSocialCreditCode = MobileCase_.litigantPersonSocialCreditCode.id;
    private final static int __ID_litigantCompanyName = MobileCase_.litigantCompanyName.id;
    private final static int __ID_litigantCompanyRepresentativeCarrer = MobileCase_.litigantCompanyRepresentativeCarrer.id;
    private final static int __ID_litigantCompanyAddress = MobileCase_.litigantCompanyAddress.id;
    private final static int __ID_litigantCompanyPhoneNumber = MobileCase_.litigantCompanyPhoneNumber.id;
    private final static int __ID_litigantCompanyRepresentative = MobileCase_.litigantCompanyRepresentative.id;
    private final static int __ID_litigantCompanySocialCreditCode = MobileCase_.litigantCompanySocialCreditCode.id;
    private final static int __ID_driverIDCardNumber = MobileCase_.driverIDCardNumber.id;
    private final static int __ID_driverName = MobileCase_.driverName.id;
    private final static int __ID_driverSex = MobileCase_.driverSex.id;
    private final static int __ID_driverAge = MobileCase_.driverAge.id;
    private final static int __ID_driverPhone = MobileCase_.driverPhone.id;
    private final static int __ID_driverAddress = MobileCase_.driverAddress.id;
    private final static int __ID_driverQualificationId = MobileCase_.driverQualificationId.id;
    private final static int __ID_driverDuty = MobileCase_.driverDuty.id;
    private final static int __ID_relationParty = MobileCase_.relationParty.id;
    private final static int __ID_etDriverName = MobileCase_.etDriverName.id;
    private final static int __ID_etDriverSex = MobileCase_.etDriverSex.id;
    private final static int __ID_etDriverAge = MobileCase_.etDriverAge.id;
    private final static int __ID_etDriverPhone = MobileCase_.etDriverPhone.id;
    private final static int __ID_etDriverAddress = MobileCase_.etDriverAddress.id;
    private final static int __ID_etDriverIDCardNumber = MobileCase_.etDriverIDCardNumber.id;
    private final static int __ID_etDriverReviewDate = MobileCase_.etDriverReviewDate.id;
    private final static int __ID_driverReviewDate = MobileCase_.driverReviewDate.id;
    private final static int __ID_lawEnforceTypeName = MobileCase_.lawEnforceTypeName.id;
    private final static int __ID_lawEnforceTypeCode = MobileCase_.lawEnforceTypeCode.id;
    private final static int __ID_lawEnforceChildTypeName = MobileCase_.lawEnforceChildTypeName.id;
    private final static int __ID_lawEnforceChildTypeCode = MobileCase_.lawEnforceChildTypeCode.id;
    /**
     * Like __ID_secondaryCheckerInvitingState, this id goes only into the completing call of put,
     * which is why its number has no __id local.
     */
    private final static int __ID_askAndInquestFlag = MobileCase_.askAndInquestFlag.id;
    private final static int __ID_caseProgramFlag = MobileCase_.caseProgramFlag.id;
    private final static int __ID_lawTypeFlag = MobileCase_.lawTypeFlag.id;
    /**
     * Also reserved for the completing call. Skipping it is what leaves a gap between __id139 and
     * __id141 in put.
     */
    private final static int __ID_caseSourceFlag = MobileCase_.caseSourceFlag.id;
    private final static int __ID_caseSourceObj = MobileCase_.caseSourceObj.id;
    private final static int __ID_askStartTime = MobileCase_.askStartTime.id;
    private final static int __ID_extendedField = MobileCase_.extendedField.id;
    private final static int __ID_askEndTime = MobileCase_.askEndTime.id;
    private final static int __ID_handleSuggestion = MobileCase_.handleSuggestion.id;
    private final static int __ID_situationDes = MobileCase_.situationDes.id;
    private final static int __ID_checkFindDes = MobileCase_.checkFindDes.id;
    private final static int __ID_startPlace = MobileCase_.startPlace.id;
    private final static int __ID_endPlace = MobileCase_.endPlace.id;
    private final static int __ID_inquestPlace = MobileCase_.inquestPlace.id;
    private final static int __ID_inquestStart = MobileCase_.inquestStart.id;
    private final static int __ID_inquestEnd = MobileCase_.inquestEnd.id;
    private final static int __ID_invitee = MobileCase_.invitee.id;
    private final static int __ID_inquestDuty = MobileCase_.inquestDuty.id;
    private final static int __ID_inquestTool = MobileCase_.inquestTool.id;
    private final static int __ID_inquestDescription = MobileCase_.inquestDescription.id;
    private final static int __ID_checkType = MobileCase_.checkType.id;
    private final static int __ID_standardLength = MobileCase_.standardLength.id;
    private final static int __ID_standardWidth = MobileCase_.standardWidth.id;
    private final static int __ID_standardHeight = MobileCase_.standardHeight.id;
    private final static int __ID_trulyLength = MobileCase_.trulyLength.id;
    private final static int __ID_trulyWidth = MobileCase_.trulyWidth.id;
    private final static int __ID_trulyHeight = MobileCase_.trulyHeight.id;
    private final static int __ID_isWithCar = MobileCase_.isWithCar.id;
    private final static int __ID_tmpSaveAddr = MobileCase_.tmpSaveAddr.id;
    private final static int __ID_enforcementMeasuresType = MobileCase_.enforcementMeasuresType.id;
    private final static int __ID_enforcementMeasuresTypeName = MobileCase_.enforcementMeasuresTypeName.id;
    private final static int __ID_enforcementMeasuresStartTime = MobileCase_.enforcementMeasuresStartTime.id;
    private final static int __ID_enforcementMeasuresEndTime = MobileCase_.enforcementMeasuresEndTime.id;
    private final static int __ID_enforcementMeasuresDocumentNumber = MobileCase_.enforcementMeasuresDocumentNumber.id;
    private final static int __ID_jianyiDocumentNumber = MobileCase_.jianyiDocumentNumber.id;
    private final static int __ID_caseCode = MobileCase_.caseCode.id;
    private final static int __ID_templetID = MobileCase_.templetID.id;
    /**
     * The value paired with this id is a boolean that put turns into 1 for true and 0 for false
     * before it reaches the native call.
     */
    private final static int __ID_isNeedPrintDocument = MobileCase_.isNeedPrintDocument.id;
    private final static int __ID_caseFinishTime = MobileCase_.caseFinishTime.id;
    private final static int __ID_withholdThing1 = MobileCase_.withholdThing1.id;
    private final static int __ID_standard1 = MobileCase_.standard1.id;
    private final static int __ID_count1 = MobileCase_.count1.id;
    private final static int __ID_savePlace1 = MobileCase_.savePlace1.id;
    private final static int __ID_withholdThing2 = MobileCase_.withholdThing2.id;
    private final static int __ID_standard2 = MobileCase_.standard2.id;
    private final static int __ID_count2 = MobileCase_.count2.id;
    private final static int __ID_savePlace2 = MobileCase_.savePlace2.id;
    private final static int __ID_withholdThing3 = MobileCase_.withholdThing3.id;
    private final static int __ID_standard3 = MobileCase_.standard3.id;
    private final static int __ID_count3 = MobileCase_.count3.id;
    private final static int __ID_savePlace3 = MobileCase_.savePlace3.id;
    private final static int __ID_withHoldThing = MobileCase_.withHoldThing.id;
    private final static int __ID_reviewDate = MobileCase_.reviewDate.id;
    private final static int __ID_evidenceConfig = MobileCase_.evidenceConfig.id;
    private final static int __ID_evidenceFixList = MobileCase_.evidenceFixList.id;
    private final static int __ID_evidenceOptionList = MobileCase_.evidenceOptionList.id;
    private final static int __ID_annexsList = MobileCase_.annexsList.id;
    private final static int __ID_legalperonId = MobileCase_.legalperonId.id;
    private final static int __ID_legalpersonName = MobileCase_.legalpersonName.id;
    private final static int __ID_undertakerName = MobileCase_.undertakerName.id;
    private final static int __ID_undertakerId = MobileCase_.undertakerId.id;
    private final static int __ID_withholding = MobileCase_.withholding.id;
    private final static int __ID_ctDes = MobileCase_.ctDes.id;
    private final static int __ID_csDes = MobileCase_.csDes.id;
    private final static int __ID_cwDes = MobileCase_.cwDes.id;
    private final static int __ID_attendanceTime = MobileCase_.attendanceTime.id;
    private final static int __ID_attendancePlace = MobileCase_.attendancePlace.id;
    private final static int __ID_isBack = MobileCase_.isBack.id;
    private final static int __ID_carryType = MobileCase_.carryType.id;
    private final static int __ID_carryName = MobileCase_.carryName.id;

    /**
     * Hands the transaction and the native cursor handle to the base Cursor, along with
     * MobileCase_.__INSTANCE as the entity's metadata. The handle passed here is the cursor value
     * that every collect call in put writes through.
     */
    public MobileCaseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MobileCase_.__INSTANCE, boxStore);
    }

    /**
     * Lets the store create a MobileCaseCursor for a given transaction and native handle. The
     * store decides when to call it, and this class only wraps the arguments it is given.
     */
    @Internal
    static final class Factory implements CursorFactory<MobileCase> {
        @Override
        public Cursor<MobileCase> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call builds a new wrapper. Nothing is cached between calls, so every cursor
            // belongs to the transaction it was created with.
            return new MobileCaseCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reads the key through the metadata's id getter and does not touch the native side. Under
     * ObjectBox's usual rule, a result of 0 means the object has not been stored yet.
     */
    @Override
    public final long getId(MobileCase entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties of one entity as a single native put and returns the id the store
     * keeps for it. The string values go out in batches of four id/value pairs. The remaining
     * properties and the key go in the final call. The returned id is also written back into
     * entity.id.
     */
    @Override
    public final long put(MobileCase entity) {
        // OEID and caseOEID are read straight from the entity's fields, while every later value
        // comes from a getter. Each value is paired with its property id, or with 0 when it is
        // null. For example, a null OEID gives __id1 = 0, so its slot is sent as unused, in the
        // same way that the completing call pads its empty slots with 0 and null.
        String OEID = entity.OEID;
        int __id1 = OEID != null ? __ID_OEID : 0;
        String caseOEID = entity.caseOEID;
        int __id2 = caseOEID != null ? __ID_caseOEID : 0;
        String assistCaseType = entity.getAssistCaseType();
        int __id3 = assistCaseType != null ? __ID_assistCaseType : 0;
        String assistTemplateType = entity.getAssistTemplateType();
        int __id4 = assistTemplateType != null ? __ID_assistTemplateType : 0;
        // The opening batch carries PUT_FLAG_FIRST and starts the put on this cursor. Every batch
        // before the last passes 0 as the key. entity.id is supplied only in the completing call
        // at the end of this method.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, OEID, __id2, caseOEID, __id3, assistCaseType, __id4, assistTemplateType);

        // From here on, every batch carries flag 0 and adds four more slots to the put that is
        // already open. Each batch has to come after the PUT_FLAG_FIRST call and before the
        // PUT_FLAG_COMPLETE call, and the calls run on the same cursor handle.
        String taskName = entity.getTaskName();
        int __id5 = taskName != null ? __ID_taskName : 0;
        String taskId = entity.getTaskId();
        int __id6 = taskId != null ? __ID_taskId : 0;
        String taskCode = entity.getTaskCode();
        int __id7 = taskCode != null ? __ID_taskCode : 0;
        String patrolcode = entity.getPatrolcode();
        int __id8 = patrolcode != null ? __ID_patrolcode : 0;
        collect400000(cursor, 0, 0, __id5, taskName, __id6, taskId, __id7, taskCode, __id8, patrolcode);

        // The null-to-0 rule is applied to each value separately. If inspector is set and
        // inspectorId is null, this batch sends (__ID_inspector, inspector) in the first slot and
        // (0, null) in the second, so one member of the pair can be stored without the other.
        String inspector = entity.getInspector();
        int __id9 = inspector != null ? __ID_inspector : 0;
        String inspectorId = entity.getInspectorId();
        int __id10 = inspectorId != null ? __ID_inspectorId : 0;
        String inspectCarNo = entity.getInspectCarNo();
        int __id11 = inspectCarNo != null ? __ID_inspectCarNo : 0;
        String inspectCarId = entity.getInspectCarId();
        int __id12 = inspectCarId != null ? __ID_inspectCarId : 0;
        collect400000(cursor, 0, 0, __id9, inspector, __id10, inspectorId, __id11, inspectCarNo, __id12, inspectCarId);

        // lat and lon are read and stored as strings, exactly like the place and time text beside
        // them. No parsing or range check on the coordinates happens on this path, so whatever
        // text the entity holds is what gets written.
        String inspectStartTime = entity.getInspectStartTime();
        int __id13 = inspectStartTime != null ? __ID_inspectStartTime : 0;
        String inspectPlace = entity.getInspectPlace();
        int __id14 = inspectPlace != null ? __ID_inspectPlace : 0;
        String lat = entity.getLat();
        int __id15 = lat != null ? __ID_lat : 0;
        String lon = entity.getLon();
        int __id16 = lon != null ? __ID_lon : 0;
        collect400000(cursor, 0, 0, __id13, inspectStartTime, __id14, inspectPlace, __id15, lat, __id16, lon);

        // A batch always has four id/value pairs, even when every value is null. In that case the
        // call still goes out, with four 0 ids, so the number and order of calls never depends on
        // the data.
        String inspectDis = entity.getInspectDis();
        int __id17 = inspectDis != null ? __ID_inspectDis : 0;
        String tm_taskName = entity.getTm_taskName();
        int __id18 = tm_taskName != null ? __ID_tm_taskName : 0;
        String tm_taskCar = entity.getTm_taskCar();
        int __id19 = tm_taskCar != null ? __ID_tm_taskCar : 0;
        String tm_inspector = entity.getTm_inspector();
        int __id20 = tm_inspector != null ? __ID_tm_inspector : 0;
        collect400000(cursor, 0, 0, __id17, inspectDis, __id18, tm_taskName, __id19, tm_taskCar, __id20, tm_inspector);

        // Each value is tied to its property only by the id sent next to it, not by its slot
        // position. For example, tm_startPlace in the second slot of this batch is stored under
        // __ID_tm_startPlace because that id travels with it.
        String tm_startTime = entity.getTm_startTime();
        int __id21 = tm_startTime != null ? __ID_tm_startTime : 0;
        String tm_startPlace = entity.getTm_startPlace();
        int __id22 = tm_startPlace != null ? __ID_tm_startPlace : 0;
        String dealMain = entity.getDealMain();
        int __id23 = dealMain != null ? __ID_dealMain : 0;
        String dealMainId = entity.getDealMainId();
        int __id24 = dealMainId != null ? __ID_dealMainId : 0;
        collect400000(cursor, 0, 0, __id21, tm_startTime, __id22, tm_startPlace, __id23, dealMain, __id24, dealMainId);

        // dealMan and dealManId are sent side by side, but nothing here checks that they agree. A
        // name with a null id stores the name and marks the id slot as unused.
        String dealMan = entity.getDealMan();
        int __id25 = dealMan != null ? __ID_dealMan : 0;
        String dealManId = entity.getDealManId();
        int __id26 = dealManId != null ? __ID_dealManId : 0;
        String accesser = entity.getAccesser();
        int __id27 = accesser != null ? __ID_accesser : 0;
        String inspectCode = entity.getInspectCode();
        int __id28 = inspectCode != null ? __ID_inspectCode : 0;
        collect400000(cursor, 0, 0, __id25, dealMan, __id26, dealManId, __id27, accesser, __id28, inspectCode);

        // The numbered locals follow the order in which properties are read in this method. Each
        // local is used in exactly one collect call. A gap in the numbering marks a property that
        // is written in the completing call instead.
        String inspectCodeId = entity.getInspectCodeId();
        int __id29 = inspectCodeId != null ? __ID_inspectCodeId : 0;
        String eventType = entity.getEventType();
        int __id30 = eventType != null ? __ID_eventType : 0;
        String annexGUID = entity.getAnnexGUID();
        int __id31 = annexGUID != null ? __ID_annexGUID : 0;
        String xjIndexs = entity.getXjIndexs();
        int __id32 = xjIndexs != null ? __ID_xjIndexs : 0;
        collect400000(cursor, 0, 0, __id29, inspectCodeId, __id30, eventType, __id31, annexGUID, __id32, xjIndexs);

        // createTime is a string here, so it is stored in whatever format the entity holds, with
        // no conversion to a timestamp.
        String inspectorIndexs = entity.getInspectorIndexs();
        int __id33 = inspectorIndexs != null ? __ID_inspectorIndexs : 0;
        String operatorId = entity.getOperatorId();
        int __id34 = operatorId != null ? __ID_operatorId : 0;
        String createTime = entity.getCreateTime();
        int __id35 = createTime != null ? __ID_createTime : 0;
        String casePro = entity.getCasePro();
        int __id36 = casePro != null ? __ID_casePro : 0;
        collect400000(cursor, 0, 0, __id33, inspectorIndexs, __id34, operatorId, __id35, createTime, __id36, casePro);

        // The value/label pairs, such as caseSrc and caseSrcValue, are written independently. If
        // caseSrc is set and caseSrcValue is null, the batch sends (__ID_caseSrc, caseSrc) and (0,
        // null), and no check ties the two together.
        String caseProValue = entity.getCaseProValue();
        int __id37 = caseProValue != null ? __ID_caseProValue : 0;
        String caseSrc = entity.getCaseSrc();
        int __id38 = caseSrc != null ? __ID_caseSrc : 0;
        String caseSrcValue = entity.getCaseSrcValue();
        int __id39 = caseSrcValue != null ? __ID_caseSrcValue : 0;
        String caseMode = entity.getCaseMode();
        int __id40 = caseMode != null ? __ID_caseMode : 0;
        collect400000(cursor, 0, 0, __id37, caseProValue, __id38, caseSrc, __id39, caseSrcValue, __id40, caseMode);

        // actionSummary sits between caseMode and caseModeValue in the read order, so the caseMode
        // pair ends up split across two batches. This has no effect on storage, because each slot
        // carries its own id.
        String actionSummary = entity.getActionSummary();
        int __id41 = actionSummary != null ? __ID_actionSummary : 0;
        String caseModeValue = entity.getCaseModeValue();
        int __id42 = caseModeValue != null ? __ID_caseModeValue : 0;
        String sourceDept = entity.getSourceDept();
        int __id43 = sourceDept != null ? __ID_sourceDept : 0;
        String sourceTime = entity.getSourceTime();
        int __id44 = sourceTime != null ? __ID_sourceTime : 0;
        collect400000(cursor, 0, 0, __id41, actionSummary, __id42, caseModeValue, __id43, sourceDept, __id44, sourceTime);

        // currentYear is text as well. A value such as "2020" is stored as those four characters
        // and is not read as a number.
        String sourceDes = entity.getSourceDes();
        int __id45 = sourceDes != null ? __ID_sourceDes : 0;
        String recorder = entity.getRecorder();
        int __id46 = recorder != null ? __ID_recorder : 0;
        String recorderId = entity.getRecorderId();
        int __id47 = recorderId != null ? __ID_recorderId : 0;
        String currentYear = entity.getCurrentYear();
        int __id48 = currentYear != null ? __ID_currentYear : 0;
        collect400000(cursor, 0, 0, __id45, sourceDes, __id46, recorder, __id47, recorderId, __id48, currentYear);

        // forfeit is a string here, so an amount is stored as text. Arithmetic or comparison on it
        // would need parsing after it is read back, not on this write path.
        String docNum = entity.getDocNum();
        int __id49 = docNum != null ? __ID_docNum : 0;
        String illegalLevel = entity.getIllegalLevel();
        int __id50 = illegalLevel != null ? __ID_illegalLevel : 0;
        String illegalLevelName = entity.getIllegalLevelName();
        int __id51 = illegalLevelName != null ? __ID_illegalLevelName : 0;
        String forfeit = entity.getForfeit();
        int __id52 = forfeit != null ? __ID_forfeit : 0;
        collect400000(cursor, 0, 0, __id49, docNum, __id50, illegalLevel, __id51, illegalLevelName, __id52, forfeit);

        // All four values in this batch come from one group of getters for the people behind the
        // case fill. Any of them may be null on its own, and only that slot becomes (0, null).
        String caseFillEstablishMan = entity.getCaseFillEstablishMan();
        int __id53 = caseFillEstablishMan != null ? __ID_caseFillEstablishMan : 0;
        String caseFillEstablishManID = entity.getCaseFillEstablishManID();
        int __id54 = caseFillEstablishManID != null ? __ID_caseFillEstablishManID : 0;
        String caseFillchecker = entity.getCaseFillchecker();
        int __id55 = caseFillchecker != null ? __ID_caseFillchecker : 0;
        String caseFillcheckerID = entity.getCaseFillcheckerID();
        int __id56 = caseFillcheckerID != null ? __ID_caseFillcheckerID : 0;
        collect400000(cursor, 0, 0, __id53, caseFillEstablishMan, __id54, caseFillEstablishManID, __id55, caseFillchecker, __id56, caseFillcheckerID);

        // docFileCount and docPageCount are strings, not integers, so they pass through the null
        // check like the other text rather than going into the numeric slots of the completing
        // call.
        String docFileCount = entity.getDocFileCount();
        int __id57 = docFileCount != null ? __ID_docFileCount : 0;
        String docPageCount = entity.getDocPageCount();
        int __id58 = docPageCount != null ? __ID_docPageCount : 0;
        String docSaveDate = entity.getDocSaveDate();
        int __id59 = docSaveDate != null ? __ID_docSaveDate : 0;
        String docSavePlace = entity.getDocSavePlace();
        int __id60 = docSavePlace != null ? __ID_docSavePlace : 0;
        collect400000(cursor, 0, 0, __id57, docFileCount, __id58, docPageCount, __id59, docSaveDate, __id60, docSavePlace);

        // From the road fields onward, the values keep flowing into the same open put. Nothing is
        // committed per batch, and the object is complete only after the PUT_FLAG_COMPLETE call.
        String docBeikaoBiao = entity.getDocBeikaoBiao();
        int __id61 = docBeikaoBiao != null ? __ID_docBeikaoBiao : 0;
        String docWSML = entity.getDocWSML();
        int __id62 = docWSML != null ? __ID_docWSML : 0;
        String roadName = entity.getRoadName();
        int __id63 = roadName != null ? __ID_roadName : 0;
        String roadCode = entity.getRoadCode();
        int __id64 = roadCode != null ? __ID_roadCode : 0;
        collect400000(cursor, 0, 0, __id61, docBeikaoBiao, __id62, docWSML, __id63, roadName, __id64, roadCode);

        // checkTime is text like the other time values. Keeping all of them as strings is what
        // lets the same four-slot string batch carry every one of these properties.
        String pieName = entity.getPieName();
        int __id65 = pieName != null ? __ID_pieName : 0;
        String liveSituation = entity.getLiveSituation();
        int __id66 = liveSituation != null ? __ID_liveSituation : 0;
        String checkFind = entity.getCheckFind();
        int __id67 = checkFind != null ? __ID_checkFind : 0;
        String checkTime = entity.getCheckTime();
        int __id68 = checkTime != null ? __ID_checkTime : 0;
        collect400000(cursor, 0, 0, __id65, pieName, __id66, liveSituation, __id67, checkFind, __id68, checkTime);

        // secondaryChecker is the fourth value here, while the rest of the secondary checker's
        // properties continue in the next batch. Batch boundaries follow the read order, not
        // groups of related properties.
        String checkAddress = entity.getCheckAddress();
        int __id69 = checkAddress != null ? __ID_checkAddress : 0;
        String mainChecker = entity.getMainChecker();
        int __id70 = mainChecker != null ? __ID_mainChecker : 0;
        String mainCheckerID = entity.getMainCheckerID();
        int __id71 = mainCheckerID != null ? __ID_mainCheckerID : 0;
        String secondaryChecker = entity.getSecondaryChecker();
        int __id72 = secondaryChecker != null ? __ID_secondaryChecker : 0;
        collect400000(cursor, 0, 0, __id69, checkAddress, __id70, mainChecker, __id71, mainCheckerID, __id72, secondaryChecker);

        // The number 75 is skipped among these locals because secondaryCheckerInvitingState is
        // written with __ID_secondaryCheckerInvitingState in the numeric slots of the completing
        // call.
        String secondaryCheckerNo = entity.getSecondaryCheckerNo();
        int __id73 = secondaryCheckerNo != null ? __ID_secondaryCheckerNo : 0;
        String secondaryCheckerID = entity.getSecondaryCheckerID();
        int __id74 = secondaryCheckerID != null ? __ID_secondaryCheckerID : 0;

        String weather = entity.getWeather();
        int __id76 = weather != null ? __ID_weather : 0;
        String remark = entity.getRemark();
        int __id77 = remark != null ? __ID_remark : 0;
        // Because of that skip, this batch pairs __id73, __id74, __id76 and __id77, which still
        // gives exactly four slots. The numeric value itself is not read until the last call.
        collect400000(cursor, 0, 0, __id73, secondaryCheckerNo, __id74, secondaryCheckerID, __id76, weather, __id77, remark);

        // The two vehicle ids are stored as strings. A null secondaryVehicleId gives __id79 = 0,
        // so an entity with only a main vehicle stores that one id and leaves the second slot
        // unused.
        String mainVehicleId = entity.getMainVehicleId();
        int __id78 = mainVehicleId != null ? __ID_mainVehicleId : 0;
        String secondaryVehicleId = entity.getSecondaryVehicleId();
        int __id79 = secondaryVehicleId != null ? __ID_secondaryVehicleId : 0;
        String carType = entity.getCarType();
        int __id80 = carType != null ? __ID_carType : 0;
        String carBizcertid = entity.getCarBizcertid();
        int __id81 = carBizcertid != null ? __ID_carBizcertid : 0;
        collect400000(cursor, 0, 0, __id78, mainVehicleId, __id79, secondaryVehicleId, __id80, carType, __id81, carBizcertid);

        // axles is also text, so a value such as "6" is stored without conversion and without
        // checking that it is a number.
        String expansionSize = entity.getExpansionSize();
        int __id82 = expansionSize != null ? __ID_expansionSize : 0;
        String litigantType = entity.getLitigantType();
        int __id83 = litigantType != null ? __ID_litigantType : 0;
        String nextCheckDate = entity.getNextCheckDate();
        int __id84 = nextCheckDate != null ? __ID_nextCheckDate : 0;
        String axles = entity.getAxles();
        int __id85 = axles != null ? __ID_axles : 0;
        collect400000(cursor, 0, 0, __id82, expansionSize, __id83, litigantType, __id84, nextCheckDate, __id85, axles);

        // length, width and height are read as strings and are not compared with the standard or
        // truly-measured values read further down. Any relation between them is not enforced on
        // this path.
        String carryThing = entity.getCarryThing();
        int __id86 = carryThing != null ? __ID_carryThing : 0;
        String length = entity.getLength();
        int __id87 = length != null ? __ID_length : 0;
        String width = entity.getWidth();
        int __id88 = width != null ? __ID_width : 0;
        String height = entity.getHeight();
        int __id89 = height != null ? __ID_height : 0;
        collect400000(cursor, 0, 0, __id86, carryThing, __id87, length, __id88, width, __id89, height);

        // The over-limit values are stored exactly as the entity holds them. No arithmetic happens
        // here, for example deriving overLength from length and standardLength.
        String overLength = entity.getOverLength();
        int __id90 = overLength != null ? __ID_overLength : 0;
        String overWidth = entity.getOverWidth();
        int __id91 = overWidth != null ? __ID_overWidth : 0;
        String overHeight = entity.getOverHeight();
        int __id92 = overHeight != null ? __ID_overHeight : 0;
        String overlimited = entity.getOverlimited();
        int __id93 = overlimited != null ? __ID_overlimited : 0;
        collect400000(cursor, 0, 0, __id90, overLength, __id91, overWidth, __id92, overHeight, __id93, overlimited);

        // overlimitedrate, limitWeight and, in the next batch, totalWeight are separate strings.
        // The write path does not compute a rate from the two weights, so each is stored as given.
        String overload = entity.getOverload();
        int __id94 = overload != null ? __ID_overload : 0;
        String overlimitedrate = entity.getOverlimitedrate();
        int __id95 = overlimitedrate != null ? __ID_overlimitedrate : 0;
        String lscTime = entity.getLscTime();
        int __id96 = lscTime != null ? __ID_lscTime : 0;
        String limitWeight = entity.getLimitWeight();
        int __id97 = limitWeight != null ? __ID_limitWeight : 0;
        collect400000(cursor, 0, 0, __id94, overload, __id95, overlimitedrate, __id96, lscTime, __id97, limitWeight);

        // litigantPersonIsDriver is a string, not a boolean, so it goes through the same null-to-0
        // check and is not encoded as 1 or 0 like isNeedPrintDocument.
        String totalWeight = entity.getTotalWeight();
        int __id98 = totalWeight != null ? __ID_totalWeight : 0;
        String bringMaterials = entity.getBringMaterials();
        int __id99 = bringMaterials != null ? __ID_bringMaterials : 0;
        String roadCompensation = entity.getRoadCompensation();
        int __id100 = roadCompensation != null ? __ID_roadCompensation : 0;
        String litigantPersonIsDriver = entity.getLitigantPersonIsDriver();
        int __id101 = litigantPersonIsDriver != null ? __ID_litigantPersonIsDriver : 0;
        collect400000(cursor, 0, 0, __id98, totalWeight, __id99, bringMaterials, __id100, roadCompensation, __id101, litigantPersonIsDriver);

        // The litigant person fields are split across two batches only because of the four-slot
        // limit. A null age gives __id103 = 0, and the other three values in this batch are still
        // written.
        String litigantPersonCareer = entity.getLitigantPersonCareer();
        int __id102 = litigantPersonCareer != null ? __ID_litigantPersonCareer : 0;
        String litigantPersonAge = entity.getLitigantPersonAge();
        int __id103 = litigantPersonAge != null ? __ID_litigantPersonAge : 0;
        String litigantPersonSex = entity.getLitigantPersonSex();
        int __id104 = litigantPersonSex != null ? __ID_litigantPersonSex : 0;
        String litigantPersonName = entity.getLitigantPersonName();
        int __id105 = litigantPersonName != null ? __ID_litigantPersonName : 0;
        collect400000(cursor, 0, 0, __id102, litigantPersonCareer, __id103, litigantPersonAge, __id104, litigantPersonSex, __id105, litigantPersonName);

        // The identity and contact values are written as plain strings. This method does no
        // formatting or validation, so a malformed number is stored as it is.
        String litigantPersonIdCardNumber = entity.getLitigantPersonIdCardNumber();
        int __id106 = litigantPersonIdCardNumber != null ? __ID_litigantPersonIdCardNumber : 0;
        String litigantPersonAddress = entity.getLitigantPersonAddress();
        int __id107 = litigantPersonAddress != null ? __ID_litigantPersonAddress : 0;
        String litigantPersonPhoneNumber = entity.getLitigantPersonPhoneNumber();
        int __id108 = litigantPersonPhoneNumber != null ? __ID_litigantPersonPhoneNumber : 0;
        String litigantPersonSocialCreditCode = entity.getLitigantPersonSocialCreditCode();
        int __id109 = litigantPersonSocialCreditCode != null ? __ID_litigantPersonSocialCreditCode : 0;
        collect400000(cursor, 0, 0, __id106, litigantPersonIdCardNumber, __id107, litigantPersonAddress, __id108, litigantPersonPhoneNumber, __id109, litigantPersonSocialCreditCode);

        // The company litigant fields are written whatever litigantType holds. Both person and
        // company values can end up stored for one entity, since each is controlled only by its
        // own null check.
        String litigantCompanyName = entity.getLitigantCompanyName();
        int __id110 = litigantCompanyName != null ? __ID_litigantCompanyName : 0;
        String litigantCompanyRepresentativeCarrer = entity.getLitigantCompanyRepresentativeCarrer();
        int __id111 = litigantCompanyRepresentativeCarrer != null ? __ID_litigantCompanyRepresentativeCarrer : 0;
        String litigantCompanyAddress = entity.getLitigantCompanyAddress();
        int __id112 = litigantCompanyAddress != null ? __ID_litigantCompanyAddress : 0;
        String litigantCompanyPhoneNumber = entity.getLitigantCompanyPhoneNumber();
        int __id113 = litigantCompanyPhoneNumber != null ? __ID_litigantCompanyPhoneNumber : 0;
        collect400000(cursor, 0, 0, __id110, litigantCompanyName, __id111, litigantCompanyRepresentativeCarrer, __id112, litigantCompanyAddress, __id113, litigantCompanyPhoneNumber);

        // This batch mixes the last two company fields with the first two driver fields, because
        // batches are filled strictly in read order.
        String litigantCompanyRepresentative = entity.getLitigantCompanyRepresentative();
        int __id114 = litigantCompanyRepresentative != null ? __ID_litigantCompanyRepresentative : 0;
        String litigantCompanySocialCreditCode = entity.getLitigantCompanySocialCreditCode();
        int __id115 = litigantCompanySocialCreditCode != null ? __ID_litigantCompanySocialCreditCode : 0;
        String driverIDCardNumber = entity.getDriverIDCardNumber();
        int __id116 = driverIDCardNumber != null ? __ID_driverIDCardNumber : 0;
        String driverName = entity.getDriverName();
        int __id117 = driverName != null ? __ID_driverName : 0;
        collect400000(cursor, 0, 0, __id114, litigantCompanyRepresentative, __id115, litigantCompanySocialCreditCode, __id116, driverIDCardNumber, __id117, driverName);

        // The driver contact fields follow the same per-value rule. For example, a set driverPhone
        // with a null driverAddress sends (__ID_driverPhone, driverPhone) and (0, null).
        String driverSex = entity.getDriverSex();
        int __id118 = driverSex != null ? __ID_driverSex : 0;
        String driverAge = entity.getDriverAge();
        int __id119 = driverAge != null ? __ID_driverAge : 0;
        String driverPhone = entity.getDriverPhone();
        int __id120 = driverPhone != null ? __ID_driverPhone : 0;
        String driverAddress = entity.getDriverAddress();
        int __id121 = driverAddress != null ? __ID_driverAddress : 0;
        collect400000(cursor, 0, 0, __id118, driverSex, __id119, driverAge, __id120, driverPhone, __id121, driverAddress);

        // etDriverName starts a second set of driver properties with the same shape as the first.
        // The two sets use distinct ids, so writing one never overwrites the other.
        String driverQualificationId = entity.getDriverQualificationId();
        int __id122 = driverQualificationId != null ? __ID_driverQualificationId : 0;
        String driverDuty = entity.getDriverDuty();
        int __id123 = driverDuty != null ? __ID_driverDuty : 0;
        String relationParty = entity.getRelationParty();
        int __id124 = relationParty != null ? __ID_relationParty : 0;
        String etDriverName = entity.getEtDriverName();
        int __id125 = etDriverName != null ? __ID_etDriverName : 0;
        collect400000(cursor, 0, 0, __id122, driverQualificationId, __id123, driverDuty, __id124, relationParty, __id125, etDriverName);

        // Each et-driver value is checked for null on its own, the same way as the first driver
        // set.
        String etDriverSex = entity.getEtDriverSex();
        int __id126 = etDriverSex != null ? __ID_etDriverSex : 0;
        String etDriverAge = entity.getEtDriverAge();
        int __id127 = etDriverAge != null ? __ID_etDriverAge : 0;
        String etDriverPhone = entity.getEtDriverPhone();
        int __id128 = etDriverPhone != null ? __ID_etDriverPhone : 0;
        String etDriverAddress = entity.getEtDriverAddress();
        int __id129 = etDriverAddress != null ? __ID_etDriverAddress : 0;
        collect400000(cursor, 0, 0, __id126, etDriverSex, __id127, etDriverAge, __id128, etDriverPhone, __id129, etDriverAddress);

        // This batch writes both review dates, one for each driver set, under different ids. A
        // null in one does not affect the other.
        String etDriverIDCardNumber = entity.getEtDriverIDCardNumber();
        int __id130 = etDriverIDCardNumber != null ? __ID_etDriverIDCardNumber : 0;
        String etDriverReviewDate = entity.getEtDriverReviewDate();
        int __id131 = etDriverReviewDate != null ? __ID_etDriverReviewDate : 0;
        String driverReviewDate = entity.getDriverReviewDate();
        int __id132 = driverReviewDate != null ? __ID_driverReviewDate : 0;
        String lawEnforceTypeName = entity.getLawEnforceTypeName();
        int __id133 = lawEnforceTypeName != null ? __ID_lawEnforceTypeName : 0;
        collect400000(cursor, 0, 0, __id130, etDriverIDCardNumber, __id131, etDriverReviewDate, __id132, driverReviewDate, __id133, lawEnforceTypeName);

        // The law-enforcement type and child type are each stored as a name and a code. None of
        // these values is derived from another inside this method.
        String lawEnforceTypeCode = entity.getLawEnforceTypeCode();
        int __id134 = lawEnforceTypeCode != null ? __ID_lawEnforceTypeCode : 0;
        String lawEnforceChildTypeName = entity.getLawEnforceChildTypeName();
        int __id135 = lawEnforceChildTypeName != null ? __ID_lawEnforceChildTypeName : 0;
        String lawEnforceChildTypeCode = entity.getLawEnforceChildTypeCode();
        int __id136 = lawEnforceChildTypeCode != null ? __ID_lawEnforceChildTypeCode : 0;

        // The number 137 is skipped because askAndInquestFlag is a non-string property sent in the
        // completing call. That lets caseProgramFlag take the fourth slot of this batch.
        String caseProgramFlag = entity.getCaseProgramFlag();
        int __id138 = caseProgramFlag != null ? __ID_caseProgramFlag : 0;
        collect400000(cursor, 0, 0, __id134, lawEnforceTypeCode, __id135, lawEnforceChildTypeName, __id136, lawEnforceChildTypeCode, __id138, caseProgramFlag);

        // lawTypeFlag is read here but sent only in the next batch, after caseSourceObj and the
        // ask fields, so that batch still holds four values.
        String lawTypeFlag = entity.getLawTypeFlag();
        int __id139 = lawTypeFlag != null ? __ID_lawTypeFlag : 0;

        // The number 140 is skipped for caseSourceFlag, which also goes in the completing call. So
        // this batch pairs __id139, __id141, __id142 and __id143.
        String caseSourceObj = entity.getCaseSourceObj();
        int __id141 = caseSourceObj != null ? __ID_caseSourceObj : 0;
        String askStartTime = entity.getAskStartTime();
        int __id142 = askStartTime != null ? __ID_askStartTime : 0;
        String extendedField = entity.getExtendedField();
        int __id143 = extendedField != null ? __ID_extendedField : 0;
        collect400000(cursor, 0, 0, __id139, lawTypeFlag, __id141, caseSourceObj, __id142, askStartTime, __id143, extendedField);

        // askStartTime and askEndTime end up in different batches. They are written as separate
        // strings, and nothing checks that the end comes after the start.
        String askEndTime = entity.getAskEndTime();
        int __id144 = askEndTime != null ? __ID_askEndTime : 0;
        String handleSuggestion = entity.getHandleSuggestion();
        int __id145 = handleSuggestion != null ? __ID_handleSuggestion : 0;
        String situationDes = entity.getSituationDes();
        int __id146 = situationDes != null ? __ID_situationDes : 0;
        String checkFindDes = entity.getCheckFindDes();
        int __id147 = checkFindDes != null ? __ID_checkFindDes : 0;
        collect400000(cursor, 0, 0, __id144, askEndTime, __id145, handleSuggestion, __id146, situationDes, __id147, checkFindDes);

        // startPlace and endPlace are plain text and are written next to the inquest place and
        // start time under their own ids.
        String startPlace = entity.getStartPlace();
        int __id148 = startPlace != null ? __ID_startPlace : 0;
        String endPlace = entity.getEndPlace();
        int __id149 = endPlace != null ? __ID_endPlace : 0;
        String inquestPlace = entity.getInquestPlace();
        int __id150 = inquestPlace != null ? __ID_inquestPlace : 0;
        String inquestStart = entity.getInquestStart();
        int __id151 = inquestStart != null ? __ID_inquestStart : 0;
        collect400000(cursor, 0, 0, __id148, startPlace, __id149, endPlace, __id150, inquestPlace, __id151, inquestStart);

        // invitee, inquestDuty and inquestTool are free text. A null in any of them only turns
        // that one slot into (0, null).
        String inquestEnd = entity.getInquestEnd();
        int __id152 = inquestEnd != null ? __ID_inquestEnd : 0;
        String invitee = entity.getInvitee();
        int __id153 = invitee != null ? __ID_invitee : 0;
        String inquestDuty = entity.getInquestDuty();
        int __id154 = inquestDuty != null ? __ID_inquestDuty : 0;
        String inquestTool = entity.getInquestTool();
        int __id155 = inquestTool != null ? __ID_inquestTool : 0;
        collect400000(cursor, 0, 0, __id152, inquestEnd, __id153, invitee, __id154, inquestDuty, __id155, inquestTool);

        // The standard dimensions begin here and continue into the next batch. The split is due
        // only to the four-slot limit.
        String inquestDescription = entity.getInquestDescription();
        int __id156 = inquestDescription != null ? __ID_inquestDescription : 0;
        String checkType = entity.getCheckType();
        int __id157 = checkType != null ? __ID_checkType : 0;
        String standardLength = entity.getStandardLength();
        int __id158 = standardLength != null ? __ID_standardLength : 0;
        String standardWidth = entity.getStandardWidth();
        int __id159 = standardWidth != null ? __ID_standardWidth : 0;
        collect400000(cursor, 0, 0, __id156, inquestDescription, __id157, checkType, __id158, standardLength, __id159, standardWidth);

        // The truly-measured dimensions are written beside standardHeight with no comparison. Any
        // over-limit result is taken from the over* fields written earlier, not computed here.
        String standardHeight = entity.getStandardHeight();
        int __id160 = standardHeight != null ? __ID_standardHeight : 0;
        String trulyLength = entity.getTrulyLength();
        int __id161 = trulyLength != null ? __ID_trulyLength : 0;
        String trulyWidth = entity.getTrulyWidth();
        int __id162 = trulyWidth != null ? __ID_trulyWidth : 0;
        String trulyHeight = entity.getTrulyHeight();
        int __id163 = trulyHeight != null ? __ID_trulyHeight : 0;
        collect400000(cursor, 0, 0, __id160, standardHeight, __id161, trulyLength, __id162, trulyWidth, __id163, trulyHeight);

        // isWithCar is a string, unlike isNeedPrintDocument, so it is null-checked and stored as
        // text, not encoded as 1 or 0.
        String isWithCar = entity.getIsWithCar();
        int __id164 = isWithCar != null ? __ID_isWithCar : 0;
        String tmpSaveAddr = entity.getTmpSaveAddr();
        int __id165 = tmpSaveAddr != null ? __ID_tmpSaveAddr : 0;
        String enforcementMeasuresType = entity.getEnforcementMeasuresType();
        int __id166 = enforcementMeasuresType != null ? __ID_enforcementMeasuresType : 0;
        String enforcementMeasuresTypeName = entity.getEnforcementMeasuresTypeName();
        int __id167 = enforcementMeasuresTypeName != null ? __ID_enforcementMeasuresTypeName : 0;
        collect400000(cursor, 0, 0, __id164, isWithCar, __id165, tmpSaveAddr, __id166, enforcementMeasuresType, __id167, enforcementMeasuresTypeName);

        // The enforcement-measure times and the two document numbers are stored as strings. The
        // method does not check that the end time follows the start time.
        String enforcementMeasuresStartTime = entity.getEnforcementMeasuresStartTime();
        int __id168 = enforcementMeasuresStartTime != null ? __ID_enforcementMeasuresStartTime : 0;
        String enforcementMeasuresEndTime = entity.getEnforcementMeasuresEndTime();
        int __id169 = enforcementMeasuresEndTime != null ? __ID_enforcementMeasuresEndTime : 0;
        String enforcementMeasuresDocumentNumber = entity.getEnforcementMeasuresDocumentNumber();
        int __id170 = enforcementMeasuresDocumentNumber != null ? __ID_enforcementMeasuresDocumentNumber : 0;
        String jianyiDocumentNumber = entity.getJianyiDocumentNumber();
        int __id171 = jianyiDocumentNumber != null ? __ID_jianyiDocumentNumber : 0;
        collect400000(cursor, 0, 0, __id168, enforcementMeasuresStartTime, __id169, enforcementMeasuresEndTime, __id170, enforcementMeasuresDocumentNumber, __id171, jianyiDocumentNumber);

        // caseCode and templetID are read here, and this batch is completed by caseFinishTime and
        // withholdThing1, read just below.
        String caseCode = entity.getCaseCode();
        int __id172 = caseCode != null ? __ID_caseCode : 0;
        String templetID = entity.getTempletID();
        int __id173 = templetID != null ? __ID_templetID : 0;

        // The number 174 is skipped because isNeedPrintDocument is a boolean written as 1 or 0 in
        // the completing call, so this batch pairs __id172, __id173, __id175 and __id176.
        String caseFinishTime = entity.getCaseFinishTime();
        int __id175 = caseFinishTime != null ? __ID_caseFinishTime : 0;
        String withholdThing1 = entity.getWithholdThing1();
        int __id176 = withholdThing1 != null ? __ID_withholdThing1 : 0;
        collect400000(cursor, 0, 0, __id172, caseCode, __id173, templetID, __id175, caseFinishTime, __id176, withholdThing1);

        // The three numbered withheld-item groups (thing, standard, count, save place) do not line
        // up with batch boundaries. Here withholdThing2 closes a batch that began with standard1,
        // which is harmless because each value carries its own id.
        String standard1 = entity.getStandard1();
        int __id177 = standard1 != null ? __ID_standard1 : 0;
        String count1 = entity.getCount1();
        int __id178 = count1 != null ? __ID_count1 : 0;
        String savePlace1 = entity.getSavePlace1();
        int __id179 = savePlace1 != null ? __ID_savePlace1 : 0;
        String withholdThing2 = entity.getWithholdThing2();
        int __id180 = withholdThing2 != null ? __ID_withholdThing2 : 0;
        collect400000(cursor, 0, 0, __id177, standard1, __id178, count1, __id179, savePlace1, __id180, withholdThing2);

        // count2 is a string like count1 and count3, so quantities go into the string batches and
        // are stored exactly as entered.
        String standard2 = entity.getStandard2();
        int __id181 = standard2 != null ? __ID_standard2 : 0;
        String count2 = entity.getCount2();
        int __id182 = count2 != null ? __ID_count2 : 0;
        String savePlace2 = entity.getSavePlace2();
        int __id183 = savePlace2 != null ? __ID_savePlace2 : 0;
        String withholdThing3 = entity.getWithholdThing3();
        int __id184 = withholdThing3 != null ? __ID_withholdThing3 : 0;
        collect400000(cursor, 0, 0, __id181, standard2, __id182, count2, __id183, savePlace2, __id184, withholdThing3);

        // withHoldThing is a separate property from withholdThing1 to withholdThing3 and has its
        // own id. Setting it does not replace the numbered items, and the numbered items do not
        // replace it.
        String standard3 = entity.getStandard3();
        int __id185 = standard3 != null ? __ID_standard3 : 0;
        String count3 = entity.getCount3();
        int __id186 = count3 != null ? __ID_count3 : 0;
        String savePlace3 = entity.getSavePlace3();
        int __id187 = savePlace3 != null ? __ID_savePlace3 : 0;
        String withHoldThing = entity.getWithHoldThing();
        int __id188 = withHoldThing != null ? __ID_withHoldThing : 0;
        collect400000(cursor, 0, 0, __id185, standard3, __id186, count3, __id187, savePlace3, __id188, withHoldThing);

        // The evidence fields are each written as one string. Whatever structure a list value has
        // is kept inside that text, and this method does not split it up.
        String reviewDate = entity.getReviewDate();
        int __id189 = reviewDate != null ? __ID_reviewDate : 0;
        String evidenceConfig = entity.getEvidenceConfig();
        int __id190 = evidenceConfig != null ? __ID_evidenceConfig : 0;
        String evidenceFixList = entity.getEvidenceFixList();
        int __id191 = evidenceFixList != null ? __ID_evidenceFixList : 0;
        String evidenceOptionList = entity.getEvidenceOptionList();
        int __id192 = evidenceOptionList != null ? __ID_evidenceOptionList : 0;
        collect400000(cursor, 0, 0, __id189, reviewDate, __id190, evidenceConfig, __id191, evidenceFixList, __id192, evidenceOptionList);

        // annexsList is written as a single string under its own id, separate from annexGUID in an
        // earlier batch.
        String annexsList = entity.getAnnexsList();
        int __id193 = annexsList != null ? __ID_annexsList : 0;
        String legalperonId = entity.getLegalperonId();
        int __id194 = legalperonId != null ? __ID_legalperonId : 0;
        String legalpersonName = entity.getLegalpersonName();
        int __id195 = legalpersonName != null ? __ID_legalpersonName : 0;
        String undertakerName = entity.getUndertakerName();
        int __id196 = undertakerName != null ? __ID_undertakerName : 0;
        collect400000(cursor, 0, 0, __id193, annexsList, __id194, legalperonId, __id195, legalpersonName, __id196, undertakerName);

        // ctDes, csDes and, in the next batch, cwDes are independent strings, so any mix of them
        // can be present or null.
        String undertakerId = entity.getUndertakerId();
        int __id197 = undertakerId != null ? __ID_undertakerId : 0;
        String withholding = entity.getWithholding();
        int __id198 = withholding != null ? __ID_withholding : 0;
        String ctDes = entity.getCtDes();
        int __id199 = ctDes != null ? __ID_ctDes : 0;
        String csDes = entity.getCsDes();
        int __id200 = csDes != null ? __ID_csDes : 0;
        collect400000(cursor, 0, 0, __id197, undertakerId, __id198, withholding, __id199, ctDes, __id200, csDes);

        // isBack ends the last full four-value batch. After it, only two string properties are
        // left for the completing call.
        String cwDes = entity.getCwDes();
        int __id201 = cwDes != null ? __ID_cwDes : 0;
        String attendanceTime = entity.getAttendanceTime();
        int __id202 = attendanceTime != null ? __ID_attendanceTime : 0;
        String attendancePlace = entity.getAttendancePlace();
        int __id203 = attendancePlace != null ? __ID_attendancePlace : 0;
        String isBack = entity.getIsBack();
        int __id204 = isBack != null ? __ID_isBack : 0;
        collect400000(cursor, 0, 0, __id201, cwDes, __id202, attendanceTime, __id203, attendancePlace, __id204, isBack);

        // carryType and carryName are the last two strings. Rather than getting a batch of their
        // own, they fill the first two string slots of the completing call.
        String carryType = entity.getCarryType();
        int __id205 = carryType != null ? __ID_carryType : 0;
        String carryName = entity.getCarryName();
        int __id206 = carryName != null ? __ID_carryName : 0;
        // The completing call sends entity.id as the key and PUT_FLAG_COMPLETE to finish the put.
        // The unused third string slot and the byte-array slot are padded with 0 and null. The
        // three flags and isNeedPrintDocument are passed with their ids and no null check, with
        // true becoming 1. The trailing zeros give the remaining numeric, float and double slots
        // id 0, so they write nothing.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id205, carryType, __id206, carryName,
                0, null, 0, null,
                __ID_secondaryCheckerInvitingState, entity.getSecondaryCheckerInvitingState(),
                __ID_askAndInquestFlag, entity.getAskAndInquestFlag(),
                __ID_caseSourceFlag, entity.getCaseSourceFlag(),
                __ID_isNeedPrintDocument, entity.getIsNeedPrintDocument() ? 1 : 0,
                0, 0,0, 0, 0,
                0f,0,0);
        // Writing the returned id back into the entity matters under ObjectBox's id rule. An
        // object that came in with id 0 now holds its assigned id, so the next put of the same
        // object updates this record instead of creating a new one.
        entity.id = __assignedId;
        return __assignedId;
    }
}
