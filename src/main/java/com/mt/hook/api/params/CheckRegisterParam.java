/*
 * Request body that adds a country code and phone number, as countryCode and phoneNumber, to the
 * BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class CheckRegisterParam extends BaseParam {

    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("phoneNumber")
    private String mPhone;

    public CheckRegisterParam(String countryCode, String phone) {
        this.mCountryCode = countryCode;
        this.mPhone = phone;
    }
}
