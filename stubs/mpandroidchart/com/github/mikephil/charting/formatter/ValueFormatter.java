package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): turns axis values into label
 * text. Subclasses override getAxisLabel; the default prints the number without a trailing ".0".
 */
public abstract class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        return format(value);
    }

    /**
     * Number text used by the charts for values and unformatted axes: 3.0 gives "3", 2.5 gives
     * "2.5".
     */
    public static String format(float value) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100f) / 100f);
    }
}
