package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): a line through its entries.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    int getCircleColor();

    /** Line width in dp. */
    float getLineWidth();
}
