/*
 * Holds the event id for the appended-events list as an observable field, which the activity fills
 * in initData and reads in onCreate. In onCreate it looks up the additional_wr_areas container
 * through its context.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;

import me.archangel.mvvmframe.base.BaseViewModel;

public class AdditionalInspectSituationListViewModel extends BaseViewModel {
    LinearLayout wr_areas;
    public ObservableField<String> recordName = new ObservableField<>("");
    public ObservableField<String> eventId = new ObservableField<>("");

    public String taskName;
    public String taskCode;
    public String pageTitle = "追加事件列表";

    public String id;
    public String patrolRecordId;
    public String dealManId;
    public String dealMan;
    public String eventType;
    public String eventTitle;
    public String arrivedTime;
    public String arrivePlace;
    public String accesser;
    public String eventDes;

    public AdditionalInspectSituationListViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the context to be an Activity; the activity passes itself in
        // initViewModel. The layout must already be set, or findViewById returns null.
        wr_areas = (LinearLayout) ((Activity) context).findViewById(R.id.additional_wr_areas);
    }


}
