/*
 * Gson model holding one long under the "time" JSON key, with no parcel support.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class Ban {

    @SerializedName("time")
    private long mTime;

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
