package me.archangel.mvvmframe.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * View 通用绑定适配器
 */
public class ViewAdapter {
    /**
     * 防重复点击的间隔(毫秒)
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * 点击事件绑定
     *
     * @param view            被点击的 View
     * @param clickCommand    点击时执行的命令，为 null 时点击无效
     * @param isThrottleFirst 是否防重复点击：为 true 时，上次执行后 CLICK_INTERVAL 内的点击被忽略
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // Each binding replaces the listener, so the newest command is the one that runs.
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
