/*
 * Holds one price option (code, days, two descriptions, discount percentage, jewel amount,
 * multiple and a valid flag) as Gson fills it from the JSON keys named in the annotations, and
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * share one fixed order: five ints, the valid flag as a byte, then the two strings. Changing
 * either side without the other shifts every later read onto the wrong bytes.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipPriceData implements Parcelable {

    @SerializedName ("code")
    private int mCode;
    @SerializedName ("days")
    private int mDays;
    @SerializedName ("description")
    private String mDescription;
    @SerializedName ("descriptionI18n")
    private String mDescriptionI18n;
    @SerializedName ("discountInPercent")
    private int mDiscountInPercent;
    @SerializedName ("jewel")
    private int mJewel;
    @SerializedName ("multiple")
    private int mMultiple;
    @SerializedName ("valid")
    private boolean mValid;

    /**
     * Reads in the same order writeToParcel writes, which is not the declaration order: the
     * strings come last. Any nonzero byte counts as valid, and a string written as null comes back
     * as null.
     */
    protected VipPriceData(Parcel in) {
        mCode = in.readInt();
        mDays = in.readInt();
        mDiscountInPercent = in.readInt();
        mJewel = in.readInt();
        mMultiple = in.readInt();
        mValid = in.readByte() != 0;
        mDescription = in.readString();
        mDescriptionI18n = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel and to
     * allocate arrays of the requested length.
     */
    public static final Creator<VipPriceData> CREATOR = new Creator<VipPriceData>() {
        @Override
        public VipPriceData createFromParcel(Parcel in) {
            return new VipPriceData(in);
        }

        @Override
        public VipPriceData[] newArray(int size) {
            return new VipPriceData[size];
        }
    };

    public int getCode() {
        return mCode;
    }

    public int getDays() {
        return mDays;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDescriptionI18n() {
        return mDescriptionI18n;
    }

    public int getDiscountInPercent() {
        return mDiscountInPercent;
    }

    public int getJewel() {
        return mJewel;
    }

    public int getMultiple() {
        return mMultiple;
    }

    public boolean isValid() {
        return mValid;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setDays(int days) {
        mDays = days;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDescriptionI18n(String descriptionI18n) {
        mDescriptionI18n = descriptionI18n;
    }

    public void setDiscountInPercent(int discountInPercent) {
        mDiscountInPercent = discountInPercent;
    }

    public void setJewel(int jewel) {
        mJewel = jewel;
    }

    public void setMultiple(int multiple) {
        mMultiple = multiple;
    }

    public void setValid(boolean valid) {
        mValid = valid;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCode);
        dest.writeInt(mDays);
        dest.writeInt(mDiscountInPercent);
        dest.writeInt(mJewel);
        dest.writeInt(mMultiple);
        // The flag is stored as 1 or 0 in a byte, and the constructor turns it back into a boolean
        // with != 0.
        dest.writeByte((byte) (mValid ? 1 : 0));
        dest.writeString(mDescription);
        dest.writeString(mDescriptionI18n);
    }
}
