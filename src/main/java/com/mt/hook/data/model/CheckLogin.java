/*
 * Filled by Gson from the login-check answer and parcelled so it can travel in an Intent. The only
 * payload is the nested Checkin, which may be null when the server offers no check-in.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What the server offers right after login (/tour/check, or popupData of a login); carried to
 * MainActivity.
 */
public class CheckLogin implements Parcelable {
    @SerializedName("checkin")
    private Checkin mCheckin;

    protected CheckLogin(Parcel in) {
        mCheckin = in.readParcelable(Checkin.class.getClassLoader());
    }

    public static final Creator<CheckLogin> CREATOR = new Creator<CheckLogin>() {
        @Override
        public CheckLogin createFromParcel(Parcel in) {
            return new CheckLogin(in);
        }

        @Override
        public CheckLogin[] newArray(int size) {
            return new CheckLogin[size];
        }
    };

    public Checkin getCheckin() {
        return mCheckin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mCheckin, flags);
    }
}
