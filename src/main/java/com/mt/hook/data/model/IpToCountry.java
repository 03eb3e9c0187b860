package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The country (ISO code, e.g. "US") the server places the caller's address in.
 */
public class IpToCountry {
    /**
     * This is null when the server sends no country.
     */
    @SerializedName("country")
    private String mCountry;

    public String getCountry() {
        return mCountry;
    }
}
