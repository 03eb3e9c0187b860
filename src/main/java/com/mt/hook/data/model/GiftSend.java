/*
 * Gson-mapped result with count, jewel and loop id as plain longs. Unlike Gift's nullable loop id,
 * an absent "loopid" key leaves 0 here, not null.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class GiftSend {
    @SerializedName("count")
    private long mCount;
    @SerializedName("jewel")
    private long mJewel;
    @SerializedName("loopid")
    private long mLoopId;

    public long getCount() {
        return mCount;
    }

    public long getJewel() {
        return mJewel;
    }

    public long getLoopId() {
        return mLoopId;
    }

    public void setCount(long count) {
        mCount = count;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }

    public void setLoopId(long loopId) {
        mLoopId = loopId;
    }
}
