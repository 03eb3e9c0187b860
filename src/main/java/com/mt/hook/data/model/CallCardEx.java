/*
 * Holds three integers from JSON, amount, awardCard and times, and is used as the element type of
 * CallCard's list. It is parcelled as three ints in that order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CallCardEx implements Parcelable {

    @SerializedName("amount")
    private int mAmount;

    @SerializedName("awardCard")
    private int mAwardCard;

    @SerializedName("times")
    private int mTimes;

    public int getAmount() {
        return mAmount;
    }

    public int getAwardCard() {
        return mAwardCard;
    }

    public int getTimes() {
        return mTimes;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    public void setAwardCard(int awardCard) {
        mAwardCard = awardCard;
    }

    public void setTimes(int times) {
        mTimes = times;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mAmount);
        dest.writeInt(this.mAwardCard);
        dest.writeInt(this.mTimes);
    }

    public static final Creator<CallCardEx> CREATOR = new Creator<CallCardEx>() {
        @Override
        public CallCardEx createFromParcel(Parcel source) {
            return new CallCardEx(source);
        }

        @Override
        public CallCardEx[] newArray(int size) {
            return new CallCardEx[size];
        }
    };

    /**
     * Reads amount, awardCard and times in write order. All three are ints, so a mismatch would
     * not throw; it would put values in the wrong fields. For example, amount 100 and awardCard 5
     * read in swapped order would come back as amount 5 and awardCard 100.
     */
    protected CallCardEx(Parcel in) {
        this.mAmount = in.readInt();
        this.mAwardCard = in.readInt();
        this.mTimes = in.readInt();
    }
}
