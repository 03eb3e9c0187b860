/*
 * Gson-mapped holder for a single jewel count read from the key jewel; it is not a BaseParam.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class Jewel {

    @SerializedName("jewel")
    private long mJewel;

    public long getJewel() {
        return mJewel;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }

}
