package com.dalbero.a45027.myapplication;

import com.dalbero.backendstub.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        backend = BackendServer.start(0);
        System.setProperty("app.server", backend.baseUrl());
        System.setProperty("weather.server", backend.baseUrl() + "weather/api/");
        app = new AppRunner();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the app until a toast with this text shows. */
    protected boolean toastShows(String text) {
        return app.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }
}
