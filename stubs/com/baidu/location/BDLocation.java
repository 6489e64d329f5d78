/*
 * Stand-in for the Baidu location SDK's BDLocation (a device service that can't be had here): one
 * location fix, with the city and district it lies in.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final String city;
    private final String district;

    public BDLocation(int locType, String city, String district) {
        this.locType = locType;
        this.city = city;
        this.district = district;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
