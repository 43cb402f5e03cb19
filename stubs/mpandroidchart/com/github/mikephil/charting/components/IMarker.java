package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): what a chart shows over a tapped
 * entry.
 */
public interface IMarker {

    /**
     * Shift, in pixels, from the entry's point to the marker's top-left corner.
     */
    MPPointF getOffset();

    /**
     * Called with the tapped entry before each draw.
     */
    void refreshContent(Entry e, Highlight highlight);

    /**
     * Draws the marker for the entry drawn at (posX, posY).
     */
    void draw(Canvas canvas, float posX, float posY);
}
