package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): a vertical axis (left or right).
 */
public class YAxis extends AxisBase {
}
