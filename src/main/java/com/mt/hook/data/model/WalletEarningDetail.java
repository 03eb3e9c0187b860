/*
 * Plain Gson holder for one wallet earning entry: an amount, a remark and a time under JSON keys
 * of the same names. It is not Parcelable, so it moves only as JSON or as a Java reference.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class WalletEarningDetail {

    @SerializedName ("amount")
    private long mAmount;
    @SerializedName ("remark")
    private String mRemark;
    @SerializedName ("time")
    private long mTime;

    public long getAmount() {
        return mAmount;
    }

    public String getRemark() {
        return mRemark;
    }

    public long getTime() {
        return mTime;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
