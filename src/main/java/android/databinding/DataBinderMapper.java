/*
 * Translates between the three kinds of identifier the Android data binding runtime works with.
 * getDataBinder takes a layout resource id and the root view already inflated from it, picks the
 * matching ViewDataBinding subclass and returns what that class's static bind method builds.
 * getLayoutId turns a view tag string of the form layout/<name>_0 into that layout's R.layout id,
 * and convertBrIdToString turns an integer binding-variable id into its property name. The layout
 * lookups are stateless switches over constants, while the name lookup indexes a static array held
 * in a nested class. No method depends on another having been called first, and unknown input
 * yields null from getDataBinder and convertBrIdToString and 0 from getLayoutId.
 */
package android.databinding;

import android.view.View;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityAddSituationBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityAdditionalInspectsituationListBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityAttendanceBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityAudtiProcessBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityBacklogBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityBuildingEmptyBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityBusinesscertificateDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityBusinesscertificateSearchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityBussinessTripBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityCarTrackPlayBackBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityCaseEntranceBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityEventDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityEventListBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityEvidenceImgWatchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityGoverningMonitorBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityGoverningMonitorDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityHighspeedOverLimitedCertificateDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityHighspeedOverLimitedCertificateSearchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityIncidentDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityIncidentRegisterBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityInspectRegisterBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityLawsQueryBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityLoginBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMessageListBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMobileinspectCameraselectBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMobileinspectListBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityModifypasswordBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMyBussinessTripBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMyRecordDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMyRecordsBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMyTaskBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMycasesBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityMycasesDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityOperatorDialogBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityOverlimitedtransportationDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityOverlimitedtransportationSearchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityPieRegisterBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityQualificationcertificateDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityQualificationcertificateSearchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityRegistercasesStepBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityReleaseTaskBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityRoadtransportcertificateDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityRoadtransportcertificateSearchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivitySituationAddListBinding;
import com.dalbero.a45027.myapplication.databinding.ActivitySplashBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityStatisticAnalysisBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityStuckPointBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityStuckPointDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityTabBarBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityTaskDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityTripAuditProcessBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityTripDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityUseInstructionBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityVehicleviolationDetailBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityVehicleviolationListBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityVehicleviolationSearchBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityWithholdingBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityWithholdingSecondBinding;
import com.dalbero.a45027.myapplication.databinding.ActivityWithholdingThirdBinding;
import com.dalbero.a45027.myapplication.databinding.AuditProcessItemBinding;
import com.dalbero.a45027.myapplication.databinding.CarTrackDialogBinding;
import com.dalbero.a45027.myapplication.databinding.EmptyViewBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentBacklogApprovalDetailBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentBacklogEvidenceuploadingDetailBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentBacklogListBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentCarRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentCaseFilledBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentCoverDirectoryBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentDriverRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentEnforcementmeasuresRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentEvidenceRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentFinishedApproveDetailBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentFinishedListBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentHomeBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentIllegalRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentIncidentRecordsBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectRecordsBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectSituationBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectStartBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectSuperviseBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentMineBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentMobileinspectCardetailBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentMycasesCompletedBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentMycasesDetailCommBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentMycasesUncompletedBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentNoteRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentPartyBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentProcessOpinionBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentStartRegistercasesBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentTaskConditionBinding;
import com.dalbero.a45027.myapplication.databinding.ItemBussinessTripBinding;
import com.dalbero.a45027.myapplication.databinding.ItemGoverningMonitorBinding;
import com.dalbero.a45027.myapplication.databinding.ItemMyTaskBinding;
import com.dalbero.a45027.myapplication.databinding.ItemMyeventListBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistBacklogBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistBacklogFinishedBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistInstructionBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistKeyvalueBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistLawenforcementdocumentsBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistLawsBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistMessageBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistMobileinspectBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistMycaseBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistMyincidentBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistMyrecordBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistSituationAddBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistSituationBinding;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistVehicleviolationBinding;
import com.dalbero.a45027.myapplication.databinding.ItemStuckPointBinding;
import com.dalbero.a45027.myapplication.databinding.ProtocolDialogBinding;
import com.dalbero.a45027.myapplication.databinding.TripAuditItemBinding;
import com.dalbero.a45027.myapplication.databinding.WithholdGenerateBinding;

/**
 * Package-private, so only code in the android.databinding package can create or call it. It has
 * no instance fields, so each call's result depends only on its arguments and the constants it
 * reads, and one instance can be shared by any number of callers without coordination.
 */
class DataBinderMapper {
  /**
   * A static final int with a literal initialiser is a compile-time constant, so any class that
   * reads it gets the value copied into its own code; changing the number here only reaches those
   * readers once they are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Takes and stores nothing. It exists so callers can obtain an instance, because the lookup
   * methods below are instance methods even though none of them reads or writes instance state.
   */
  public DataBinderMapper() {
  }

