/*
 * Describes one purchasable option read from JSON (jewel, days, discountInPercent, multiple,
 * valid, code), plus a selection flag that has no JSON key annotation. In a Parcel the two
 * booleans go out as single bytes after the five ints, and the Parcel constructor reads them back
 * in the same order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Price implements Parcelable {
    @SerializedName("jewel")
    private int mJewel;

    @SerializedName("days")
    private int mDays;

    /**
     * The JSON key says percent, and the value is kept as a raw int: 15 stays 15, and this class
     * does no division.
     */
    @SerializedName("discountInPercent")
    private int mDiscount;

    @SerializedName("multiple")
    private int mMultiple;

    @SerializedName("valid")
    private boolean mValid;

    @SerializedName("code")
    private int mCode;

    /**
     * Gson falls back to the field name mSelected here, so JSON using only the keys above leaves
     * it false.
     */
    private boolean mSelected;

    public int getJewel() {
        return mJewel;
    }

    public void setJewel(int jewel) {
        this.mJewel = jewel;
    }

    public int getDays() {
        return mDays;
    }

    public void setDays(int days) {
        this.mDays = days;
    }

    public int getDiscount() {
        return mDiscount;
    }

    public void setDiscount(int discount) {
        this.mDiscount = discount;
    }

    public int getMultiple() {
        return mMultiple;
    }

    public void setMultiple(int multiple) {
        this.mMultiple = multiple;
    }

    public void setValid(boolean valid) {
        this.mValid = valid;
    }

    public boolean valid() {
        return mValid;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public boolean selected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints go out as code, days, jewel, discount, multiple, not in declaration order; the
        // reader mirrors this exact sequence.
        dest.writeInt(this.mCode);
        dest.writeInt(this.mDays);
        dest.writeInt(this.mJewel);
        dest.writeInt(this.mDiscount);
        dest.writeInt(this.mMultiple);
        // Writes 1 for true and 0 for false, and the reader treats any nonzero byte as true.
        dest.writeByte(this.mValid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSelected ? (byte) 1 : (byte) 0);
    }

    protected Price(Parcel in) {
        this.mCode = in.readInt();
        this.mDays = in.readInt();
        this.mJewel = in.readInt();
        this.mDiscount = in.readInt();
        this.mMultiple = in.readInt();
        this.mValid = in.readByte() != 0;
        this.mSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel source) {
            return new Price(source);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
}
