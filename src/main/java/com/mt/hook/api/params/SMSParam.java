/*
 * Gson request body asking for an SMS code for a country code and phone number.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class SMSParam extends BaseParam {

    /**
     * Public and preset to true, so it is sent as true unless a caller changes it.
     */
    @SerializedName("isHost")
    public boolean isHost = true;
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("phoneNumber")
    private String mPhone;

    public SMSParam(String countryCode, String phone) {
        mCountryCode = countryCode;
        mPhone = phone;
    }

}
