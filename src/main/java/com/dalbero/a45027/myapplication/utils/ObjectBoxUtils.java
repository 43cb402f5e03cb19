/*
 * Lazily builds one BoxStore with the application context and returns that same store on every
 * later call.
 */
package com.dalbero.a45027.myapplication.utils;

import com.dalbero.a45027.myapplication.MyApplication;
import com.dalbero.a45027.myapplication.entity.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * ObjectBox 数据库
 * 第一次使用时用应用 Context 创建，之后一直复用
 */
public class ObjectBoxUtils {

    private static BoxStore boxStore;

    /**
     * Because the method is synchronized, two threads calling it at first use cannot build two
     * stores.
     */
    public static synchronized BoxStore getInstance() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(MyApplication.getInstance()).build();
        }
        return boxStore;
    }
}