  /**
   * Only dispatches: it picks the binding class whose layout matches layoutId and hands that class
   * the already-inflated root view and the component unchanged, leaving the work of locating child
   * views and building the object to the chosen bind method. The caller gets back the base type
   * ViewDataBinding. An id that matches no case drops out of the switch and yields null, so the
   * caller must check the result before using it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires case labels to be constant expressions, so each R.layout field used below must
    // be a compile-time int constant; two layouts with the same value would stop compilation
    // instead of silently binding the wrong class. The switch jumps on the int value, so the order
    // of the cases, which follows the layout names, has no effect on which branch runs, and a new
    // layout can be added anywhere.
    switch(layoutId) {
      // Worked example: a screen inflated from activity_add_situation calls with that id; the jump
      // lands here and ActivityAddSituationBinding.bind receives the same view and component. The
      // result is declared as the base ViewDataBinding, so a caller that wants the concrete
      // class's own accessors must cast it to ActivityAddSituationBinding.
      case R.layout.activity_add_situation:
        // No case needs a break, because each one ends in return and leaves the method; a matched
        // id can therefore never fall through into a neighbouring case or reach the null at the
        // end. The bindingComponent argument is forwarded as given in every branch.
        return ActivityAddSituationBinding.bind(view, bindingComponent);
      case R.layout.activity_additional_inspectsituation_list:
        return ActivityAdditionalInspectsituationListBinding.bind(view, bindingComponent);
      case R.layout.activity_attendance:
        return ActivityAttendanceBinding.bind(view, bindingComponent);
      case R.layout.activity_audti_process:
        return ActivityAudtiProcessBinding.bind(view, bindingComponent);
      case R.layout.activity_backlog:
        return ActivityBacklogBinding.bind(view, bindingComponent);
      case R.layout.activity_building_empty:
        return ActivityBuildingEmptyBinding.bind(view, bindingComponent);
      // The label on each case line and the binding class on the return line below it are both
      // named after the same layout file, so renaming a layout file means changing the constant
      // and the class together on these two lines.
      case R.layout.activity_businesscertificate_detail:
        return ActivityBusinesscertificateDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_businesscertificate_search:
        return ActivityBusinesscertificateSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_bussiness_trip:
        return ActivityBussinessTripBinding.bind(view, bindingComponent);
      case R.layout.activity_car_track_play_back:
        return ActivityCarTrackPlayBackBinding.bind(view, bindingComponent);
      case R.layout.activity_case_entrance:
        return ActivityCaseEntranceBinding.bind(view, bindingComponent);
      case R.layout.activity_event_detail:
        return ActivityEventDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_event_list:
        return ActivityEventListBinding.bind(view, bindingComponent);
      case R.layout.activity_evidence_img_watch:
        return ActivityEvidenceImgWatchBinding.bind(view, bindingComponent);
      case R.layout.activity_governing_monitor:
        return ActivityGoverningMonitorBinding.bind(view, bindingComponent);
      case R.layout.activity_governing_monitor_detail:
        return ActivityGoverningMonitorDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_highspeed_over_limited_certificate_detail:
        return ActivityHighspeedOverLimitedCertificateDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_highspeed_over_limited_certificate_search:
        return ActivityHighspeedOverLimitedCertificateSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_incident_detail:
        return ActivityIncidentDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_incident_register:
        return ActivityIncidentRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_inspect_register:
        return ActivityInspectRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_laws_query:
        return ActivityLawsQueryBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_message_list:
        return ActivityMessageListBinding.bind(view, bindingComponent);
      case R.layout.activity_mobileinspect_cameraselect:
        return ActivityMobileinspectCameraselectBinding.bind(view, bindingComponent);
      case R.layout.activity_mobileinspect_list:
        return ActivityMobileinspectListBinding.bind(view, bindingComponent);
      case R.layout.activity_modifypassword:
        return ActivityModifypasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_my_bussiness_trip:
        return ActivityMyBussinessTripBinding.bind(view, bindingComponent);
      case R.layout.activity_my_record_detail:
        return ActivityMyRecordDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_my_records:
        return ActivityMyRecordsBinding.bind(view, bindingComponent);
      case R.layout.activity_my_task:
        return ActivityMyTaskBinding.bind(view, bindingComponent);
      case R.layout.activity_mycases:
        return ActivityMycasesBinding.bind(view, bindingComponent);
      case R.layout.activity_mycases_detail:
        return ActivityMycasesDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_operator_dialog:
        return ActivityOperatorDialogBinding.bind(view, bindingComponent);
      case R.layout.activity_overlimitedtransportation_detail:
        return ActivityOverlimitedtransportationDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_overlimitedtransportation_search:
        return ActivityOverlimitedtransportationSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_pie_register:
        return ActivityPieRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_qualificationcertificate_detail:
        return ActivityQualificationcertificateDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_qualificationcertificate_search:
        return ActivityQualificationcertificateSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_registercases_step:
        return ActivityRegistercasesStepBinding.bind(view, bindingComponent);
      case R.layout.activity_release_task:
        return ActivityReleaseTaskBinding.bind(view, bindingComponent);
      case R.layout.activity_roadtransportcertificate_detail:
        return ActivityRoadtransportcertificateDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_roadtransportcertificate_search:
        return ActivityRoadtransportcertificateSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_situation_add_list:
        return ActivitySituationAddListBinding.bind(view, bindingComponent);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      case R.layout.activity_statistic_analysis:
        return ActivityStatisticAnalysisBinding.bind(view, bindingComponent);
      case R.layout.activity_stuck_point:
        return ActivityStuckPointBinding.bind(view, bindingComponent);
      case R.layout.activity_stuck_point_detail:
        return ActivityStuckPointDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_tab_bar:
        return ActivityTabBarBinding.bind(view, bindingComponent);
      case R.layout.activity_task_detail:
        return ActivityTaskDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_trip_audit_process:
        return ActivityTripAuditProcessBinding.bind(view, bindingComponent);
      case R.layout.activity_trip_detail:
        return ActivityTripDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_use_instruction:
        return ActivityUseInstructionBinding.bind(view, bindingComponent);
      case R.layout.activity_vehicleviolation_detail:
        return ActivityVehicleviolationDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_vehicleviolation_list:
        return ActivityVehicleviolationListBinding.bind(view, bindingComponent);
      case R.layout.activity_vehicleviolation_search:
        return ActivityVehicleviolationSearchBinding.bind(view, bindingComponent);
      case R.layout.activity_withholding:
        return ActivityWithholdingBinding.bind(view, bindingComponent);
      // activity_withholding, activity_withholding_second and activity_withholding_third are three
      // unrelated ids as far as this switch is concerned. Matching is on the whole int, never on a
      // shared name prefix, so each layout needs its own case and its own binding class.
      case R.layout.activity_withholding_second:
        return ActivityWithholdingSecondBinding.bind(view, bindingComponent);
      case R.layout.activity_withholding_third:
        return ActivityWithholdingThirdBinding.bind(view, bindingComponent);
      // From here on the layout names do not start with activity_, yet they go through the
      // identical bind(view, component) call. Nothing in this method knows whether the view came
      // from an activity, a fragment, a dialog or a list row; the resource id alone decides the
      // binding class.
      case R.layout.audit_process_item:
        return AuditProcessItemBinding.bind(view, bindingComponent);
      case R.layout.car_track_dialog:
        return CarTrackDialogBinding.bind(view, bindingComponent);
      case R.layout.empty_view:
        return EmptyViewBinding.bind(view, bindingComponent);
      case R.layout.fragment_backlog_approval_detail:
        return FragmentBacklogApprovalDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_backlog_evidenceuploading_detail:
        return FragmentBacklogEvidenceuploadingDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_backlog_list:
        return FragmentBacklogListBinding.bind(view, bindingComponent);
      case R.layout.fragment_car_registercases:
        return FragmentCarRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_case_filled:
        return FragmentCaseFilledBinding.bind(view, bindingComponent);
      case R.layout.fragment_cover_directory:
        return FragmentCoverDirectoryBinding.bind(view, bindingComponent);
      case R.layout.fragment_driver_registercases:
        return FragmentDriverRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_enforcementmeasures_registercases:
        return FragmentEnforcementmeasuresRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_evidence_registercases:
        return FragmentEvidenceRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_finished_approve_detail:
        return FragmentFinishedApproveDetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_finished_list:
        return FragmentFinishedListBinding.bind(view, bindingComponent);
      case R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_illegal_registercases:
        return FragmentIllegalRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_incident_records:
        return FragmentIncidentRecordsBinding.bind(view, bindingComponent);
      case R.layout.fragment_inspect_records:
        return FragmentInspectRecordsBinding.bind(view, bindingComponent);
      case R.layout.fragment_inspect_situation:
        return FragmentInspectSituationBinding.bind(view, bindingComponent);
      case R.layout.fragment_inspect_start:
        return FragmentInspectStartBinding.bind(view, bindingComponent);
      case R.layout.fragment_inspect_supervise:
        return FragmentInspectSuperviseBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, bindingComponent);
      case R.layout.fragment_mobileinspect_cardetail:
        return FragmentMobileinspectCardetailBinding.bind(view, bindingComponent);
      case R.layout.fragment_mycases_completed:
        return FragmentMycasesCompletedBinding.bind(view, bindingComponent);
      case R.layout.fragment_mycases_detail_comm:
        return FragmentMycasesDetailCommBinding.bind(view, bindingComponent);
      case R.layout.fragment_mycases_uncompleted:
        return FragmentMycasesUncompletedBinding.bind(view, bindingComponent);
      case R.layout.fragment_note_registercases:
        return FragmentNoteRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_party:
        return FragmentPartyBinding.bind(view, bindingComponent);
      case R.layout.fragment_process_opinion:
        return FragmentProcessOpinionBinding.bind(view, bindingComponent);
      case R.layout.fragment_start_registercases:
        return FragmentStartRegistercasesBinding.bind(view, bindingComponent);
      case R.layout.fragment_task_condition:
        return FragmentTaskConditionBinding.bind(view, bindingComponent);
      // The mapping does not depend on which view or how many views were inflated from a layout:
      // every call carrying this id, whatever root view it passes, is routed to
      // ItemBussinessTripBinding.bind with that same view.
      case R.layout.item_bussiness_trip:
        return ItemBussinessTripBinding.bind(view, bindingComponent);
      case R.layout.item_governing_monitor:
        return ItemGoverningMonitorBinding.bind(view, bindingComponent);
      case R.layout.item_my_task:
        return ItemMyTaskBinding.bind(view, bindingComponent);
      case R.layout.item_myevent_list:
        return ItemMyeventListBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_backlog:
        return ItemRecyclelistBacklogBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_backlog_finished:
        return ItemRecyclelistBacklogFinishedBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_instruction:
        return ItemRecyclelistInstructionBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_keyvalue:
        return ItemRecyclelistKeyvalueBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_lawenforcementdocuments:
        return ItemRecyclelistLawenforcementdocumentsBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_laws:
        return ItemRecyclelistLawsBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_message:
        return ItemRecyclelistMessageBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_mobileinspect:
        return ItemRecyclelistMobileinspectBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_mycase:
        return ItemRecyclelistMycaseBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_myincident:
        return ItemRecyclelistMyincidentBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_myrecord:
        return ItemRecyclelistMyrecordBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_situation:
        return ItemRecyclelistSituationBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_situation_add:
        return ItemRecyclelistSituationAddBinding.bind(view, bindingComponent);
      case R.layout.item_recyclelist_vehicleviolation:
        return ItemRecyclelistVehicleviolationBinding.bind(view, bindingComponent);
      case R.layout.item_stuck_point:
        return ItemStuckPointBinding.bind(view, bindingComponent);
      case R.layout.protocol_dialog:
        return ProtocolDialogBinding.bind(view, bindingComponent);
      case R.layout.trip_audit_item:
        return TripAuditItemBinding.bind(view, bindingComponent);
      case R.layout.withhold_generate:
        return WithholdGenerateBinding.bind(view, bindingComponent);
    }
    // Reached only by an id with no case. That includes 0, the value getLayoutId returns for an
    // unknown tag, because Android app resource ids are never 0; passing a failed tag lookup
    // straight in therefore gives null here rather than an exception.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Every call ends in null,
   * whatever the layoutId or the length of the array, so no layout in this mapper is bound from an
   * array of roots, and a caller must check for null before using the result.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Maps a view tag back to the R.layout id of the layout it names. It switches on the tag's hash
   * to jump to a single candidate in one step, then confirms with equals, since different strings
   * can share a hash. A tag that collides with a listed one therefore fails equals and leaves
   * through break instead of returning the wrong layout. Null, malformed or unlisted tags all
   * yield 0.
   */
  int getLayoutId(String tag) {
    // This check must come before the hashCode call below, which would otherwise throw
    // NullPointerException, so an untagged view reports 0 like any unknown tag.
    if (tag == null) {
      // The same 0 is returned for an unrecognised tag, so a caller cannot tell a missing tag from
      // an unknown one by the result alone.
      return 0;
    }
    // String.hashCode is fixed by the Java platform as a polynomial over the characters with base
    // 31 in wrapping int arithmetic, so the same tag gives the same value on every runtime; that
    // is what lets constant case labels stand for run-time strings.
    final int code = tag.hashCode();
    // The labels run from the most negative hash to the most positive, which is why the layout
    // names look shuffled; because the switch jumps on value, this order does not affect
    // behaviour, and a new tag can be placed anywhere as long as its label is unique.
    switch(code) {
      // Worked path: the tag layout/activity_businesscertificate_detail_0 enters this block only
      // when its hash equals the label, and equals then compares every character before the id is
      // returned. Any other string sharing the hash fails equals, breaks out, and ends at the
      // final return 0.
      case -2145889995: {
        if(tag.equals("layout/activity_businesscertificate_detail_0")) {
          return R.layout.activity_businesscertificate_detail;
        }
        // break leaves the switch instead of falling into the next block. Without it, a tag that
        // failed equals here would go on to be compared with the next block's string and could
        // return that unrelated layout.
        break;
      }
      case -2121695635: {
        if(tag.equals("layout/fragment_party_0")) {
          return R.layout.fragment_party;
        }
        break;
      }
      case -2118570158: {
        if(tag.equals("layout/fragment_backlog_approval_detail_0")) {
          return R.layout.fragment_backlog_approval_detail;
        }
        break;
      }
      case -2070239741: {
        if(tag.equals("layout/item_recyclelist_myrecord_0")) {
          return R.layout.item_recyclelist_myrecord;
        }
        break;
      }
      case -2066692103: {
        if(tag.equals("layout/activity_car_track_play_back_0")) {
          return R.layout.activity_car_track_play_back;
        }
        break;
      }
      case -2007416410: {
        if(tag.equals("layout/activity_add_situation_0")) {
          return R.layout.activity_add_situation;
        }
        break;
      }
      case -1994628825: {
        if(tag.equals("layout/activity_registercases_step_0")) {
          return R.layout.activity_registercases_step;
        }
        break;
      }
      case -1967873858: {
        if(tag.equals("layout/fragment_illegal_registercases_0")) {
          return R.layout.fragment_illegal_registercases;
        }
        break;
      }
      case -1940057030: {
        if(tag.equals("layout/item_recyclelist_situation_0")) {
          return R.layout.item_recyclelist_situation;
        }
        break;
      }
      case -1925910206: {
        if(tag.equals("layout/item_my_task_0")) {
          return R.layout.item_my_task;
        }
        break;
      }
      case -1859827175: {
        if(tag.equals("layout/activity_situation_add_list_0")) {
          return R.layout.activity_situation_add_list;
        }
        break;
      }
      case -1835623182: {
        if(tag.equals("layout/activity_withholding_second_0")) {
          return R.layout.activity_withholding_second;
        }
        break;
      }
      case -1810479431: {
        if(tag.equals("layout/fragment_process_opinion_0")) {
          return R.layout.fragment_process_opinion;
        }
        break;
      }
      case -1789023105: {
        if(tag.equals("layout/item_recyclelist_vehicleviolation_0")) {
          return R.layout.item_recyclelist_vehicleviolation;
        }
        break;
      }
      case -1778431087: {
        if(tag.equals("layout/activity_overlimitedtransportation_search_0")) {
          return R.layout.activity_overlimitedtransportation_search;
        }
        break;
      }
      case -1770888509: {
        if(tag.equals("layout/item_recyclelist_message_0")) {
          return R.layout.item_recyclelist_message;
        }
        break;
      }
      case -1762192030: {
        if(tag.equals("layout/item_recyclelist_mycase_0")) {
          return R.layout.item_recyclelist_mycase;
        }
        break;
      }
      case -1743898798: {
        if(tag.equals("layout/activity_message_list_0")) {
          return R.layout.activity_message_list;
        }
        break;
      }
      case -1707896203: {
        if(tag.equals("layout/activity_mycases_detail_0")) {
          return R.layout.activity_mycases_detail;
        }
        break;
      }
      case -1696110073: {
        if(tag.equals("layout/item_myevent_list_0")) {
          return R.layout.item_myevent_list;
        }
        break;
      }
      case -1634534931: {
        if(tag.equals("layout/activity_trip_audit_process_0")) {
          return R.layout.activity_trip_audit_process;
        }
        break;
      }
      case -1633499769: {
        if(tag.equals("layout/activity_mobileinspect_list_0")) {
          return R.layout.activity_mobileinspect_list;
        }
        break;
      }
      case -1622345734: {
        if(tag.equals("layout/activity_overlimitedtransportation_detail_0")) {
          return R.layout.activity_overlimitedtransportation_detail;
        }
        break;
      }
      case -1613534659: {
        if(tag.equals("layout/car_track_dialog_0")) {
          return R.layout.car_track_dialog;
        }
        break;
      }
      case -1602627581: {
        if(tag.equals("layout/fragment_backlog_evidenceuploading_detail_0")) {
          return R.layout.fragment_backlog_evidenceuploading_detail;
        }
        break;
      }
      case -1575761085: {
        if(tag.equals("layout/activity_backlog_0")) {
          return R.layout.activity_backlog;
        }
        break;
      }
      case -1557217174: {
        if(tag.equals("layout/fragment_mycases_completed_0")) {
          return R.layout.fragment_mycases_completed;
        }
        break;
      }
      case -1544278757: {
        if(tag.equals("layout/protocol_dialog_0")) {
          return R.layout.protocol_dialog;
        }
        break;
      }
      case -1485769095: {
        if(tag.equals("layout/activity_release_task_0")) {
          return R.layout.activity_release_task;
        }
        break;
      }
      case -1469591196: {
        if(tag.equals("layout/activity_incident_detail_0")) {
          return R.layout.activity_incident_detail;
        }
        break;
      }
      case -1414405253: {
        if(tag.equals("layout/withhold_generate_0")) {
          return R.layout.withhold_generate;
        }
        break;
      }
      case -1385261859: {
        // layout/activity_mycases_0 here and layout/activity_mycases_detail_0 in an earlier block
        // share their start but differ afterwards, and equals compares the whole strings, so
        // neither tag can ever return the other's id.
        if(tag.equals("layout/activity_mycases_0")) {
          return R.layout.activity_mycases;
        }
        break;
      }
      case -1336777724: {
        if(tag.equals("layout/fragment_driver_registercases_0")) {
          return R.layout.fragment_driver_registercases;
        }
        break;
      }
      case -1286366642: {
        if(tag.equals("layout/fragment_note_registercases_0")) {
          return R.layout.fragment_note_registercases;
        }
        break;
      }
      case -1229683778: {
        if(tag.equals("layout/activity_building_empty_0")) {
          return R.layout.activity_building_empty;
        }
        break;
      }
      case -1229532903: {
        if(tag.equals("layout/fragment_mycases_detail_comm_0")) {
          return R.layout.fragment_mycases_detail_comm;
        }
        break;
      }
      case -1208513293: {
        if(tag.equals("layout/activity_stuck_point_0")) {
          return R.layout.activity_stuck_point;
        }
        break;
      }
      case -1194808012: {
        if(tag.equals("layout/activity_vehicleviolation_search_0")) {
          return R.layout.activity_vehicleviolation_search;
        }
        break;
      }
      case -1115993926: {
        // A tag with a different suffix, such as layout/fragment_home_1, is a different string.
        // Whichever label its hash lands on, if any, the equals test there rejects it, because
        // that exact string is listed nowhere, so the result is 0.
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1038722659: {
        if(tag.equals("layout/activity_vehicleviolation_detail_0")) {
          return R.layout.activity_vehicleviolation_detail;
        }
        break;
      }
      case -1023744665: {
        if(tag.equals("layout/activity_evidence_img_watch_0")) {
          return R.layout.activity_evidence_img_watch;
        }
        break;
      }
      case -1009855080: {
        if(tag.equals("layout/fragment_case_filled_0")) {
          return R.layout.fragment_case_filled;
        }
        break;
      }
      case -990898257: {
        if(tag.equals("layout/activity_tab_bar_0")) {
          return R.layout.activity_tab_bar;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -932726340: {
        if(tag.equals("layout/fragment_task_condition_0")) {
          return R.layout.fragment_task_condition;
        }
        break;
      }
      case -856870037: {
        if(tag.equals("layout/activity_case_entrance_0")) {
          return R.layout.activity_case_entrance;
        }
        break;
      }
      case -854584390: {
        if(tag.equals("layout/item_recyclelist_backlog_finished_0")) {
          return R.layout.item_recyclelist_backlog_finished;
        }
        break;
      }
      case -629480975: {
        if(tag.equals("layout/activity_trip_detail_0")) {
          return R.layout.activity_trip_detail;
        }
        break;
      }
      case -604222485: {
        if(tag.equals("layout/activity_withholding_third_0")) {
          return R.layout.activity_withholding_third;
        }
        break;
      }
      case -585461470: {
        if(tag.equals("layout/activity_governing_monitor_detail_0")) {
          return R.layout.activity_governing_monitor_detail;
        }
        break;
      }
      case -577848610: {
        if(tag.equals("layout/fragment_inspect_records_0")) {
          return R.layout.fragment_inspect_records;
        }
        break;
      }
      case -524514977: {
        if(tag.equals("layout/activity_roadtransportcertificate_search_0")) {
          return R.layout.activity_roadtransportcertificate_search;
        }
        break;
      }
      case -407009934: {
        if(tag.equals("layout/activity_pie_register_0")) {
          return R.layout.activity_pie_register;
        }
        break;
      }
      case -368429624: {
        if(tag.equals("layout/activity_roadtransportcertificate_detail_0")) {
          return R.layout.activity_roadtransportcertificate_detail;
        }
        break;
      }
      case -351786529: {
        if(tag.equals("layout/fragment_mobileinspect_cardetail_0")) {
          return R.layout.fragment_mobileinspect_cardetail;
        }
        break;
      }
      case -277793615: {
        if(tag.equals("layout/fragment_mycases_uncompleted_0")) {
          return R.layout.fragment_mycases_uncompleted;
        }
        break;
      }
      case -240486275: {
        if(tag.equals("layout/audit_process_item_0")) {
          return R.layout.audit_process_item;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -234207960: {
        if(tag.equals("layout/activity_my_record_detail_0")) {
          return R.layout.activity_my_record_detail;
        }
        break;
      }
      case -225458057: {
        if(tag.equals("layout/item_stuck_point_0")) {
          return R.layout.item_stuck_point;
        }
        break;
      }
      case -183564142: {
        if(tag.equals("layout/fragment_finished_list_0")) {
          return R.layout.fragment_finished_list;
        }
        break;
      }
      case -178340805: {
        if(tag.equals("layout/fragment_backlog_list_0")) {
          return R.layout.fragment_backlog_list;
        }
        break;
      }
      case -160897844: {
        if(tag.equals("layout/activity_highspeed_over_limited_certificate_search_0")) {
          return R.layout.activity_highspeed_over_limited_certificate_search;
        }
        break;
      }
      case -137547695: {
        if(tag.equals("layout/activity_modifypassword_0")) {
          return R.layout.activity_modifypassword;
        }
        break;
      }
      case -112569410: {
        if(tag.equals("layout/activity_my_task_0")) {
          return R.layout.activity_my_task;
        }
        break;
      }
      case -98088742: {
        if(tag.equals("layout/fragment_inspect_situation_0")) {
          return R.layout.fragment_inspect_situation;
        }
        break;
      }
      case -66798922: {
        if(tag.equals("layout/activity_incident_register_0")) {
          return R.layout.activity_incident_register;
        }
        break;
      }
      case -66740983: {
        if(tag.equals("layout/activity_operator_dialog_0")) {
          return R.layout.activity_operator_dialog;
        }
        break;
      }
      case -33878320: {
        if(tag.equals("layout/activity_governing_monitor_0")) {
          return R.layout.activity_governing_monitor;
        }
        break;
      }
      case -4812491: {
        if(tag.equals("layout/activity_highspeed_over_limited_certificate_detail_0")) {
          return R.layout.activity_highspeed_over_limited_certificate_detail;
        }
        break;
      }
      // First non-negative label. Hash values are signed ints and the hashing arithmetic wraps on
      // overflow, so negative results are as ordinary as positive ones and carry no meaning of
      // their own.
      case 9041712: {
        if(tag.equals("layout/fragment_incident_records_0")) {
          return R.layout.fragment_incident_records;
        }
        break;
      }
      case 58472797: {
        if(tag.equals("layout/fragment_enforcementmeasures_registercases_0")) {
          return R.layout.fragment_enforcementmeasures_registercases;
        }
        break;
      }
      case 176529439: {
        if(tag.equals("layout/activity_event_list_0")) {
          return R.layout.activity_event_list;
        }
        break;
      }
      case 209841627: {
        if(tag.equals("layout/activity_audti_process_0")) {
          return R.layout.activity_audti_process;
        }
        break;
      }
      case 216141207: {
        if(tag.equals("layout/item_recyclelist_laws_0")) {
          return R.layout.item_recyclelist_laws;
        }
        break;
      }
      case 221851868: {
        if(tag.equals("layout/activity_use_instruction_0")) {
          return R.layout.activity_use_instruction;
        }
        break;
      }
      case 321443332: {
        if(tag.equals("layout/item_recyclelist_myincident_0")) {
          return R.layout.item_recyclelist_myincident;
        }
        break;
      }
      case 396916462: {
        if(tag.equals("layout/item_recyclelist_mobileinspect_0")) {
          return R.layout.item_recyclelist_mobileinspect;
        }
        break;
      }
      case 427988144: {
        if(tag.equals("layout/activity_my_bussiness_trip_0")) {
          return R.layout.activity_my_bussiness_trip;
        }
        break;
      }
      case 540311919: {
        if(tag.equals("layout/item_bussiness_trip_0")) {
          return R.layout.item_bussiness_trip;
        }
        break;
      }
      case 591652855: {
        if(tag.equals("layout/activity_additional_inspectsituation_list_0")) {
          return R.layout.activity_additional_inspectsituation_list;
        }
        break;
      }
      case 623467676: {
        if(tag.equals("layout/fragment_inspect_supervise_0")) {
          return R.layout.fragment_inspect_supervise;
        }
        break;
      }
      case 637548310: {
        if(tag.equals("layout/item_recyclelist_lawenforcementdocuments_0")) {
          return R.layout.item_recyclelist_lawenforcementdocuments;
        }
        break;
      }
      case 684925699: {
        // Comparison is exact and case-sensitive, so only layout/activity_withholding_0 passes
        // here. The tags for the _second and _third layouts are checked in their own blocks and
        // never reach this equals.
        if(tag.equals("layout/activity_withholding_0")) {
          return R.layout.activity_withholding;
        }
        break;
      }
      case 859979914: {
        if(tag.equals("layout/activity_mobileinspect_cameraselect_0")) {
          return R.layout.activity_mobileinspect_cameraselect;
        }
        break;
      }
      case 902160156: {
        if(tag.equals("layout/item_recyclelist_situation_add_0")) {
          return R.layout.item_recyclelist_situation_add;
        }
        break;
      }
      case 930968991: {
        if(tag.equals("layout/activity_stuck_point_detail_0")) {
          return R.layout.activity_stuck_point_detail;
        }
        break;
      }
      case 943634366: {
        if(tag.equals("layout/fragment_inspect_start_0")) {
          return R.layout.fragment_inspect_start;
        }
        break;
      }
      case 963697075: {
        if(tag.equals("layout/fragment_evidence_registercases_0")) {
          return R.layout.fragment_evidence_registercases;
        }
        break;
      }
      case 1016143417: {
        if(tag.equals("layout/item_recyclelist_backlog_0")) {
          return R.layout.item_recyclelist_backlog;
        }
        break;
      }
      case 1022465876: {
        if(tag.equals("layout/item_governing_monitor_0")) {
          return R.layout.item_governing_monitor;
        }
        break;
      }
      case 1088809994: {
        if(tag.equals("layout/item_recyclelist_instruction_0")) {
          return R.layout.item_recyclelist_instruction;
        }
        break;
      }
      case 1190833180: {
        if(tag.equals("layout/fragment_car_registercases_0")) {
          return R.layout.fragment_car_registercases;
        }
        break;
      }
      case 1202895941: {
        if(tag.equals("layout/activity_qualificationcertificate_search_0")) {
          return R.layout.activity_qualificationcertificate_search;
        }
        break;
      }
      case 1284265770: {
        if(tag.equals("layout/fragment_start_registercases_0")) {
          return R.layout.fragment_start_registercases;
        }
        break;
      }
      case 1305743978: {
        if(tag.equals("layout/activity_inspect_register_0")) {
          return R.layout.activity_inspect_register;
        }
        break;
      }
      case 1358981294: {
        if(tag.equals("layout/activity_qualificationcertificate_detail_0")) {
          return R.layout.activity_qualificationcertificate_detail;
        }
        break;
      }
      case 1425141991: {
        if(tag.equals("layout/activity_statistic_analysis_0")) {
          return R.layout.activity_statistic_analysis;
        }
        break;
      }
      case 1438010487: {
        if(tag.equals("layout/fragment_finished_approve_detail_0")) {
          return R.layout.fragment_finished_approve_detail;
        }
        break;
      }
      case 1569630776: {
        if(tag.equals("layout/item_recyclelist_keyvalue_0")) {
          return R.layout.item_recyclelist_keyvalue;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1576596822: {
        if(tag.equals("layout/activity_laws_query_0")) {
          return R.layout.activity_laws_query;
        }
        break;
      }
      case 1628949675: {
        if(tag.equals("layout/activity_my_records_0")) {
          return R.layout.activity_my_records;
        }
        break;
      }
      case 1653416549: {
        if(tag.equals("layout/activity_attendance_0")) {
          return R.layout.activity_attendance;
        }
        break;
      }
      case 1664003217: {
        if(tag.equals("layout/activity_task_detail_0")) {
          return R.layout.activity_task_detail;
        }
        break;
      }
      case 1723767667: {
        if(tag.equals("layout/activity_bussiness_trip_0")) {
          return R.layout.activity_bussiness_trip;
        }
        break;
      }
      case 1724370282: {
        if(tag.equals("layout/activity_vehicleviolation_list_0")) {
          return R.layout.activity_vehicleviolation_list;
        }
        break;
      }
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return R.layout.empty_view;
        }
        break;
      }
      case 1834013981: {
        if(tag.equals("layout/trip_audit_item_0")) {
          return R.layout.trip_audit_item;
        }
        break;
      }
      case 1839878930: {
        if(tag.equals("layout/activity_event_detail_0")) {
          return R.layout.activity_event_detail;
        }
        break;
      }
      case 1992991948: {
        if(tag.equals("layout/activity_businesscertificate_search_0")) {
          return R.layout.activity_businesscertificate_search;
        }
        break;
      }
      // Highest label in the switch. A tag whose hash lies above it, or between any two labels,
      // matches no case and goes straight to the final return.
      case 1997037612: {
        if(tag.equals("layout/fragment_cover_directory_0")) {
          return R.layout.fragment_cover_directory;
        }
        break;
      }
    }
    // Reached when the hash matches no label or when a matched block's equals failed. Zero works
    // as the not-found value because Android app resource ids are never 0, and getDataBinder
    // answers 0 with null.
    return 0;
  }

  /**
   * Turns a binding-variable id into its property name by using the id directly as an index into
   * InnerBrLookup.sKeys, so id n names the n-th entry: 0 gives "_all", 1 gives "accesser" and 2
   * gives "annexsList". The table is positional, so inserting a name in the middle changes the
   * name returned for every later index.
   */
  String convertBrIdToString(int id) {
    // Rejects negative ids and ids at or past the end before the array read, turning what would be
    // an ArrayIndexOutOfBoundsException into null. For example, -1 and sKeys.length both give
    // null, while sKeys.length - 1 gives "width", the last entry.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Each entry in the table is a non-null string literal, so null from this method means the id
    // was out of range and nothing else. An in-range lookup costs one bounds check and one array
    // read.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class: the JVM initialises it, and so builds the array, only when convertBrIdToString
   * first touches sKeys. Creating a DataBinderMapper or using only the layout lookups never
   * allocates the table, and because the JVM runs class initialisation only once, concurrent first
   * calls all see the same fully built array.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and the entries after it run in ascending character order, with
     * uppercase sorting before lowercase: caseFillEstablishMan comes before caseFillchecker, and
     * overWidth before overlimited. Since "_" sorts before lowercase letters, the whole array is
     * in that order. A name added here must go at the index that stands for its id, because the
     * position is the id.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"accesser"
      ,"annexsList"
      ,"askEndTime"
      ,"askStartTime"
      ,"attendancePlace"
      ,"attendanceTime"
      ,"axles"
      ,"bringMaterials"
      ,"carBizcertid"
      ,"carType"
      ,"carryName"
      ,"carryThing"
      ,"carryType"
      ,"caseFillEstablishMan"
      ,"caseFillchecker"
      ,"caseMode"
      ,"caseSourceObj"
      ,"caseSrc"
      ,"checkAddress"
      ,"checkFind"
      ,"checkFindDes"
      ,"checkTime"
      ,"currentYear"
      ,"dealMain"
      ,"dealMan"
      ,"docBeikaoBiao"
      ,"docFileCount"
      ,"docNum"
      ,"docPageCount"
      ,"docSaveDate"
      ,"docSavePlace"
      ,"driverAddress"
      ,"driverAge"
      ,"driverDuty"
      ,"driverIDCardNumber"
      ,"driverName"
      ,"driverPhone"
      ,"driverQualificationId"
      ,"driverReviewDate"
      ,"driverSex"
      ,"endPlace"
      ,"enforcementMeasuresDocumentNumber"
      ,"enforcementMeasuresEndTime"
      ,"enforcementMeasuresStartTime"
      ,"enforcementMeasuresType"
      ,"etDriverAddress"
      ,"etDriverAge"
      ,"etDriverIDCardNumber"
      ,"etDriverName"
      ,"etDriverPhone"
      ,"etDriverReviewDate"
      ,"etDriverSex"
      ,"expansionSize"
      ,"forfeit"
      ,"handleSuggestion"
      ,"height"
      ,"illegalLevel"
      ,"inquestDescription"
      ,"inquestDuty"
      ,"inquestPlace"
      ,"inquestTool"
      ,"inspectCarNo"
      ,"inspectCode"
      ,"inspectDis"
      ,"inspectPlace"
      ,"inspector"
      ,"invitee"
      ,"isGone"
      ,"jianyiDocumentNumber"
      ,"lawEnforceChildTypeName"
      ,"lawEnforceTypeName"
      ,"legalperonId"
      ,"legalpersonName"
      ,"length"
      ,"limitWeight"
      ,"litigantCompanyAddress"
      ,"litigantCompanyName"
      ,"litigantCompanyPhoneNumber"
      ,"litigantCompanyRepresentative"
      ,"litigantCompanyRepresentativeCarrer"
      ,"litigantCompanySocialCreditCode"
      ,"litigantPersonAddress"
      ,"litigantPersonAge"
      ,"litigantPersonCareer"
      ,"litigantPersonIdCardNumber"
      ,"litigantPersonIsDriver"
      ,"litigantPersonName"
      ,"litigantPersonPhoneNumber"
      ,"litigantPersonSex"
      ,"litigantPersonSocialCreditCode"
      ,"litigantType"
      ,"liveSituation"
      ,"lscTime"
      ,"mainChecker"
      ,"mainVehicleId"
      ,"nextCheckDate"
      ,"overHeight"
      ,"overLength"
      ,"overWidth"
      ,"overlimited"
      ,"overlimitedrate"
      ,"overload"
      ,"pieName"
      ,"position"
      ,"recorder"
      ,"relationParty"
      ,"remark"
      ,"reviewDate"
      ,"roadName"
      ,"secondaryChecker"
      ,"secondaryCheckerInvitingState"
      ,"secondaryVehicleId"
      ,"situationDes"
      ,"sourceDept"
      ,"sourceDes"
      ,"sourceTime"
      ,"standardHeight"
      ,"standardLength"
      ,"standardWidth"
      ,"startPlace"
      ,"taskName"
      ,"tmpSaveAddr"
      ,"totalWeight"
      ,"trulyHeight"
      ,"trulyLength"
      ,"trulyWidth"
      ,"undertakerId"
      ,"undertakerName"
      ,"viewModel"
      ,"weather"
      ,"width"
    };
  }
}
