/*
 * Gson fills a registration result from the keys registerToken and isRegister.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class RegisterToken {
    @SerializedName("registerToken")
    private String mRegisterToken;
    @SerializedName("isRegister")
    private boolean mIsRegister;

    /**
     * Gson skips static fields, so this single value is shared by the whole process and is never
     * parsed. No method here reads or writes it.
     */
    public static String sToken;

    public String getRegisterToken() {
        return mRegisterToken;
    }

    public boolean isRegister() {
        return mIsRegister;
    }

    public void setRegister(boolean register) {
        mIsRegister = register;
    }
}
