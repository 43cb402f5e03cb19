/*
 * Registers the user's alias with the JPush SDK through one lazily created singleton, whose
 * counter gives each call a new sequence number.
 */
package com.dalbero.a45027.myapplication.utils;

import com.dalbero.a45027.myapplication.MyApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送别名设置
 * 登录后以用户手机号作为别名，服务端按别名推送
 */
public class TagAliasOperatorUtils {

    private static TagAliasOperatorUtils instance;

    /**
     * 每次操作的序号，推送 SDK 用它对应回调
     */
    private int sequence = 0;

    private TagAliasOperatorUtils() {
    }

    public static synchronized TagAliasOperatorUtils getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorUtils();
        }
        return instance;
    }

    /**
     * 设置别名
     */
    public void setAlias(String alias) {
        // The counter is incremented before use, so the first call passes sequence 1.
        sequence++;
        JPushInterface.setAlias(MyApplication.getInstance(), sequence, alias);
    }
}
