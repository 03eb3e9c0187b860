/*
 * Holds the say-hi state from the Gson keys showSayHi, sayHi and sayHiUrl and sends it through a
 * Parcel. The two booleans travel as single bytes, show flag first and then the say-hi flag,
 * followed by the URL string. The Parcel constructor reads them back in that order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GuestSaihi  implements Parcelable {

    @SerializedName("showSayHi")
    private boolean mShowSayHi;
    @SerializedName("sayHi")
    private boolean mSayHi;
    @SerializedName("sayHiUrl")
    private String mSayHiUrl;

    protected GuestSaihi(Parcel in) {
        // Any nonzero byte counts as true, though writeToParcel only writes 1 or 0.
        mShowSayHi = in.readByte() != 0;
        mSayHi = in.readByte() != 0;
        mSayHiUrl = in.readString();
    }

    public static final Creator<GuestSaihi> CREATOR = new Creator<GuestSaihi>() {
        @Override
        public GuestSaihi createFromParcel(Parcel in) {
            return new GuestSaihi(in);
        }

        @Override
        public GuestSaihi[] newArray(int size) {
            return new GuestSaihi[size];
        }
    };

    public String getSayHiUrl() {
        return mSayHiUrl;
    }

    public boolean isSayHi() {
        return mSayHi;
    }

    public boolean isShowSayHi() {
        return mShowSayHi;
    }

    public void setSayHi(boolean sayHi) {
        mSayHi = sayHi;
    }

    public void setSayHiUrl(String sayHiUrl) {
        mSayHiUrl = sayHiUrl;
    }

    public void setShowSayHi(boolean showSayHi) {
        mShowSayHi = showSayHi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mShowSayHi ? 1 : 0));
        dest.writeByte((byte) (mSayHi ? 1 : 0));
        // The URL is written last, after both flag bytes, so the reader can find it. A null URL is
        // restored as null.
        dest.writeString(mSayHiUrl);
    }
}
