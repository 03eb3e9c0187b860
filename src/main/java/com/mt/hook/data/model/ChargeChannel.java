package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A country whose third-party payment channels can be chosen on the recharge page.
 */
public class ChargeChannel {
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("countryName")
    private String mCountryName;

    /**
     * This is null when the server sends no countryCode.
     */
    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountryName() {
        return mCountryName;
    }
}
