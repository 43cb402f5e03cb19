package com.dalbero.a45027.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableList;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalbero.a45027.myapplication.ui.login.LoginActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.TabBarActivity;
import com.dalbero.backendstub.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the tests that run the app against the backend stand-in, started in this JVM on a free
 * port; the app's server and weather settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected BackendServer backend;
    protected AppRunner app;

    @Before
    public void startBackend() throws Exception {
        // Robolectric gives each test a new application (with new files) and drops the messages of the last
        // one; the app's process-wide location client and case store start afresh with it, and so do the
        // message buses (the screens earlier tests left open stay registered there, and a row removal or a
        // push would reach them)
        for (java.lang.reflect.Field single : new java.lang.reflect.Field[]{
                com.dalbero.a45027.myapplication.utils.BaiduLocationUtils.class.getDeclaredField("locationService"),
                com.dalbero.a45027.myapplication.utils.ObjectBoxUtils.class.getDeclaredField("boxStore"),
                me.archangel.mvvmframe.bus.Messenger.class.getDeclaredField("defaultInstance"),
                me.archangel.mvvmframe.bus.RxBus.class.getDeclaredField("defaultInstance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        // and the double-tap guards forget the last tap (a new process has seen none: the same radio
        // button tapped by the last test less than a second ago would be ignored)
        for (Class<?> guard : new Class<?>[]{com.dalbero.a45027.myapplication.utils.ButtonUtils.class,
                com.dalbero.a45027.myapplication.utils.RadioButtonUtils.class}) {
            java.lang.reflect.Field time = guard.getDeclaredField("lastClickTime");
            java.lang.reflect.Field id = guard.getDeclaredField("lastButtonId");
            time.setAccessible(true);
            id.setAccessible(true);
            time.setLong(null, 0);
            id.setInt(null, -1);
        }
        backend = BackendServer.start(0);
        System.setProperty("app.server", backend.baseUrl());
        System.setProperty("weather.server", backend.baseUrl() + "weather/api/");
        app = new AppRunner();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the login screen, types account and password, ticks the agreement if asked and taps 登录. */
    protected Activity typeAndLogin(String account, String password, boolean agree) {
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppRunner.find(login, EditText.class, 0).setText(account);
        AppRunner.find(login, EditText.class, 1).setText(password);
        if (agree) {
            AppRunner.find(login, CheckBox.class, 1).performClick();
        }
        AppRunner.withText(login, "登录").performClick();
        return login;
    }

    /** Signs a seeded user in (password 123456) and returns the home screen (TabBarActivity). */
    protected TabBarActivity loginToHome(String account) {
        typeAndLogin(account, "123456", true);
        if (!app.runUntil(() -> app.top() instanceof TabBarActivity, 10000)) {
            throw new AssertionError("home not reached for " + account);
        }
        return (TabBarActivity) app.top();
    }

    /** Runs the app until a toast with this text shows. */
    protected boolean toastShows(String text) {
        return app.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    /**
     * For a list screen that asks for its list twice as it opens (governing monitor, stuck point): at once, and
     * by its 30-second timer 100 ms (of the looper's clock) later. Lets the timer's request go out and waits until both answers have filled the rows (a page of
     * ten each), so that neither lands over a list the test asks for afterwards.
     */
    @SuppressWarnings("unchecked")
    protected void bothFirstLoadsLand(ObservableList<?> rows) {
        ObservableList<Object> list = (ObservableList<Object>) rows;
        int[] added = {list.size()};
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onChanged(ObservableList<Object> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                added[0] += count;
            }

            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (!app.runUntil(() -> added[0] >= 20, 2000)) {
            // both came while the screen was being set up (the first was counted above): the list stays as it is
            int before = added[0];
            app.runUntil(() -> false, 500);
            assertTrue(before == 10 && added[0] == 10 && list.size() == 10);
        }
    }
}
