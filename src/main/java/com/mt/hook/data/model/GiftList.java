/*
 * Holds a Gson-mapped response: the gift list under the "list" key and a long read from "jewel".
 * It is not Parcelable, unlike the Gift items it holds.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftList {
    @SerializedName("list")
    private List<Gift> mGifts;
    @SerializedName("jewel")
    private long mJewel;

    public List<Gift> getGifts() {
        return mGifts;
    }

    public long getJewel() {
        return mJewel;
    }

    public void setGifts(List<Gift> gifts) {
        mGifts = gifts;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }
}
