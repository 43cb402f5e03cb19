/*
 * Filters repeated taps by remembering one button id and one click time, shared by the whole app.
 */
package com.dalbero.a45027.myapplication.utils;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long DIFF = 1000;

    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 同一个按钮在间隔内再次点击时返回 true
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        // A blocked click does not update lastClickTime. With id 5 tapped at 0, 800 and 1200 ms,
        // the second tap returns true and the third false, since 1200 - 0 is not below 1000. A
        // different id always passes and becomes the one remembered.
        if (lastButtonId == buttonId && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
