/*
 * Filled only by Gson. One class serves both row shapes. Gson leaves keys absent from a row at
 * Java defaults, so a reward row has time 0 and null state, and a charge row has createTime 0 and
 * null content.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the recharge history: a charge (time, price, state) or a reward (createTime, content).
 */
public class ChargeRecord {
    @SerializedName("amount")
    private long mAmount;
    /**
     * The price is kept as decimal text paired with mPriceUnit and is never parsed here.
     */
    @SerializedName("priceDecimal")
    private String mPriceDecimal;
    @SerializedName("priceUnit")
    private String mPriceUnit;
    @SerializedName("state")
    private String mState;
    @SerializedName("time")
    private long mTime;
    /**
     * This field is set for reward rows; charge rows carry their moment in mTime.
     */
    @SerializedName("createTime")
    private long mCreateTime;
    @SerializedName("content")
    private String mContent;

    public long getAmount() {
        return mAmount;
    }

    public String getPriceDecimal() {
        return mPriceDecimal;
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public String getState() {
        return mState;
    }

    public long getTime() {
        return mTime;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public String getContent() {
        return mContent;
    }
}
