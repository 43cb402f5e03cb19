/*
 * Exercises the message list against the test backend: paging by pull-up, refresh by pull-down,
 * marking messages read one at a time, by selection and all at once, the empty and error pages,
 * and the bell badge on home. Messages are seeded straight into backend.store() through
 * MessageModule. The list is then opened from home's bell and read through its data binding, which
 * is reached by reflection on BaseFragment and through DataBindingUtil. rowOrNull scrolls one
 * position at a time and scans the laid-out children, because rows off screen have no views. drag
 * sends a synthetic touch gesture to the refresh layout.
 */
package com.dalbero.a45027.myapplication.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.databinding.ActivityMessageListBinding;
import com.dalbero.a45027.myapplication.databinding.FragmentHomeBinding;
import com.dalbero.a45027.myapplication.entity.MessageBean;
import com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeFragment;
import com.dalbero.backendstub.MessageModule;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseFragment;
import me.archangel.mvvmframe.bus.RxBus;

import org.junit.Test;

import q.rorbin.badgeview.Badge;

public class MessageListTest extends BackendTest {

    /**
     * getDeclaredField does not search supertypes, so the caller passes the class that declares
     * the field, such as BaseFragment for binding, which may be a superclass of owner's class.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static HomeFragment homeFragment(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    /** Taps the home screen's message bell and waits for the list's first page. */
    private MessageListActivity openList(FragmentActivity home) throws Exception {
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) field(homeFragment(home),
                BaseFragment.class, "binding");
        homeBinding.message.performClick();
        // Opening counts as done only once the refresh layout has stopped refreshing, so the first
        // page has been applied or has failed before the caller reads any rows.
        assertTrue(app.runUntil(() -> app.top() instanceof MessageListActivity
                && !bindingOf((MessageListActivity) app.top()).smartRefreshLayout.isRefreshing(), 8000));
        return (MessageListActivity) app.top();
    }

    private static ActivityMessageListBinding bindingOf(MessageListActivity list) {
        ViewGroup content = list.findViewById(android.R.id.content);
        // The layout root is the first child of android.R.id.content, and DataBindingUtil returns
        // the binding attached to it.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static RecyclerView recyclerOf(MessageListActivity list) {
        // The RecyclerView is taken as the first child of the binding's loading view; wrapping it
        // in another view would break this cast.
        return (RecyclerView) bindingOf(list).loading.getChildAt(0);
    }

    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden TextViews are skipped, so a tag that is not VISIBLE does not count. Only the
        // TextView's own visibility is tested, and children of a hidden group are still walked.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown row holding this text, scrolled into view. */
    private View row(MessageListActivity list, String text) {
        View found = rowOrNull(list, text);
        if (found == null) {
            throw new AssertionError("no row with " + text);
        }
        return found;
    }

    private View rowOrNull(MessageListActivity list, String text) {
        RecyclerView recycler = recyclerOf(list);
        // The one-slot array lets the lambda store the match, because a captured local must be
        // effectively final.
        View[] found = new View[1];
        // The loop stops at the first position whose scroll brings a matching row on screen. If
        // several children on screen match, the last one scanned is kept.
        for (int position = 0; position < recycler.getAdapter().getItemCount() && found[0] == null; position++) {
            recycler.scrollToPosition(position);
            app.runUntil(() -> {
                for (int i = 0; i < recycler.getChildCount(); i++) {
                    if (textsOf(recycler.getChildAt(i)).contains(text)) {
                        found[0] = recycler.getChildAt(i);
                    }
                }
                // Returning true ends the wait after one pass, so each position costs one turn of
                // the app rather than the whole second.
                return true;
            }, 1000);
        }
        return found[0];
    }

    /** A finger drag over the refresh layout, dy pixels (negative = up). */
    private void drag(View layout, int dy) {
        // All events share the down time t. The ten moves are stamped t+10 through t+100 and the
        // up at t+120.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // The moves step evenly toward the target. With dy = -600 each step adds -60 px, so
            // the gesture ends 600 px above the middle of the layout.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Eleven notices to zhangwei from the given user, who is returned. */
    private JsonObject sendElevenFrom(String account) {
        JsonObject sender = backend.store().find("users", "F_Account", account);
        for (int i = 1; i <= 11; i++) {
            // The contents run from 巡查通知 1 to 巡查通知 11. Together with the messages zhangwei already
            // has, they make the 13 rows that loadSecondPage waits for.
            MessageModule.send(backend.store(), "u-zhangwei", sender, "巡查通知 " + i);
        }
        return sender;
    }

    /** Pulls up at the end of the list until its second page has landed: 13 rows in all. */
    private void loadSecondPage(MessageListActivity list, RecyclerView recycler) {
        // Position 9 is the last row of the ten-row first page. Waiting until the list cannot
        // scroll further down makes the upward drag start at the very end.
        recycler.scrollToPosition(9);
        app.runUntil(() -> !recycler.canScrollVertically(1), 3000);
        drag(bindingOf(list).smartRefreshLayout, -600);
        assertTrue(app.runUntil(() -> recycler.getAdapter().getItemCount() == 13, 8000));
    }

    @Test
    public void selectAllKeepsTheRowsOfEveryLoadedPage() throws Exception {
        sendElevenFrom("wangqiang");
        MessageListActivity list = openList(loginToHome("zhangwei"));
        RecyclerView recycler = recyclerOf(list);
        loadSecondPage(list, recycler);

        ((CheckBox) list.findViewById(com.dalbero.a45027.myapplication.R.id.check_all)).performClick();
        // Gives select-all time to apply. The count must still be 13, so ticking all must not
        // reload the list and drop the second page.
        app.runUntil(() -> false, 300);
        assertEquals(13, recycler.getAdapter().getItemCount());
    }

    @Test
    public void listPagesRefreshesAndMarksMessagesRead() throws Exception {
        JsonObject sender = sendElevenFrom("wangqiang");
        MessageListActivity list = openList(loginToHome("zhangwei"));
        RecyclerView recycler = recyclerOf(list);
        // Only the first page of ten is shown, although more messages exist.
        assertEquals(10, recycler.getAdapter().getItemCount());

        // pulling up at the end of the list loads the second page, the last one
        loadSecondPage(list, recycler);
        assertTrue(app.runUntil(() -> !bindingOf(list).smartRefreshLayout.isLoading(), 3000));

        assertTrue(textsOf(row(list, "您有一条新的待办：协办邀请 王强邀请您协办 货运 案件")).contains("未读"));

        // tapping an unread message marks it read (the list then starts again from page 1)
        JsonObject newest = backend.store().find("messages", "F_Content", "巡查通知 11");
        View tapped = row(list, "巡查通知 11");
        assertTrue(textsOf(tapped).contains("未读"));
        tapped.performClick();
        // The test expects the backend to set IsRead on this same store object. The row is then
        // looked up again, because the reload from page 1 replaces its views.
        assertTrue(app.runUntil(() -> newest.get("IsRead").getAsBoolean(), 8000));
        assertTrue(app.runUntil(() -> {
            View row = rowOrNull(list, "巡查通知 11");
            return row != null && !textsOf(row).contains("未读");
        }, 8000));

        // ticking two messages and 标记已读 marks just those
        JsonObject first = backend.store().find("messages", "F_Content", "巡查通知 9");
        JsonObject second = backend.store().find("messages", "F_Content", "巡查通知 8");
        JsonObject third = backend.store().find("messages", "F_Content", "巡查通知 7");
        ((CheckBox) ((ViewGroup) row(list, "巡查通知 9")).getChildAt(0)).performClick();
        ((CheckBox) ((ViewGroup) row(list, "巡查通知 8")).getChildAt(0)).performClick();
        // Each row's first child is taken to be its checkbox. 巡查通知 7 is left unticked as the
        // control checked next.
        AppRunner.tap(list, "标记已读");
        assertTrue(app.runUntil(() -> first.get("IsRead").getAsBoolean() && second.get("IsRead").getAsBoolean(), 8000));
        // This check does not wait: once both ticked messages read as read, the unticked one must
        // still be unread.
        assertFalse(third.get("IsRead").getAsBoolean());
        assertTrue(app.runUntil(() -> {
            View row = rowOrNull(list, "巡查通知 8");
            return row != null && !textsOf(row).contains("未读");
        }, 8000));

        // a message that arrives meanwhile shows after pulling down at the top
        MessageModule.send(backend.store(), "u-zhangwei", sender, "巡查通知 新");
        recycler.scrollToPosition(0);
        // The list is first scrolled to the very top and the test waits until it cannot scroll
        // further up, so the downward drag starts there.
        app.runUntil(() -> !recycler.canScrollVertically(-1), 3000);
        drag(bindingOf(list).smartRefreshLayout, 600);
        assertTrue(app.runUntil(() -> textsOf(recycler).contains("巡查通知 新"), 8000));

        AppRunner.tap(list, "全部已读");
        // 全部已读 is judged by the one message that neither the tap nor the selection touched.
        assertTrue(app.runUntil(() -> third.get("IsRead").getAsBoolean(), 8000));
    }

    @Test
    public void noMessagesShowsTheEmptyPageAndAFailureTheErrorPage() throws Exception {
        MessageListActivity list = openList(loginToHome("lina"));
        // lina has no messages in the store, so the first page comes back empty.
        assertTrue(AppRunner.visibleTexts(list).contains("暂无数据"));
        list.finish();

        // the sign-in has expired on the server
        backend.store().revokeTokens("u-lina");
        FragmentActivity home = (FragmentActivity) app.top();
        list = openList(home);
        assertTrue(toastShows("登录已过期，请重新登录"));
        assertTrue(AppRunner.visibleTexts(list).contains("加载失败，请稍后重试"));
        // The error page does not show the 标记已读 action.
        assertFalse(AppRunner.visibleTexts(list).contains("标记已读"));
    }

    @Test
    public void bellShowsAPushedMessageUntilTheListIsOpened() throws Exception {
        FragmentActivity home = loginToHome("zhangwei");
        // The bell badge is a private HomeFragment field read by reflection; it starts at 0.
        Badge badge = (Badge) field(homeFragment(home), HomeFragment.class, "badge_message");
        assertEquals(0, badge.getBadgeNumber());
        // the push service (not rebuilt) hands each new message to the app's bus
        RxBus.getDefault().post(new MessageBean("您有一条新的待办", new JsonObject()));
        // After the post, the badge number is expected to become -1. Opening the list then returns
        // it to 0 without any wait.
        assertTrue(app.runUntil(() -> badge.getBadgeNumber() == -1, 3000));
        openList(home);
        assertEquals(0, badge.getBadgeNumber());
    }
}
