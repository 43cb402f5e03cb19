package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.1's RefreshLayout interface (not served): the calls the app
 * makes on a refresh layout. It is the parameter type of the refresh / load-more callbacks.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** 是否启用上拉加载更多 */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** 标记已没有更多数据：此后上拉不再触发加载 */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** 显示刷新头并调用刷新监听；正在刷新或加载时返回 false */
    boolean autoRefresh();

    /** 结束刷新，收起刷新头 */
    RefreshLayout finishRefresh();

    /** 结束加载，收起加载尾 */
    RefreshLayout finishLoadMore();
}
