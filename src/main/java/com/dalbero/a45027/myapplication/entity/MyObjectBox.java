/*
 * Describes the stored schema of one entity, "MobileCase", and hands it to ObjectBox as a store
 * builder. builder() first serializes the schema through getModel(), then passes those bytes to
 * the BoxStoreBuilder constructor, and then registers MobileCase_.__INSTANCE, the entity info
 * whose property ids must agree with the ones declared here. getModel() is one linear pass over a
 * ModelBuilder. It sets the model-wide last ids, opens the entity with its own id and last
 * property id, and adds every property with a type code and an (id, uid) pair. It then closes the
 * entity and builds the bytes. No state is kept between calls, so each call to builder() produces
 * a fresh model and builder.
 */
package com.dalbero.a45027.myapplication.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Has only static members and no instance state; callers get a builder from builder() and
 * configure and build the store from it themselves.
 */
public class MyObjectBox {
    /**
     * Returns a builder that has not been built yet, so opening the store is left to the caller;
     * two calls give two independent builders, each with its own freshly serialized model.
     */
    public static BoxStoreBuilder builder() {
        // getModel() has to run first because the constructor takes the finished, serialized model
        // rather than a ModelBuilder that could still change.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The registered entity info supplies the Java-side mapping for MobileCase, and the model
        // bytes supply the stored schema. Both must describe the same properties with the same ids
        // and uids, or the class and the store disagree.
        builder.entity(MobileCase_.__INSTANCE);
        return builder;
    }

