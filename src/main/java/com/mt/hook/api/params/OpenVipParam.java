/*
 * Gson request body holding two ints, a code and a multiple; unlike most sibling params it has
 * getters and setters, so a caller may change either field after construction.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class OpenVipParam extends BaseParam {

    @SerializedName("code")
    private int mCode;
    @SerializedName("multiple")
    private int mMultiple;

    public OpenVipParam(int code, int multiple) {
        mCode = code;
        mMultiple = multiple;
    }

    public int getCode() {
        return mCode;
    }

    public int getMultiple() {
        return mMultiple;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setMultiple(int multiple) {
        mMultiple = multiple;
    }

}
