/*
 * Gson request body holding a latitude, a longitude and a city name, each set once by the
 * constructor and with no accessors.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class LocationParam extends BaseParam {

    @SerializedName("latitude")
    private double mLatitude;
    @SerializedName("longitude")
    private double mLongitude;
    @SerializedName("city")
    private String mCity;

    public LocationParam(double latitude, double longitude, String city) {
        mLatitude = latitude;
        mLongitude = longitude;
        mCity = city;
    }
}
