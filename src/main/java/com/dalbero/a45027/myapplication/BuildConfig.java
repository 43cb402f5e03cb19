package com.dalbero.a45027.myapplication;

/**
 * Stands in for the class the Android Gradle plugin generates for the debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.dalbero.a45027.myapplication";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /** The app's server; the system property app.server overrides it (RetrofitClient.baseUrl). */
    public static final String SERVER_ADDRESS = "http://127.0.0.1:8021/";
    /** The weather service LoginViewModel asks; the system property weather.server overrides it. */
    public static final String WEATHER_ADDRESS = "http://127.0.0.1:8021/weather/api/";
}
