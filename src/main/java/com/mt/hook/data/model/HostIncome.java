/*
 * Carries an amount and a total amount, both longs from the Gson keys "amount" and "totalAmount",
 * and sends them through a Parcel. writeToParcel writes the amount before the total, and the
 * Parcel constructor reads them in that order. Both values have the same type, so a swapped order
 * would not fail but would silently exchange them.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostIncome implements Parcelable {

    @SerializedName("amount")
    private long mAmount;
    @SerializedName("totalAmount")
    private long mTotalAmount;

    protected HostIncome(Parcel in) {
        mAmount = in.readLong();
        mTotalAmount = in.readLong();
    }

    public static final Creator<HostIncome> CREATOR = new Creator<HostIncome>() {
        @Override
        public HostIncome createFromParcel(Parcel in) {
            return new HostIncome(in);
        }

        @Override
        public HostIncome[] newArray(int size) {
            return new HostIncome[size];
        }
    };

    public long getAmount() {
        return mAmount;
    }

    public long getTotalAmount() {
        return mTotalAmount;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public void setTotalAmount(long totalAmount) {
        mTotalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mAmount);
        dest.writeLong(mTotalAmount);
    }
}
