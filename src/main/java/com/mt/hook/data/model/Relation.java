/*
 * Gson fills this record of three flags, fan, follow and black, and the record can also be passed
 * through an Android Parcel, one byte per flag.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Relation implements Parcelable {
    /**
     * fan : true
     * follow : true
     * black : true
     */
    @SerializedName("fan")
    private boolean mFan;
    @SerializedName("follow")
    private boolean mFollow;
    @SerializedName("black")
    private boolean mBlack;

    /**
     * All three flags start false until they are set or parsed.
     */
    public Relation() {
    }

    /**
     * The accessors take the bare flag names, without an "is" prefix, and return the raw field.
     */
    public boolean black() {
        return mBlack;
    }

    public boolean fan() {
        return mFan;
    }

    public boolean follow() {
        return mFollow;
    }

    public void setBlack(boolean black) {
        mBlack = black;
    }

    public void setFan(boolean fan) {
        mFan = fan;
    }

    public void setFollow(boolean follow) {
        mFollow = follow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mFan ? 1 : 0));
        dest.writeByte((byte) (mFollow ? 1 : 0));
        dest.writeByte((byte) (mBlack ? 1 : 0));
    }

    public static final Creator<Relation> CREATOR = new Creator<Relation>() {
        @Override
        public Relation createFromParcel(Parcel in) {
            return new Relation(in);
        }

        @Override
        public Relation[] newArray(int size) {
            return new Relation[size];
        }
    };

    /**
     * The read order must match writeToParcel byte for byte, or the flags would come back swapped.
     */
    protected Relation(Parcel in) {
        mFan = in.readByte() != 0;
        mFollow = in.readByte() != 0;
        mBlack = in.readByte() != 0;
    }

}
