/*
 * A read-only city record: no setter or constructor here fills id or cityZh; getters only.
 */
package com.dalbero.a45027.myapplication.entity;

/**
 * assets/cityInfo.json 中的一个城市：城市中文名与对应的天气城市代码
 */
public class WeatherBean {

    /**
     * 天气城市代码
     */
    private String id;
    /**
     * 城市中文名
     */
    private String cityZh;

    public String getId() {
        return id;
    }

    public String getCityZh() {
        return cityZh;
    }
}
