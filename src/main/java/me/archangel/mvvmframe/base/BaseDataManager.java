/*
 * Reads and writes the access token through AppPreferencesHelper under one fixed key.
 */
package me.archangel.mvvmframe.base;

import me.archangel.mvvmframe.storage.AppPreferencesHelper;

/**
 * 数据管理类
 *
 */
public class BaseDataManager {

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";

    public static String getAccessToken(){
        // Returns an empty string when nothing is saved, and the cast requires the stored value to
        // be a String.
        return  (String) AppPreferencesHelper.getInstance().getData(PREF_KEY_ACCESS_TOKEN, "");
    }

    public static void setAccessToken(String accessToken){
        AppPreferencesHelper.getInstance().saveData(PREF_KEY_ACCESS_TOKEN, accessToken);
    }
}
