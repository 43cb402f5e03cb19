package com.dalbero.a45027.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalbero.a45027.myapplication.ui.login.LoginActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.TabBarActivity;
import com.dalbero.backendstub.BackendServer;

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
}
