/*
 * Turns off ViewPager's own gesture handling by answering false to both touch hooks. Page changes
 * are left to code and touches to the child views.
 */
package com.dalbero.a45027.myapplication.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止手指左右滑动翻页的 ViewPager，只能通过 setCurrentItem 切换页面
 */
public class ScrollForbiddenViewPager extends ViewPager {

    public ScrollForbiddenViewPager(Context context) {
        super(context);
    }

    public ScrollForbiddenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不拦截触摸事件，子 View 照常接收点击和滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 自身不处理滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also declines the event, so it goes back up to the parent views instead
        // of being consumed here.
        return false;
    }
}
