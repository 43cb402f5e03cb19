package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): the UpdateConfig/UpdateBuilder API
 * takes no Context, so the stand-in finds the Application itself and, from the first use on,
 * follows activity lifecycles to know the foreground Activity that the update prompt belongs
 * to.
 */
public class ActivityTracker {

    private static Application sApplication;
    private static WeakReference<Activity> sTop = new WeakReference<>(null);

    /**
     * Starts following activities; later calls do nothing while the Application stays the same.
     */
    public static synchronized void init() {
        Application current = currentApplication();
        if (sApplication == current) {
            return;
        }
        sApplication = current;
        sTop = new WeakReference<>(null);
        sApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sTop = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTop = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sTop.get() == activity) {
                    sTop = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * The running Application (android.app.ActivityThread.currentApplication()).
     */
    public static Application getApplication() {
        if (sApplication != null) {
            return sApplication;
        }
        return currentApplication();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no Application", e);
        }
    }

    /**
     * The last created or resumed activity that is not yet destroyed, or null.
     */
    public static Activity getTopActivity() {
        Activity activity = sTop.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
