/*
 * Holds a user's call state, id, star value and black flag, decoded from JSON by the
 * @SerializedName keys. It passes across an Android Parcel through writeToParcel and CREATOR,
 * which use the same order: string, long, double, then one byte.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserOnline implements Parcelable {
    @SerializedName("callState")
    private String mCallState;
    /**
     * Filled from the JSON key userId and exposed as getUid.
     */
    @SerializedName("userId")
    private long mUid;
    @SerializedName("star")
    private double mStar;
    @SerializedName("black")
    private boolean mBlack;

    protected UserOnline(Parcel in) {
        mCallState = in.readString();
        mUid = in.readLong();
        mStar = in.readDouble();
        // Any nonzero byte reads as true; writeToParcel stores 1 for true and 0 for false.
        mBlack = in.readByte() != 0;
    }

    public String getCallState() {
        return mCallState;
    }

    public double getStar() {
        return mStar;
    }

    public long getUid() {
        return mUid;
    }

    public boolean isBlack() {
        return mBlack;
    }

    public void setBlack(boolean black) {
        mBlack = black;
    }

    public void setCallState(String callState) {
        mCallState = callState;
    }

    public void setStar(double star) {
        mStar = star;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCallState);
        dest.writeLong(mUid);
        dest.writeDouble(mStar);
        dest.writeByte((byte) (mBlack ? 1 : 0));
    }

    public static final Creator<UserOnline> CREATOR = new Creator<UserOnline>() {
        @Override
        public UserOnline createFromParcel(Parcel in) {
            return new UserOnline(in);
        }

        @Override
        public UserOnline[] newArray(int size) {
            return new UserOnline[size];
        }
    };
}
