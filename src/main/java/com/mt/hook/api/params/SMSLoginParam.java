/*
 * Gson request body for logging in with an SMS code: country code, phone number under phoneNumber,
 * and the code under smsCode.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class SMSLoginParam extends BaseParam {

    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("phoneNumber")
    private String mPhone;
    @SerializedName("smsCode")
    private String mSMSCode;

    public SMSLoginParam(String countryCode, String phone, String SMSCode) {
        mCountryCode = countryCode;
        mPhone = phone;
        mSMSCode = SMSCode;
    }
}
