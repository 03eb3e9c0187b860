/*
 * Plain Gson-mapped holder, not a BaseParam, for a free card string, a host task flag and a unit
 * price; keys missing from the JSON leave null, false and 0.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class AppConfs {
    @SerializedName("freeCard")
    private String mFreeCard;

    @SerializedName("hostTask")
    private boolean mHostTask;

    @SerializedName("unitPrice")
    private long mUnitPrice;

    public String getFreeCard() {
        return mFreeCard;
    }

    public void setFreeCard(String freeCard) {
        mFreeCard = freeCard;
    }

    public long getUnitPrice() {
        return mUnitPrice;
    }

    public void setUnitPrice(long unitPrice) {
        mUnitPrice = unitPrice;
    }

    public boolean isHostTask() {
        return mHostTask;
    }

    public void setHostTask(boolean hostTask) {
        mHostTask = hostTask;
    }
}
