/*
 * Shows the Y value of a tapped chart entry in a bubble drawn above the entry. The chart calls
 * refreshContent to set the text and then getOffset to place the bubble.
 */
package com.dalbero.a45027.myapplication.view;

import android.content.Context;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 统计图表点击柱子时显示的数值气泡
 * <p>
 * 布局（R.layout.statistic_marker_view）中需有 id 为 tvContent 的 TextView。
 */
public class StatisticMarkerView extends MarkerView {

    private final TextView tvContent;

    public StatisticMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain a TextView with this id, or the field stays null and
        // refreshContent fails.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    /**
     * 每次重绘前回调，显示所选条目的值（整数不带小数）
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        // A whole number is shown without a decimal part: 3.0 becomes "3", while 2.5 stays "2.5".
        // NaN is never equal to itself, so it takes the else branch.
        if (value == (long) value) {
            tvContent.setText(String.valueOf((long) value));
        } else {
            tvContent.setText(String.valueOf(value));
        }
        // Runs after setText so the base class measures the bubble with the new text, and
        // getOffset then uses that size.
        super.refreshContent(e, highlight);
    }

    /**
     * 气泡水平居中显示在条目上方
     */
    @Override
    public MPPointF getOffset() {
        // For a 100 x 40 bubble the offset is (-50, -40): half its width to the left and its full
        // height up, so it sits centered above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
