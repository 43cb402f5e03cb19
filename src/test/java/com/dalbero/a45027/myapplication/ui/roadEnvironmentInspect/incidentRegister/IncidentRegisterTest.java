/*
 * Drives the incident registration screen end to end under Robolectric, against the backend store
 * inherited from BackendTest. Each test fixes a GPS position, logs in, starts the screen directly,
 * fills the form through its binding and view model, and submits. The outcome is checked in the
 * stored patrolEvents, annexes and tasks records and, in two tests, on the list screens that show
 * them. Pickers run as a separate ContactsActivity whose result has to be handed back by hand to
 * the register screen. The approver dialog that submit opens is found through ShadowDialog.
 * Private fields are reached by a reflective lookup that walks the class hierarchy.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail.EventDetailActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListActivity;
import com.dalbero.backendstub.Api;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件登记 (no route from home: started directly after logging in, as its caller would): the task,
 * the nearest stake, the handler and approver pickers, pictures and the saveevent upload; the saved
 * event then shows in 我的记录 and among its task's events.
 */
public class IncidentRegisterTest extends BackendTest {

    /** Stake K1+000 of the seeded daily task RW20240301011 (G107). */
    static final double[] K1 = {22.547, 114.066};

    /**
     * A fresh folder for each test, deleted by the rule afterwards; the gallery picture is written
     * here and the folder's path is published through a system property.
     */
    @Rule
    public TemporaryFolder pictures = new TemporaryFolder();

    /**
     * System properties live for the whole JVM, so the gallery folder path is removed here;
     * otherwise a later test would still point at a folder the rule has already deleted.
     */
    @After
    public void noPictureFolder() {
        System.clearProperty("pictureselector.dir");
    }

