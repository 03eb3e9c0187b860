/*
 * Holds the check-in page address. It is filled by Gson and parcelled inside CheckLogin, and that
 * single string is its only state.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The daily check-in offered after login: the page that opens it.
 */
public class Checkin implements Parcelable {
    @SerializedName("checkinUrl")
    private String mCheckinUrl;

    /**
     * This reads the one string that writeToParcel writes, and a null URL survives the round trip
     * as null.
     */
    protected Checkin(Parcel in) {
        mCheckinUrl = in.readString();
    }

    /**
     * CheckLogin's Parcel constructor reaches this CREATOR through readParcelable.
     */
    public static final Creator<Checkin> CREATOR = new Creator<Checkin>() {
        @Override
        public Checkin createFromParcel(Parcel in) {
            return new Checkin(in);
        }

        @Override
        public Checkin[] newArray(int size) {
            return new Checkin[size];
        }
    };

    public String getCheckinUrl() {
        return mCheckinUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCheckinUrl);
    }
}
