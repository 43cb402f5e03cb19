/*
 * Signs in as zhangwei and opens 卡点稽查. It checks the ten station checks and their violation
 * labels, and the record count written to the "records" preferences. It then picks the third
 * station in the spinner, opens that station's check and follows the 立案 button to case entrance,
 * carrying the plate. The tall-screen qualifier lets many rows lay out, so their texts can be
 * found among the visible views. rowsOf reaches the view model's row list so the first loads can
 * be awaited.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.detail.StuckPointDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * 卡点稽查: station checks with their violations, the record counter, and a check's detail leading to case entrance.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class StuckPointTest extends BackendTest {

    @Test
    public void listsViolationsCountsRecordsAndOpensCaseEntranceWithThePlate() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "卡点稽查");
        assertTrue(app.runUntil(() -> app.top() instanceof StuckPointActivity, 5000));
        Activity points = app.top();
        // the first loads land before another station is chosen, or one would replace its rows
        bothFirstLoadsLand(rowsOf(points));
        RecyclerView rows = AppRunner.find(points, RecyclerView.class, 0);
        // The adapter is set asynchronously, so the wait checks for null before counting the 10
        // rows of the first station.
        assertTrue(app.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 8000));
        // HG0010 is over weight, HG0008 over height, HG0011 lawful
        assertTrue(AppRunner.visibleTexts(points).contains("超限运输"));
        assertTrue(AppRunner.visibleTexts(points).contains("超高"));
        assertTrue(AppRunner.visibleTexts(points).contains("正常"));
        assertTrue(AppRunner.visibleTexts(points).contains("违法"));
        Context app0 = RuntimeEnvironment.getApplication();
        // The stored count (12) is the station's record total, larger than the 10 rows on the
        // first page.
        assertEquals(12, app0.getSharedPreferences("records", 0).getInt("records", 0));

        // another station: its count replaces the stored one
        Spinner stations = AppRunner.find(points, Spinner.class, 0);
        assertTrue(app.runUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() == 3, 8000));
        // The spinner holds 3 stations; index 2 is the last one, whose count of 3 replaces 12.
        stations.setSelection(2);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(points).contains("粤B7C003"), 8000));
        assertEquals(3, app0.getSharedPreferences("records", 0).getInt("records", 0));

        AppRunner.tap(points, "粤B7C003");
        assertTrue(app.runUntil(() -> app.top() instanceof StuckPointDetailActivity, 5000));
        Activity detail = app.top();
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("南山月亮湾超限检测站"), 8000));
        assertTrue(AppRunner.visibleTexts(detail).contains("3000"));
        AppRunner.tap(detail, "立案");
        assertTrue(app.runUntil(() -> app.top() instanceof CaseEntranceActivity, 5000));
        // The plate reaches case entrance as the carNo extra.
        assertEquals("粤B7C003", app.top().getIntent().getStringExtra("carNo"));
    }

    @SuppressWarnings("unchecked")
    private static ObservableList<Object> rowsOf(Activity screen) {
        try {
            // viewModel is declared on BaseActivity, so it is looked up there rather than on
            // StuckPointActivity.
            java.lang.reflect.Field f = me.archangel.mvvmframe.base.BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            // The double cast goes through a wildcard list so the typed observableList can be
            // returned as a list of Object.
            return (ObservableList<Object>) (ObservableList<?>) ((StuckPointViewModel) f.get(screen)).observableList;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test instead of being a checked exception.
            throw new AssertionError(e);
        }
    }
}
