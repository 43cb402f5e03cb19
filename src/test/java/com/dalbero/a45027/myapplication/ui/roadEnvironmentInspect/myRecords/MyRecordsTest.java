/*
 * Drives the records screen against the stub backend. Each test seeds patrol records or events
 * into the backend store, logs in, opens the screen from home, and waits with app.runUntil until a
 * tab's list reaches the expected size. Rows are read from the live observableList of each tab's
 * view model, which is reached by reflection on a private viewModel field. The refresh layout and
 * RecyclerView are found by walking the fragment's view tree. Pull-to-refresh and load-more are
 * triggered by touch sequences sent straight to the refresh layout.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.MyRecordDetailActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident.IncidentDetail;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords.IncidentRecordsViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.inspectRecords.InspectRecordsViewModel;
import com.dalbero.backendstub.Media;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * 我的记录 from home: the officer's patrol records (search, refresh, load-more, detail) and event
 * records (detail with pictures).
 */
@Config(qualifiers = "w400dp-h2000dp")
public class MyRecordsTest extends BackendTest {

    @Test
    public void aFinishedPatrolIsListedFirstAndShowsItsDetail() {
        // The seeded patrol ends at 10:30 the same day and carries "K2+000未巡" as its PatrolDis, so
        // the detail below has values to show.
        finished("903", "粤B·XJ001", "2024-03-02 08:00");
        MyRecordsActivity records = openRecords();
        // This is the view model's live list, not a copy, so the lambda below sees rows as the
        // load adds them.
        List<MyRecordItemViewModel> rows = patrols(records);
        // 张伟's own patrol and the two seeded ones he went along on, newest first
        assertTrue(app.runUntil(() -> rows.size() == 3, 8000));
        assertEquals("903", rows.get(0).id);
        assertEquals("42", rows.get(1).id);

        AppRunner.tap(records, "2024-03-02 08:00");
        assertTrue(app.runUntil(() -> app.top() instanceof MyRecordDetailActivity, 5000));
        Activity detail = app.top();
        // Waits for the PatrolDis text as a sign that the detail has loaded, then takes one
        // snapshot of the visible texts for all the checks.
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("K2+000未巡"), 8000));
        List<String> texts = AppRunner.visibleTexts(detail);
        // Every value comes from finished(): the task name, start time and place, end time (start
        // date plus 10:30), end place, leader, crew member, car plate and state.
        for (String s : new String[]{"G107国道日常巡检", "2024-03-02 08:00", "福田区深南大道", "2024-03-02 10:30",
                "G107国道K2+000", "张伟", "李娜", "粤B·XJ001", "未完成"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
    }

    @Test
    public void searchFindsOrFindsNothingRefreshClearsItAndLoadMoreAddsThePageAfter() {
        // Seeds 901 to 909, starting 2024-03-01 to 2024-03-09, and only 905 is on car XJ002.
        // Together with the two seeded patrols that makes 11 rows, so a first page of 10 leaves
        // the oldest seeded patrol, 41, for page two. The date pattern holds only while i stays a
        // single digit.
        for (int i = 1; i <= 9; i++) {
            finished(String.valueOf(900 + i), i == 5 ? "粤B·XJ002" : "粤B·XJ001", "2024-03-0" + i + " 08:00");
        }
        MyRecordsActivity records = openRecords();
        // The wrapper re-reads the fragment's view model and views on every call, so the
        // assertions always see the current state.
        InspectRecordsFragmentRows rows = new InspectRecordsFragmentRows(records);
        assertTrue(app.runUntil(() -> rows.list().size() == 10, 8000));

        // pulling up at the end of the list loads the second page: the oldest seeded patrol
        rows.recycler().scrollToPosition(9);
        // Waits until the list cannot scroll further down, so the upward drag below lands at the
        // end of the list. The result is ignored; the next assertion catches a stuck state.
        app.runUntil(() -> !rows.recycler().canScrollVertically(1), 3000);
        // A negative dy moves the finger upward, which the refresh layout takes as a pull-up to
        // load more.
        drag(rows.layout(), -600);
        assertTrue(app.runUntil(() -> rows.list().size() == 11, 8000));
        assertEquals("41", rows.list().get(10).id);
        // Lets the load-more finish, so the search and refresh below start from an idle layout.
        assertTrue(app.runUntil(() -> !rows.layout().isLoading(), 3000));

        // the title bar's search box: by car, then nothing found
        EditText search = AppRunner.find(records, EditText.class, 0);
        // Setting the text alone is enough to change the list; there is no submit step.
        search.setText("XJ002");
        // the patrol on car XJ002 and the two seeded ones
        assertTrue(app.runUntil(() -> rows.list().size() == 3, 8000));
        // 905 is the only seeded patrol on XJ002 and the newest of the three, so it comes first.
        assertEquals("905", rows.list().get(0).id);
        search.setText("无此车辆");
        // Both the empty list and the "暂无数据" placeholder are required.
        assertTrue(app.runUntil(() -> rows.list().isEmpty() && AppRunner.visibleTexts(records).contains("暂无数据"), 8000));

        // pulling down starts again without the search key
        rows.recycler().scrollToPosition(0);
        // A positive dy pulls down. The list returns to exactly one page of 10 rather than 11, so
        // the refresh reloads from the first page.
        drag(rows.layout(), 600);
        assertTrue(app.runUntil(() -> rows.list().size() == 10, 8000));
        assertFalse(AppRunner.visibleTexts(records).contains("暂无数据"));
    }

    @Test
    public void eventRecordsSearchAndShowTheirDetailWithPictures() throws Exception {
        // A fresh id names the annex folder. The event's AnnexPic points to this folder, and the
        // detail's grid later counts the two JPEGs saved in it.
        String folder = backend.store().newId();
        backend.store().saveAnnex(folder, "现场1.jpg", "image/jpeg", Media.jpeg(320, 240, 80, "scene-1"));
        backend.store().saveAnnex(folder, "现场2.jpg", "image/jpeg", Media.jpeg(320, 240, 80, "scene-2"));
        event("61", "K0+000护栏损坏", "设施损坏", folder);
        MyRecordsActivity records = openRecords();
        // the patrol tab's own load (the two seeded patrols) lands before the other tab is searched
        assertTrue(app.runUntil(() -> patrols(records).size() == 2, 8000));
        AppRunner.tap(records, "事件记录");
        // This is the live list of the second tab's view model. Entries 61 and 21 are expected, in
        // that order.
        List<MyIncidentItemViewModel> events = events(records);
        // his own events and the ones he handles, not 李娜's: 61 and the seeded 21
        assertTrue(app.runUntil(() -> events.size() == 2, 8000));
        assertEquals("61", events.get(0).id);
        assertEquals("21", events.get(1).id);

        // the search box searches the tab that shows
        AppRunner.find(records, EditText.class, 0).setText("护栏");
        assertTrue(app.runUntil(() -> events.size() == 1, 8000));
        // Searching on the event tab leaves the patrol tab's list at its two rows.
        assertEquals(2, patrols(records).size());

        AppRunner.tap(records, "K0+000护栏损坏");
        assertTrue(app.runUntil(() -> app.top() instanceof IncidentDetail, 5000));
        IncidentDetail detail = (IncidentDetail) app.top();
        // Waits for the detail's picture adapter to exist, then expects one item per saved JPEG,
        // which is 2.
        assertTrue(app.runUntil(() -> detail.gridMediaAdapter != null, 8000));
        assertEquals(2, detail.gridMediaAdapter.getItemCount());
        List<String> texts = AppRunner.visibleTexts(detail);
        // These values are the fields event() set: task name, type, title, arrive time, address,
        // AskUsers, DealUserName and EventDis.
        for (String s : new String[]{"G107国道日常巡检", "设施损坏", "K0+000护栏损坏", "2024-03-02 09:00",
                "G107国道K0+000南行", "路人", "张伟", "护栏撞损约十米"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // Closing the detail brings the records screen back to the top, so the next search and tap
        // act on it.
        detail.finish();

        // the seeded event has no pictures: no picture grid
        AppRunner.find(records, EditText.class, 0).setText("");
        assertTrue(app.runUntil(() -> events.size() == 2, 8000));
        AppRunner.tap(records, "K1+000路面坑槽");
        assertTrue(app.runUntil(() -> app.top() instanceof IncidentDetail
                && AppRunner.visibleTexts(app.top()).contains("行车道坑槽约一平方米"), 8000));
        // Runs 300 ms longer, so a late picture load would have set the adapter before it is
        // checked to still be null.
        app.runUntil(() -> false, 300);
        assertNull(((IncidentDetail) app.top()).gridMediaAdapter);
    }

    // ---------------------------------------------------------------- helpers

    MyRecordsActivity openRecords() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "我的记录");
        assertTrue(app.runUntil(() -> app.top() instanceof MyRecordsActivity, 5000));
        return (MyRecordsActivity) app.top();
    }

    /** 张伟's patrol of the seeded G107 task with 李娜, as patrolstart and patrolcomplete leave it. */
    void finished(String id, String carNo, String startTime) {
        JsonObject rec = new JsonObject();
        rec.addProperty("Id", id);
        rec.addProperty("PatrolCode", "XJ-" + id);
        rec.addProperty("TaskCode", "RW20240301011");
        rec.addProperty("TaskName", "G107国道日常巡检");
        // The car id follows the plate: "粤B·XJ001" gives car-1, and any other plate gives car-2.
        rec.addProperty("PatrolCarId", "粤B·XJ001".equals(carNo) ? "car-1" : "car-2");
        rec.addProperty("CarNo", carNo);
        rec.addProperty("PatrolUserIds", "u-lina");
        rec.addProperty("PatrolUserNames", "李娜");
        rec.addProperty("LeaderId", "u-zhangwei");
        rec.addProperty("LeaderName", "张伟");
        rec.addProperty("DeptCode", "4403040001");
        rec.addProperty("StartTime", startTime);
        rec.addProperty("StartPlace", "福田区深南大道");
        // Keeps the first 11 characters of the start, the date and its space, so "2024-03-05
        // 08:00" becomes "2024-03-05 10:30". The start time must begin with that prefix.
        rec.addProperty("EndTime", startTime.substring(0, 11) + "10:30");
        rec.addProperty("EndPlace", "G107国道K2+000");
        rec.addProperty("PatrolDis", "K2+000未巡");
        rec.addProperty("PatrolState", "未完成");
        backend.store().insert("patrolRecords", null, rec);
    }

    /** An event of 张伟 on the G107 task, as saveevent leaves it. */
    void event(String id, String title, String type, String annexFolder) {
        JsonObject e = new JsonObject();
        e.addProperty("Id", id);
        e.addProperty("PatrolRecordId", "0");
        e.addProperty("TaskName", "G107国道日常巡检");
        e.addProperty("EventType", type);
        e.addProperty("EventTitle", title);
        e.addProperty("ArriveTime", "2024-03-02 09:00");
        e.addProperty("EventAddr", "G107国道K0+000南行");
        e.addProperty("AskUsers", "路人");
        e.addProperty("DealUserId", "u-zhangwei");
        e.addProperty("DealUserName", "张伟");
        e.addProperty("EventDis", "护栏撞损约十米");
        e.addProperty("AnnexPic", annexFolder);
        e.addProperty("RelationTaskCode", "RW20240301011");
        // Each call draws a new id, so no two seeded events share this value.
        e.addProperty("SpRelation", backend.store().newId());
        e.addProperty("EndState", "0");
        e.addProperty("F_CreateUserId", "u-zhangwei");
        e.addProperty("F_CreateDate", "2024-03-02 09:05:00");
        backend.store().insert("patrolEvents", null, e);
    }

    /** The patrol records tab's list, its RecyclerView and its refresh layout. */
    static class InspectRecordsFragmentRows {
        final Fragment fragment;

        InspectRecordsFragmentRows(MyRecordsActivity records) {
            // Index 0 of the pager holds the patrol records tab; events() reads index 1.
            fragment = records.pagerList.get(0);
        }

        List<MyRecordItemViewModel> list() {
            return ((InspectRecordsViewModel) viewModel(fragment)).observableList;
        }

        SmartRefreshLayout layout() {
            return (SmartRefreshLayout) find(fragment.getView(), SmartRefreshLayout.class);
        }

        RecyclerView recycler() {
            return (RecyclerView) find(fragment.getView(), RecyclerView.class);
        }
    }

    /**
     * Searches depth first, checking a view before its children. It returns the first view of the
     * given type that it meets, or null when the tree has none.
     */
    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Sends one gesture straight to the layout: a DOWN at its centre, ten MOVEs 10 ms apart, each
     * a tenth of dy further, then an UP at dy after 120 ms. For dy = -600 the MOVEs reach y-60,
     * y-120 and so on down to y-600.
     */
    private static void drag(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    static List<MyRecordItemViewModel> patrols(MyRecordsActivity records) {
        return ((InspectRecordsViewModel) viewModel(records.pagerList.get(0))).observableList;
    }

    static List<MyIncidentItemViewModel> events(MyRecordsActivity records) {
        return ((IncidentRecordsViewModel) viewModel(records.pagerList.get(1))).observableList;
    }

    /**
     * getDeclaredField sees only the fields a class declares itself, so the loop climbs the
     * superclasses. It throws once Object is passed without a match.
     */
    static Object viewModel(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("viewModel");
                // Makes the field readable even when it is private.
                f.setAccessible(true);
                return f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no viewModel");
    }
}
