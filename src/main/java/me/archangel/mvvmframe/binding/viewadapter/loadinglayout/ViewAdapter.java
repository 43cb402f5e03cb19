/*
 * Binding adapters that choose which LoadingLayout state to show from three flags, and route its
 * retry click to a BindingCommand.
 */
package me.archangel.mvvmframe.binding.viewadapter.loadinglayout;

import android.databinding.BindingAdapter;
import android.view.View;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * LoadingLayout
 *
 */
public class ViewAdapter {
    @BindingAdapter(value = {"isEmptyViewShow", "isErrorViewShow", "isLoadingViewShow"}, requireAll = false)
    public static void setSwitchState(LoadingLayout loadingLayout, boolean isEmptyViewShow, boolean isErrorViewShow, boolean isLoadingViewShow) {
        // Priority is loading, then error, then empty, then content. For example, loading and
        // error both true shows loading. Omitted attributes arrive as false, so with none set, the
        // content is shown.
        if (isLoadingViewShow) {//显示加载中
            loadingLayout.showLoading();
        } else if (isErrorViewShow) {//显示错误页面
            loadingLayout.showError();
        } else if (isEmptyViewShow) {
            loadingLayout.showEmpty();//显示空页面
        } else {
            loadingLayout.showContent();//显示内容
        }
    }

    @BindingAdapter(value = {"reload"})
    public static void reload(LoadingLayout loadingLayout,final BindingCommand reloadCommand) {

        // The retry click runs the command's no-argument execute, and a null command leaves a
        // listener that does nothing.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(reloadCommand!=null){
                    reloadCommand.execute();
                }
            }
        });

    }
}
