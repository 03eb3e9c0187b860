/*
 * Request body that adds a country code, phone number and SMS code, as countryCode, phoneNumber
 * and smsCode, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class CheckSMSParam extends BaseParam {
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("phoneNumber")
    private String mPhone;
    @SerializedName("smsCode")
    private String mSMSCode;

    public CheckSMSParam(String countryCode, String phone, String code) {
        this.mCountryCode = countryCode;
        this.mPhone = phone;
        this.mSMSCode = code;
    }
}
