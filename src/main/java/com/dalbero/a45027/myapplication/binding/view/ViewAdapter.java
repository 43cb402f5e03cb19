/*
 * A binding adapter sets a WaterMarkBg, built from labels, an angle and a font size, as any view's
 * background.
 */
package com.dalbero.a45027.myapplication.binding.view;

import android.databinding.BindingAdapter;
import android.view.View;

import com.dalbero.a45027.myapplication.view.WaterMarkBg;

import java.util.List;

/**
 * 自定义View的binding适配器
 */

public class ViewAdapter {

    @BindingAdapter(value = {"waterMarkLabels", "degress", "fontSize"}, requireAll = false)
    public static void setWaterMarkLabels(View view, List<String> waterMarkLabels,
                                          int degress, int fontSize) {
        // Unset int attributes arrive as 0, so the values -30 and 13 apply only when both are 0;
        // setting just one of them leaves the other at 0.
        if (degress == 0 && fontSize == 0) {
            view.setBackground(new WaterMarkBg(view.getContext(), waterMarkLabels, -30, 13));
        } else {
            view.setBackground(new WaterMarkBg(view.getContext(), waterMarkLabels, degress, fontSize));
        }
    }
}
