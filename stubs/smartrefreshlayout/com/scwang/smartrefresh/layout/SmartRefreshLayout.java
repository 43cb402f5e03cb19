/*
 * Stands in for the pull-to-refresh container by scrolling the whole layout so that the offscreen
 * text header or footer comes into view. The state lives in mRefreshing, mLoading and
 * mDragDirection. Unlike the library, nothing animates: each drag, open and close is an immediate
 * scrollTo.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.1 (not served): a ViewGroup around one content child (the
 * XML child, e.g. a RecyclerView). A text header sits above the content and a text footer below;
 * pulling down past the header height at the top of the content refreshes, pulling up past the
 * footer height at the end of the content loads more. The layout stays open until
 * finishRefresh() / finishLoadMore(). autoRefresh() opens the header and calls the refresh
 * listener on the next main-loop turn.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final TextView mHeader;
    private final TextView mFooter;
    private View mContent;
    private final int mIndicatorHeight;
    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;

    private float mDownY;
    /** 1 下拉刷新中, -1 上拉加载中, 0 未拖动 */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createIndicator(context, "下拉可以刷新");
        mFooter = createIndicator(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private TextView createIndicator(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        return textView;
    }

    /**
     * The content is the first child that is not the header or footer.
     */
    private View getContent() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader && child != mFooter) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            int innerWidth = width - getPaddingLeft() - getPaddingRight();
            int innerHeight = height - getPaddingTop() - getPaddingBottom();
            // A match_parent content takes exactly the room left inside the padding.
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                content.measure(
                        lp.width == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        lp.height == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY);
        mHeader.measure(indicatorWidth, indicatorHeight);
        mFooter.measure(indicatorWidth, indicatorHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(),
                    getPaddingTop() + content.getMeasuredHeight());
        }
        // Header above and footer below the visible area; scrolling reveals them.
        mHeader.layout(0, -mIndicatorHeight, width, 0);
        mFooter.layout(0, height, width, height + mIndicatorHeight);
    }

    private boolean canContentScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    /**
     * Starts a drag once the finger has moved past the touch slop in a direction the content
     * cannot scroll any further.
     */
    private boolean tryStartDrag(float y) {
        if (mRefreshing || mLoading) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && !canContentScroll(-1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !canContentScroll(1)) {
            mDragDirection = -1;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection != 0 || tryStartDrag(ev.getY());
            default:
                return mDragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !tryStartDrag(event.getY())) {
                    return true;
                }
                // Half the finger distance, capped at twice the indicator height.
                int offset = (int) ((event.getY() - mDownY) / 2);
                if (mDragDirection > 0) {
                    offset = Math.max(0, Math.min(offset, mIndicatorHeight * 2));
                    mHeader.setText(offset >= mIndicatorHeight ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    offset = Math.min(0, Math.max(offset, -mIndicatorHeight * 2));
                    mFooter.setText(offset <= -mIndicatorHeight ? "释放立即加载" : "上拉加载更多");
                }
                scrollTo(0, -offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = -getScrollY();
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction > 0 && pulled >= mIndicatorHeight) {
                    startRefresh();
                } else if (direction < 0 && pulled <= -mIndicatorHeight) {
                    startLoadMore();
                } else {
                    // A short pull snaps straight back here, where the library springs back with
                    // an animation.
                    scrollTo(0, 0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        scrollTo(0, -mIndicatorHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        mFooter.setText("正在加载...");
        scrollTo(0, mIndicatorHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooter.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        scrollTo(0, -mIndicatorHeight);
        // Posted, as the library does after its open animation, so a listener installed by the
        // same binding pass is in place when the refresh fires.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        mHeader.setText("下拉可以刷新");
        if (!mLoading) {
            // The library animates the header closed and briefly shows a finished state. This stub
            // snaps back at once and puts back the idle header text.
            scrollTo(0, 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        mFooter.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
        if (!mRefreshing) {
            scrollTo(0, 0);
        }
        return this;
    }

    /** 是否正在刷新 */
    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** 是否正在加载更多 */
    public boolean isLoading() {
        return mLoading;
    }
}
