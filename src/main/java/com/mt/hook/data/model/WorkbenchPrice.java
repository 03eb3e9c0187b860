/*
 * Holds a fine flag and a list of integer prices from the JSON keys "fine" and "priceList", and
 * passes them between components as a Parcelable. The Parcel format is the flag byte followed by
 * the list.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkbenchPrice implements Parcelable {

    @SerializedName ("fine")
    private boolean mFine;
    @SerializedName ("priceList")
    private List<Integer> prices;

    /**
     * Reads mFine and the price list from the Parcel.
     */
    protected WorkbenchPrice(Parcel in) {
        mFine = in.readByte() != 0;
        // readArrayList restores each element from the type tag written with it, so entries
        // written as Integer come back as Integer. A list written as null reads back as null.
        prices = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<WorkbenchPrice> CREATOR = new Creator<WorkbenchPrice>() {
        @Override
        public WorkbenchPrice createFromParcel(Parcel in) {
            return new WorkbenchPrice(in);
        }

        @Override
        public WorkbenchPrice[] newArray(int size) {
            return new WorkbenchPrice[size];
        }
    };

    public List<Integer> getPrices() {
        return prices;
    }

    public boolean isFine() {
        return mFine;
    }

    public void setFine(boolean fine) {
        mFine = fine;
    }

    public void setPrices(List<Integer> prices) {
        this.prices = prices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fine byte and the price list, matching the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mFine ? 1 : 0));
        // writeList tags each element with its type before the value, which is what lets
        // readArrayList rebuild the Integer entries.
        dest.writeList(prices);
    }
}
