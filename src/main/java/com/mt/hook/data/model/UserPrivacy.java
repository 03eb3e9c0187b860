/*
 * Holds a birthday value and two binding flags, decoded from the JSON keys birthday, bindPhone and
 * bindExt. It carries them through an Android Parcel as one long followed by two bytes, and reads
 * them back in that same order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserPrivacy implements Parcelable {

    @SerializedName("birthday")
    private long mBirthday;
    /**
     * Written before mExtBound, so the two flag bytes must keep this order on both the write side
     * and the read side.
     */
    @SerializedName("bindPhone")
    private boolean mPhoneBound;
    @SerializedName("bindExt")
    private boolean mExtBound;

    protected UserPrivacy(Parcel in) {
        mBirthday = in.readLong();
        // Any nonzero byte reads as true; writeToParcel stores 1 or 0.
        mPhoneBound = in.readByte() != 0;
        mExtBound = in.readByte() != 0;
    }

    public long getBirthday() {
        return mBirthday;
    }

    public boolean isExtBound() {
        return mExtBound;
    }

    public boolean isPhoneBound() {
        return mPhoneBound;
    }

    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public void setExtBound(boolean extBound) {
        mExtBound = extBound;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mBirthday);
        dest.writeByte((byte) (mPhoneBound ? 1 : 0));
        dest.writeByte((byte) (mExtBound ? 1 : 0));
    }

    public static final Creator<UserPrivacy> CREATOR = new Creator<UserPrivacy>() {
        @Override
        public UserPrivacy createFromParcel(Parcel in) {
            return new UserPrivacy(in);
        }

        @Override
        public UserPrivacy[] newArray(int size) {
            return new UserPrivacy[size];
        }
    };
}
