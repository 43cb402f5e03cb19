package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): common part of BarChart and
 * CombinedChart, a View drawing a grid with x and y axes, their labels (from the axes'
 * ValueFormatters), the legend, the description and a marker over a tapped entry. Subclasses
 * draw the data itself through toPixelX / toPixelY.
 *
 * @param <T> chart data type
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private IMarker mMarker;
    private Highlight mHighlight;
    private Entry mHighlightedEntry;

    /** Visible value range and the content area, worked out at each draw. */
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;
    private final RectF mContent = new RectF();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * Marker drawn over the entry the user taps.
     */
    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /**
     * Grows the data from nothing: x phase (entries shown from the left) over durationX ms, y
     * phase (heights) over durationY ms.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(animation -> {
            mPhaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mPhaseX = 0f;
        mPhaseY = 0f;
        animatorX.start();
        animatorY.start();
    }

    /**
     * Extra x range on each side of the data (bars need half their width).
     */
    protected float getXPadding() {
        return 0f;
    }

    /**
     * Draws the data sets inside the content area.
     */
    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        float range = mXMax - mXMin;
        return mContent.left + (range == 0 ? 0.5f : (x - mXMin) / range) * mContent.width();
    }

    protected float toPixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    /**
     * Entries of a set that the x phase shows.
     */
    protected int visibleCount(IDataSet<? extends Entry> set) {
        return (int) Math.ceil(set.getEntries().size() * mPhaseX);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Draws the entry's value above its point.
     */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float px, float py) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(sp(set.getValueTextSize()));
        mPaint.setColor(set.getValueTextColor());
        // The text comes from the static ValueFormatter.format and is drawn for every shown entry.
        // MPAndroidChart instead formats with the data set's own value formatter and skips sets
        // whose value drawing is turned off.
        canvas.drawText(ValueFormatter.format(e.getY()), px, py - dp(3), mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(sp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        calcRanges();
        float labelSize = sp(10);
        mPaint.setTextSize(labelSize);
        List<Float> yValues = yAxisValues();
        List<Float> xValues = xAxisValues();
        // With centred labels each label sits half a step after its grid line.
        float step = xValues.size() > 1 ? xValues.get(1) - xValues.get(0) : 1f;
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        List<Float> xLabelValues = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        float maxXLabelWidth = 0f;
        for (float v : xValues) {
            if (v + shift <= mXMax) {
                String label = label(mXAxis, v + shift);
                xLabelValues.add(v + shift);
                xLabels.add(label);
                maxXLabelWidth = Math.max(maxXLabelWidth, mPaint.measureText(label));
            }
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float xLabelHeight = (float) (maxXLabelWidth * Math.abs(Math.sin(angle)) + labelSize * Math.abs(Math.cos(angle))) + dp(6);
        float leftWidth = 0f;
        float rightWidth = 0f;
        for (float v : yValues) {
            leftWidth = Math.max(leftWidth, mPaint.measureText(label(mAxisLeft, v)));
            rightWidth = Math.max(rightWidth, mPaint.measureText(label(mAxisRight, v)));
        }
        float legendHeight = mLegend.isEnabled() ? labelSize + dp(10) : 0f;
        boolean legendTop = mLegend.getVerticalAlignment() != Legend.LegendVerticalAlignment.BOTTOM;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float pad = dp(8);
        mContent.set(getPaddingLeft() + pad + (mAxisLeft.isEnabled() ? leftWidth + dp(4) : 0f),
                getPaddingTop() + pad + labelSize / 2f + (legendTop ? legendHeight : 0f)
                        + (mXAxis.isEnabled() && !xBottom ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - pad - (mAxisRight.isEnabled() ? rightWidth + dp(4) : 0f),
                getHeight() - getPaddingBottom() - pad - (legendTop ? 0f : legendHeight)
                        - (mXAxis.isEnabled() && xBottom ? xLabelHeight : 0f));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        // y grid lines and labels
        mPaint.setStrokeWidth(1f);
        for (float v : yValues) {
            float py = toPixelY(v);
            // One set of grid lines is drawn, at the left axis values, when either axis has grid
            // lines on. MPAndroidChart draws each axis's grid at that axis's own values.
            if (mAxisLeft.isDrawGridLinesEnabled() || mAxisRight.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            if (mAxisLeft.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(mAxisLeft, v), mContent.left - dp(4), py + labelSize / 3f, mPaint);
            }
            if (mAxisRight.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label(mAxisRight, v), mContent.right + dp(4), py + labelSize / 3f, mPaint);
            }
        }

        // x grid lines, axis line and labels
        float axisY = xBottom ? mContent.bottom : mContent.top;
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.LTGRAY);
            for (float v : xValues) {
                float gx = toPixelX(v);
                canvas.drawLine(gx, mContent.top, gx, mContent.bottom, mPaint);
            }
        }
        for (int i = 0; i < xLabels.size() && mXAxis.isEnabled(); i++) {
            String text = xLabels.get(i);
            float px = toPixelX(xLabelValues.get(i));
            float py = xBottom ? axisY + dp(4) + labelSize : axisY - dp(4);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : angle > 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
            int saveId = canvas.save();
            canvas.rotate(mXAxis.getLabelRotationAngle(), px, py - labelSize / 2f);
            canvas.drawText(text, px, py, mPaint);
            canvas.restoreToCount(saveId);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
        }

        int saveId = canvas.save();
        canvas.clipRect(mContent.left, mContent.top - labelSize * 2, mContent.right, mContent.bottom);
        drawData(canvas);
        canvas.restoreToCount(saveId);

        drawLegend(canvas, labelSize, legendTop ? getPaddingTop() + pad : getHeight() - getPaddingBottom() - pad - labelSize);
        if (mDescription != null && mDescription.isEnabled()) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(sp(8));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mContent.right - dp(2), mContent.bottom - dp(4), mPaint);
        }
        if (mMarker != null && mHighlight != null) {
            mMarker.refreshContent(mHighlightedEntry, mHighlight);
            mMarker.draw(canvas, toPixelX(mHighlightedEntry.getX()), toPixelY(mHighlightedEntry.getY()));
        }
    }

    private void calcRanges() {
        float xPadding = getXPadding();
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xPadding;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xPadding;
        // Only the left axis's custom minimum and maximum set the y range, and the right axis
        // labels these same values. MPAndroidChart gives the right axis its own range, taken from
        // the data sets that depend on it.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : mData.getYMax();
        if (yMax <= mYMin) {
            yMax = mYMin + 1f;
        }
        float step = niceStep((yMax - mYMin) / 5f);
        mYMax = mAxisLeft.isAxisMaxCustom() ? yMax : (float) (Math.ceil(yMax * 1.05f / step) * step);
    }

    /**
     * Values of the y grid lines: multiples of a round step from the minimum to the maximum.
     */
    private List<Float> yAxisValues() {
        List<Float> values = new ArrayList<>();
        float step = niceStep((mYMax - mYMin) / 5f);
        for (double v = Math.ceil(mYMin / step) * step; v <= mYMax + step * 0.001; v += step) {
            values.add((float) v);
        }
        return values;
    }

    /**
     * Values of the x grid lines: no more than the label count, the step a multiple of the
     * granularity.
     */
    private List<Float> xAxisValues() {
        List<Float> values = new ArrayList<>();
        float range = mXMax - mXMin;
        int count = Math.max(1, mXAxis.getLabelCount());
        float step = range <= 0 ? 1f : range / count;
        float granularity = mXAxis.getGranularity();
        if (granularity > 0) {
            step = (float) (Math.ceil(step / granularity) * granularity);
        } else {
            step = niceStep(step);
        }
        for (double v = Math.ceil(mXMin / step) * step; v <= mXMax + step * 0.001; v += step) {
            values.add((float) v);
        }
        return values;
    }

    /**
     * 1, 2 or 5 times a power of ten, not below the raw step.
     */
    private static float niceStep(float raw) {
        if (raw <= 0) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getAxisLabel(value, axis) : ValueFormatter.format(value);
    }

    private void drawLegend(Canvas canvas, float labelSize, float top) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float box = labelSize;
        float gap = dp(6);
        float total = 0f;
        for (IDataSet<? extends Entry> set : sets) {
            total += box + gap / 2f + mPaint.measureText(set.getLabel()) + gap;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - getPaddingRight() - dp(8) - total;
                break;
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            default:
                x = getPaddingLeft() + dp(8);
                break;
        }
        mPaint.setTextSize(labelSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet<? extends Entry> set : sets) {
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, top, x + box, top + box, mPaint);
            x += box + gap / 2f;
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, top + box * 0.85f, mPaint);
            x += mPaint.measureText(set.getLabel()) + gap;
        }
    }

    /**
     * A tap selects the entry nearest to it horizontally (a second tap on it clears the
     * selection); the marker is drawn over the selected entry.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mContent.width() <= 0) {
            return super.onTouchEvent(event);
        }
        // Only the lift of a touch is acted on, and every other event is consumed with no effect.
        // This chart therefore has no drag, pinch zoom or double-tap zoom, unlike MPAndroidChart,
        // where all three are on by default.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int nearestSet = -1;
            float distance = Float.MAX_VALUE;
            List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getEntries()) {
                    float d = Math.abs(toPixelX(e.getX()) - event.getX());
                    if (d < distance) {
                        distance = d;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            if (nearest == null || nearest == mHighlightedEntry) {
                mHighlight = null;
                mHighlightedEntry = null;
            } else {
                mHighlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                mHighlightedEntry = nearest;
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
