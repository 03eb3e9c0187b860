/*
 * Has no public constructor, so instances come from Gson deserialization of the recharge answer or
 * from a Parcel. It implements Parcelable so a channel, together with its nested coin packages,
 * can be passed to another screen.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A payment channel (e.g. Google Play or a card) and the coin packages it sells.
 */
public class ChargeChannelData implements Parcelable {
    @SerializedName("name")
    private String mName;
    @SerializedName("hot")
    private boolean mHot;
    @SerializedName("catalogs")
    private List<ChargeListData> mCatalogs;

    protected ChargeChannelData(Parcel in) {
        mName = in.readString();
        mHot = in.readByte() != 0;
        // This call pairs with writeTypedList in writeToParcel, and each element is rebuilt
        // through ChargeListData.CREATOR. A null list is written as length -1 and read back as
        // null rather than as an empty list.
        mCatalogs = in.createTypedArrayList(ChargeListData.CREATOR);
    }

    public static final Creator<ChargeChannelData> CREATOR = new Creator<ChargeChannelData>() {
        @Override
        public ChargeChannelData createFromParcel(Parcel in) {
            return new ChargeChannelData(in);
        }

        @Override
        public ChargeChannelData[] newArray(int size) {
            return new ChargeChannelData[size];
        }
    };

    public String getName() {
        return mName;
    }

    public boolean isHot() {
        return mHot;
    }

    public List<ChargeListData> getCatalogs() {
        return mCatalogs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        // The flag is written as a byte of 1 or 0, which the Parcel constructor turns back into a
        // boolean.
        dest.writeByte((byte) (mHot ? 1 : 0));
        dest.writeTypedList(mCatalogs);
    }
}
