/*
 * Carries one gift entry with a count, an int gift code, an icon URL and a name. Gson fills it
 * from the matching keys, and it can be sent through a Parcel. The Parcel constructor reads in
 * exactly the order writeToParcel writes: count, gift code, icon URL, name. Unlike Gift, the code
 * here is an int.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftDataList implements Parcelable {
    @SerializedName("count")
    private int mCount;
    @SerializedName("giftCode")
    private int mGiftCode;
    @SerializedName("iconUrl")
    private String mIconUrl;
    @SerializedName("name")
    private String mName;

    protected GiftDataList(Parcel in) {
        // Two ints come first and then two strings; reading a string before the second int would
        // misalign every later value.
        mCount = in.readInt();
        mGiftCode = in.readInt();
        mIconUrl = in.readString();
        mName = in.readString();
    }

    public static final Creator<GiftDataList> CREATOR = new Creator<GiftDataList>() {
        @Override
        public GiftDataList createFromParcel(Parcel in) {
            return new GiftDataList(in);
        }

        @Override
        public GiftDataList[] newArray(int size) {
            return new GiftDataList[size];
        }
    };

    public int getCount() {
        return mCount;
    }

    public int getGiftCode() {
        return mGiftCode;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getName() {
        return mName;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setGiftCode(int giftCode) {
        mGiftCode = giftCode;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor.
        dest.writeInt(mCount);
        dest.writeInt(mGiftCode);
        dest.writeString(mIconUrl);
        dest.writeString(mName);
    }
}
