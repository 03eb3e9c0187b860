/*
 * Holds one reward task record. Gson fills it from JSON by mapping each key named in
 * @SerializedName onto a private field, and Android can flatten it into a Parcel to pass it
 * between components. The Parcel constructor and writeToParcel must handle the same eight fields
 * in the same order, because a Parcel carries no field names.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Treasure implements Parcelable {
    @SerializedName("content")
    private String mContent;
    @SerializedName("contenti18n")
    private String mContenti18n;
    @SerializedName("currentParameter")
    private int mCurrentParameter;
    @SerializedName("id")
    private int mId;
    @SerializedName("parameter")
    private int mParameter;
    @SerializedName("reward")
    private int mReward;
    @SerializedName("states")
    private String mStates;
    @SerializedName("unit")
    private String mUnit;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, four ints,
     * then two strings. Swapping any pair, such as mId and mParameter, would silently load each
     * other's values rather than fail. Null strings come back as null.
     */
    protected Treasure(Parcel in) {
        mContent = in.readString();
        mContenti18n = in.readString();
        mCurrentParameter = in.readInt();
        mId = in.readInt();
        mParameter = in.readInt();
        mReward = in.readInt();
        mStates = in.readString();
        mUnit = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates an array of
     * the given size, filled with nulls.
     */
    public static final Creator<Treasure> CREATOR = new Creator<Treasure>() {
        @Override
        public Treasure createFromParcel(Parcel in) {
            return new Treasure(in);
        }

        @Override
        public Treasure[] newArray(int size) {
            return new Treasure[size];
        }
    };

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public int getCurrentParameter() {
        return mCurrentParameter;
    }

    public int getId() {
        return mId;
    }

    public int getParameter() {
        return mParameter;
    }

    public int getReward() {
        return mReward;
    }

    public String getStates() {
        return mStates;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setContenti18n(String mContenti18n) {
        this.mContenti18n = mContenti18n;
    }

    public void setCurrentParameter(int mCurrentParameter) {
        this.mCurrentParameter = mCurrentParameter;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setParameter(int mParameter) {
        this.mParameter = mParameter;
    }

    public void setReward(int mReward) {
        this.mReward = mReward;
    }

    public void setStates(String mStates) {
        this.mStates = mStates;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mContent);
        dest.writeString(mContenti18n);
        dest.writeInt(mCurrentParameter);
        dest.writeInt(mId);
        dest.writeInt(mParameter);
        dest.writeInt(mReward);
        dest.writeString(mStates);
        dest.writeString(mUnit);
    }
}