    /**
     * Covers the full path for a daily task: stake from position, task remark, event type,
     * handler, one gallery picture, approver, then the stored record and its row under 事件记录.
     */
    @Test
    public void anEventOfADailyTaskIsSavedWithItsPictureAndShowsInMyRecords() throws Exception {
        // Set before the screen opens, because the stake shown on start is resolved from the last
        // known position.
        moveTo(K1[0], K1[1]);
        Activity home = loginToHome("zhangwei");
        IncidentRegisterActivity register = openRegister();
        // Kept so the waits below can poll the view model's observable fields directly.
        IncidentRegisterViewModel vm = field(register, "viewModel");
        // the nearest stake of the device's position
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(register).contains("G107国道 G107 K1+000"), 8000));
        // The picker taps below need the task, daily task, handler and approver lists to be
        // present first.
        assertTrue(app.runUntil(() -> loaded(register), 8000));

        // Clicking the search icon in the binding opens the contacts picker that pick then waits
        // for.
        tapField(register, "ivSearchlist");
        pick(register, "G107国道日常巡检");
        assertTrue(AppRunner.visibleTexts(register).contains("G107国道日常巡检"));
        // Choosing a task makes the screen fill in that task's remark, so this polls for up to
        // three seconds.
        assertTrue(app.runUntil(() -> "重点检查路面损坏和占道".equals(vm.taskRemark.get()), 3000));
        // The event type is a Spinner, not a picker, so it is set by index of its adapter text.
        chooseEventType(register, "违法占道");
        ((EditText) field(binding(register), "mboundView7")).setText("K1+000护栏被撞");
        ((EditText) field(binding(register), "etAccesser")).setText("报警群众");
        ((EditText) field(binding(register), "etEventDescription")).setText("货车撞坏护栏约五米");
        // Opens the handler picker, the same ContactsActivity used for the task.
        tapField(register, "ivDealmanSearchlist");
        pick(register, "李娜");
        assertTrue(AppRunner.visibleTexts(register).contains("李娜"));

        // a picture from the gallery (the picker stand-in lists the folder of pictureselector.dir)
        File photo = pictures.newFile("scene.png");
        // A real 40 by 30 PNG is written, so the gallery gets a file it can decode as an image.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Published only after the file exists and before the gallery opens, so the gallery sees a
        // folder that already holds the picture.
        System.setProperty("pictureselector.dir", pictures.getRoot().getPath());
        RecyclerView grid = register.findViewById(R.id.incident_img_recycler);
        // Clicks the fiv view of the grid's last cell; the wait below checks that this opened the
        // PictureSelectorActivity.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        assertTrue(app.runUntil(() -> app.top() instanceof PictureSelectorActivity, 5000));
        Activity gallery = app.top();
        // Confirms the selection in the gallery with 完成.
        AppRunner.tap(gallery, "完成");
        // The gallery's result has to reach the register screen before the picture count can grow
        // to one.
        handBack(register, gallery);
        assertTrue(app.runUntil(() -> vm.pictureOptionList.size() == 1, 5000));

        // Submit does not save right away: it opens the approver dialog, which approveBy
        // completes.
        AppRunner.tap(register, "提交");
        approveBy("王强");
        assertTrue(toastShows("提交成功！"));
        // The screen finishes itself only after a successful save.
        assertTrue(app.runUntil(register::isFinishing, 5000));

        // The saved event is looked up by the title typed into mboundView7.
        JsonObject event = backend.store().find("patrolEvents", "EventTitle", "K1+000护栏被撞");
        assertEquals("RW20240301011", Api.str(event, "RelationTaskCode"));
        assertEquals("违法占道", Api.str(event, "EventType"));
        assertEquals("G107国道 G107 K1+000", Api.str(event, "EventAddr"));
        assertEquals("报警群众", Api.str(event, "AskUsers"));
        assertEquals("u-lina", Api.str(event, "DealUserId"));
        // The completion state was left at the form's default and is stored as "1"; the second
        // test taps 未完结 and gets "0".
        assertEquals("1", Api.str(event, "EndState"));
        // Exactly one annex is filed under the folder id held in the event's AnnexPic, matching
        // the single chosen picture.
        assertEquals(1, backend.store().where("annexes", "F_FolderId", Api.str(event, "AnnexPic")).size());
        // SpRelation names an approval task whose F_UserId is the approver picked in the dialog.
        assertEquals("u-wangqiang", Api.str(backend.store().find("tasks", "F_Id", Api.str(event, "SpRelation")), "F_UserId"));

        // 我的记录 -> 事件记录
        assertTrue(app.runUntil(() -> app.top() == home, 3000));
        // Home is on top again once the register screen has finished.
        AppRunner.tap(home, "我的记录");
        assertTrue(app.runUntil(() -> app.top() instanceof MyRecordsActivity, 8000));
        Activity records = app.top();
        AppRunner.tap(records, "事件记录");
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(records).contains("K1+000护栏被撞"), 8000));
    }

    /**
     * Covers a special task whose event is left open, which makes the form require a daily task to
     * put it under.
     */
    @Test
    public void anOpenEventOfASpecialTaskJoinsTheChosenDailyTask() {
        moveTo(K1[0], K1[1]);
        loginToHome("zhangwei");
        IncidentRegisterActivity register = openRegister();
        IncidentRegisterViewModel vm = field(register, "viewModel");
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(register).contains("G107国道 G107 K1+000"), 8000));
        assertTrue(app.runUntil(() -> loaded(register), 8000));
        tapField(register, "ivSearchlist");
        pick(register, "深南大道占道专项整治");
        assertTrue(app.runUntil(() -> "清理辅道占道堆放".equals(vm.taskRemark.get()), 3000));
        ((EditText) field(binding(register), "mboundView7")).setText("辅道堆放未清理");
        ((EditText) field(binding(register), "etEventDescription")).setText("已通知业主限期清理");
        tapField(register, "ivDealmanSearchlist");
        pick(register, "张伟");

        // left open, a special task's event must be put under a daily task
        View dailyTask = register.findViewById(R.id.nr_task_lay);
        // The daily task row stays hidden until the event is marked open.
        assertEquals(View.GONE, dailyTask.getVisibility());
        AppRunner.tap(register, "未完结");
        assertTrue(app.runUntil(() -> dailyTask.getVisibility() == View.VISIBLE, 3000));
        AppRunner.tap(register, "提交");
        // With the row shown but empty, submit is refused before any approver dialog opens.
        assertTrue(toastShows("纳入日常任务不能为空~"));
        // The daily task picker, opened through mboundView22, needs its list to have arrived
        // first.
        assertTrue(app.runUntil(() -> !vm.taskSelectList.isEmpty(), 8000));
        tapField(register, "mboundView22");
        pick(register, "G107国道日常巡检");
        AppRunner.tap(register, "提交");
        approveBy("王强");
        assertTrue(toastShows("提交成功！"));

        JsonObject event = backend.store().find("patrolEvents", "EventTitle", "辅道堆放未清理");
        assertEquals("RW20240301011", Api.str(event, "RelationTaskCode"));
        // "0" is how the open state chosen with 未完结 is stored.
        assertEquals("0", Api.str(event, "EndState"));

        // among the daily task's events, waiting for its approver
        Activity events = app.start(new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class)
                .putExtra("taskCode", "RW20240301011"));
        // The event list is started directly with the daily task's code in the taskCode extra, so
        // the event must be listed under that task.
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(events).contains("辅道堆放未清理"), 8000));
        AppRunner.tap(events, "辅道堆放未清理");
        assertTrue(app.runUntil(() -> app.top() instanceof EventDetailActivity
                && AppRunner.visibleTexts(app.top()).contains("辅道堆放未清理"), 8000));
        // The detail rows map label text, colon included, to value.
        Map<String, String> rows = rows(app.top());
        assertEquals("G107国道日常巡检", rows.get("巡检任务:"));
        // A fresh submission shows as still being handled and names the approver chosen at submit.
        assertEquals("正在处理", rows.get("审批结果:"));
        assertEquals("王强", rows.get("审批人:"));
    }

    /**
     * Covers an event registered while the user takes part in a running patrol, with no task
     * picked by hand.
     */
    @Test
    public void anEventDuringARunningPatrolIsSavedUnderThatPatrol() {
        // 张伟 rides along on patrol 41 of the S359 task, still running
        backend.store().find("patrolRecords", "Id", "41").addProperty("PatrolState", "巡检中");
        // Same stake position as in the other tests.
        moveTo(K1[0], K1[1]);
        loginToHome("zhangwei");
        IncidentRegisterActivity register = openRegister();
        IncidentRegisterViewModel vm = field(register, "viewModel");
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(register).contains("G107国道 G107 K1+000"), 8000));
        // The screen takes the running patrol's task and sets taskType to "rc", so the wait covers
        // that as well as the lists.
        assertTrue(app.runUntil(() -> loaded(register) && "rc".equals(vm.taskType.get()), 8000));
        ((EditText) field(binding(register), "mboundView7")).setText("路面坑槽");
        ((EditText) field(binding(register), "etEventDescription")).setText("行车道坑槽约半平方米");
        tapField(register, "ivDealmanSearchlist");
        pick(register, "张伟");
        AppRunner.tap(register, "提交");
        approveBy("王强");
        assertTrue(toastShows("提交成功！"));

        JsonObject event = backend.store().find("patrolEvents", "EventTitle", "路面坑槽");
        // The event is tied to the running patrol's record id and to that patrol's task code, not
        // to the task near the position.
        assertEquals("41", Api.str(event, "PatrolRecordId"));
        assertEquals("RW20240219005", Api.str(event, "RelationTaskCode"));
    }

    /**
     * Covers the check order on submit: title, place, handler, description, each refused with its
     * own toast.
     */
    @Test
    public void theFormStopsAtEachMissingFieldAndAFarPlaceHasNoStake() {
        // A position away from every seeded stake, so no stake can be filled in.
        moveTo(23.5, 113.0);
        loginToHome("zhangwei");
        IncidentRegisterActivity register = openRegister();
        // The missing stake is reported as soon as the screen opens, before anything is submitted.
        assertTrue(toastShows("当前位置无桩号信息~"));
        IncidentRegisterViewModel vm = field(register, "viewModel");
        assertTrue(app.runUntil(() -> loaded(register), 8000));

        // With nothing filled in, the title is the first field checked.
        AppRunner.tap(register, "提交");
        assertTrue(toastShows("事件标题不能为空~"));
        ((EditText) field(binding(register), "mboundView7")).setText("路面遗洒");
        AppRunner.tap(register, "提交");
        assertTrue(toastShows("发生地点不能为空~"));
        // the stake is typed in when none is near
        ((EditText) field(binding(register), "etDriverName")).setText("G107国道 K3+200");
        // With a typed place, the check moves on to the handler.
        AppRunner.tap(register, "提交");
        assertTrue(toastShows("处理人员不能为空~"));
        tapField(register, "ivDealmanSearchlist");
        pick(register, "李娜");
        AppRunner.tap(register, "提交");
        // The description is the last field checked, so every earlier one passed.
        assertTrue(toastShows("事件描述不能为空~"));
        // The store still holds only the two events it had at the start, so no refused submit
        // wrote anything.
        assertEquals(2, backend.store().all("patrolEvents").size());
    }

    // ---------------------------------------------------------------- helpers

    /** The key / value rows a detail screen lists (the list scrolls past the host's small window). */
    private static Map<String, String> rows(Activity detail) {
        // Insertion order keeps the rows in list order; a label that appears twice keeps only its
        // later value.
        Map<String, String> out = new LinkedHashMap<>();
        // Read from the detail view model's observableList instead of from the views.
        List<KeyValueItemViewModel> list = field(field(detail, "viewModel"), "observableList");
        for (KeyValueItemViewModel row : list) {
            // Each row's mItem pair holds the label first and the value second.
            out.put(row.mItem.first, row.mItem.second);
        }
        return out;
    }

    /** The task, daily task, handler and approver lists have arrived. */
    private static boolean loaded(IncidentRegisterActivity register) {
        // Ready means taskArray is set, three view model lists are non-empty, and the approver
        // list exists.
        IncidentRegisterViewModel vm = field(register, "viewModel");
        // undertakerList is only checked for null, so an empty approver list still counts as
        // loaded.
        return register.taskArray != null && !vm.inspectCodeSelectLis.isEmpty() && !vm.taskSelectList.isEmpty() && !vm.dealManSelectList.isEmpty()
                && field(vm, "undertakerList") != null;
    }

    private IncidentRegisterActivity openRegister() {
        // The cast holds because the intent names IncidentRegisterActivity.
        return (IncidentRegisterActivity) app.start(new Intent(RuntimeEnvironment.getApplication(),
                IncidentRegisterActivity.class));
    }

    /** In the approver dialog the submit opened, chooses the approver and confirms. */
    private void approveBy(String name) {
        // The most recent dialog is the approver dialog that the preceding submit opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner approvers = (Spinner) dialog.findViewById(R.id.sp_cbundertaker);
        // indexOf fails the test with an AssertionError if the name is not offered.
        approvers.setSelection(indexOf(approvers, name));
        // The condition is never true, so this just runs the main loop for 300 ms and lets the
        // spinner's selection reach its listener before confirming.
        app.runUntil(() -> false, 300);
        dialog.findViewById(R.id.cbapprover_select_confirm).performClick();
    }

    private void chooseEventType(Activity activity, String name) {
        Spinner types = activity.findViewById(R.id.sp_eventType);
        // The adapter is set only once the event types have loaded, so selecting earlier has
        // nothing to index into.
        assertTrue(app.runUntil(() -> types.getAdapter() != null, 5000));
        types.setSelection(indexOf(types, name));
        // Same pause as in approveBy, so the selection is delivered before the form is filled
        // further.
        app.runUntil(() -> false, 300);
    }

    /** In the picker the caller opened, taps the names (and 完成 for a multiple choice). */
    private void pick(Activity caller, String... names) {
        // Fails unless the picker is on top within five seconds of the tap that should open it.
        assertTrue(app.runUntil(() -> app.top() instanceof ContactsActivity, 5000));
        Activity contacts = app.top();
        ListView list = (ListView) contacts.findViewById(R.id.lv_contacts);
        for (String name : names) {
            boolean found = false;
            // The !found term stops at the first matching name, so a name listed twice is clicked
            // only once.
            for (int i = 0; i < list.getAdapter().getCount() && !found; i++) {
                if (name.equals(((SortModel) list.getAdapter().getItem(i)).name)) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    found = true;
                }
            }
            // A missing name fails the test with that name in the message.
            assertTrue("no " + name + " in the picker", found);
        }
        // A single choice finishes the picker on its own; a multiple choice is still open and
        // needs its 完成 button.
        if (!contacts.isFinishing()) {
            contacts.findViewById(R.id.finish).performClick();
        }
        // Done even when the picker finished itself, since its result still has to reach the
        // caller.
        handBack(caller, contacts);
    }

    /**
     * Hands the finished screen's result to the screen that asked for it. (AppRunner hands it to
     * the first activity of its stack, which Robolectric's one shared list of started-for-result
     * intents cannot tell apart from the caller.)
     */
    private void handBack(Activity caller, Activity finished) {
        // The picker's own starting intent is passed as the request, with the result code and data
        // it set on finishing.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        // Fails unless the caller is back on top within three seconds.
        assertTrue(app.runUntil(() -> app.top() == caller, 3000));
    }

    /**
     * Matches adapter items by equals against the given text, so it only finds items that are
     * equal Strings.
     */
    private static int indexOf(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        // Fails the test instead of letting a setSelection(-1) slip through.
        throw new AssertionError("no " + text);
    }

    /**
     * The named binding field must hold a View; its click goes through the listeners the screen
     * set.
     */
    private static void tapField(Activity activity, String name) {
        ((View) field(binding(activity), name)).performClick();
    }

    /**
     * The return type is inferred at the call site, so a wrong expectation only fails where the
     * value is used.
     */
    private static <T> T binding(Object screen) {
        return field(screen, "binding");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        // getDeclaredField only sees fields declared by that exact class, so the search climbs
        // superclasses until Object has been checked.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                // Needed for private fields such as viewModel and binding.
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached when no class in the chain declares the name.
        throw new IllegalStateException("no field " + name);
    }

    /** Gives the device a GPS fix there (the screen reads the last known position). */
    private static void moveTo(double lat, double lon) {
        // The application's LocationManager is the one whose last known position the screen reads.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled so the simulated fix is reported for GPS.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        // The fix carries the current time so it counts as recent.
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }
}
