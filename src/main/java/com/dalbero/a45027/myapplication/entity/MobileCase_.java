/*
 * Describes the MobileCase entity to the ObjectBox database library. It holds the entity's name
 * and numeric id, one Property descriptor per stored field, a way to read an object's id, and the
 * cursor factory used to read and write rows. All state is static and is built once, in
 * declaration order: the name and id constants and the cursor factory, then the shared __INSTANCE,
 * then the 207 Property constants that point back to it, then the array that gathers them, then
 * the id getter. The EntityInfo methods at the end only return those constants or matching
 * literals, so every instance answers alike.
 */
package com.dalbero.a45027.myapplication.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Final and without instance fields; each EntityInfo method below answers from static state, so
 * the single __INSTANCE is all the library needs, and further instances would behave identically.
 */
public final class MobileCase_ implements EntityInfo<MobileCase> {

/**
 * Database name of the entity. getDbName returns the same text as a literal rather than reading
 * this field, so a rename must change both places.
 */
public static final String __DB_NAME = "MobileCase";
/**
 * Numeric entity id 1. getEntityId repeats it as a literal, so the two must be kept equal by hand.
 */
public static final int __ENTITY_ID = 1;
/**
 * Entity name, which getEntityName also returns as its own literal instead of reading this
 * constant.
 */
public static final String __ENTITY_NAME = "MobileCase";
/**
 * Class object for the entity; getEntityClass returns MobileCase.class directly rather than this
 * field, and both refer to the same class.
 */
public static final Class<MobileCase> __ENTITY_CLASS = MobileCase.class;
/**
 * A single cursor factory created during class initialization, before __INSTANCE; getCursorFactory
 * hands back this same object on every call.
 */
public static final CursorFactory<MobileCase> __CURSOR_FACTORY = new MobileCaseCursor.Factory();

// Must be initialized before the properties below, which reference it.
public static final MobileCase_ __INSTANCE = new MobileCase_();

/**
 * The id property, with ordinal 0, property id 1 and Java type long. It is the only line here that
 * passes the isId flag as true and an explicit database name. __ID_PROPERTY is this same object,
 * and MobileCaseIdGetter reads the matching field.
 */
public static final Property<MobileCase> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * From here on each line passes five arguments: the owning entity info, the ordinal, the property
 * id, the Java type and the field name. The ordinal counts up by one from 0 and equals the
 * property's index in __ALL_PROPERTIES. The property id is a separate number that need not follow
 * it. Here OEID has ordinal 1 and id 2.
 */
public static final Property<MobileCase> OEID = new Property<>(__INSTANCE, 1, 2, String.class, "OEID");
/**
 * Here the two numbers part ways. caseOEID sits at ordinal 2, so __ALL_PROPERTIES[2] is this
 * object, while its property id is 142. The ordinal tracks the position in the array; the id does
 * not.
 */
public static final Property<MobileCase> caseOEID = new Property<>(__INSTANCE, 2, 142, String.class, "caseOEID");
/**
 * assistCaseType and assistTemplateType take ordinals 3 and 4 but ids 157 and 158, jumping past
 * ids in between.
 */
public static final Property<MobileCase> assistCaseType = new Property<>(__INSTANCE, 3, 157, String.class, "assistCaseType");
public static final Property<MobileCase> assistTemplateType = new Property<>(__INSTANCE, 4, 158, String.class, "assistTemplateType");
/**
 * taskName drops back to id 3 after 142, 157 and 158 above. Ids follow no order in this file, so
 * the next free id can't be read off the last line.
 */
public static final Property<MobileCase> taskName = new Property<>(__INSTANCE, 5, 3, String.class, "taskName");
public static final Property<MobileCase> taskId = new Property<>(__INSTANCE, 6, 4, String.class, "taskId");
public static final Property<MobileCase> taskCode = new Property<>(__INSTANCE, 7, 5, String.class, "taskCode");
public static final Property<MobileCase> patrolcode = new Property<>(__INSTANCE, 8, 6, String.class, "patrolcode");
/**
 * Person and id pairs such as inspector and inspectorId are two independent String properties;
 * nothing here links one to the other.
 */
public static final Property<MobileCase> inspector = new Property<>(__INSTANCE, 9, 7, String.class, "inspector");
public static final Property<MobileCase> inspectorId = new Property<>(__INSTANCE, 10, 8, String.class, "inspectorId");
public static final Property<MobileCase> inspectCarNo = new Property<>(__INSTANCE, 11, 9, String.class, "inspectCarNo");
public static final Property<MobileCase> inspectCarId = new Property<>(__INSTANCE, 12, 10, String.class, "inspectCarId");
/**
 * Times such as inspectStartTime are typed String.class, not a date type. Queries on them
 * therefore compare text, not instants.
 */
public static final Property<MobileCase> inspectStartTime = new Property<>(__INSTANCE, 13, 11, String.class, "inspectStartTime");
public static final Property<MobileCase> inspectPlace = new Property<>(__INSTANCE, 14, 12, String.class, "inspectPlace");
/**
 * lat and lon are also String.class, so any numeric use of them has to parse the text first.
 */
public static final Property<MobileCase> lat = new Property<>(__INSTANCE, 15, 13, String.class, "lat");
public static final Property<MobileCase> lon = new Property<>(__INSTANCE, 16, 14, String.class, "lon");
public static final Property<MobileCase> inspectDis = new Property<>(__INSTANCE, 17, 15, String.class, "inspectDis");
/**
 * tm_taskName jumps to id 105, while its neighbours at ordinals 17 and 23 hold ids 15 and 16. This
 * is another case where ordinal order and id order run independently.
 */
public static final Property<MobileCase> tm_taskName = new Property<>(__INSTANCE, 18, 105, String.class, "tm_taskName");
public static final Property<MobileCase> tm_taskCar = new Property<>(__INSTANCE, 19, 106, String.class, "tm_taskCar");
public static final Property<MobileCase> tm_inspector = new Property<>(__INSTANCE, 20, 107, String.class, "tm_inspector");
public static final Property<MobileCase> tm_startTime = new Property<>(__INSTANCE, 21, 108, String.class, "tm_startTime");
public static final Property<MobileCase> tm_startPlace = new Property<>(__INSTANCE, 22, 109, String.class, "tm_startPlace");
public static final Property<MobileCase> dealMain = new Property<>(__INSTANCE, 23, 16, String.class, "dealMain");
public static final Property<MobileCase> dealMainId = new Property<>(__INSTANCE, 24, 17, String.class, "dealMainId");
public static final Property<MobileCase> dealMan = new Property<>(__INSTANCE, 25, 18, String.class, "dealMan");
public static final Property<MobileCase> dealManId = new Property<>(__INSTANCE, 26, 19, String.class, "dealManId");
/**
 * accesser, at ordinal 27, carries id 160 between ids 19 and 20 on the lines around it.
 */
public static final Property<MobileCase> accesser = new Property<>(__INSTANCE, 27, 160, String.class, "accesser");
public static final Property<MobileCase> inspectCode = new Property<>(__INSTANCE, 28, 20, String.class, "inspectCode");
public static final Property<MobileCase> inspectCodeId = new Property<>(__INSTANCE, 29, 21, String.class, "inspectCodeId");
public static final Property<MobileCase> eventType = new Property<>(__INSTANCE, 30, 22, String.class, "eventType");
/**
 * annexGUID (ordinal 31, id 99) through operatorId (ordinal 34, id 104) skip ids 101 and 102,
 * which casePro and caseSrc take a few lines below.
 */
public static final Property<MobileCase> annexGUID = new Property<>(__INSTANCE, 31, 99, String.class, "annexGUID");
public static final Property<MobileCase> xjIndexs = new Property<>(__INSTANCE, 32, 100, String.class, "xjIndexs");
public static final Property<MobileCase> inspectorIndexs = new Property<>(__INSTANCE, 33, 103, String.class, "inspectorIndexs");
public static final Property<MobileCase> operatorId = new Property<>(__INSTANCE, 34, 104, String.class, "operatorId");
/**
 * createTime pairs ordinal 35 with id 168, a String like the other time fields.
 */
public static final Property<MobileCase> createTime = new Property<>(__INSTANCE, 35, 168, String.class, "createTime");
public static final Property<MobileCase> casePro = new Property<>(__INSTANCE, 36, 101, String.class, "casePro");
public static final Property<MobileCase> caseProValue = new Property<>(__INSTANCE, 37, 114, String.class, "caseProValue");
public static final Property<MobileCase> caseSrc = new Property<>(__INSTANCE, 38, 102, String.class, "caseSrc");
public static final Property<MobileCase> caseSrcValue = new Property<>(__INSTANCE, 39, 115, String.class, "caseSrcValue");
public static final Property<MobileCase> caseMode = new Property<>(__INSTANCE, 40, 110, String.class, "caseMode");
/**
 * actionSummary, ordinal 41, sits between caseMode at 40 and caseModeValue at 42. Its ordinal and
 * array slot tie it there, not its id of 156.
 */
public static final Property<MobileCase> actionSummary = new Property<>(__INSTANCE, 41, 156, String.class, "actionSummary");
public static final Property<MobileCase> caseModeValue = new Property<>(__INSTANCE, 42, 146, String.class, "caseModeValue");
public static final Property<MobileCase> sourceDept = new Property<>(__INSTANCE, 43, 111, String.class, "sourceDept");
/**
 * sourceTime has id 61, far below its neighbours' ids of 111 and 112.
 */
public static final Property<MobileCase> sourceTime = new Property<>(__INSTANCE, 44, 61, String.class, "sourceTime");
public static final Property<MobileCase> sourceDes = new Property<>(__INSTANCE, 45, 112, String.class, "sourceDes");
public static final Property<MobileCase> recorder = new Property<>(__INSTANCE, 46, 116, String.class, "recorder");
public static final Property<MobileCase> recorderId = new Property<>(__INSTANCE, 47, 117, String.class, "recorderId");
public static final Property<MobileCase> currentYear = new Property<>(__INSTANCE, 48, 118, String.class, "currentYear");
public static final Property<MobileCase> docNum = new Property<>(__INSTANCE, 49, 119, String.class, "docNum");
/**
 * illegalLevel and forfeit are String.class, so a numeric level or amount is kept as text and
 * sorts as text in queries.
 */
public static final Property<MobileCase> illegalLevel = new Property<>(__INSTANCE, 50, 128, String.class, "illegalLevel");
public static final Property<MobileCase> illegalLevelName = new Property<>(__INSTANCE, 51, 143, String.class, "illegalLevelName");
public static final Property<MobileCase> forfeit = new Property<>(__INSTANCE, 52, 129, String.class, "forfeit");
public static final Property<MobileCase> caseFillEstablishMan = new Property<>(__INSTANCE, 53, 121, String.class, "caseFillEstablishMan");
public static final Property<MobileCase> caseFillEstablishManID = new Property<>(__INSTANCE, 54, 122, String.class, "caseFillEstablishManID");
public static final Property<MobileCase> caseFillchecker = new Property<>(__INSTANCE, 55, 123, String.class, "caseFillchecker");
public static final Property<MobileCase> caseFillcheckerID = new Property<>(__INSTANCE, 56, 124, String.class, "caseFillcheckerID");
/**
 * docFileCount and docPageCount are likewise String.class despite counting things; arithmetic on
 * them needs parsing.
 */
public static final Property<MobileCase> docFileCount = new Property<>(__INSTANCE, 57, 125, String.class, "docFileCount");
public static final Property<MobileCase> docPageCount = new Property<>(__INSTANCE, 58, 126, String.class, "docPageCount");
public static final Property<MobileCase> docSaveDate = new Property<>(__INSTANCE, 59, 127, String.class, "docSaveDate");
public static final Property<MobileCase> docSavePlace = new Property<>(__INSTANCE, 60, 203, String.class, "docSavePlace");
public static final Property<MobileCase> docBeikaoBiao = new Property<>(__INSTANCE, 61, 204, String.class, "docBeikaoBiao");
/**
 * docWSML holds id 211, the highest property id in this file.
 */
public static final Property<MobileCase> docWSML = new Property<>(__INSTANCE, 62, 211, String.class, "docWSML");
public static final Property<MobileCase> roadName = new Property<>(__INSTANCE, 63, 23, String.class, "roadName");
public static final Property<MobileCase> roadCode = new Property<>(__INSTANCE, 64, 24, String.class, "roadCode");
public static final Property<MobileCase> pieName = new Property<>(__INSTANCE, 65, 159, String.class, "pieName");
public static final Property<MobileCase> liveSituation = new Property<>(__INSTANCE, 66, 134, String.class, "liveSituation");
public static final Property<MobileCase> checkFind = new Property<>(__INSTANCE, 67, 135, String.class, "checkFind");
public static final Property<MobileCase> checkTime = new Property<>(__INSTANCE, 68, 25, String.class, "checkTime");
public static final Property<MobileCase> checkAddress = new Property<>(__INSTANCE, 69, 26, String.class, "checkAddress");
public static final Property<MobileCase> mainChecker = new Property<>(__INSTANCE, 70, 27, String.class, "mainChecker");
public static final Property<MobileCase> mainCheckerID = new Property<>(__INSTANCE, 71, 28, String.class, "mainCheckerID");
public static final Property<MobileCase> secondaryChecker = new Property<>(__INSTANCE, 72, 29, String.class, "secondaryChecker");
public static final Property<MobileCase> secondaryCheckerNo = new Property<>(__INSTANCE, 73, 30, String.class, "secondaryCheckerNo");
public static final Property<MobileCase> secondaryCheckerID = new Property<>(__INSTANCE, 74, 31, String.class, "secondaryCheckerID");
/**
 * secondaryCheckerInvitingState is the first property that is neither the id nor a String. As
 * int.class, its field is a primitive that reads 0 until set and can never be null, unlike the
 * String fields around it.
 */
public static final Property<MobileCase> secondaryCheckerInvitingState = new Property<>(__INSTANCE, 75, 32, int.class, "secondaryCheckerInvitingState");
public static final Property<MobileCase> weather = new Property<>(__INSTANCE, 76, 166, String.class, "weather");
public static final Property<MobileCase> remark = new Property<>(__INSTANCE, 77, 167, String.class, "remark");
public static final Property<MobileCase> mainVehicleId = new Property<>(__INSTANCE, 78, 33, String.class, "mainVehicleId");
public static final Property<MobileCase> secondaryVehicleId = new Property<>(__INSTANCE, 79, 34, String.class, "secondaryVehicleId");
public static final Property<MobileCase> carType = new Property<>(__INSTANCE, 80, 35, String.class, "carType");
public static final Property<MobileCase> carBizcertid = new Property<>(__INSTANCE, 81, 36, String.class, "carBizcertid");
public static final Property<MobileCase> expansionSize = new Property<>(__INSTANCE, 82, 37, String.class, "expansionSize");
public static final Property<MobileCase> litigantType = new Property<>(__INSTANCE, 83, 38, String.class, "litigantType");
/**
 * nextCheckDate, ordinal 84, has id 169, while axles and carryThing next take 195 and 196.
 */
public static final Property<MobileCase> nextCheckDate = new Property<>(__INSTANCE, 84, 169, String.class, "nextCheckDate");
public static final Property<MobileCase> axles = new Property<>(__INSTANCE, 85, 195, String.class, "axles");
public static final Property<MobileCase> carryThing = new Property<>(__INSTANCE, 86, 196, String.class, "carryThing");
/**
 * length, width and height are String.class, as are the over and weight fields through totalWeight
 * below, so comparisons in queries are string comparisons.
 */
public static final Property<MobileCase> length = new Property<>(__INSTANCE, 87, 184, String.class, "length");
public static final Property<MobileCase> width = new Property<>(__INSTANCE, 88, 185, String.class, "width");
public static final Property<MobileCase> height = new Property<>(__INSTANCE, 89, 186, String.class, "height");
public static final Property<MobileCase> overLength = new Property<>(__INSTANCE, 90, 187, String.class, "overLength");
public static final Property<MobileCase> overWidth = new Property<>(__INSTANCE, 91, 188, String.class, "overWidth");
public static final Property<MobileCase> overHeight = new Property<>(__INSTANCE, 92, 189, String.class, "overHeight");
public static final Property<MobileCase> overlimited = new Property<>(__INSTANCE, 93, 190, String.class, "overlimited");
public static final Property<MobileCase> overload = new Property<>(__INSTANCE, 94, 191, String.class, "overload");
/**
 * overlimitedrate is a String too, so a rate stored here keeps whatever formatting the text
 * carries.
 */
public static final Property<MobileCase> overlimitedrate = new Property<>(__INSTANCE, 95, 192, String.class, "overlimitedrate");
public static final Property<MobileCase> lscTime = new Property<>(__INSTANCE, 96, 193, String.class, "lscTime");
public static final Property<MobileCase> limitWeight = new Property<>(__INSTANCE, 97, 197, String.class, "limitWeight");
public static final Property<MobileCase> totalWeight = new Property<>(__INSTANCE, 98, 194, String.class, "totalWeight");
public static final Property<MobileCase> bringMaterials = new Property<>(__INSTANCE, 99, 198, String.class, "bringMaterials");
public static final Property<MobileCase> roadCompensation = new Property<>(__INSTANCE, 100, 199, String.class, "roadCompensation");
/**
 * litigantPersonIsDriver is String.class rather than boolean, so the store keeps any text and
 * treats it as no flag.
 */
public static final Property<MobileCase> litigantPersonIsDriver = new Property<>(__INSTANCE, 101, 39, String.class, "litigantPersonIsDriver");
public static final Property<MobileCase> litigantPersonCareer = new Property<>(__INSTANCE, 102, 130, String.class, "litigantPersonCareer");
public static final Property<MobileCase> litigantPersonAge = new Property<>(__INSTANCE, 103, 132, String.class, "litigantPersonAge");
public static final Property<MobileCase> litigantPersonSex = new Property<>(__INSTANCE, 104, 133, String.class, "litigantPersonSex");
public static final Property<MobileCase> litigantPersonName = new Property<>(__INSTANCE, 105, 40, String.class, "litigantPersonName");
public static final Property<MobileCase> litigantPersonIdCardNumber = new Property<>(__INSTANCE, 106, 41, String.class, "litigantPersonIdCardNumber");
public static final Property<MobileCase> litigantPersonAddress = new Property<>(__INSTANCE, 107, 42, String.class, "litigantPersonAddress");
public static final Property<MobileCase> litigantPersonPhoneNumber = new Property<>(__INSTANCE, 108, 43, String.class, "litigantPersonPhoneNumber");
public static final Property<MobileCase> litigantPersonSocialCreditCode = new Property<>(__INSTANCE, 109, 44, String.class, "litigantPersonSocialCreditCode");
public static final Property<MobileCase> litigantCompanyName = new Property<>(__INSTANCE, 110, 45, String.class, "litigantCompanyName");
public static final Property<MobileCase> litigantCompanyRepresentativeCarrer = new Property<>(__INSTANCE, 111, 131, String.class, "litigantCompanyRepresentativeCarrer");
public static final Property<MobileCase> litigantCompanyAddress = new Property<>(__INSTANCE, 112, 47, String.class, "litigantCompanyAddress");
public static final Property<MobileCase> litigantCompanyPhoneNumber = new Property<>(__INSTANCE, 113, 48, String.class, "litigantCompanyPhoneNumber");
/**
 * litigantCompanyRepresentative has ordinal 114 but id 46. litigantCompanyRepresentativeCarrer,
 * three lines above, has ordinal 111 and id 131. The array lists them by ordinal, not by id.
 */
public static final Property<MobileCase> litigantCompanyRepresentative = new Property<>(__INSTANCE, 114, 46, String.class, "litigantCompanyRepresentative");
public static final Property<MobileCase> litigantCompanySocialCreditCode = new Property<>(__INSTANCE, 115, 49, String.class, "litigantCompanySocialCreditCode");
/**
 * driverIDCardNumber starts a run of seven driver properties whose ids, 50 to 56, rise one step
 * with their ordinals, 116 to 122.
 */
public static final Property<MobileCase> driverIDCardNumber = new Property<>(__INSTANCE, 116, 50, String.class, "driverIDCardNumber");
public static final Property<MobileCase> driverName = new Property<>(__INSTANCE, 117, 51, String.class, "driverName");
public static final Property<MobileCase> driverSex = new Property<>(__INSTANCE, 118, 52, String.class, "driverSex");
public static final Property<MobileCase> driverAge = new Property<>(__INSTANCE, 119, 53, String.class, "driverAge");
public static final Property<MobileCase> driverPhone = new Property<>(__INSTANCE, 120, 54, String.class, "driverPhone");
public static final Property<MobileCase> driverAddress = new Property<>(__INSTANCE, 121, 55, String.class, "driverAddress");
public static final Property<MobileCase> driverQualificationId = new Property<>(__INSTANCE, 122, 56, String.class, "driverQualificationId");
public static final Property<MobileCase> driverDuty = new Property<>(__INSTANCE, 123, 152, String.class, "driverDuty");
public static final Property<MobileCase> relationParty = new Property<>(__INSTANCE, 124, 155, String.class, "relationParty");
/**
 * The et-prefixed properties, ordinals 125 to 131, use ids 170 to 176, again moving in step.
 */
public static final Property<MobileCase> etDriverName = new Property<>(__INSTANCE, 125, 170, String.class, "etDriverName");
public static final Property<MobileCase> etDriverSex = new Property<>(__INSTANCE, 126, 171, String.class, "etDriverSex");
public static final Property<MobileCase> etDriverAge = new Property<>(__INSTANCE, 127, 172, String.class, "etDriverAge");
public static final Property<MobileCase> etDriverPhone = new Property<>(__INSTANCE, 128, 173, String.class, "etDriverPhone");
public static final Property<MobileCase> etDriverAddress = new Property<>(__INSTANCE, 129, 174, String.class, "etDriverAddress");
public static final Property<MobileCase> etDriverIDCardNumber = new Property<>(__INSTANCE, 130, 175, String.class, "etDriverIDCardNumber");
public static final Property<MobileCase> etDriverReviewDate = new Property<>(__INSTANCE, 131, 176, String.class, "etDriverReviewDate");
/**
 * driverReviewDate, ordinal 132, has id 153, close to etDriverReviewDate above by name but not by
 * id.
 */
public static final Property<MobileCase> driverReviewDate = new Property<>(__INSTANCE, 132, 153, String.class, "driverReviewDate");
public static final Property<MobileCase> lawEnforceTypeName = new Property<>(__INSTANCE, 133, 57, String.class, "lawEnforceTypeName");
public static final Property<MobileCase> lawEnforceTypeCode = new Property<>(__INSTANCE, 134, 58, String.class, "lawEnforceTypeCode");
public static final Property<MobileCase> lawEnforceChildTypeName = new Property<>(__INSTANCE, 135, 59, String.class, "lawEnforceChildTypeName");
public static final Property<MobileCase> lawEnforceChildTypeCode = new Property<>(__INSTANCE, 136, 60, String.class, "lawEnforceChildTypeCode");
/**
 * askAndInquestFlag is int.class. It is one of three int properties in the file, with
 * secondaryCheckerInvitingState and caseSourceFlag.
 */
public static final Property<MobileCase> askAndInquestFlag = new Property<>(__INSTANCE, 137, 62, int.class, "askAndInquestFlag");
public static final Property<MobileCase> caseProgramFlag = new Property<>(__INSTANCE, 138, 63, String.class, "caseProgramFlag");
public static final Property<MobileCase> lawTypeFlag = new Property<>(__INSTANCE, 139, 64, String.class, "lawTypeFlag");
/**
 * caseSourceFlag is int.class, while caseSourceObj on the next line is a String with id 201.
 */
public static final Property<MobileCase> caseSourceFlag = new Property<>(__INSTANCE, 140, 65, int.class, "caseSourceFlag");
public static final Property<MobileCase> caseSourceObj = new Property<>(__INSTANCE, 141, 201, String.class, "caseSourceObj");
public static final Property<MobileCase> askStartTime = new Property<>(__INSTANCE, 142, 66, String.class, "askStartTime");
/**
 * extendedField, id 67, sits between askStartTime (66) and askEndTime (68) by both ordinal and id.
 */
public static final Property<MobileCase> extendedField = new Property<>(__INSTANCE, 143, 67, String.class, "extendedField");
public static final Property<MobileCase> askEndTime = new Property<>(__INSTANCE, 144, 68, String.class, "askEndTime");
/**
 * handleSuggestion, situationDes and checkFindDes take ids 136, 150 and 151 amid ordinals 145 to
 * 147.
 */
public static final Property<MobileCase> handleSuggestion = new Property<>(__INSTANCE, 145, 136, String.class, "handleSuggestion");
public static final Property<MobileCase> situationDes = new Property<>(__INSTANCE, 146, 150, String.class, "situationDes");
public static final Property<MobileCase> checkFindDes = new Property<>(__INSTANCE, 147, 151, String.class, "checkFindDes");
public static final Property<MobileCase> startPlace = new Property<>(__INSTANCE, 148, 180, String.class, "startPlace");
public static final Property<MobileCase> endPlace = new Property<>(__INSTANCE, 149, 181, String.class, "endPlace");
/**
 * inquestPlace through inquestDescription, ordinals 150 to 156, use ids 69 to 75, rising together.
 */
public static final Property<MobileCase> inquestPlace = new Property<>(__INSTANCE, 150, 69, String.class, "inquestPlace");
public static final Property<MobileCase> inquestStart = new Property<>(__INSTANCE, 151, 70, String.class, "inquestStart");
public static final Property<MobileCase> inquestEnd = new Property<>(__INSTANCE, 152, 71, String.class, "inquestEnd");
public static final Property<MobileCase> invitee = new Property<>(__INSTANCE, 153, 72, String.class, "invitee");
public static final Property<MobileCase> inquestDuty = new Property<>(__INSTANCE, 154, 73, String.class, "inquestDuty");
public static final Property<MobileCase> inquestTool = new Property<>(__INSTANCE, 155, 74, String.class, "inquestTool");
public static final Property<MobileCase> inquestDescription = new Property<>(__INSTANCE, 156, 75, String.class, "inquestDescription");
public static final Property<MobileCase> checkType = new Property<>(__INSTANCE, 157, 161, String.class, "checkType");
/**
 * standardLength through trulyHeight, ordinals 158 to 163, hold ids 205 to 210. These ids sit just
 * below docWSML's 211.
 */
public static final Property<MobileCase> standardLength = new Property<>(__INSTANCE, 158, 205, String.class, "standardLength");
public static final Property<MobileCase> standardWidth = new Property<>(__INSTANCE, 159, 206, String.class, "standardWidth");
public static final Property<MobileCase> standardHeight = new Property<>(__INSTANCE, 160, 207, String.class, "standardHeight");
public static final Property<MobileCase> trulyLength = new Property<>(__INSTANCE, 161, 208, String.class, "trulyLength");
public static final Property<MobileCase> trulyWidth = new Property<>(__INSTANCE, 162, 209, String.class, "trulyWidth");
public static final Property<MobileCase> trulyHeight = new Property<>(__INSTANCE, 163, 210, String.class, "trulyHeight");
/**
 * isWithCar is a line where ordinal and id coincide, both 164, and tmpSaveAddr below matches with
 * 165. This is a coincidence of the numbers, not something the code relies on.
 */
public static final Property<MobileCase> isWithCar = new Property<>(__INSTANCE, 164, 164, String.class, "isWithCar");
public static final Property<MobileCase> tmpSaveAddr = new Property<>(__INSTANCE, 165, 165, String.class, "tmpSaveAddr");
/**
 * enforcementMeasuresType has id 76, but enforcementMeasuresTypeName right after it has id 145.
 */
public static final Property<MobileCase> enforcementMeasuresType = new Property<>(__INSTANCE, 166, 76, String.class, "enforcementMeasuresType");
public static final Property<MobileCase> enforcementMeasuresTypeName = new Property<>(__INSTANCE, 167, 145, String.class, "enforcementMeasuresTypeName");
public static final Property<MobileCase> enforcementMeasuresStartTime = new Property<>(__INSTANCE, 168, 77, String.class, "enforcementMeasuresStartTime");
public static final Property<MobileCase> enforcementMeasuresEndTime = new Property<>(__INSTANCE, 169, 78, String.class, "enforcementMeasuresEndTime");
public static final Property<MobileCase> enforcementMeasuresDocumentNumber = new Property<>(__INSTANCE, 170, 79, String.class, "enforcementMeasuresDocumentNumber");
/**
 * jianyiDocumentNumber, ordinal 171, carries id 202.
 */
public static final Property<MobileCase> jianyiDocumentNumber = new Property<>(__INSTANCE, 171, 202, String.class, "jianyiDocumentNumber");
public static final Property<MobileCase> caseCode = new Property<>(__INSTANCE, 172, 80, String.class, "caseCode");
public static final Property<MobileCase> templetID = new Property<>(__INSTANCE, 173, 81, String.class, "templetID");
/**
 * isNeedPrintDocument is the only boolean.class property; its primitive field reads false until
 * set and cannot be null.
 */
public static final Property<MobileCase> isNeedPrintDocument = new Property<>(__INSTANCE, 174, 82, boolean.class, "isNeedPrintDocument");
public static final Property<MobileCase> caseFinishTime = new Property<>(__INSTANCE, 175, 83, String.class, "caseFinishTime");
/**
 * withholdThing1 through savePlace3 repeat four String fields three times. Ordinals 176 to 187 run
 * with ids 84 to 95, so the three groups are fixed slots, not a list of any length.
 */
public static final Property<MobileCase> withholdThing1 = new Property<>(__INSTANCE, 176, 84, String.class, "withholdThing1");
public static final Property<MobileCase> standard1 = new Property<>(__INSTANCE, 177, 85, String.class, "standard1");
public static final Property<MobileCase> count1 = new Property<>(__INSTANCE, 178, 86, String.class, "count1");
public static final Property<MobileCase> savePlace1 = new Property<>(__INSTANCE, 179, 87, String.class, "savePlace1");
public static final Property<MobileCase> withholdThing2 = new Property<>(__INSTANCE, 180, 88, String.class, "withholdThing2");
public static final Property<MobileCase> standard2 = new Property<>(__INSTANCE, 181, 89, String.class, "standard2");
public static final Property<MobileCase> count2 = new Property<>(__INSTANCE, 182, 90, String.class, "count2");
public static final Property<MobileCase> savePlace2 = new Property<>(__INSTANCE, 183, 91, String.class, "savePlace2");
public static final Property<MobileCase> withholdThing3 = new Property<>(__INSTANCE, 184, 92, String.class, "withholdThing3");
public static final Property<MobileCase> standard3 = new Property<>(__INSTANCE, 185, 93, String.class, "standard3");
public static final Property<MobileCase> count3 = new Property<>(__INSTANCE, 186, 94, String.class, "count3");
public static final Property<MobileCase> savePlace3 = new Property<>(__INSTANCE, 187, 95, String.class, "savePlace3");
/**
 * withHoldThing differs from withholdThing1 to 3 in the case of one letter and is a separate
 * property with id 144.
 */
public static final Property<MobileCase> withHoldThing = new Property<>(__INSTANCE, 188, 144, String.class, "withHoldThing");
public static final Property<MobileCase> reviewDate = new Property<>(__INSTANCE, 189, 154, String.class, "reviewDate");
/**
 * evidenceConfig, evidenceFixList and evidenceOptionList each store one String, so any structure
 * they carry lives inside that text.
 */
public static final Property<MobileCase> evidenceConfig = new Property<>(__INSTANCE, 190, 96, String.class, "evidenceConfig");
public static final Property<MobileCase> evidenceFixList = new Property<>(__INSTANCE, 191, 97, String.class, "evidenceFixList");
public static final Property<MobileCase> evidenceOptionList = new Property<>(__INSTANCE, 192, 98, String.class, "evidenceOptionList");
/**
 * annexsList is also a single String.class value rather than a relation to other entities.
 */
public static final Property<MobileCase> annexsList = new Property<>(__INSTANCE, 193, 113, String.class, "annexsList");
public static final Property<MobileCase> legalperonId = new Property<>(__INSTANCE, 194, 137, String.class, "legalperonId");
public static final Property<MobileCase> legalpersonName = new Property<>(__INSTANCE, 195, 139, String.class, "legalpersonName");
public static final Property<MobileCase> undertakerName = new Property<>(__INSTANCE, 196, 140, String.class, "undertakerName");
public static final Property<MobileCase> undertakerId = new Property<>(__INSTANCE, 197, 138, String.class, "undertakerId");
public static final Property<MobileCase> withholding = new Property<>(__INSTANCE, 198, 141, String.class, "withholding");
/**
 * ctDes, csDes and cwDes run with ordinals 199 to 201 and ids 147 to 149.
 */
public static final Property<MobileCase> ctDes = new Property<>(__INSTANCE, 199, 147, String.class, "ctDes");
public static final Property<MobileCase> csDes = new Property<>(__INSTANCE, 200, 148, String.class, "csDes");
public static final Property<MobileCase> cwDes = new Property<>(__INSTANCE, 201, 149, String.class, "cwDes");
/**
 * attendanceTime and attendancePlace take ids 177 and 178, and isBack takes 179 as another String.
 */
public static final Property<MobileCase> attendanceTime = new Property<>(__INSTANCE, 202, 177, String.class, "attendanceTime");
public static final Property<MobileCase> attendancePlace = new Property<>(__INSTANCE, 203, 178, String.class, "attendancePlace");
public static final Property<MobileCase> isBack = new Property<>(__INSTANCE, 204, 179, String.class, "isBack");
public static final Property<MobileCase> carryType = new Property<>(__INSTANCE, 205, 182, String.class, "carryType");
/**
 * carryName, at ordinal 206, is the last property. Ordinals 0 through 206 give 207 entries, which
 * matches the length of __ALL_PROPERTIES below.
 */
public static final Property<MobileCase> carryName = new Property<>(__INSTANCE, 206, 183, String.class, "carryName");

/**
 * Creating the raw new Property[] and assigning it to Property<MobileCase>[] is an unchecked
 * conversion, which this annotation silences. The array holds each property at the index equal to
 * its ordinal, from id at 0 to carryName at 206. A new property therefore needs both a constant
 * above and an entry here at the next index.
 */
@SuppressWarnings("unchecked")
public static final Property<MobileCase>[] __ALL_PROPERTIES = new Property[]{
    id,
    OEID,
    caseOEID,
    assistCaseType,
    assistTemplateType,
    taskName,
    taskId,
    taskCode,
    patrolcode,
    inspector,
    inspectorId,
    inspectCarNo,
    inspectCarId,
    inspectStartTime,
    inspectPlace,
    lat,
    lon,
    inspectDis,
    tm_taskName,
    tm_taskCar,
    tm_inspector,
    tm_startTime,
    tm_startPlace,
    dealMain,
    dealMainId,
    dealMan,
    dealManId,
    accesser,
    inspectCode,
    inspectCodeId,
    eventType,
    annexGUID,
    xjIndexs,
    inspectorIndexs,
    operatorId,
    createTime,
    casePro,
    caseProValue,
    caseSrc,
    caseSrcValue,
    caseMode,
    actionSummary,
    caseModeValue,
    sourceDept,
    sourceTime,
    sourceDes,
    recorder,
    recorderId,
    currentYear,
    docNum,
    illegalLevel,
    illegalLevelName,
    forfeit,
    caseFillEstablishMan,
    caseFillEstablishManID,
    caseFillchecker,
    caseFillcheckerID,
    docFileCount,
    docPageCount,
    docSaveDate,
    docSavePlace,
    docBeikaoBiao,
    docWSML,
    roadName,
    roadCode,
    pieName,
    liveSituation,
    checkFind,
    checkTime,
    checkAddress,
    mainChecker,
    mainCheckerID,
    secondaryChecker,
    secondaryCheckerNo,
    secondaryCheckerID,
    secondaryCheckerInvitingState,
    weather,
    remark,
    mainVehicleId,
    secondaryVehicleId,
    carType,
    carBizcertid,
    expansionSize,
    litigantType,
    nextCheckDate,
    axles,
    carryThing,
    length,
    width,
    height,
    overLength,
    overWidth,
    overHeight,
    overlimited,
    overload,
    overlimitedrate,
    lscTime,
    limitWeight,
    totalWeight,
    bringMaterials,
    roadCompensation,
    litigantPersonIsDriver,
    litigantPersonCareer,
    litigantPersonAge,
    litigantPersonSex,
    litigantPersonName,
    litigantPersonIdCardNumber,
    litigantPersonAddress,
    litigantPersonPhoneNumber,
    litigantPersonSocialCreditCode,
    litigantCompanyName,
    litigantCompanyRepresentativeCarrer,
    litigantCompanyAddress,
    litigantCompanyPhoneNumber,
    litigantCompanyRepresentative,
    litigantCompanySocialCreditCode,
    driverIDCardNumber,
    driverName,
    driverSex,
    driverAge,
    driverPhone,
    driverAddress,
    driverQualificationId,
    driverDuty,
    relationParty,
    etDriverName,
    etDriverSex,
    etDriverAge,
    etDriverPhone,
    etDriverAddress,
    etDriverIDCardNumber,
    etDriverReviewDate,
    driverReviewDate,
    lawEnforceTypeName,
    lawEnforceTypeCode,
    lawEnforceChildTypeName,
    lawEnforceChildTypeCode,
    askAndInquestFlag,
    caseProgramFlag,
    lawTypeFlag,
    caseSourceFlag,
    caseSourceObj,
    askStartTime,
    extendedField,
    askEndTime,
    handleSuggestion,
    situationDes,
    checkFindDes,
    startPlace,
    endPlace,
    inquestPlace,
    inquestStart,
    inquestEnd,
    invitee,
    inquestDuty,
    inquestTool,
    inquestDescription,
    checkType,
    standardLength,
    standardWidth,
    standardHeight,
    trulyLength,
    trulyWidth,
    trulyHeight,
    isWithCar,
    tmpSaveAddr,
    enforcementMeasuresType,
    enforcementMeasuresTypeName,
    enforcementMeasuresStartTime,
    enforcementMeasuresEndTime,
    enforcementMeasuresDocumentNumber,
    jianyiDocumentNumber,
    caseCode,
    templetID,
    isNeedPrintDocument,
    caseFinishTime,
    withholdThing1,
    standard1,
    count1,
    savePlace1,
    withholdThing2,
    standard2,
    count2,
    savePlace2,
    withholdThing3,
    standard3,
    count3,
    savePlace3,
    withHoldThing,
    reviewDate,
    evidenceConfig,
    evidenceFixList,
    evidenceOptionList,
    annexsList,
    legalperonId,
    legalpersonName,
    undertakerName,
    undertakerId,
    withholding,
    ctDes,
    csDes,
    cwDes,
    attendanceTime,
    attendancePlace,
    isBack,
    carryType,
    carryName
};

/**
 * Lets the store read an object's id through a plain method call.
 */
@Internal
static final class MobileCaseIdGetter implements IdGetter<MobileCase> {
    /**
     * Reads the field directly, so MobileCase.id must stay a long field visible from this package.
     * Passing null throws NullPointerException.
     */
    public long getId(MobileCase object) {
        // ObjectBox treats an id of 0 as an object that has not been put yet.
        return object.id;
    }
}

/**
 * One shared getter. It holds no state, so every call to getIdGetter can return it.
 */
@Internal
static final MobileCaseIdGetter __ID_GETTER = new MobileCaseIdGetter();

/**
 * The same object as id and as __ALL_PROPERTIES[0]; getIdProperty returns it.
 */
@SuppressWarnings("unchecked")
public static final Property<MobileCase> __ID_PROPERTY = id;

@Override
public String getEntityName() {
    // Returns the literal, not __ENTITY_NAME. Both currently read MobileCase and must change
    // together.
    return "MobileCase";
}

@Override
public int getEntityId() {
    // Literal 1, equal to __ENTITY_ID and to the property id used by the id property's entity.
    return 1;
}

@Override
public Class<MobileCase> getEntityClass() {
    // Returns the class literal, the same class as __ENTITY_CLASS.
    return MobileCase.class;
}

@Override
public String getDbName() {
    // Returns the same text as __DB_NAME, so the entity name and the database name are identical
    // here.
    return "MobileCase";
}

@Override
public Property<MobileCase>[] getAllProperties() {
    // Returns the shared static array itself, so a caller that wrote into it would change what
    // every later caller sees.
    return __ALL_PROPERTIES;
}

@Override
public Property<MobileCase> getIdProperty() {
    // Always returns the id constant, so the id property stays ordinal 0 with property id 1.
    return __ID_PROPERTY;
}

@Override
public IdGetter<MobileCase> getIdGetter() {
    // Returns the single stateless __ID_GETTER rather than a new one per call.
    return __ID_GETTER;
}

@Override
public CursorFactory<MobileCase> getCursorFactory() {
    // Returns the factory built in the static initializer, shared by every caller.
    return __CURSOR_FACTORY;
}
}
