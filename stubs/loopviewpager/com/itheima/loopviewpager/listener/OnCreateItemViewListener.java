package com.itheima.loopviewpager.listener;

import android.view.View;

/**
 * Stand-in for LoopViewPager's OnCreateItemViewListener (com.itheima.loopviewpager, not served):
 * supplies the page view for each image position.
 */
public interface OnCreateItemViewListener {

    /**
     * @param position 图片下标，0 到 imgLength - 1
     * @return 该页显示的 View
     */
    View getItemView(int position);
}
