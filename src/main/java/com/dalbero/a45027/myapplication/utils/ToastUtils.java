/*
 * Shows toasts on the application context from any thread. Errors use the long duration and all
 * other kinds the short one; calls from other threads are posted to a handler on the main looper.
 */
package com.dalbero.a45027.myapplication.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalbero.a45027.myapplication.MyApplication;

/**
 * 提示信息
 * 可在任意线程调用：不在主线程时投递到主线程显示
 */
public class ToastUtils {

    /**
     * The handler is bound to the main looper when the class loads, so posting works even from a
     * thread that has no looper.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 错误提示
     */
    public static void showError(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * 成功提示
     */
    public static void showSuccess(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 警告提示
     */
    public static void showWarning(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 普通提示
     */
    public static void showInfo(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(final String message, final int duration) {
        // Comparing loopers detects the main thread, where the toast is shown at once instead of
        // waiting in the message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), message, duration).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getInstance(), message, duration).show();
                }
            });
        }
    }
}
