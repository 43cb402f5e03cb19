/*
 * Data-binding adapters let layouts drive a CommonTitleBar. Text attributes go to the bar's center
 * title, subtitle and search hint views, and a drawable replaces its background. BindingCommand
 * objects from the view model are wrapped in listeners, so search text edits and left or right
 * button clicks reach them. Every attribute is optional (requireAll = false), so an adapter can
 * receive null for any value it was not given, and the listener adapters check each command for
 * null before running it.
 */
package com.dalbero.a45027.myapplication.binding.commonTitleBar;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * 自定义通用标题栏 CommonTitleBar的binding适配器
 */

public class ViewAdapter {
    /**
     * 设置标题
     *
     * @param commonTitleBar CommonTitleBar
     * @param centerText     标题
     */
    @BindingAdapter(value = {"centerText"}, requireAll = false)
    public static void setCenterText(CommonTitleBar commonTitleBar, String centerText) {
        commonTitleBar.getCenterTextView().setText(centerText);
    }

    /**
     * 设置副标题
     *
     * @param commonTitleBar CommonTitleBar
     * @param centerSubText  副标题
     */
    @BindingAdapter(value = {"centerSubText"}, requireAll = false)
    public static void setCenterSubText(CommonTitleBar commonTitleBar, String centerSubText) {
        commonTitleBar.getCenterSubTextView().setText(centerSubText);
    }

    /**
     * 设置搜索框提示语
     *
     * @param commonTitleBar CommonTitleBar
     * @param centerHintText 提示语
     */
    @BindingAdapter(value = {"centerSearchHint"}, requireAll = false)
    public static void setCenterSearchHint(CommonTitleBar commonTitleBar, String centerHintText) {
        commonTitleBar.getCenterSearchEditText().setHint(centerHintText);
    }

    /**
     * 设置背景图片
     *
     * @param commonTitleBar CommonTitleBar
     * @param drawable       背景
     */
    @BindingAdapter(value = {"setBackgroundResource"}, requireAll = false)
    public static void setBackgroundResource(CommonTitleBar commonTitleBar, Drawable drawable) {
        // Setting a transparent color and then the drawable leaves only the drawable as the
        // background; if drawable is null, the bar ends with no background at all.
        commonTitleBar.setBackgroundColor(Color.TRANSPARENT);
        commonTitleBar.setBackground(drawable);
    }

    /**
     * 设置搜索框输入监听
     *
     * @param commonTitleBar      CommonTitleBar
     * @param onTextChangedCommand 回调命令
     */
    @BindingAdapter(value = {"onCenterSearchAfterTextChangedCommand"}, requireAll = false)
    public static void onCenterSearchAfterTextChangedCommand(CommonTitleBar commonTitleBar, final BindingCommand<Editable> onTextChangedCommand) {
        // Each time this adapter runs, the command is captured in a new watcher, which is added to
        // the search field alongside any earlier watchers rather than replacing them.
        commonTitleBar.getCenterSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null command, as when the attribute is unset, lets edits pass through with no
                // effect.
                if (onTextChangedCommand != null) {
                    onTextChangedCommand.execute(editable);
                }
            }
        });
    }

    /**
     * 标题栏左右 点击
     *
     * @param commonTitleBar             CommonTitleBar
     * @param onBackButtonClickCommand   回调命令
     * @param onRightButtonClickCommand  回调命令
     */
    @BindingAdapter(value = {"onBackButtonClickCommand", "onRightButtonClickCommand"}, requireAll = false)
    public static void onBackButtonClickCommand(CommonTitleBar commonTitleBar, final BindingCommand onBackButtonClickCommand,
                                                final BindingCommand onRightButtonClickCommand) {
        // Both commands share one listener because the attribute pair is handled by a single
        // adapter; either may be null, and action codes other than 2, 3 and 4 do nothing.
        commonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: 左侧按钮
                if (action == 2) {
                    if (onBackButtonClickCommand != null) {
                        onBackButtonClickCommand.execute();
                    }
                }
                // 4, 3: 右侧按钮或文字
                if (action == 4 || action == 3) {
                    if (onRightButtonClickCommand != null) {
                        onRightButtonClickCommand.execute();
                    }
                }
            }
        });
    }
}