    /**
     * Builds the schema as a flat byte array. In each (id, uid) pair the id is a small counter and
     * the uid a fixed 64-bit value, and together they identify an entity or property across schema
     * changes. Existing pairs must therefore not be edited or moved to another name, or stored
     * values would be read under the wrong property.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id repeats the only entity declared below: id 1, with the same uid as on
        // its id() call. Adding a second entity would mean giving it id 2 and moving this call to
        // that pair.
        modelBuilder.lastEntityId(1, 7538961244110852327L);
        // No index or relation is declared anywhere in this model, which is consistent with both
        // of these counters standing at 0.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // entity() opens the entity, and every property() call up to entityDone() belongs to it,
        // so the sequence of entity, then properties, then entityDone must be kept.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MobileCase");
        // lastPropertyId(211, ...) repeats the id and uid of docWSML, the highest property id
        // declared below. A new property would take id 212 with a fresh uid, and this call would
        // be raised to match, since an id at or below 211 may already have been handed out.
        entityBuilder.id(1, 7538961244110852327L).lastPropertyId(211, 7292615787696532460L);
        entityBuilder.flags(1);
        // Type 6 is Long. Flag 1 is ID, so this is the primary key. An
        // object with id 0 gets a new id assigned when it is put.
        entityBuilder.property("id", 6).id(1, 7006681427151492561L).flags(1);
        // Type 9 is String, and these properties carry no flags, so they may be null. Most
        // properties below use this type, including ones that read as numbers, times or
        // coordinates, so ordering or arithmetic on them needs parsing first.
        entityBuilder.property("OEID", 9).id(2, 3386440517507405021L);
        // Property ids do not follow the listing order; caseOEID is id 142 although it is listed
        // third. Storage matches a property by its id and uid, not by its position in this list.
        entityBuilder.property("caseOEID", 9).id(142, 9145200322041790909L);
        entityBuilder.property("assistCaseType", 9).id(157, 2017645676122891752L);
        entityBuilder.property("assistTemplateType", 9).id(158, 8469263914642501474L);
        entityBuilder.property("taskName", 9).id(3, 6205957425305197256L);
        entityBuilder.property("taskId", 9).id(4, 160194295316300947L);
        entityBuilder.property("taskCode", 9).id(5, 6865341253679512266L);
        entityBuilder.property("patrolcode", 9).id(6, 8506422333021034993L);
        entityBuilder.property("inspector", 9).id(7, 7185430079298546811L);
        entityBuilder.property("inspectorId", 9).id(8, 2764847454526042572L);
        entityBuilder.property("inspectCarNo", 9).id(9, 1344912038204479098L);
        entityBuilder.property("inspectCarId", 9).id(10, 579563659728165721L);
        entityBuilder.property("inspectStartTime", 9).id(11, 7145037033513943505L);
        entityBuilder.property("inspectPlace", 9).id(12, 4647823627655463780L);
        // lat and lon, like inspectDis, are Strings rather than floating-point types, so a
        // coordinate such as 30.5 is held as the text "30.5".
        entityBuilder.property("lat", 9).id(13, 5805110721596238644L);
        entityBuilder.property("lon", 9).id(14, 2830961672426656630L);
        entityBuilder.property("inspectDis", 9).id(15, 7621428774416986435L);
        // The tm_ properties take consecutive ids 105 to 109. They are separate String columns
        // from taskName, inspector and inspectStartTime, and nothing in the model keeps the two
        // sets in step.
        entityBuilder.property("tm_taskName", 9).id(105, 707098179288884486L);
        entityBuilder.property("tm_taskCar", 9).id(106, 7642306275671764268L);
        entityBuilder.property("tm_inspector", 9).id(107, 6518206521214391026L);
        entityBuilder.property("tm_startTime", 9).id(108, 3206147213982061942L);
        entityBuilder.property("tm_startPlace", 9).id(109, 7824094801680182611L);
        entityBuilder.property("dealMain", 9).id(16, 6784305617539950720L);
        entityBuilder.property("dealMainId", 9).id(17, 2241588052736863676L);
        entityBuilder.property("dealMan", 9).id(18, 6060418936032353222L);
        entityBuilder.property("dealManId", 9).id(19, 9150656962183386257L);
        entityBuilder.property("accesser", 9).id(160, 4951285494005816188L);
        entityBuilder.property("inspectCode", 9).id(20, 7137561452942386700L);
        entityBuilder.property("inspectCodeId", 9).id(21, 5435050051418197722L);
        entityBuilder.property("eventType", 9).id(22, 4834837503131295484L);
        entityBuilder.property("annexGUID", 9).id(99, 7803585986451464932L);
        entityBuilder.property("xjIndexs", 9).id(100, 1242775703544587296L);
        entityBuilder.property("inspectorIndexs", 9).id(103, 9015203446913521759L);
        entityBuilder.property("operatorId", 9).id(104, 8106821279033926084L);
        entityBuilder.property("createTime", 9).id(168, 1083126672291768173L);
        entityBuilder.property("casePro", 9).id(101, 2369760892740092930L);
        entityBuilder.property("caseProValue", 9).id(114, 6966110633028784382L);
        entityBuilder.property("caseSrc", 9).id(102, 2555175086410097367L);
        entityBuilder.property("caseSrcValue", 9).id(115, 4693669903078918927L);
        entityBuilder.property("caseMode", 9).id(110, 2139957184487847666L);
        entityBuilder.property("actionSummary", 9).id(156, 238002948455789215L);
        entityBuilder.property("caseModeValue", 9).id(146, 231947092779175770L);
        entityBuilder.property("sourceDept", 9).id(111, 7049509201701120639L);
        entityBuilder.property("sourceTime", 9).id(61, 6891418441664535091L);
        entityBuilder.property("sourceDes", 9).id(112, 1841701094808385467L);
        entityBuilder.property("recorder", 9).id(116, 8507997191592084642L);
        entityBuilder.property("recorderId", 9).id(117, 4180047686369504147L);
        entityBuilder.property("currentYear", 9).id(118, 2923114906037516426L);
        entityBuilder.property("docNum", 9).id(119, 5208055855581087571L);
        entityBuilder.property("illegalLevel", 9).id(128, 8178839932826667751L);
        entityBuilder.property("illegalLevelName", 9).id(143, 4746924478988176422L);
        entityBuilder.property("forfeit", 9).id(129, 7210383227889482237L);
        entityBuilder.property("caseFillEstablishMan", 9).id(121, 1807122833868773742L);
        entityBuilder.property("caseFillEstablishManID", 9).id(122, 8135410832172013773L);
        entityBuilder.property("caseFillchecker", 9).id(123, 2182951598937027007L);
        entityBuilder.property("caseFillcheckerID", 9).id(124, 4713583441434580021L);
        entityBuilder.property("docFileCount", 9).id(125, 6756675704679586507L);
        entityBuilder.property("docPageCount", 9).id(126, 8326195530794304045L);
        entityBuilder.property("docSaveDate", 9).id(127, 1681424857247454914L);
        entityBuilder.property("docSavePlace", 9).id(203, 6736292196646680240L);
        entityBuilder.property("docBeikaoBiao", 9).id(204, 6360140790957150558L);
        // docWSML holds id 211, the highest in the entity, and that is why its pair is the one
        // named as the entity's last property id.
        entityBuilder.property("docWSML", 9).id(211, 7292615787696532460L);
        entityBuilder.property("roadName", 9).id(23, 7022564115252420083L);
        entityBuilder.property("roadCode", 9).id(24, 1207627692849019236L);
        entityBuilder.property("pieName", 9).id(159, 4453057672752165397L);
        entityBuilder.property("liveSituation", 9).id(134, 4680925316007258301L);
        entityBuilder.property("checkFind", 9).id(135, 5393299231781682400L);
        entityBuilder.property("checkTime", 9).id(25, 3364831200213341093L);
        entityBuilder.property("checkAddress", 9).id(26, 7193887928744565550L);
        entityBuilder.property("mainChecker", 9).id(27, 4195204171251162266L);
        entityBuilder.property("mainCheckerID", 9).id(28, 7713887435033495693L);
        entityBuilder.property("secondaryChecker", 9).id(29, 4999329368171165813L);
        entityBuilder.property("secondaryCheckerNo", 9).id(30, 634657144165810568L);
        entityBuilder.property("secondaryCheckerID", 9).id(31, 5823978493570581020L);
        // Type 5 is Int, and flag 4 marks the property not-null, so a stored MobileCase always
        // holds a number here rather than null. This property, askAndInquestFlag, caseSourceFlag
        // and isNeedPrintDocument are the only properties besides id that are not Strings.
        entityBuilder.property("secondaryCheckerInvitingState", 5).id(32, 4132882320996417749L).flags(4);
        entityBuilder.property("weather", 9).id(166, 5255706508885432712L);
        entityBuilder.property("remark", 9).id(167, 5298883523083270155L);
        entityBuilder.property("mainVehicleId", 9).id(33, 7646695404466714601L);
        entityBuilder.property("secondaryVehicleId", 9).id(34, 2820598025774336167L);
        entityBuilder.property("carType", 9).id(35, 7557717819205966822L);
        entityBuilder.property("carBizcertid", 9).id(36, 6190143443507723902L);
        entityBuilder.property("expansionSize", 9).id(37, 9044850138943885934L);
        entityBuilder.property("litigantType", 9).id(38, 5599109283010422197L);
        entityBuilder.property("nextCheckDate", 9).id(169, 6005916811407631790L);
        // The vehicle measurement block uses every id from 184 to 199 but lists them out of order,
        // with axles (195) and carryThing (196) first. All of them are Strings, so figures such as
        // an overload rate or a total weight are stored as text.
        entityBuilder.property("axles", 9).id(195, 8269007193645677373L);
        entityBuilder.property("carryThing", 9).id(196, 3260325551658673914L);
        entityBuilder.property("length", 9).id(184, 3947323516398813221L);
        entityBuilder.property("width", 9).id(185, 1346977999944371320L);
        entityBuilder.property("height", 9).id(186, 8168884976587749506L);
        entityBuilder.property("overLength", 9).id(187, 1686841665515335680L);
        entityBuilder.property("overWidth", 9).id(188, 7591710018216910650L);
        entityBuilder.property("overHeight", 9).id(189, 6097719980661264815L);
        entityBuilder.property("overlimited", 9).id(190, 2834541676165680429L);
        entityBuilder.property("overload", 9).id(191, 7842155859775365570L);
        entityBuilder.property("overlimitedrate", 9).id(192, 7489643546732058348L);
        entityBuilder.property("lscTime", 9).id(193, 1029809845656998275L);
        entityBuilder.property("limitWeight", 9).id(197, 5781027488979711817L);
        entityBuilder.property("totalWeight", 9).id(194, 389340990419501623L);
        entityBuilder.property("bringMaterials", 9).id(198, 1121100226430544373L);
        entityBuilder.property("roadCompensation", 9).id(199, 1346345899238125760L);
        entityBuilder.property("litigantPersonIsDriver", 9).id(39, 7874514017928641339L);
        entityBuilder.property("litigantPersonCareer", 9).id(130, 8838127699826614837L);
        entityBuilder.property("litigantPersonAge", 9).id(132, 4067318409196795998L);
        entityBuilder.property("litigantPersonSex", 9).id(133, 6551752228252126911L);
        entityBuilder.property("litigantPersonName", 9).id(40, 7792264680979142515L);
        entityBuilder.property("litigantPersonIdCardNumber", 9).id(41, 111516844242936616L);
        entityBuilder.property("litigantPersonAddress", 9).id(42, 5232029284794349910L);
        entityBuilder.property("litigantPersonPhoneNumber", 9).id(43, 3205916223548697495L);
        entityBuilder.property("litigantPersonSocialCreditCode", 9).id(44, 1732220438023375483L);
        entityBuilder.property("litigantCompanyName", 9).id(45, 8547937779268894602L);
        entityBuilder.property("litigantCompanyRepresentativeCarrer", 9).id(131, 4360550237326032930L);
        entityBuilder.property("litigantCompanyAddress", 9).id(47, 5133531111459701309L);
        entityBuilder.property("litigantCompanyPhoneNumber", 9).id(48, 1143094919879455630L);
        entityBuilder.property("litigantCompanyRepresentative", 9).id(46, 7121391893410406472L);
        entityBuilder.property("litigantCompanySocialCreditCode", 9).id(49, 306134747690428808L);
        entityBuilder.property("driverIDCardNumber", 9).id(50, 4557160093262483178L);
        entityBuilder.property("driverName", 9).id(51, 2575059310041890434L);
        entityBuilder.property("driverSex", 9).id(52, 4188576927294469793L);
        entityBuilder.property("driverAge", 9).id(53, 3568468890699259562L);
        entityBuilder.property("driverPhone", 9).id(54, 2656722939059625271L);
        entityBuilder.property("driverAddress", 9).id(55, 2375106046830452099L);
        entityBuilder.property("driverQualificationId", 9).id(56, 5204322919567552566L);
        entityBuilder.property("driverDuty", 9).id(152, 8705382631839365115L);
        entityBuilder.property("relationParty", 9).id(155, 6929940070131356114L);
        // The etDriver properties, ids 170 to 176, form a second set of driver details beside the
        // driver properties with ids 50 to 56. Each set has its own columns, and an age is text in
        // both, for example "45".
        entityBuilder.property("etDriverName", 9).id(170, 3460621882714787362L);
        entityBuilder.property("etDriverSex", 9).id(171, 3324241030100794815L);
        entityBuilder.property("etDriverAge", 9).id(172, 1785355474705656753L);
        entityBuilder.property("etDriverPhone", 9).id(173, 3966412423703247091L);
        entityBuilder.property("etDriverAddress", 9).id(174, 8740782744936279811L);
        entityBuilder.property("etDriverIDCardNumber", 9).id(175, 791070713442705536L);
        entityBuilder.property("etDriverReviewDate", 9).id(176, 3376817168966983663L);
        entityBuilder.property("driverReviewDate", 9).id(153, 8123281432038150795L);
        entityBuilder.property("lawEnforceTypeName", 9).id(57, 7015648166803731433L);
        entityBuilder.property("lawEnforceTypeCode", 9).id(58, 8973193490470190100L);
        entityBuilder.property("lawEnforceChildTypeName", 9).id(59, 8772313280406022820L);
        entityBuilder.property("lawEnforceChildTypeCode", 9).id(60, 5579540739293106456L);
        // This has the same Int, not-null pairing as secondaryCheckerInvitingState.
        // caseProgramFlag and lawTypeFlag, which follow it, are Strings despite their similar
        // names, so the flag fields are not all read the same way.
        entityBuilder.property("askAndInquestFlag", 5).id(62, 1698424336069772558L).flags(4);
        entityBuilder.property("caseProgramFlag", 9).id(63, 6138281430807082300L);
        entityBuilder.property("lawTypeFlag", 9).id(64, 556397035846079200L);
        // caseSourceFlag is a not-null Int, while caseSourceObj, declared next, is a String that
        // may be null.
        entityBuilder.property("caseSourceFlag", 5).id(65, 5661295280767001731L).flags(4);
        entityBuilder.property("caseSourceObj", 9).id(201, 6901446941434930295L);
        entityBuilder.property("askStartTime", 9).id(66, 2463455344705727911L);
        entityBuilder.property("extendedField", 9).id(67, 7186198219924874244L);
        entityBuilder.property("askEndTime", 9).id(68, 6962921724754597181L);
        entityBuilder.property("handleSuggestion", 9).id(136, 3730248929267901263L);
        entityBuilder.property("situationDes", 9).id(150, 5479511792946134310L);
        entityBuilder.property("checkFindDes", 9).id(151, 7466336494737162951L);
        entityBuilder.property("startPlace", 9).id(180, 3018757025417773123L);
        entityBuilder.property("endPlace", 9).id(181, 6317797141815738782L);
        entityBuilder.property("inquestPlace", 9).id(69, 1791587719116594486L);
        entityBuilder.property("inquestStart", 9).id(70, 3871814345943897981L);
        entityBuilder.property("inquestEnd", 9).id(71, 4668676374442104485L);
        entityBuilder.property("invitee", 9).id(72, 4200865850990497897L);
        entityBuilder.property("inquestDuty", 9).id(73, 7753044191082367737L);
        entityBuilder.property("inquestTool", 9).id(74, 5378827077435378993L);
        entityBuilder.property("inquestDescription", 9).id(75, 564210765561482831L);
        entityBuilder.property("checkType", 9).id(161, 7920606469717757291L);
        // The standard and truly length, width and height properties take ids 205 to 210 in
        // listing order, just below docWSML at 211; all are Strings like the other dimension
        // fields.
        entityBuilder.property("standardLength", 9).id(205, 1795157335618261338L);
        entityBuilder.property("standardWidth", 9).id(206, 4253071144745853564L);
        entityBuilder.property("standardHeight", 9).id(207, 4118957208588121619L);
        entityBuilder.property("trulyLength", 9).id(208, 4150094420546363263L);
        entityBuilder.property("trulyWidth", 9).id(209, 4683229334499870825L);
        entityBuilder.property("trulyHeight", 9).id(210, 4988295223491829382L);
        entityBuilder.property("isWithCar", 9).id(164, 1096974866469134118L);
        entityBuilder.property("tmpSaveAddr", 9).id(165, 4704698229347511335L);
        entityBuilder.property("enforcementMeasuresType", 9).id(76, 8187923624863958114L);
        entityBuilder.property("enforcementMeasuresTypeName", 9).id(145, 8997965026494226035L);
        entityBuilder.property("enforcementMeasuresStartTime", 9).id(77, 2099337634077414137L);
        entityBuilder.property("enforcementMeasuresEndTime", 9).id(78, 1045636335969859698L);
        entityBuilder.property("enforcementMeasuresDocumentNumber", 9).id(79, 5411646497656347057L);
        entityBuilder.property("jianyiDocumentNumber", 9).id(202, 1306402030012473378L);
        entityBuilder.property("caseCode", 9).id(80, 5450773906303698819L);
        entityBuilder.property("templetID", 9).id(81, 6104063164263256417L);
        // Type 1 is Bool, and it is not-null like the Int properties, so it is stored as true or
        // false and never as null.
        entityBuilder.property("isNeedPrintDocument", 1).id(82, 614897360086670805L).flags(4);
        entityBuilder.property("caseFinishTime", 9).id(83, 1760586480637693274L);
        // withholdThing, standard, count and savePlace come in three numbered sets with
        // consecutive ids 84 to 95, plus a single withHoldThing at id 144. All of them are
        // Strings, so count1 to count3 hold text.
        entityBuilder.property("withholdThing1", 9).id(84, 8917251060528681861L);
        entityBuilder.property("standard1", 9).id(85, 1776825051123993110L);
        entityBuilder.property("count1", 9).id(86, 1832902735103358822L);
        entityBuilder.property("savePlace1", 9).id(87, 6613282975014125732L);
        entityBuilder.property("withholdThing2", 9).id(88, 4540625346138976966L);
        entityBuilder.property("standard2", 9).id(89, 1040729276713187265L);
        entityBuilder.property("count2", 9).id(90, 6069018701274151018L);
        entityBuilder.property("savePlace2", 9).id(91, 5730222776484675848L);
        entityBuilder.property("withholdThing3", 9).id(92, 3442798707958450538L);
        entityBuilder.property("standard3", 9).id(93, 2701657128797830003L);
        entityBuilder.property("count3", 9).id(94, 8524854509579266430L);
        entityBuilder.property("savePlace3", 9).id(95, 3040889096988654503L);
        entityBuilder.property("withHoldThing", 9).id(144, 524910660943173756L);
        entityBuilder.property("reviewDate", 9).id(154, 7777274407991741218L);
        entityBuilder.property("evidenceConfig", 9).id(96, 4124976777661761347L);
        entityBuilder.property("evidenceFixList", 9).id(97, 9157147588148059464L);
        entityBuilder.property("evidenceOptionList", 9).id(98, 7977508188924288462L);
        entityBuilder.property("annexsList", 9).id(113, 1992121667270271726L);
        entityBuilder.property("legalperonId", 9).id(137, 8666398206120793323L);
        entityBuilder.property("legalpersonName", 9).id(139, 4091211513943899500L);
        entityBuilder.property("undertakerName", 9).id(140, 5547936601946719441L);
        entityBuilder.property("undertakerId", 9).id(138, 7444017502325179681L);
        entityBuilder.property("withholding", 9).id(141, 7262477937015467785L);
        entityBuilder.property("ctDes", 9).id(147, 8931078202095931191L);
        entityBuilder.property("csDes", 9).id(148, 8731623483444120060L);
        entityBuilder.property("cwDes", 9).id(149, 4747735056877638525L);
        entityBuilder.property("attendanceTime", 9).id(177, 6059208387604960915L);
        entityBuilder.property("attendancePlace", 9).id(178, 1893187528989263228L);
        entityBuilder.property("isBack", 9).id(179, 2648108782761092646L);
        entityBuilder.property("carryType", 9).id(182, 5228002375518934560L);
        entityBuilder.property("carryName", 9).id(183, 7622920354932893227L);
        // entityDone() closes the entity and must come before build(), which serializes everything
        // declared so far into the bytes handed to BoxStoreBuilder.
        entityBuilder.entityDone();
        return modelBuilder.build();
    }
}
