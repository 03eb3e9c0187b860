/*
 * Gson request body for setting a password, carrying country code, phone number, SMS code and the
 * new password, all fixed in the constructor.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class SetPwdParam extends BaseParam {

    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("phoneNumber")
    private String mPhone;
    @SerializedName("smsCode")
    private String mSMSCode;
    @SerializedName("pwd")
    private String mPwd;

    public SetPwdParam(String countryCode, String phone, String SMSCode, String pwd) {
        mCountryCode = countryCode;
        mPhone = phone;
        mSMSCode = SMSCode;
        mPwd = pwd;
    }

}
