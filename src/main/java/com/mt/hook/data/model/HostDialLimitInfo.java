/*
 * Holds three dial limit values: a long limit time, an int number and a long time. They come from
 * Gson keys of the same names or from the public constructor. The Parcel form writes long, int,
 * long in that order, and the Parcel constructor reads the same sequence.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostDialLimitInfo implements Parcelable {

    /**
     * Takes the values in the same order as the Parcel layout: limit time, number, time.
     */
    public HostDialLimitInfo(long limitTime, int number, long time) {
        mLimitTime = limitTime;
        mNumber = number;
        mTime = time;
    }

    @SerializedName("limitTime")
    private long mLimitTime;
    @SerializedName("number")
    private int mNumber;
    @SerializedName("time")
    private long mTime;

    public long getLimitTime() {
        return mLimitTime;
    }

    public int getNumber() {
        return mNumber;
    }

    public long getTime() {
        return mTime;
    }

    public void setLimitTime(long limitTime) {
        mLimitTime = limitTime;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    public void setTime(long time) {
        mTime = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mLimitTime);
        dest.writeInt(mNumber);
        dest.writeLong(mTime);
    }

    protected HostDialLimitInfo(Parcel in) {
        // Each read type must match its write. Reading the int number as a long would swallow part
        // of the following time value.
        mLimitTime = in.readLong();
        mNumber = in.readInt();
        mTime = in.readLong();
    }

    public static final Creator<HostDialLimitInfo> CREATOR = new Creator<HostDialLimitInfo>() {
        @Override
        public HostDialLimitInfo createFromParcel(Parcel in) {
            return new HostDialLimitInfo(in);
        }

        @Override
        public HostDialLimitInfo[] newArray(int size) {
            return new HostDialLimitInfo[size];
        }
    };
}
