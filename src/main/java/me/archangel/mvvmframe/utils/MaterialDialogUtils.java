/*
 * Preset MaterialDialog builders for confirm, alert, progress and custom dialogs, plus an exit
 * dialog that is shown at once. Most builders go through newBuilder, which adds a title only when
 * it is non-empty; showBasicDialogNoTitle and showAPPExitDialog build without a title. The exit
 * dialog's positive button runs the caller's hook, then ExitApplication's exit, then kills the
 * process.
 */
package me.archangel.mvvmframe.utils;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalbero.a45027.myapplication.ExitApplication;

/**
 * MaterialDialog 工具类。除 showAPPExitDialog 外都只返回 Builder，由调用者继续设置并 show()。
 * 按钮点击后对话框默认自动关闭。
 */
public class MaterialDialogUtils {

    /**
     * 带标题的确认对话框："确定" 与 "取消"
     */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return newBuilder(context, title)
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
    }

    /**
     * 无标题的确认对话框："确定" 与 "取消"
     */
    public static MaterialDialog.Builder showBasicDialogNoTitle(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
    }

    /**
     * 只有 "确定" 的提示对话框，不能用返回键或点外部关闭
     */
    public static MaterialDialog.Builder showBasicDialogNoCancel(Context context, String title, String content) {
        return newBuilder(context, title)
                .content(content)
                .positiveText("确定")
                .cancelable(false);
    }

    /**
     * 只有 "确定" 的提示对话框
     */
    public static MaterialDialog.Builder showBasicDialogPositive(Context context, String title, String content) {
        return newBuilder(context, title)
                .content(content)
                .positiveText("确定");
    }

    /**
     * 进度对话框：0-100 的进度条，不能用返回键或点外部关闭。
     * show() 得到的 MaterialDialog 可 setProgress(int)/setTitle 更新。
     */
    public static MaterialDialog.Builder showProgressDialog(Context context, String title) {
        // progress(false, 100, true) makes a determinate bar with a maximum of 100 that shows the
        // current and maximum numbers, so setProgress(50) shows the bar half full.
        return newBuilder(context, title)
                .progress(false, 100, true)
                .cancelable(false);
    }

    /**
     * 自定义内容的对话框，只设了标题，内容由调用者用 customView 设置
     */
    public static MaterialDialog.Builder showCustomDialog(Context context, String title) {
        return newBuilder(context, title);
    }

    /**
     * 显示退出应用的确认对话框；点 "确定" 关闭所有记录的 Activity 并结束应用进程
     */
    public static void showAPPExitDialog(Context context, String content) {
        // Delegates with an empty Runnable so the positive-button path is the same with or without
        // a hook.
        showAPPExitDialog(context, content, () -> {
        });
    }

    /**
     * 同上；onExit 只在点 "确定" 后、结束进程前执行
     */
    public static void showAPPExitDialog(Context context, String content, Runnable onExit) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // The order matters: onExit runs while the app is still alive, then
                    // ExitApplication finishes the recorded activities, and killProcess ends the
                    // process so that nothing after it runs.
                    onExit.run();
                    ExitApplication.getInstance().exit();
                    Process.killProcess(Process.myPid());
                })
                .show();
    }

    /**
     * 标题为空时不显示标题栏
     */
    private static MaterialDialog.Builder newBuilder(Context context, String title) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // TextUtils.isEmpty covers both null and the empty string, so either one leaves the title
        // unset.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        return builder;
    }
}
