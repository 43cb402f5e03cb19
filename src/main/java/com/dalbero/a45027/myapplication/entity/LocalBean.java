/*
 * A read-only pair of latitude and longitude strings, exposed through getters only.
 */
package com.dalbero.a45027.myapplication.entity;

/**
 * 车辆轨迹点（纬度、经度以字符串保存）
 */
public class LocalBean {

    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
