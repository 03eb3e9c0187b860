package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Login check at start: the stored user id and where the device is.
 */
public class CheckParam extends BaseParam {

    @SerializedName("uid")
    private String mUid;
    @SerializedName("lat")
    private double mLat;
    @SerializedName("lon")
    private double mLon;

    /**
     * The coordinates are sent as given, with no range check.
     */
    public CheckParam(String uid, double lat, double lon) {
        mUid = uid;
        mLat = lat;
        mLon = lon;
    }
}
