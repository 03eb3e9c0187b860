/*
 * Gson fills this holder from the single JSON key smsCode.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class SMSCode {
    @SerializedName("smsCode")
    private String mSMSCode;

    public String getSMSCode() {
        return mSMSCode;
    }

    public void setSMSCode(String SMSCode) {
        mSMSCode = SMSCode;
    }
}
