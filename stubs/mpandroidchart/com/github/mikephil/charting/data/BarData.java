package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, not served): bar data sets and the bar width (in x
 * units).
 */
public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Puts the i-th entry of every set side by side into group i. A group is
     * sets × (barWidth + barSpace) + groupSpace wide; group i starts at fromX + i × that width,
     * and each bar's x becomes its centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = getDataSets();
        int groups = 0;
        for (IBarDataSet set : sets) {
            groups = Math.max(groups, set.getEntries().size());
        }
        float groupWidth = sets.size() * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : sets) {
                if (i < set.getEntries().size()) {
                    set.getEntries().get(i).setX(x + barSpace / 2f + barWidth / 2f);
                }
                x += barWidth + barSpace;
            }
        }
    }
}
