/*
 * A binding adapter lets a layout set a TagContainerLayout's tags from a string array through the
 * tags attribute, passing the array on unchanged.
 */
package com.dalbero.a45027.myapplication.binding.tagContainerLayout;

import android.databinding.BindingAdapter;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * 自定义view TagContainerLayout的binding适配器
 */

public class ViewAdapter {

    /**
     * @param tagContainerLayout TagContainerLayout
     * @param tags               标签String数组
     */
    @BindingAdapter(value = "tags", requireAll = false)
    public static void setTags(TagContainerLayout tagContainerLayout, String[] tags) {
        tagContainerLayout.setTags(tags);
    }
}
