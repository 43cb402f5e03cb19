/*
 * Tests the weigh-station monitoring list and its detail screen. A user opens the monitor from
 * home, and the test waits for the first loads through the view model's observableList. It then
 * checks adapter counts on the RecyclerView: paging by a synthetic swipe, switching stations with
 * the first Spinner, and an empty station. viewModel reads the view model out of the activity by
 * reflection so tests can watch its fields. swipeUp sends raw touch events to the refresh layout
 * to trigger load more.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.detail.MonitorDetailActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.detail.MonitorDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;


/**
 * 治超监测: the weigh-station checks of the user's department, paged, by station, and one check's detail.
 */
@Config(qualifiers = "w400dp-h2000dp") // a tall screen shows a whole page of rows
public class GoverningMonitorTest extends BackendTest {

    @Test
    public void listsStationChecksLoadsMoreAndShowsOverLimitDetail() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "治超监测");
        assertTrue(app.runUntil(() -> app.top() instanceof GoverningMonitorActivity, 5000));
        Activity monitor = app.top();
        bothFirstLoadsLand(((GoverningMonitorViewModel) viewModel(monitor)).observableList);
        RecyclerView rows = AppRunner.find(monitor, RecyclerView.class, 0);
        // the user's own department first, newest first, one page of 10
        assertTrue(app.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 8000));
        assertTrue(AppRunner.visibleTexts(monitor).contains("粤B5A012"));
        assertFalse(AppRunner.visibleTexts(monitor).contains("粤B5A001"));

        swipeUp(AppRunner.find(monitor, SmartRefreshLayout.class, 0));
        assertTrue(app.runUntil(() -> rows.getAdapter().getItemCount() == 12, 8000));

        AppRunner.tap(monitor, "粤B5A010");
        assertTrue(app.runUntil(() -> app.top() instanceof MonitorDetailActivity, 5000));
        Activity detail = app.top();
        // 35200 kg on a 31000 kg four-axle truck
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("4200"), 8000));
        assertTrue(AppRunner.visibleTexts(detail).contains("13.55"));
        assertTrue(AppRunner.visibleTexts(detail).contains("是"));
        MonitorDetailViewModel vm = viewModel(detail);
        assertTrue(app.runUntil(() -> vm.carImageURL.get() != null, 5000));
        // the first of the five pictures (车头1) is shown; the server holds it
        assertEquals(backend.baseUrl() + "files/offsite/HG0010/1.jpg", vm.carImageURL.get());
        assertTrue(backend.store().file("files/offsite/HG0010/5.jpg") != null);
    }

    @Test
    public void choosingAnotherStationListsItsChecks() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "治超监测");
        assertTrue(app.runUntil(() -> app.top() instanceof GoverningMonitorActivity, 5000));
        Activity monitor = app.top();
        // the first loads (the user's own department) land before the choice, or one would replace the station's rows
        bothFirstLoadsLand(((GoverningMonitorViewModel) viewModel(monitor)).observableList);
        Spinner stations = AppRunner.find(monitor, Spinner.class, 0);
        RecyclerView rows = AppRunner.find(monitor, RecyclerView.class, 0);
        // Three entries: the placeholder at position 0 plus two stations, so setSelection(2) picks
        // the second station.
        assertTrue(app.runUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() == 3, 8000));
        assertEquals("请选择", stations.getAdapter().getItem(0));
        stations.setSelection(2);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(monitor).contains("粤B7C003"), 8000));
        // Read after the station's plate appears, so the count reflects the station's rows and not
        // the department's page.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void stationWithoutChecksShowsEmptyList() {
        // Removing the rows by DeptCode before login means no load in this test can see that
        // station's checks.
        backend.store().remove("offsiteChecks", "DeptCode", "4403050001");
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "治超监测");
        assertTrue(app.runUntil(() -> app.top() instanceof GoverningMonitorActivity, 5000));
        Activity monitor = app.top();
        bothFirstLoadsLand(((GoverningMonitorViewModel) viewModel(monitor)).observableList);
        Spinner stations = AppRunner.find(monitor, Spinner.class, 0);
        RecyclerView rows = AppRunner.find(monitor, RecyclerView.class, 0);
        // Waiting for the first page of 10 as well ensures the department load has finished, so
        // the empty count below comes from the station choice.
        assertTrue(app.runUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() == 3
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 8000));
        stations.setSelection(2);
        assertTrue(app.runUntil(() -> rows.getAdapter().getItemCount() == 0
                && AppRunner.visibleTexts(monitor).contains("暂无数据"), 8000));
    }

    @SuppressWarnings("unchecked")
    private static <T> T viewModel(Activity activity) {
        try {
            java.lang.reflect.Field f = me.archangel.mvvmframe.base.BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return (T) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drags the list up past its end (load more). */
    static void swipeUp(View view) {
        // All events share the down time t, with event times t, t+10 and t+20.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 900, 0));
        // Twelve MOVE events from y=850 to y=300 in 50-pixel steps drag the finger 600 pixels up
        // from the down point at 900, which the tall configured screen contains.
        for (int y = 850; y >= 300; y -= 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 300, 0));
    }
}
