package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): the data sets a chart draws, and the
 * range of their values.
 *
 * @param <D> data set type
 */
public abstract class ChartData<D extends IDataSet<? extends Entry>> {

    private final List<D> dataSets;

    @SafeVarargs
    public ChartData(D... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<D> getDataSets() {
        return dataSets;
    }

    /**
     * These four bounds rescan every entry on each call, unlike the library, which caches them in
     * calcMinMax. With no entries this stub returns 0, whereas the library keeps its
     * Float.MAX_VALUE starting values.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
