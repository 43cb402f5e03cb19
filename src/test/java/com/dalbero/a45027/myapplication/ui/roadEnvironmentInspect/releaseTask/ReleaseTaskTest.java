/*
 * Drives the 发布任务 screen end to end: it signs in as wangqiang, fills the task name, chooses an
 * assignee, a department and stakes in ContactsActivity pickers, and uploads. The first test then
 * checks the task and the notice message stored by the backend stub, and that zhangwei sees the
 * task on his start page. openRelease waits until the view model has loaded all four of its
 * lookups, so no tap lands on half-filled lists. pick delivers each picker's result to the caller
 * by hand through receiveResult. field reads private members by reflection, searching up the class
 * chain.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.InspectRegisterActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart.InspectStartViewModel;
import com.dalbero.backendstub.Api;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

/**
 * 发布任务 from home: the lookups, the pickers and the upload; the task reaches its assignee.
 */
public class ReleaseTaskTest extends BackendTest {

    @Test
    public void aPublishedTaskAppearsAmongTheAssigneesTasks() {
        ReleaseTaskActivity release = openRelease();
        AppRunner.find(release, EditText.class, 0).setText("S359省道专项巡查");
        // Each search icon opens a picker; the pick that follows must answer the icon tapped just
        // before it.
        tapField(binding(release), "ivDispatchSearch");
        pick(release, "张伟");
        tapField(binding(release), "ivSearchlist");
        pick(release, "南山执法大队");
        tapField(binding(release), "ivDealManSearch");
        // Two stakes are picked in one picker, so pick also taps 完成; the backend stores them
        // joined as "K1+000, K5+000" in Area.
        pick(release, "K1+000", "K5+000");
        AppRunner.tap(release, "发布");
        assertTrue(toastShows("提交成功！"));
        // A successful upload closes the release screen on its own.
        assertTrue(app.runUntil(release::isFinishing, 3000));

        JsonObject task = backend.store().find("patrolTasks", "TaskName", "S359省道专项巡查");
        assertEquals("u-zhangwei", Api.str(task, "F_Account"));
        // The type spinner was never touched, so the task keeps the default type loaded at
        // opening.
        assertEquals("日常任务", Api.str(task, "TaskType"));
        assertEquals("K1+000, K5+000", Api.str(task, "Area"));
        // the picked inspecting department, not the publisher's own
        assertEquals("4403050001", Api.str(task, "DeptCode"));
        assertEquals("南山执法大队", Api.str(task, "DeptName"));
        assertTrue(backend.store().where("messages", "F_ToUserId", "u-zhangwei").stream()
                .anyMatch(m -> "您有一条新的巡检任务：S359省道专项巡查".equals(Api.str(m, "F_Content"))));

        // the assignee finds it among the tasks he can start
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "巡检登记");
        assertTrue(app.runUntil(() -> app.top() instanceof InspectRegisterActivity, 8000));
        @SuppressWarnings("unchecked")
        InspectStartViewModel start = field(((List<Object>) field(app.top(), "pagerList")).get(0), "viewModel");
        // The match needs both the name and the TaskCode the backend assigned, so a different task
        // with the same name cannot pass.
        assertTrue(app.runUntil(() -> start.taskSelectList.stream().anyMatch(t -> t.name.equals("S359省道专项巡查")
                && t.number.equals(Api.str(task, "TaskCode"))), 8000));
    }

    @Test
    public void aTaskNeedsANameADepartmentASourceTimeAndAnAssignee() {
        ReleaseTaskActivity release = openRelease();
        AppRunner.tap(release, "发布");
        assertTrue(toastShows("任务名称不能为空~"));
        AppRunner.find(release, EditText.class, 0).setText("夜间巡查");
        AppRunner.tap(release, "发布");
        assertTrue(toastShows("巡检单位不能为空~~"));
        tapField(binding(release), "ivSearchlist");
        pick(release, "福田执法大队");
        // a complaint needs its source time
        ((Spinner) release.findViewById(R.id.sp_tasktype)).setSelection(3);
        ReleaseTaskViewModel vm = field(release, "viewModel");
        assertTrue(app.runUntil(() -> "投诉举报".equals(vm.taskValue.get()), 3000));
        AppRunner.tap(release, "发布");
        assertTrue(toastShows("请选择来源时间"));
        ((Spinner) release.findViewById(R.id.sp_tasktype)).setSelection(0);
        assertTrue(app.runUntil(() -> "日常任务".equals(vm.taskValue.get()), 3000));
        // Name, department and source time now pass, but no assignee was picked, so the upload
        // fails and no task named 夜间巡查 is stored.
        AppRunner.tap(release, "发布");
        assertTrue(toastShows("提交失败~"));
        assertEquals(null, backend.store().find("patrolTasks", "TaskName", "夜间巡查"));
    }

    private ReleaseTaskActivity openRelease() {
        Activity home = loginToHome("wangqiang");
        AppRunner.tap(home, "发布任务");
        assertTrue(app.runUntil(() -> app.top() instanceof ReleaseTaskActivity, 8000));
        ReleaseTaskActivity release = (ReleaseTaskActivity) app.top();
        ReleaseTaskViewModel vm = field(release, "viewModel");
        // departments, assignees, stakes and task types are loaded when the screen opens
        assertTrue(app.runUntil(() -> vm.dispatchPersonSelectList.size() == 4 && vm.deptSelectList.size() == 2
                && vm.stakeSelectList.size() == 4 && "日常任务".equals(vm.taskValue.get()), 8000));
        return release;
    }

    /** In the picker the caller opened, taps the names (and 完成 for a multiple choice); the result goes back to caller. */
    private void pick(Activity caller, String... names) {
        assertTrue(app.runUntil(() -> app.top() instanceof ContactsActivity, 5000));
        Activity contacts = app.top();
        ListView list = (ListView) contacts.findViewById(R.id.lv_contacts);
        for (String name : names) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A name that is not in the list is skipped silently, and only its first match is
                // clicked.
                if (name.equals(((SortModel) list.getAdapter().getItem(i)).name)) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    break;
                }
            }
        }
        // A single choice has already finished the picker; a multiple choice still needs the 完成
        // button.
        if (!contacts.isFinishing()) {
            contacts.findViewById(R.id.finish).performClick();
        }
        // This hands the caller the picker's own intent, result code and result intent, as its
        // onActivityResult would receive them.
        shadowOf(caller).receiveResult(contacts.getIntent(), shadowOf(contacts).getResultCode(),
                shadowOf(contacts).getResultIntent());
        // The wait's outcome is not asserted, so a caller that does not come back to the top fails
        // later, not here.
        app.runUntil(() -> app.top() == caller, 3000);
    }

    private static void tapField(Object binding, String name) {
        ((View) field(binding, name)).performClick();
    }

    private static <T> T binding(Object screen) {
        return field(screen, "binding");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        // getDeclaredField only sees the fields of one class, so fields such as viewModel or
        // binding declared in a base class need the walk up.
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
