/*
 * Binding adapters that let layout attributes drive a SmartRefreshLayout. Two of them set
 * load-more flags, and one connects the pull-to-refresh and load-more gestures to BindingCommands.
 * Each gesture listener calls the no-argument execute of its command, so commands bound here must
 * be built from a BindingAction, or they do nothing.
 */
package me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout;

import android.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * SmartRefreshLayout
 *
 */
public class ViewAdapter {
    /**
     * 是否显示为没有更多数据
     */
    @BindingAdapter(value = "setNoMoreData")
    public static void setNoMoreData(SmartRefreshLayout refreshLayout, boolean isNoMoreData) {
        refreshLayout.setNoMoreData(isNoMoreData);
    }

    /**
     * 是否可以上拉加载更多
     */
    @BindingAdapter(value = "setEnableLoadMore")
    public static void setEnableLoadMore(SmartRefreshLayout refreshLayout, boolean isEnableLoadMore) {
        refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }


    /**
     * With requireAll = false, a layout may set either attribute alone. The unset one arrives as
     * null, which the listeners check, and both listeners are still installed.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout smartRefreshLayout,
                                                   final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        // Setting a new listener replaces any listener set earlier, so rebinding with different
        // commands takes effect.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
