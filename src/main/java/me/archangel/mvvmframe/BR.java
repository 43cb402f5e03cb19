/*
 * Gives each bindable property and layout variable name a fixed int id, which data binding code
 * uses to say which value changed or which variable to set. The ids run from 0 to 131 without
 * gaps, one per name, with names in ascending character-code order. Adding or removing a name
 * shifts every id after it, so code should refer to these constants and never store or compare raw
 * numbers.
 */
package me.archangel.mvvmframe;

public class BR {
  /**
   * Id 0 is reserved: in Android data binding, a change notification for 0 means any bound
   * property may have changed, so every binding expression is re-evaluated.
   */
  public static final int _all = 0;

  public static final int accesser = 1;

  public static final int annexsList = 2;

  public static final int askEndTime = 3;

  public static final int askStartTime = 4;

  public static final int attendancePlace = 5;

  public static final int attendanceTime = 6;

  public static final int axles = 7;

  public static final int bringMaterials = 8;

  public static final int carBizcertid = 9;

  public static final int carType = 10;

  public static final int carryName = 11;

  public static final int carryThing = 12;

  public static final int carryType = 13;

  public static final int caseFillEstablishMan = 14;

  /**
   * Sorting is by character code, so an uppercase letter comes before any lowercase one:
   * caseFillEstablishMan gets 14 and caseFillchecker gets 15.
   */
  public static final int caseFillchecker = 15;

  public static final int caseMode = 16;

  public static final int caseSourceObj = 17;

  public static final int caseSrc = 18;

  public static final int checkAddress = 19;

  public static final int checkFind = 20;

  public static final int checkFindDes = 21;

  public static final int checkTime = 22;

  public static final int currentYear = 23;

  public static final int dealMain = 24;

  public static final int dealMan = 25;

  public static final int docBeikaoBiao = 26;

  public static final int docFileCount = 27;

  public static final int docNum = 28;

  public static final int docPageCount = 29;

  public static final int docSaveDate = 30;

  public static final int docSavePlace = 31;

  public static final int driverAddress = 32;

  public static final int driverAge = 33;

  public static final int driverDuty = 34;

  public static final int driverIDCardNumber = 35;

  public static final int driverName = 36;

  public static final int driverPhone = 37;

  public static final int driverQualificationId = 38;

  public static final int driverReviewDate = 39;

  public static final int driverSex = 40;

  public static final int endPlace = 41;

  public static final int enforcementMeasuresDocumentNumber = 42;

  public static final int enforcementMeasuresEndTime = 43;

  public static final int enforcementMeasuresStartTime = 44;

  public static final int enforcementMeasuresType = 45;

  /**
   * The et-prefixed driver ids 46 to 52 are separate from the plain driver ids 32 to 40, so a
   * notification for one name does not refresh views bound to its counterpart.
   */
  public static final int etDriverAddress = 46;

  public static final int etDriverAge = 47;

  public static final int etDriverIDCardNumber = 48;

  public static final int etDriverName = 49;

  public static final int etDriverPhone = 50;

  public static final int etDriverReviewDate = 51;

  public static final int etDriverSex = 52;

  public static final int expansionSize = 53;

  public static final int forfeit = 54;

  public static final int handleSuggestion = 55;

  public static final int height = 56;

  public static final int illegalLevel = 57;

  public static final int inquestDescription = 58;

  public static final int inquestDuty = 59;

  public static final int inquestPlace = 60;

  public static final int inquestTool = 61;

  public static final int inspectCarNo = 62;

  public static final int inspectCode = 63;

  public static final int inspectDis = 64;

  public static final int inspectPlace = 65;

  public static final int inspector = 66;

  public static final int invitee = 67;

  public static final int isGone = 68;

  public static final int jianyiDocumentNumber = 69;

  public static final int lawEnforceChildTypeName = 70;

  public static final int lawEnforceTypeName = 71;

  public static final int legalperonId = 72;

  public static final int legalpersonName = 73;

  /**
   * length, overLength, standardLength and trulyLength are four distinct ids (74, 98, 118, 125),
   * and the same holds for the height and width families.
   */
  public static final int length = 74;

  public static final int limitWeight = 75;

  public static final int litigantCompanyAddress = 76;

  public static final int litigantCompanyName = 77;

  public static final int litigantCompanyPhoneNumber = 78;

  public static final int litigantCompanyRepresentative = 79;

  public static final int litigantCompanyRepresentativeCarrer = 80;

  public static final int litigantCompanySocialCreditCode = 81;

  public static final int litigantPersonAddress = 82;

  public static final int litigantPersonAge = 83;

  public static final int litigantPersonCareer = 84;

  public static final int litigantPersonIdCardNumber = 85;

  public static final int litigantPersonIsDriver = 86;

  public static final int litigantPersonName = 87;

  public static final int litigantPersonPhoneNumber = 88;

  public static final int litigantPersonSex = 89;

  public static final int litigantPersonSocialCreditCode = 90;

  public static final int litigantType = 91;

  public static final int liveSituation = 92;

  public static final int lscTime = 93;

  public static final int mainChecker = 94;

  public static final int mainVehicleId = 95;

  public static final int nextCheckDate = 96;

  /**
   * overHeight through overWidth (97 to 99) precede overlimited (100) because uppercase H, L and W
   * all sort before lowercase l.
   */
  public static final int overHeight = 97;

  public static final int overLength = 98;

  public static final int overWidth = 99;

  public static final int overlimited = 100;

  public static final int overlimitedrate = 101;

  public static final int overload = 102;

  public static final int pieName = 103;

  public static final int position = 104;

  public static final int recorder = 105;

  public static final int relationParty = 106;

  public static final int remark = 107;

  public static final int reviewDate = 108;

  public static final int roadName = 109;

  public static final int secondaryChecker = 110;

  /**
   * secondaryCheckerInvitingState falls between secondaryChecker and secondaryVehicleId, because a
   * name that extends another sorts right after it, and C precedes V.
   */
  public static final int secondaryCheckerInvitingState = 111;

  public static final int secondaryVehicleId = 112;

  public static final int situationDes = 113;

  public static final int sourceDept = 114;

  public static final int sourceDes = 115;

  public static final int sourceTime = 116;

  public static final int standardHeight = 117;

  public static final int standardLength = 118;

  public static final int standardWidth = 119;

  public static final int startPlace = 120;

  public static final int taskName = 121;

  public static final int tmpSaveAddr = 122;

  public static final int totalWeight = 123;

  public static final int trulyHeight = 124;

  public static final int trulyLength = 125;

  public static final int trulyWidth = 126;

  public static final int undertakerId = 127;

  public static final int undertakerName = 128;

  /**
   * A layout variable gets an id the same way as a property, and a binding's setVariable receives
   * this number to know that the value being set is the view model.
   */
  public static final int viewModel = 129;

  public static final int weather = 130;

  /**
   * width holds the largest id, so there are 132 ids in all, and anything indexed by id needs that
   * many slots.
   */
  public static final int width = 131;
}
