package com.dalbero.a45027.myapplication.ui.comm.mediaselect;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * GridLayoutManager that measures every row of the grid, so a wrap_content RecyclerView inside a
 * ScrollView is as tall as all its items instead of only the rows that fit on screen.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    private final Rect mDecorInsets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The size is worked out in onMeasure below instead of by RecyclerView's auto-measure.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * Without predictive (pre-layout) animations RecyclerView applies pending adapter changes
     * before onMeasure, so the positions measured below always match the adapter.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    /**
     * Measures each item once (one column wide) and adds up the row heights. Items are laid out
     * in rows of spanCount spans, following the SpanSizeLookup.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int spanCount = getSpanCount();
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // 每一列的宽度；宽度不受限制时按子项自身宽度测量
        int columnWidth = widthMode == View.MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, widthSize - horizontalPadding) / spanCount;

        int totalHeight = 0;
        int maxRowWidth = 0;
        int rowHeight = 0;
        int rowWidth = 0;
        int spanInRow = 0;
        int itemCount = state.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            int spanSize = Math.min(getSpanSizeLookup().getSpanSize(i), spanCount);
            if (spanInRow + spanSize > spanCount) {
                // 换行
                totalHeight += rowHeight;
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                rowHeight = 0;
                rowWidth = 0;
                spanInRow = 0;
            }
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, mDecorInsets);
            int horizontalInsets = lp.leftMargin + lp.rightMargin + mDecorInsets.left + mDecorInsets.right;
            int verticalInsets = lp.topMargin + lp.bottomMargin + mDecorInsets.top + mDecorInsets.bottom;
            int childWidthSpec = widthMode == View.MeasureSpec.UNSPECIFIED
                    ? getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, horizontalInsets, lp.width, false)
                    : getChildMeasureSpec(columnWidth * spanSize, View.MeasureSpec.EXACTLY, horizontalInsets, lp.width, false);
            int childHeightSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, verticalInsets, lp.height, true);
            view.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + verticalInsets);
            rowWidth += view.getMeasuredWidth() + horizontalInsets;
            spanInRow += spanSize;
            recycler.recycleView(view);
        }
        totalHeight += rowHeight;
        maxRowWidth = Math.max(maxRowWidth, rowWidth);

        int width = chooseSize(widthSpec, maxRowWidth + horizontalPadding, getMinimumWidth());
        int height = chooseSize(heightSpec, totalHeight + verticalPadding, getMinimumHeight());
        setMeasuredDimension(width, height);
    }
}
