/*
 * Gson request body for a password login: country code, phone number and password strings, sent as
 * countryCode, phoneNumber and pwd.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class PwdLoginParam extends BaseParam {

    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("phoneNumber")
    private String mPhone;
    @SerializedName("pwd")
    private String mPwd;

    public PwdLoginParam(String countryCode, String phone, String pwd) {
        mCountryCode = countryCode;
        mPhone = phone;
        mPwd = pwd;
    }
}
