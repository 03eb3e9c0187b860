/*
 * Wraps a single total, kept as a String rather than a number, read by Gson from the key total and
 * carried as a Parcelable holding one string.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostTotalIncome implements Parcelable {
    @SerializedName("total")
    private String mTotal;

    /**
     * Reads the one string written by writeToParcel; a null total stays null after the round trip.
     */
    protected HostTotalIncome(Parcel in) {
        mTotal = in.readString();
    }

    public static final Creator<HostTotalIncome> CREATOR = new Creator<HostTotalIncome>() {
        @Override
        public HostTotalIncome createFromParcel(Parcel in) {
            return new HostTotalIncome(in);
        }

        @Override
        public HostTotalIncome[] newArray(int size) {
            return new HostTotalIncome[size];
        }
    };

    public String getTotal() {
        return mTotal;
    }

    public void setTotal(String total) {
        mTotal = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTotal);
    }
}
