/*
 * Drives the vehicle-violation flow end to end against the test backend. A signed-in user opens
 * the plate search, types a plate on the on-screen plate keyboard, and follows the result list
 * into two case details. The keys are found by their text through a depth-first walk of the
 * window's views (key and findButton). scrollToEnd moves the detail's RecyclerView to its last row
 * so that rows near the bottom are laid out before they are read. Each step waits up to 8 seconds
 * for the expected screen or text before it asserts anything.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.detail.VehicleViolationDetailActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list.VehicleViolationListActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.search.VehicleViolationSearchActivity;
import com.dalbero.a45027.myapplication.view.VehicleIdInputView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Vehicle violations (no route from the start: the search is started directly after logging in):
 * search by plate -> the vehicle's punished cases -> one case's detail.
 */
public class VehicleViolationTest extends BackendTest {

    private Activity openSearch() {
        loginToHome("zhangwei");
        // The screen is launched by Intent only after loginToHome has run, so the search starts as
        // a signed-in user.
        return app.start(new Intent(RuntimeEnvironment.getApplication(), VehicleViolationSearchActivity.class));
    }

    /** Taps the plate boxes and types the characters after the province on the plate keyboard. */
    private void typePlate(Activity search, String rest) {
        // The first VehicleIdInputView is clicked to bring up the keyboard. Each character of rest
        // is then clicked as its own key, so "B12345" means six key taps, and a character with no
        // matching key label makes key() throw.
        AppRunner.find(search, VehicleIdInputView.class, 0).performClick();
        for (char c : rest.toCharArray()) {
            key(search, String.valueOf(c)).performClick();
        }
    }

    @Test
    public void plateSearchListsTheCasesAndOpensOne() {
        Activity search = openSearch();
        typePlate(search, "B12345");
        AppRunner.tap(search, "查询");
        // The list and its rows arrive after a server reply, so the test waits for the activity
        // and then for a known case title before reading any rows.
        assertTrue(app.runUntil(() -> app.top() instanceof VehicleViolationListActivity, 8000));
        Activity list = app.top();
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(list).contains("超限运输"), 8000));
        List<String> texts = AppRunner.visibleTexts(list);
        // newest check first
        assertTrue(texts.indexOf("未按规定携带道路运输证") < texts.indexOf("超限运输"));

        AppRunner.tap(list, "超限运输");
        assertTrue(app.runUntil(() -> app.top() instanceof VehicleViolationDetailActivity, 8000));
        Activity detail = app.top();
        scrollToEnd(detail);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("深交执罚字（2024)第101号"), 8000));
        texts = AppRunner.visibleTexts(detail);
        assertTrue(texts.contains("已结案"));
        assertTrue(texts.contains("440304198004120011"));
        // Finishing the detail puts the list back on top, so its second row can be tapped next.
        detail.finish();

        AppRunner.tap(list, "未按规定携带道路运输证");
        // The extra app.top() != detail check stops the wait from succeeding on the first detail
        // while it is still on top during finishing.
        assertTrue(app.runUntil(() -> app.top() instanceof VehicleViolationDetailActivity && app.top() != detail, 8000));
        Activity open = app.top();
        scrollToEnd(open);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(open).contains("未结案"), 8000));
    }

    @Test
    public void emptyPlateAndCleanVehicleStayOnTheSearch() {
        Activity search = openSearch();
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("请输入车牌号~"));

        typePlate(search, "C00001");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("暂未查到此车辆违章记录"));
        // Both failures report only by toast, and the search is still on top, so no list was
        // opened.
        assertEquals(search, app.top());
    }

    /** Scrolls the detail's list to its last row, as a user's swipe would. */
    private void scrollToEnd(Activity detail) {
        RecyclerView rows = AppRunner.find(detail, RecyclerView.class, 0);
        // The adapter fills after a reply, so the test waits for at least one row before computing
        // itemCount - 1; with zero rows that index would be -1.
        assertTrue(app.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 8000));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // A condition that never holds lets the app run for 50 ms so the scrolled rows get laid
        // out; the result is not checked.
        app.runUntil(() -> false, 50);
    }

    /** The plate keyboard's key with that text. */
    private static Button key(Activity activity, String text) {
        Button found = findButton(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no key " + text);
        }
        return found;
    }

    private static Button findButton(View view, String text) {
        // Only a Button whose text equals the key text exactly matches. The first match in
        // depth-first child order wins, and null means this subtree has none.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button b = findButton(((ViewGroup) view).getChildAt(i), text);
            if (b != null) {
                return b;
            }
        }
        return null;
    }
}
