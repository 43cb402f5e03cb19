/*
 * Groups three public static string constants: an app ID, secret ID and secret key.
 */
package com.dalbero.yuntuservices.common;

public class Config {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SECRET_ID = "YOUR_SECRET_ID";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

}
