/*
 * Static accessors that keep user info, per-key user config and a default secondary checker in the
 * shared AppPreferencesHelper singleton. The two JSON entries are stored in their string form and
 * parsed back on read. An empty string means nothing is stored, so both JSON getters return null
 * until the matching setter has run.
 */
package com.dalbero.a45027.myapplication.storage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.archangel.mvvmframe.base.BaseDataManager;
import me.archangel.mvvmframe.storage.AppPreferencesHelper;
import me.archangel.mvvmframe.utils.GsonUtils;

public class AppDataManager extends BaseDataManager {
    private static final String PREF_KEY_USER_INFO = "PREF_KEY_USER_INFO";
    private static final String PREF_KEY_USER_CONFIG_PREFIX = "PREF_KEY_USER_CONFIG_PREFIX";
    private static final String PREF_KEY_DEFAULT_SECONDARY_CHECKER = "PREF_KEY_DEFAULT_SECONDARY_CHECKER";

    public static JsonObject getUserInfo() {
        // The "" default makes a missing entry return null instead of being parsed. The cast
        // assumes the entry was saved as a String, which is what setUserInfo writes.
        String userInfoStr = (String) AppPreferencesHelper.getInstance().getData(PREF_KEY_USER_INFO, "");
        JsonObject userInfoJson = null;

        if (!userInfoStr.equals("")) {
            userInfoJson = new JsonParser().parse(userInfoStr).getAsJsonObject();
        }
        return userInfoJson;
    }

    public static void setUserInfo(JsonObject userInfo) {
        // userInfo must be non-null, since its toString result is what gets stored.
        AppPreferencesHelper.getInstance().saveData(PREF_KEY_USER_INFO, userInfo.toString());
    }


    public static Object getUserConfig(String key, Object defValue) {
        // Config keys are built as prefix, "_" and key, so key "theme" is stored as
        // "PREF_KEY_USER_CONFIG_PREFIX_theme". This keeps them apart from the fixed keys above.
        return AppPreferencesHelper.getInstance().getData(PREF_KEY_USER_CONFIG_PREFIX + "_" + key, defValue);
    }

    public static void setUserConfig(String key, Object value) {
        AppPreferencesHelper.getInstance().saveData(PREF_KEY_USER_CONFIG_PREFIX + "_" + key, value);
    }


    public static JsonObject getDefaultSecondaryChecker() {
        Object result = AppPreferencesHelper.getInstance().getData(PREF_KEY_DEFAULT_SECONDARY_CHECKER, "");
        // Uses the same empty-string check as getUserInfo, but parses through GsonUtils.
        return !result.equals("") ? GsonUtils.toJsonObject((String) result) : null;
    }

    public static void setDefaultSecondaryChecker(JsonObject value) {
        AppPreferencesHelper.getInstance().saveData(PREF_KEY_DEFAULT_SECONDARY_CHECKER, value.toString());
    }

}
