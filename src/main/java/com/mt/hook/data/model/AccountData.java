/*
 * Holds an account's jewel balance as a long, filled by Gson from the "jewel" JSON key and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move this
 * one field, and CREATOR is how the framework rebuilds an instance.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountData implements Parcelable {

    @SerializedName("jewel")
    private long mJewel;

    public long getJewel() {
        return mJewel;
    }

    public void setJewel(long jewel) {
        mJewel = jewel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mJewel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel source) {
            return new AccountData(source);
        }

        @Override
        public AccountData[] newArray(int size) {
            return new AccountData[size];
        }
    };

    /**
     * Reads back the single long that writeToParcel wrote. There is no public constructor, so
     * outside code gets instances from Gson or through CREATOR.
     */
    protected AccountData(Parcel in) {
        this.mJewel = in.readLong();
    }
}
