/*
 * Drives the business-trip screens under Robolectric against the test backend. Each test logs a
 * user in and either starts an activity or taps into one. It then polls with app.runUntil until
 * the expected texts appear, and checks both what the screens show and what the backend store
 * holds afterwards. The helpers work on live widgets: choose waits for a spinner's list and
 * selects a label, indexOf scans a spinner adapter, and firstNumberPicker searches a dialog's view
 * tree depth-first. In the second test the detail and audit checks depend on its own earlier
 * steps, because the trip id is read from the task that the submit created.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripAudit.TripAuditProcessActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripDetail.TripDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Business trips (no route from the start: the list is started directly after logging in):
 * my trips -> detail / approvals, and a new trip that goes to the dept leader for approval.
 */
public class BussinessTripTest extends BackendTest {

    /**
     * Logging in as zhangwei first makes the list load that user's trips; the started activity is
     * returned for later taps.
     */
    private Activity openMyTrips() {
        loginToHome("zhangwei");
        return app.start(new Intent(RuntimeEnvironment.getApplication(), MyBussinessTripActivity.class));
    }

    private boolean shows(Activity activity, String text) {
        // Polls for up to 8000 ms and returns false on timeout, so each assertTrue around it fails
        // instead of hanging.
        return app.runUntil(() -> AppRunner.visibleTexts(activity).contains(text), 8000);
    }

    @Test
    public void myTripOpensItsDetailAndApprovals() {
        Activity list = openMyTrips();
        assertTrue(shows(list, "参加全省治超业务培训"));

        AppRunner.tap(list, "参加全省治超业务培训");
        // The tap starts the detail screen asynchronously, so waiting on app.top() ensures detail
        // below is the new screen and not the list.
        assertTrue(app.runUntil(() -> app.top() instanceof TripDetailActivity, 8000));
        Activity detail = app.top();
        // department and travel mode come back as their dictionary names
        assertTrue(shows(detail, "广州市交通运输局"));
        // Taken once the first text has appeared, so the remaining contains checks run on one
        // loaded snapshot without polling again.
        List<String> texts = AppRunner.visibleTexts(detail);
        assertTrue(texts.contains("福田执法大队"));
        assertTrue(texts.contains("公务用车"));
        assertTrue(texts.contains("2024-02-22"));
        assertTrue(texts.contains("刘洋"));
        detail.finish();

        AppRunner.tap(list, "审批流程");
        assertTrue(app.runUntil(() -> app.top() instanceof TripAuditProcessActivity, 8000));
        Activity audit = app.top();
        assertTrue(shows(audit, "分管站长审批"));
        texts = AppRunner.visibleTexts(audit);
        // Both texts are present at this point, so neither indexOf is -1; the later approval step
        // must be listed above the submission step.
        assertTrue(texts.indexOf("分管站长审批") < texts.indexOf("提交申请"));
        assertTrue(texts.contains("同意出差"));
    }

    @Test
    public void newTripGoesToTheDeptLeaderAndShowsPending() {
        Activity list = openMyTrips();
        assertTrue(shows(list, "参加全省治超业务培训"));
        AppRunner.tap(list, "新增");
        assertTrue(app.runUntil(() -> app.top() instanceof BussinessTripActivity, 8000));
        Activity form = app.top();
        // the place of the user's latest trip is offered
        assertTrue(shows(form, "广州市交通运输局"));
        assertTrue(shows(form, "张伟"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // Each choose waits for its own spinner's list, so the selections work in whatever order
        // the lists arrive.
        choose(form, R.id.sp_bussiness_department, "南山执法大队");
        choose(form, R.id.sp_travel_way, "公共交通");
        choose(form, R.id.sp_ksfzr, "王强");
        choose(form, R.id.sp_fgzz, "刘洋");
        // the end date: a year later in the date picker
        form.findViewById(R.id.trip_end).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The first NumberPicker in depth-first order is taken as the year column.
        NumberPicker year = firstNumberPicker(picker.getWindow().getDecorView());
        // One year is added, for example 2025 to 2026; the expected string below uses Calendar.add
        // the same way, so month and day stay today's.
        year.setValue(year.getValue() + 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(nextYear.getTime());
        assertTrue(shows(form, end));
        AppRunner.tap(form, "提交");
        assertTrue(toastShows("提交成功~"));
        // The form finishing after the toast confirms the save completed before the store is read.
        assertTrue(app.runUntil(form::isFinishing, 8000));

        // the dept leader has the approval task
        List<JsonObject> tasks = backend.store().where("tasks", "F_UserId", "u-wangqiang");
        // The last task for u-wangqiang is taken as the one just created, which relies on where
        // returning rows in insertion order.
        JsonObject task = tasks.get(tasks.size() - 1);
        assertEquals("科室负责人审批", task.get("F_TaskName").getAsString());
        // The task's F_Id is passed as tripId below, so the test treats the two ids as the same
        // value.
        String tripId = task.get("F_Id").getAsString();

        Activity detail = app.start(new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class)
                .putExtra("tripId", tripId));
        assertTrue(shows(detail, "南山执法大队"));
        assertTrue(AppRunner.visibleTexts(detail).contains("公共交通"));
        assertTrue(AppRunner.visibleTexts(detail).contains(today));
        assertTrue(AppRunner.visibleTexts(detail).contains(end));

        Activity audit = app.start(new Intent(RuntimeEnvironment.getApplication(), TripAuditProcessActivity.class)
                .putExtra("tripId", tripId));
        assertTrue(shows(audit, "科室负责人审批【正在处理节点】"));
        assertTrue(AppRunner.visibleTexts(audit).contains("进行中..."));
    }

    @Test
    public void formStopsAtTheFirstMissingChoice() {
        loginToHome("lina");
        Activity form = app.start(new Intent(RuntimeEnvironment.getApplication(), BussinessTripActivity.class));
        // no trip yet: the last known place
        assertTrue(shows(form, "深圳市福田区深南大道1001号"));
        // Waits until sp_fgzz holds more than one entry, so the form's lists have loaded before
        // the first submit.
        assertTrue(app.runUntil(() -> ((Spinner) form.findViewById(R.id.sp_fgzz)).getCount() > 1, 8000));

        AppRunner.tap(form, "提交");
        assertTrue(toastShows("请选择科室！"));
        choose(form, R.id.sp_bussiness_department, "福田执法大队");
        choose(form, R.id.sp_travel_way, "公务用车");
        // With department and travel mode set, the validation moves on to the next empty field,
        // the sp_ksfzr choice.
        AppRunner.tap(form, "提交");
        assertTrue(toastShows("科室负责人不能为空！"));
        // The trip count stays at one, so neither rejected submit stored a trip.
        assertTrue(backend.store().all("trips").size() == 1);
    }

    /** Picks the spinner entry with that text once the list has arrived. */
    private void choose(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        assertTrue(app.runUntil(() -> indexOf(spinner, text) >= 0, 8000));
        // Spinner can only select by position, so the index is looked up again once the text is
        // known to be present.
        spinner.setSelection(indexOf(spinner, text));
        // The condition never holds, so this just runs the app for 100 ms, letting the selection's
        // listener and any load it starts finish before the next step.
        app.runUntil(() -> false, 100);
    }

    /**
     * Returns the view itself if it is a NumberPicker; otherwise returns the first match among its
     * children in order, or null when there is none.
     */
    private static NumberPicker firstNumberPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker p = firstNumberPicker(((ViewGroup) view).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    private static int indexOf(Spinner spinner, String text) {
        // A null adapter yields -1, which keeps choose polling until the list arrives; items are
        // compared with equals, so they must be the label strings themselves.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }
}
