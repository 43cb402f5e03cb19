package com.itheima.loopviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.itheima.loopviewpager.listener.OnCreateItemViewListener;

/**
 * Stand-in for itheima's LoopViewPager (not served): a FrameLayout around a ViewPager whose pages
 * come from {@link OnCreateItemViewListener} and repeat endlessly in both directions, with a row
 * of dots for the current image. start() advances one page every 3 seconds on the main thread
 * until the view is detached. Reads no resource (the checked-in R of this package is unused).
 */
public class LoopViewPager extends FrameLayout {

    /** 轮播间隔(ms) */
    private static final long LOOP_TIME = 3000;
    /** The adapter repeats the images this many times; paging starts in the middle. */
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCreateItemViewListener mOnCreateItemViewListener;
    private int mImgLength;
    private boolean mStarted;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mImgLength > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mImgLength * LOOP_ROUNDS) {
                    // Back to the middle copy of the same image before running out of pages.
                    mViewPager.setCurrentItem(middle() + next % mImgLength, false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
            }
            mHandler.postDelayed(this, LOOP_TIME);
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mViewPager = new ViewPager(context);
        mViewPager.setId(generateViewId());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置每页 View 的创建回调
     */
    public void setOnCreateItemViewListener(OnCreateItemViewListener listener) {
        mOnCreateItemViewListener = listener;
    }

    /**
     * 设置图片数量，并据此重建页面
     */
    public void setImgLength(int imgLength) {
        mImgLength = imgLength;
        mViewPager.setAdapter(new LoopAdapter());
        mViewPager.setCurrentItem(middle(), false);
        invalidate();
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        mStarted = true;
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, LOOP_TIME);
    }

    /**
     * @return 当前显示的图片下标
     */
    private int getCurrentImage() {
        return mImgLength == 0 ? 0 : mViewPager.getCurrentItem() % mImgLength;
    }

    private int middle() {
        return mImgLength > 1 ? mImgLength * (LOOP_ROUNDS / 2) : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mImgLength < 2) {
            return;
        }
        // 底部居中的圆点：当前图片白色，其余半透明
        float radius = dp(3);
        float gap = dp(8);
        float totalWidth = (mImgLength - 1) * (radius * 2 + gap);
        float x = (getWidth() - totalWidth) / 2;
        float y = getHeight() - dp(10);
        int current = getCurrentImage();
        for (int i = 0; i < mImgLength; i++) {
            mDotPaint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * (radius * 2 + gap), y, radius, mDotPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImgLength > 1 ? mImgLength * LOOP_ROUNDS : mImgLength;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mOnCreateItemViewListener.getItemView(position % mImgLength);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
