package me.archangel.mvvmframe.utils;

import android.content.Context;

/**
 * Holds the application context for framework classes; init is called once from the Application.
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
