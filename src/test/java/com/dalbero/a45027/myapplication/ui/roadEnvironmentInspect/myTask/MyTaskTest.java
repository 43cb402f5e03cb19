/*
 * Checks the task screens by starting the task list directly after login, then moving by taps to
 * the task detail, the event list and the event detail. Each step waits with app.runUntil for a
 * text or state before asserting. Detail rows and list state are read from each screen's view
 * model through field(), which finds a named field anywhere in the class chain. tap() picks the
 * n-th visible TextView with a given text and clicks its nearest clickable ancestor, because
 * several rows can show the same label, such as "查看事件".
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail.EventDetailActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskDetail.TaskDetailActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList.MyTaskActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask.ReleaseTaskActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的任务 (no route from home: the list is started directly after logging in): the officer's
 * tasks -> task detail with its annexes, the task's events -> event detail with its approval and
 * follow-ups, and on to publishing a task.
 */
public class MyTaskTest extends BackendTest {

    private Activity openMyTasks(String account) {
        loginToHome(account);
        // Logs in first for the session, then starts the task list by explicit intent; app.start
        // returns the started activity.
        return app.start(new Intent(RuntimeEnvironment.getApplication(), MyTaskActivity.class));
    }

    private boolean shows(Activity activity, String text) {
        // Returns false after 8 s instead of failing, so each caller wraps it in assertTrue.
        return app.runUntil(() -> AppRunner.visibleTexts(activity).contains(text), 8000);
    }

    @Test
    public void aTaskOpensItsDetailAndItsEventsTheirDetail() {
        Activity list = openMyTasks("zhangwei");
        assertTrue(shows(list, "G107国道日常巡检"));
        // newest first
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.contains("深南大道占道专项整治"));
        // The visible texts come in view-tree order, so a lower index means the title sits higher
        // in the list.
        assertTrue(texts.indexOf("深南大道占道专项整治") < texts.indexOf("G107国道日常巡检"));

        AppRunner.tap(list, "深南大道占道专项整治");
        assertTrue(app.runUntil(() -> app.top() instanceof TaskDetailActivity, 8000));
        TaskDetailActivity task = (TaskDetailActivity) app.top();
        assertTrue(shows(task, "福田执法大队"));
        // Keys carry their trailing colon, exactly as the screen's labels show them.
        Map<String, String> rows = rows(task);
        assertEquals("张伟", rows.get("指派人员:"));
        assertEquals("K1+000, K2+000", rows.get("巡检区域:"));
        assertEquals("清理辅道占道堆放", rows.get("备注:"));
        // the task's document from its annex folder
        assertTrue(app.runUntil(() -> task.gridMediaAdapter != null && task.gridMediaAdapter.getItemCount() == 1, 8000));
        // Only the detail is closed. The list activity is still held and still receives the next
        // tap.
        task.finish();

        // n counts matches in view-tree order from 0, so this taps the second "查看事件" on the list.
        tap(list, "查看事件", 1);
        assertTrue(app.runUntil(() -> app.top() instanceof EventListActivity, 8000));
        Activity events = app.top();
        assertTrue(shows(events, "K1+000路面坑槽"));
        assertTrue(AppRunner.visibleTexts(events).contains("K2+000占道堆放"));

        AppRunner.tap(events, "K1+000路面坑槽");
        assertTrue(app.runUntil(() -> app.top() instanceof EventDetailActivity, 8000));
        Activity event = app.top();
        assertTrue(shows(event, "K1+000路面坑槽"));
        rows = rows(event);
        assertEquals("G107国道日常巡检", rows.get("巡检任务:"));
        assertEquals("同意", rows.get("审批结果:"));
        assertEquals("王强", rows.get("审批人:"));
        assertEquals("2024-03-01 09:40:00", rows.get("审批时间:"));
        // its follow-up, with the follow-up's own audit state
        ViewGroup followUps = event.findViewById(R.id.wr_ad_event_detail_areas);
        assertTrue(app.runUntil(() -> followUps.getChildCount() == 1, 8000));
        View followUp = followUps.getChildAt(0);
        assertEquals("坑槽已设警示", text(followUp, R.id.event_detail_title));
        assertEquals("有", text(followUp, R.id.event_detail_change));
        assertEquals("提交", text(followUp, R.id.event_detail_audit_state));
        assertEquals("张伟", text(followUp, R.id.event_detail_audit_man));
        // Closes both screens so the list is on top again before the release screen is opened from
        // it.
        event.finish();
        events.finish();

        AppRunner.tap(list, "发布任务");
        assertTrue(app.runUntil(() -> app.top() instanceof ReleaseTaskActivity, 8000));
    }

    @Test
    public void aTaskWithoutAnnexesOrEventsShowsNeither() {
        Activity list = openMyTasks("zhangwei");
        assertTrue(shows(list, "G107国道日常巡检"));
        AppRunner.tap(list, "G107国道日常巡检");
        assertTrue(app.runUntil(() -> app.top() instanceof TaskDetailActivity, 8000));
        TaskDetailActivity task = (TaskDetailActivity) app.top();
        assertTrue(shows(task, "K0+000, K1+000, K2+000"));
        // Waits 500 ms longer, so a late annex load would have set the adapter before it is
        // checked to be null.
        app.runUntil(() -> false, 500);
        assertEquals(null, task.gridMediaAdapter);
        task.finish();

        tap(list, "查看事件", 0);
        assertTrue(app.runUntil(() -> app.top() instanceof EventListActivity, 8000));
        Object events = field(app.top(), "viewModel");
        // Boolean.TRUE.equals stays false while the field holds null, so the wait ends only once
        // it is set to true.
        assertTrue(app.runUntil(() -> Boolean.TRUE.equals(((ObservableField<?>) field(events, "emptyViewShow")).get()), 8000));
        assertEquals(0, ((List<?>) field(events, "observableList")).size());
    }

    // ---------------------------------------------------------------- helpers

    /** The key / value rows a detail screen lists (the list scrolls past the host's small window). */
    private static Map<String, String> rows(Activity detail) {
        // A LinkedHashMap keeps the rows in screen order; if a label repeats, the later value
        // wins.
        Map<String, String> out = new LinkedHashMap<>();
        List<KeyValueItemViewModel> list = field(field(detail, "viewModel"), "observableList");
        for (KeyValueItemViewModel row : list) {
            out.put(row.mItem.first, row.mItem.second);
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the n-th visible view showing text, or the nearest clickable view around it. */
    private static void tap(Activity activity, String text, int n) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        // Throws IndexOutOfBoundsException when fewer than n + 1 visible views show the text.
        View view = found.get(n);
        // Climbs until a view with a click listener is found or the parent is no longer a View. If
        // none has a listener, the topmost view reached gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void collect(View view, String text, List<TextView> out) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts inside hidden containers
        // are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Matches the full text exactly, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked, so a wrong T shows up as a ClassCastException at the
                // caller, not here.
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
