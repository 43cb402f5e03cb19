/*
 * Lays the content child across the padded width and the right menu just past its right edge, so
 * opening is only a horizontal scroll of this layout: scrollX 0 is closed and scrollX equal to the
 * menu's measured width is fully open. Children are found again on each measure from the two
 * res-auto id attributes, falling back to child order. A horizontal drag past the touch slop is
 * intercepted and keeps scrollX within 0 to the menu width. On release, scrollTo jumps without
 * animation to open when more than half is shown (a 200 px menu opens from 101 px), else to
 * closed.
 */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for EasySwipeMenuLayout 1.1 (not served): a ViewGroup holding a content child and a
 * right menu child placed just past the right edge. Dragging left reveals the menu; on release it
 * snaps open if more than half is shown, else closed. A tap on the content while open closes it.
 *
 * <p>Children: the res-auto attributes {@code contentView} and {@code rightMenuView} (id
 * references, read by name; declare them as {@code <attr name="contentView" format="reference"/>})
 * name them; without them the first child is the content and the second the right menu.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final int mContentId;
    private final int mRightMenuId;
    private final int mTouchSlop;
    private View mContent;
    private View mRightMenu;

    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContentId = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "contentView", 0);
        mRightMenuId = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "rightMenuView", 0);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void findChildren() {
        mContent = null;
        mRightMenu = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mContentId != 0 && child.getId() == mContentId) {
                mContent = child;
            } else if (mRightMenuId != 0 && child.getId() == mRightMenuId) {
                mRightMenu = child;
            }
        }
        if (mContent == null && getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        if (mRightMenu == null && getChildCount() > 1) {
            mRightMenu = getChildAt(0) == mContent ? getChildAt(1) : getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (mContent != null) {
            // The content fills the layout so the menu starts right at its edge.
            mContent.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (mRightMenu != null) {
            LayoutParams lp = mRightMenu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST);
            mRightMenu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
            left += mContent.getMeasuredWidth();
        }
        if (mRightMenu != null) {
            mRightMenu.layout(left, top, left + mRightMenu.getMeasuredWidth(), top + mRightMenu.getMeasuredHeight());
        }
    }

    private int getMenuWidth() {
        return mRightMenu == null ? 0 : mRightMenu.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                // While open, a touch on the content is taken to close the menu.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && getMenuWidth() > 0) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && getMenuWidth() > 0) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    int scroll = (int) (mDownScrollX - dx);
                    scrollTo(Math.max(0, Math.min(scroll, getMenuWidth())), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    scrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0, 0);
                } else if (getScrollX() > 0) {
                    // 点击内容区域：收起菜单
                    scrollTo(0, 0);
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
