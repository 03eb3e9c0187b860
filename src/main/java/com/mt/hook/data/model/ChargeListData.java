/*
 * Instances come only from Gson, which fills them from the channel's catalogs array, or from a
 * Parcel when a package is handed to another screen. The Parcel constructor and writeToParcel must
 * list the seven fields in the same order and with the same types.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One coin package of a payment channel: coins, bonus coins, call cards and price.
 */
public class ChargeListData implements Parcelable {
    @SerializedName("catalogCode")
    private String mCatalogCode;
    @SerializedName("amount")
    private long mAmount;
    @SerializedName("awardAmount")
    private long mAwardAmount;
    @SerializedName("cardCount")
    private int mCardCount;
    /**
     * The price is text rather than a number, so it reaches the screen exactly as the server sent
     * it. No arithmetic is done on it here, and it is shown together with mPriceUnit.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("priceUnit")
    private String mPriceUnit;
    @SerializedName("firstRecharge")
    private boolean mFirstRecharge;

    /**
     * The read order mirrors writeToParcel: string, long, long, int, string, string, byte.
     * Swapping two reads of different sizes corrupts every field after them.
     */
    protected ChargeListData(Parcel in) {
        mCatalogCode = in.readString();
        mAmount = in.readLong();
        mAwardAmount = in.readLong();
        mCardCount = in.readInt();
        mPrice = in.readString();
        mPriceUnit = in.readString();
        // The boolean travels as a byte, and any non-zero value reads back as true.
        mFirstRecharge = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR both for single objects and for createTypedArrayList in
     * ChargeChannelData.
     */
    public static final Creator<ChargeListData> CREATOR = new Creator<ChargeListData>() {
        @Override
        public ChargeListData createFromParcel(Parcel in) {
            return new ChargeListData(in);
        }

        @Override
        public ChargeListData[] newArray(int size) {
            return new ChargeListData[size];
        }
    };

    public String getCatalogCode() {
        return mCatalogCode;
    }

    public long getAmount() {
        return mAmount;
    }

    public long getAwardAmount() {
        return mAwardAmount;
    }

    public int getCardCount() {
        return mCardCount;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public boolean isFirstRecharge() {
        return mFirstRecharge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCatalogCode);
        dest.writeLong(mAmount);
        dest.writeLong(mAwardAmount);
        dest.writeInt(mCardCount);
        dest.writeString(mPrice);
        dest.writeString(mPriceUnit);
        dest.writeByte((byte) (mFirstRecharge ? 1 : 0));
    }
}
