/*
 * Drives the patrol registration screen opened from home after login, along with the screens it
 * leads to: attendance sign-in, the follow-up of a situation, and a situation's follow-up list.
 * Most tests insert an ongoing patrol with patrolling before logging in, so the screen opens
 * mid-patrol; the first test starts one through the form instead. The main looper's clock only
 * moves when told, so asTimePasses advances it in steps to let the periodic position upload run.
 * The pager's fragments are reached by index through pagerList: 0 is the start form, 1 the
 * situations, 2 the task condition. Positions go both to the LocationManager and to system
 * properties, which are cleared after each test.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.login.LoginActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart.InspectStartViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.taskCondition.TaskConditionViewModel;
import com.dalbero.backendstub.Api;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance.AttendanceViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.addSituation.AddSitiuationActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.addSituation.AddSituationViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation.AdditionalInspectSituationListActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationViewModel;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowToast;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 巡检登记 from home: start a patrol, positions, pause and resume, the task condition and finishing.
 */
public class InspectRegisterTest extends BackendTest {

    /** Stakes of the seeded task RW20240301011 (G107): K0+000, K1+000, K2+000. */
    static final double[][] STAKES = {{22.543, 114.058}, {22.547, 114.066}, {22.551, 114.075}};

    /**
     * moveTo sets location.lat and location.lon as JVM-wide properties, so they are cleared here
     * to keep them from leaking into the next test.
     */
    @After
    public void backToTheDefaultPosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lon");
    }

    /**
     * Covers a patrol's whole life: start, position uploads at two stakes, pause without uploads,
     * resume, the stake pass list and finishing with an approver.
     */
    @Test
    public void patrolStartsMovesPausesResumesAndFinishesWithAnApprover() throws Exception {
        // The first stake, set before the patrol starts so its first uploaded positions are there.
        moveTo(STAKES[0][0], STAKES[0][1]);
        InspectRegisterActivity register = openRegister("zhangwei");
        InspectStartViewModel start = viewModel(fragment(register, 0));
        // The three pickers used below need their lists to have arrived.
        assertTrue(app.runUntil(() -> !start.taskSelectList.isEmpty() && !start.carSelectList.isEmpty()
                && !start.inspectorSelectList.isEmpty(), 8000));

        // The binding is read afresh from fragment 0 for each tap rather than kept.
        tapField(binding(fragment(register, 0)), "ivTaskSearchlist");
        pick(register, "G107国道日常巡检");
        tapField(binding(fragment(register, 0)), "ivSearchCarlist");
        pick(register, "粤B·XJ001");
        tapField(binding(fragment(register, 0)), "ivSearchlist");
        pick(register, "李娜");
        // Starting creates a patrolRecords entry for the chosen task; the button then shows the
        // running state.
        tapField(binding(fragment(register, 0)), "btnStartInspect");
        assertTrue(app.runUntil(() -> backend.store().find("patrolRecords", "TaskCode", "RW20240301011") != null, 8000));
        assertTrue(app.runUntil(() -> "巡检中".equals(((Button) register.findViewById(R.id.btn_start_inspect)).getText().toString()), 5000));

        JsonObject record = backend.store().find("patrolRecords", "TaskCode", "RW20240301011");
        // The record holds the ids of the car and the member chosen in the pickers.
        assertEquals("car-1", Api.str(record, "PatrolCarId"));
        assertEquals("u-lina", Api.str(record, "PatrolUserIds"));
        assertEquals("巡检中", Api.str(record, "PatrolState"));
        // The patrol code is the key its uploaded positions are stored under.
        String code = Api.str(record, "PatrolCode");

        // positions are saved every second while patrolling; the officer walks to the next stake
        assertTrue(asTimePasses(() -> savedNear(code, STAKES[0])));
        // Moving on to the next stake must produce an upload at the new coordinates.
        moveTo(STAKES[1][0], STAKES[1][1]);
        assertTrue(asTimePasses(() -> savedNear(code, STAKES[1])));

        // Pausing changes the stored state and turns the button into 继续巡检.
        AppRunner.tap(register, "暂停巡检");
        assertTrue(app.runUntil(() -> "暂停".equals(Api.str(record, "PatrolState")), 5000));
        assertEquals("继续巡检", AppRunner.withText(register, "继续巡检").getText().toString());
        // The upload count taken while paused.
        int saved = backend.store().where("patrolPositions", "PatrolCode", code).size();
        // Lets up to five seconds of app time pass; the condition is never true, so it always runs
        // the full time.
        asTimePasses(() -> false);
        // No position was uploaded while paused.
        assertEquals(saved, backend.store().where("patrolPositions", "PatrolCode", code).size());
        AppRunner.tap(register, "继续巡检");
        assertTrue(app.runUntil(() -> "巡检中".equals(Api.str(record, "PatrolState")), 5000));
        // After resuming, uploads start again and the count grows past the paused value.
        assertTrue(asTimePasses(() -> backend.store().where("patrolPositions", "PatrolCode", code).size() > saved));

        // task condition: K0 and K1 passed, K2 not
        AppRunner.tap(register, "任务情况");
        // The task condition rows are only built on refresh.
        AppRunner.tap(register, "刷新");
        LinearLayout rows = (LinearLayout) register.findViewById(R.id.task_condition_areas);
        // One row per stake of the task, three here.
        assertTrue(app.runUntil(() -> rows.getChildCount() >= 3, 8000));
        // a second refresh replaces the rows
        AppRunner.tap(register, "刷新");
        // Expected to time out: it gives a second set of rows two seconds to appear, and the
        // assertion below then requires exactly three.
        app.runUntil(() -> rows.getChildCount() > 3, 2000);
        assertEquals(3, rows.getChildCount());
        // Each row is reduced to "stake state", so the list compares as one string.
        List<String> passes = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            passes.add(((TextView) row.findViewById(R.id.tv_stakeCode)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_waystate)).getText());
        }
        // The first two stakes had uploaded positions and the third was never reached.
        assertEquals("[K0+000 已巡, K1+000 已巡, K2+000 未巡]", passes.toString());

        // The task condition fragment holds the approver list and the remark field.
        TaskConditionViewModel condition = viewModel(fragment(register, 2));
        // Finishing needs the approver list; the fourth test shows the refusal without it.
        assertTrue(app.runUntil(() -> field(condition, "undertakerList") != null, 5000));
        ((EditText) field(binding(fragment(register, 2)), "mboundView1")).setText("K2+000未到达");
        // Finishing opens the same approver dialog as the other forms.
        AppRunner.tap(register, "完成巡检");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner approvers = (Spinner) dialog.findViewById(R.id.sp_cbundertaker);
        approvers.setSelection(indexOf(approvers, "王强"));
        // Runs the main loop for 300 ms so the spinner's selection reaches its listener before the
        // confirm click.
        app.runUntil(() -> false, 300);
        dialog.findViewById(R.id.cbapprover_select_confirm).performClick();
        // The screen finishes once the record has been closed.
        assertTrue(app.runUntil(register::isFinishing, 8000));

        // The record ends as 未完成, with the typed remark stored in PatrolDis.
        assertEquals("未完成", Api.str(record, "PatrolState"));
        assertEquals("K2+000未到达", Api.str(record, "PatrolDis"));
        // SpRelation names the approval task, which belongs to the approver chosen in the dialog.
        JsonObject approval = backend.store().find("tasks", "F_Id", Api.str(record, "SpRelation"));
        assertEquals("u-wangqiang", Api.str(approval, "F_UserId"));
    }


    /**
     * Covers two refusals of start: no task chosen, and a chosen member who already takes part in
     * an unfinished patrol.
     */
    @Test
    public void startIsRefusedWithoutATaskAndWhileAMemberAlreadyPatrols() {
        // The member the form picks below is made leader of an ongoing patrol with another car.
        patrolling("u-lina", "car-2");
        InspectRegisterActivity register = openRegister("zhangwei");
        InspectStartViewModel start = viewModel(fragment(register, 0));
        // the car picker below needs the cars too
        assertTrue(app.runUntil(() -> !start.taskSelectList.isEmpty() && !start.carSelectList.isEmpty()
                && !start.inspectorSelectList.isEmpty(), 8000));

        // With an empty form, the task is the first thing checked.
        tapField(binding(fragment(register, 0)), "btnStartInspect");
        assertTrue(toastShows("巡检任务不能为空"));

        tapField(binding(fragment(register, 0)), "ivTaskSearchlist");
        pick(register, "G107国道日常巡检");
        tapField(binding(fragment(register, 0)), "ivSearchCarlist");
        pick(register, "粤B·XJ001");
        tapField(binding(fragment(register, 0)), "ivSearchlist");
        pick(register, "李娜");
        tapField(binding(fragment(register, 0)), "btnStartInspect");
        // The refusal names the member and the patrol already running.
        assertTrue(toastShows("李娜已有未结束的巡检（G107国道日常巡检），请先完成后再开始"));
        // Only the inserted patrol exists for the task, so the refused start wrote nothing.
        assertEquals(1, backend.store().where("patrolRecords", "TaskCode", "RW20240301011").size());
        // The button stays enabled, so the start can be tried again.
        assertTrue(((Button) register.findViewById(R.id.btn_start_inspect)).isEnabled());
    }

    /**
     * Covers a token revoked mid-patrol: the position loop stops, an expiry dialog is shown, and
     * confirming it goes to login.
     */
    @Test
    public void anExpiredTokenWhilePatrollingSendsTheOfficerToLogin() {
        // The user leads the inserted patrol, so the screen starts uploading positions under
        // XJ-TEST as soon as it opens.
        patrolling("u-zhangwei", "car-1");
        InspectRegisterActivity register = openRegister("zhangwei");
        // Uploads are flowing before the tokens are revoked.
        assertTrue(asTimePasses(() -> !backend.store().where("patrolPositions", "PatrolCode", "XJ-TEST").isEmpty()));

        // Every token of the user is revoked, so the next upload is refused.
        backend.store().revokeTokens("u-zhangwei");
        assertTrue(asTimePasses(() -> Api.EXPIRED.equals(ShadowToast.getTextOfLatestToast())));
        // the refusal stops the position loop: no further dialog is stacked
        int shown = ShadowDialog.getShownDialogs().size();
        // Five more seconds of app time would stack a further dialog if uploads were still being
        // tried.
        asTimePasses(() -> false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Confirms the expiry dialog through its 确定 view, or the nearest clickable parent of that
        // view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定", 0);
        assertTrue(app.runUntil(() -> app.top() instanceof LoginActivity, 5000));
    }

    /**
     * Covers finishing when the approver list is missing: the user is told, and the list is
     * requested again.
     */
    @Test
    public void finishingWithoutTheApproverListAsksForItAgain() throws Exception {
        patrolling("u-zhangwei", "car-1");
        InspectRegisterActivity register = openRegister("zhangwei");
        AppRunner.tap(register, "任务情况");
        TaskConditionViewModel condition = viewModel(fragment(register, 2));
        // First wait for the list to arrive normally.
        assertTrue(app.runUntil(() -> field(condition, "undertakerList") != null, 5000));
        // as after a failed approver request
        java.lang.reflect.Field list = TaskConditionViewModel.class.getDeclaredField("undertakerList");
        list.setAccessible(true);
        // Cleared by reflection, which leaves the view model as it would be after a failed
        // approver request.
        list.set(condition, null);
        AppRunner.tap(register, "完成巡检");
        assertTrue(toastShows("承办机关负责人列表获取失败,请稍后重试"));
        // The refusal also requests the list again, so it becomes non-null without any further
        // tap.
        assertTrue(app.runUntil(() -> field(condition, "undertakerList") != null, 5000));
    }

    /**
     * Covers sign-in during a patrol: nearest stake, the picture-count check, one camera picture,
     * and the stored sign-in with its annex.
     */
    @Test
    public void signInSendsTheNearestStakeAndTheCamerasPicture() throws Exception {
        // The patrol with Id 901 that the sign-in is stored under.
        patrolling("u-zhangwei", "car-1");
        // The device stands at the second stake, so K1+000 is the nearest.
        moveTo(STAKES[1][0], STAKES[1][1]);
        InspectRegisterActivity register = openRegister("zhangwei");
        // Waits until the start fragment has taken up the inserted patrol before opening sign-in.
        assertTrue(app.runUntil(() -> Boolean.TRUE.equals(field(viewModel(fragment(register, 0)), "isStartTask")), 8000));
        AppRunner.tap(register, "签到");
        assertTrue(app.runUntil(() -> app.top() instanceof AttendanceActivity, 5000));
        AttendanceActivity attendance = (AttendanceActivity) app.top();
        AttendanceViewModel vm = viewModel(attendance);
        // The attendance view model fills pileCode with the stake nearest the device.
        assertTrue(app.runUntil(() -> "K1+000".equals(vm.pileCode.get()), 8000));

        AppRunner.tap(attendance, "签到");
        // Signing in with no picture is refused with the picture-count message.
        assertTrue(toastShows("图片数量超出限制，只能上传一张考勤图片~"));

        // the camera (device stand-in) writes its picture where it is asked and answers OK
        tapField(binding(attendance), "mboundView4");
        // The camera request is taken from the shadow's queue of intents started for a result.
        Intent camera = shadowOf(attendance).getNextStartedActivityForResult().intent;
        shadowOf(attendance).getNextStartedActivity(); // taken by the camera, not by the app runner
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Nine bytes are written; the annex check below expects exactly that file size.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // the FileProvider's external_root is the external storage directory (res/xml/file_paths.xml)
        assertEquals("external_root", out.getPathSegments().get(0));
        // The path after the /external_root/ prefix is resolved under external storage; for
        // example "/external_root/a/b.jpg" becomes "a/b.jpg" there.
        File file = new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external_root/".length()));
        Files.write(file.toPath(), jpeg);
        // Data is null because the picture was written to the EXTRA_OUTPUT location, not returned
        // in the result.
        shadowOf(attendance).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(1, vm.pictureOptionList.size());
        // The grid adapter reports one item more than the picture list holds.
        assertEquals(2, attendance.gridMediaAdapter.getItemCount());

        AppRunner.tap(attendance, "签到");
        assertTrue(toastShows("提交成功！"));
        // The sign-in is stored under the inserted patrol's record id.
        JsonObject signIn = backend.store().find("patrolSignIns", "PatrolRecordId", "901");
        assertEquals("K1+000", Api.str(signIn, "SignInPileCode"));
        // The latitude is stored as the string form of the double that was set.
        assertEquals(String.valueOf(STAKES[1][0]), Api.str(signIn, "SignInLat"));
        JsonObject picture = backend.store().find("annexes", "F_FolderId", Api.str(signIn, "SignInPic"));
        // The annex size equals the bytes written at the camera's output location.
        assertEquals(String.valueOf(jpeg.length), Api.str(picture, "F_FileSize"));
        assertTrue(app.runUntil(attendance::isFinishing, 3000));
    }

    /**
     * Covers a follow-up of an open situation: handler check and picker, 完结, approver, the stored
     * follow-up, and the situation leaving the open list.
     */
    @Test
    public void aFollowUpOfASituationGoesToItsHandlerAndApprover() {
        patrolling("u-zhangwei", "car-1");
        InspectRegisterActivity register = openRegister("zhangwei");
        // Situations live on pager page 1.
        AppRunner.tap(register, "巡检情况");
        InspectSituationViewModel situations = viewModel(fragment(register, 1));
        // Two open situations of the patrol are listed.
        assertTrue(app.runUntil(() -> situations.observableList.size() == 2, 8000));
        // rows newest first: 22, 21
        assertTrue(app.runUntil(() -> withText(register.getWindow().getDecorView(), "追加事件").size() == 2, 5000));
        // The n-th 追加事件 button is taken to belong to the n-th row of observableList.
        tap(register.getWindow().getDecorView(), "追加事件", indexOfEvent(situations, "K1+000路面坑槽"));
        assertTrue(app.runUntil(() -> app.top() instanceof AddSitiuationActivity, 5000));
        AddSitiuationActivity add = (AddSitiuationActivity) app.top();
        AddSituationViewModel vm = viewModel(add);
        // The place is prefilled from the situation the follow-up belongs to.
        assertEquals("G107国道K1+000北行", vm.arrivePlace.get());

        // the handler is chosen in the shared picker; without one the form is refused
        vm.dealManId.set("");
        AppRunner.tap(add, "提交");
        // Submitting without a handler is refused before any dialog opens.
        assertTrue(toastShows("处理人员不能为空~"));
        // the picker opens once the department's people have come from the server
        assertTrue(app.runUntil(() -> !vm.dealManSelectList.isEmpty(), 8000));
        // Opens the shared contacts picker from the follow-up screen; pick returns its result to
        // that screen.
        tapField(binding(add), "ivDealmanSearchlist");
        pick(add, "李娜");
        // The picker's result sets the handler's id in the view model.
        assertEquals("u-lina", vm.dealManId.get());
        assertTrue(AppRunner.visibleTexts(add).contains("李娜"));

        // The second EditText on the follow-up screen holds the title the record is found by
        // below.
        AppRunner.find(add, EditText.class, 1).setText("坑槽已修补");
        // 完结 marks the follow-up as closing the situation.
        AppRunner.tap(add, "完结");
        AppRunner.tap(add, "提交");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner approvers = (Spinner) dialog.findViewById(R.id.sp_cbundertaker);
        approvers.setSelection(indexOf(approvers, "王强"));
        app.runUntil(() -> false, 300);
        dialog.findViewById(R.id.cbapprover_select_confirm).performClick();
        assertTrue(toastShows("提交成功！"));

        // Follow-ups are stored in patrolEventAdds, apart from patrolEvents.
        JsonObject followUp = backend.store().find("patrolEventAdds", "EventTitle", "坑槽已修补");
        // EventSpRelation carries the approval relation of the situation being followed up.
        assertEquals("sp-event-21", Api.str(followUp, "EventSpRelation"));
        assertEquals("u-lina", Api.str(followUp, "DealUserId"));
        // The follow-up's own SpRelation names an approval task belonging to the approver picked
        // in the dialog.
        assertEquals("u-wangqiang", Api.str(backend.store().find("tasks", "F_Id", Api.str(followUp, "SpRelation")), "F_UserId"));
        // 完结 closes the event: it leaves the open situations
        assertEquals("1", Api.str(backend.store().find("patrolEvents", "Id", "21"), "EndState"));

        // the event's follow-ups
        tap(register.getWindow().getDecorView(), "路面损坏", 0);
        // The follow-up list for the situation shows the new entry.
        assertTrue(app.runUntil(() -> app.top() instanceof AdditionalInspectSituationListActivity
                && AppRunner.visibleTexts(app.top()).contains("坑槽已修补"), 8000));
        // The situation's existing follow-up is listed too.
        assertTrue(AppRunner.visibleTexts(app.top()).contains("坑槽已设警示"));
        app.top().finish();
        // The refresh command is run directly instead of through a swipe.
        situations.onRefreshCommand.execute();
        // Only the other situation is still open.
        assertTrue(app.runUntil(() -> situations.observableList.size() == 1, 8000));
    }

    /**
     * Returns the situation's position in observableList, used as n when tapping its 追加事件 button.
     */
    static int indexOfEvent(InspectSituationViewModel situations, String title) {
        for (int i = 0; i < situations.observableList.size(); i++) {
            if (title.equals(situations.observableList.get(i).eventTitle)) {
                return i;
            }
        }
        throw new AssertionError("no event " + title);
    }

    /** An ongoing patrol (Id 901, code XJ-TEST) of the seeded task, led by the user. */
    void patrolling(String leaderId, String carId) {
        // Record fields as the screens and the store queries in these tests read them.
        JsonObject rec = new JsonObject();
        rec.addProperty("Id", "901");
        rec.addProperty("PatrolCode", "XJ-TEST");
        rec.addProperty("TaskCode", "RW20240301011");
        rec.addProperty("TaskName", "G107国道日常巡检");
        rec.addProperty("PatrolCarId", carId);
        // The car number ends with what follows "car-" in the id, so "car-1" gives 粤B·XJ001, the
        // car picked in the first test.
        rec.addProperty("CarNo", "粤B·XJ00" + carId.substring(4));
        // No members besides the leader.
        rec.addProperty("PatrolUserIds", "");
        rec.addProperty("PatrolUserNames", "");
        rec.addProperty("LeaderId", leaderId);
        rec.addProperty("DeptCode", "4403040001");
        rec.addProperty("StartTime", "2024-03-02 08:00");
        rec.addProperty("StartPlace", "福田区深南大道");
        // The running state, so the screen opens mid-patrol.
        rec.addProperty("PatrolState", "巡检中");
        backend.store().insert("patrolRecords", null, rec);
    }

    // ---------------------------------------------------------------- helpers

    /** The visible TextViews under root showing exactly text, in layout order. */
    static List<TextView> withText(View root, String text) {
        // Searches depth first, so matches come in layout order.
        List<TextView> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (root.getVisibility() == View.VISIBLE) {
            // The whole text must match exactly; a view containing the text among other words does
            // not count.
            if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
                out.add((TextView) root);
            }
            if (root instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                    out.addAll(withText(((android.view.ViewGroup) root).getChildAt(i), text));
                }
            }
        }
        return out;
    }

    /** Taps the n-th view showing text under root, or the nearest clickable view around it. */
    static void tap(View root, String text, int n) {
        // Fails with an IndexOutOfBoundsException if fewer than n + 1 views show the text.
        View view = withText(root, text).get(n);
        // Climbs parents until one has a click listener; if none has, the click lands on the
        // topmost view reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Lets the app's clock go on (the main looper's clock only moves when told), half a second at
     * a time for up to five seconds, until the condition holds.
     */
    boolean asTimePasses(BooleanSupplier condition) {
        // Ten rounds: each moves the clock by 500 ms and then checks for up to 300 ms, five
        // seconds of app time in all.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (app.runUntil(condition, 300)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares items by equals against the given text and fails the test if none match.
     */
    static int indexOf(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * True if any position uploaded under the patrol code lies within 1e-6 degrees of the stake in
     * both coordinates.
     */
    boolean savedNear(String patrolCode, double[] stake) {
        for (JsonObject p : backend.store().where("patrolPositions", "PatrolCode", patrolCode)) {
            // Coordinates are stored as strings, so they are parsed back before comparing.
            if (Math.abs(Double.parseDouble(Api.str(p, "Lat")) - stake[0]) < 1e-6
                    && Math.abs(Double.parseDouble(Api.str(p, "Lon")) - stake[1]) < 1e-6) {
                return true;
            }
        }
        return false;
    }

    /** Moves the device (GPS fix for the app's LocationManager, and the Baidu location stand-in). */
    static void moveTo(double lat, double lon) {
        // Both properties are removed after each test.
        System.setProperty("location.lat", String.valueOf(lat));
        System.setProperty("location.lon", String.valueOf(lon));
        // The application's LocationManager also gets an enabled GPS provider and a fresh fix.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /**
     * Logs in, then opens the patrol screen from the home tile and waits for it to be on top.
     */
    InspectRegisterActivity openRegister(String account) {
        Activity home = loginToHome(account);
        AppRunner.tap(home, "巡检登记");
        assertTrue(app.runUntil(() -> app.top() instanceof InspectRegisterActivity, 8000));
        return (InspectRegisterActivity) app.top();
    }

    /** In the picker the caller opened, taps the names (and 完成 for a multiple choice); the result goes back to caller. */
    void pick(Activity caller, String... names) {
        // Fails unless the picker is on top within five seconds.
        assertTrue(app.runUntil(() -> app.top() instanceof ContactsActivity, 5000));
        Activity contacts = app.top();
        ListView list = (ListView) contacts.findViewById(R.id.lv_contacts);
        for (String name : names) {
            boolean found = false;
            // The break stops at the first matching name, so a name listed twice is clicked only
            // once.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(((SortModel) list.getAdapter().getItem(i)).name)) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    found = true;
                    break;
                }
            }
            assertTrue("no " + name + " in the picker", found);
        }
        // A single choice finishes the picker by itself; a multiple choice needs its 完成 button.
        if (!contacts.isFinishing()) {
            contacts.findViewById(R.id.finish).performClick();
        }
        // The picker's result is delivered to the given caller, with the picker's starting intent
        // as the request.
        shadowOf(caller).receiveResult(contacts.getIntent(), shadowOf(contacts).getResultCode(),
                shadowOf(contacts).getResultIntent());
        app.runUntil(() -> app.top() == caller, 3000);
    }

    /**
     * The pager's fragments in page order: 0 start form, 1 situations, 2 task condition.
     */
    @SuppressWarnings("unchecked")
    static Fragment fragment(InspectRegisterActivity register, int index) {
        return ((List<Fragment>) field(register, "pagerList")).get(index);
    }

    /**
     * The binding field must hold a View; the click goes through the listeners the screen set.
     */
    static void tapField(Object binding, String name) {
        ((View) field(binding, name)).performClick();
    }

    /**
     * Reads the private viewModel field of an activity or fragment.
     */
    static <T> T viewModel(Object screen) {
        return field(screen, "viewModel");
    }

    static <T> T binding(Object screen) {
        return field(screen, "binding");
    }

    /**
     * Walks from the object's class up through its superclasses, since getDeclaredField only sees
     * the fields a class declares itself; fails when no class declares the name.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name);
    }
}
