/*
 * Debounces radio-button clicks using one record of the last accepted click, kept in static fields
 * that every caller shares.
 */
package com.dalbero.a45027.myapplication.utils;

/**
 * 防止单选按钮连续点击（与 ButtonUtils 分开计时）
 */
public class RadioButtonUtils {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long DIFF = 1000;

    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * 同一个单选按钮在间隔内再次点击时返回 true
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        // Rejected clicks return before the update below, so the window counts from the last
        // accepted click; for one id, taps at 0, 600 and 1100 ms give false, true, false.
        if (lastButtonId == buttonId && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
