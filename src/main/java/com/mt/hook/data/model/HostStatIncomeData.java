/*
 * Holds a host's statistics as Gson reads them. These are income split by call, chat, gift and
 * other sources, a total income, and counts and durations such as connections, online, wait and
 * pickup time. Every value is a long with a plain getter and setter. Nothing here derives the
 * total from the parts, so totalIncome is whatever the JSON supplied.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class HostStatIncomeData {
    @SerializedName("callIncome")
    private long mCallIncome;
    /**
     * Read from the JSON key pickupTime but exposed as getCallTime and setCallTime.
     */
    @SerializedName("pickupTime")
    private long mCallTime;
    @SerializedName("chatIncome")
    private long mChatIncome;
    @SerializedName("connectNumber")
    private long mConnectNumber;
    @SerializedName("giftIncome")
    private long mGiftIncome;
    @SerializedName("onlineTime")
    private long mOnlineTime;
    @SerializedName("otherIncome")
    private long mOtherIncome;
    /**
     * Stored as a long like every other value here, so only whole numbers are held.
     */
    @SerializedName("pickupRate")
    private long mPickupRate;
    /**
     * Unlike the other fields it lacks the m prefix, which is why setTotalIncome assigns through
     * this.
     */
    @SerializedName("totalIncome")
    private long totalIncome;
    @SerializedName("waitTime")
    private long mWaitTime;

    public long getCallIncome() {
        return mCallIncome;
    }

    public long getCallTime() {
        return mCallTime;
    }

    public long getChatIncome() {
        return mChatIncome;
    }

    public long getConnectNumber() {
        return mConnectNumber;
    }

    public long getGiftIncome() {
        return mGiftIncome;
    }

    public long getOnlineTime() {
        return mOnlineTime;
    }

    public long getOtherIncome() {
        return mOtherIncome;
    }

    public long getPickupRate() {
        return mPickupRate;
    }

    public long getTotalIncome() {
        return totalIncome;
    }

    public long getWaitTime() {
        return mWaitTime;
    }

    public void setCallIncome(long callIncome) {
        mCallIncome = callIncome;
    }

    public void setCallTime(long callTime) {
        mCallTime = callTime;
    }

    public void setChatIncome(long chatIncome) {
        mChatIncome = chatIncome;
    }

    public void setConnectNumber(long connectNumber) {
        mConnectNumber = connectNumber;
    }

    public void setGiftIncome(long giftIncome) {
        mGiftIncome = giftIncome;
    }

    public void setOnlineTime(long onlineTime) {
        mOnlineTime = onlineTime;
    }

    public void setOtherIncome(long otherIncome) {
        mOtherIncome = otherIncome;
    }

    public void setPickupRate(long pickupRate) {
        mPickupRate = pickupRate;
    }

    public void setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setWaitTime(long waitTime) {
        mWaitTime = waitTime;
    }
}
