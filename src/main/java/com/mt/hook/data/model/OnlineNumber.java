/*
 * Wraps a single integer read from the lineNumber JSON key and carried through a Parcel as one
 * int.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OnlineNumber implements Parcelable {

    @SerializedName("lineNumber")
    private int mLineNumber;

    public int getLineNumber() {
        return mLineNumber;
    }

    public void setLineNumber(int linrNumber) {
        this.mLineNumber = linrNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mLineNumber);
    }

    /**
     * The only constructor is protected and reads from a Parcel. Elsewhere, instances come from
     * CREATOR or from Gson, which can build objects that lack a no-argument constructor.
     */
    protected OnlineNumber(Parcel in) {
        this.mLineNumber = in.readInt();
    }

    public static final Parcelable.Creator<OnlineNumber> CREATOR = new Parcelable.Creator<OnlineNumber>() {
        @Override
        public OnlineNumber createFromParcel(Parcel source) {
            return new OnlineNumber(source);
        }

        @Override
        public OnlineNumber[] newArray(int size) {
            return new OnlineNumber[size];
        }
    };
}
