package me.archangel.mvvmframe.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import me.archangel.mvvmframe.utils.Utils;

/**
 * SharedPreferences wrapper. The stored type follows the type of the value (String, Boolean,
 * Integer, Long, Float; anything else is stored as its String form), and getData reads with the
 * type of the default value.
 */
public class AppPreferencesHelper {

    private static volatile AppPreferencesHelper instance;

    private AppPreferencesHelper() {
    }

    /**
     * The application's default preferences, looked up on each use so they follow Utils' context.
     */
    private SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getContext());
    }

    public static AppPreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (AppPreferencesHelper.class) {
                if (instance == null) {
                    instance = new AppPreferencesHelper();
                }
            }
        }
        return instance;
    }

    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public Object getData(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sharedPreferences().getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences().getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences().getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences().getFloat(key, (Float) defaultValue);
        }
        return sharedPreferences().getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
