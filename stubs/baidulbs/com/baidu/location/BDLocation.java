/*
 * Holds one fix's type, coordinates, city and address as plain fields that the caller sets and
 * reads back unchanged.
 */
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation (not served): one position fix as reported by
 * the stand-in LocationClient.
 */
public class BDLocation {
    /** GPS 定位结果 */
    public static final int TypeGpsLocation = 61;
    /** 无法获取有效定位依据 */
    public static final int TypeCriteriaException = 62;
    /** 网络异常 */
    public static final int TypeNetWorkException = 63;
    /** 服务端定位失败 */
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;
    private String city;
    private String addrStr;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 详细地址，包含城市名，如 "中国广东省深圳市福田区深南大道"。
     */
    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
}
