package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): what the charts read from a data
 * set.
 *
 * @param <E> entry type
 */
public interface IDataSet<E extends Entry> {

    List<E> getEntries();

    String getLabel();

    /** Colour of the entry at the given index (colours repeat when there are fewer). */
    int getColor(int index);

    /** Value text size in sp. */
    float getValueTextSize();

    int getValueTextColor();
}
