/*
 * A country is built in code through the public constructor rather than from JSON, since the
 * fields carry no Gson names. It is parcelled so a picked country can be returned between screens.
 * Fields are fixed after construction.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country of the phone-number and country pickers: dial code (e.g. "+1"), short name (ISO code,
 * e.g. "US"), full name and flag drawable (0 for none).
 */
public class Country implements Parcelable {
    private String mCode;
    private String mShortName;
    private String mFullName;
    /**
     * Android drawable resource id of the flag, where 0 means no flag image.
     */
    private int mFlag;

    public Country(String code, String shortName, String fullName, int flag) {
        mCode = code;
        mShortName = shortName;
        mFullName = fullName;
        mFlag = flag;
    }

    /**
     * The read order mirrors writeToParcel: three strings, then the int flag.
     */
    protected Country(Parcel in) {
        mCode = in.readString();
        mShortName = in.readString();
        mFullName = in.readString();
        mFlag = in.readInt();
    }

    /**
     * Android needs this CREATOR to rebuild a Country from a Parcel or from an array of them.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getCode() {
        return mCode;
    }

    public String getShortName() {
        return mShortName;
    }

    public String getFullName() {
        return mFullName;
    }

    public int getFlag() {
        return mFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCode);
        dest.writeString(mShortName);
        dest.writeString(mFullName);
        dest.writeInt(mFlag);
    }
}
