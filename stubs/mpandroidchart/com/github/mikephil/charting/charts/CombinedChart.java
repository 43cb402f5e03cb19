package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): draws its data's parts in the set
 * draw order. CombinedData here holds line data only, so the LINE step draws each line set
 * (a line through the entries, a circle and the value at each); BAR has nothing to draw.
 */
public class CombinedChart extends Chart<CombinedData> {

    /**
     * Only BAR and LINE exist here, where the library also has BUBBLE, CANDLE and SCATTER. BAR
     * draws nothing in this stub because CombinedData holds only line data; the library draws bar
     * data at that step.
     */
    public enum DrawOrder {
        BAR, LINE
    }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.LINE && mData.getLineData() != null) {
                for (ILineDataSet set : mData.getLineData().getDataSets()) {
                    drawLine(canvas, set);
                }
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        int count = visibleCount(set);
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntries().get(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY() * mPhaseY);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor(0));
        canvas.drawPath(path, mPaint);
        mPaint.setStrokeWidth(1f);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntries().get(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY() * mPhaseY);
            mPaint.setColor(set.getCircleColor());
            // The circle radius is fixed at 4 dp here, whereas the library uses the data set's own
            // circle radius.
            canvas.drawCircle(px, py, dp(4), mPaint);
            drawValue(canvas, set, e, px, py - dp(4));
        }
    }
}
