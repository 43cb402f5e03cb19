/*
 * Keeps one process-wide list of activities. addActivity appends each new one after dropping those
 * already finishing, and exit finishes whatever is still open, then empties the list. Only
 * getInstance is synchronized; the list operations are not.
 */
package com.dalbero.a45027.myapplication;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 记录打开的 Activity，退出时统一关闭
 */
public class ExitApplication {

    private static ExitApplication instance;

    private final List<Activity> activityList = new LinkedList<>();

    private ExitApplication() {
    }

    public static synchronized ExitApplication getInstance() {
        if (instance == null) {
            instance = new ExitApplication();
        }
        return instance;
    }

    /**
     * 添加 Activity
     */
    public void addActivity(Activity activity) {
        // Pruning here stops the list from holding on to screens that have already closed between
        // exits.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
        activityList.add(activity);
    }

    /**
     * 关闭所有记录的 Activity
     */
    public void exit() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
