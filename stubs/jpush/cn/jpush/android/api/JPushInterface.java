package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served): the push service is not
 * rebuilt. setAlias only keeps the alias in memory; getAlias(Context) reads it back.
 */
public class JPushInterface {

    private static String alias;

    /**
     * Keeps the alias. sequence identifies the operation in the real SDK's callback; unused here.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /**
     * The alias last set, or null.
     */
    public static String getAlias(Context context) {
        return alias;
    }
}
