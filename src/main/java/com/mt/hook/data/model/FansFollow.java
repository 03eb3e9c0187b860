/*
 * Gson fills this object from a host list row, and it is parcelled to carry the row to another
 * screen. All fields come from JSON except the tag name, which can also be set locally. The Parcel
 * constructor and writeToParcel must keep the same seven-field order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The call side of a host in a list row: cover, price per minute, online state, tag and labels.
 */
public class FansFollow implements Parcelable {
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("price")
    private long mPrice;
    @SerializedName("state")
    private String mState;
    @SerializedName("fine")
    private boolean mFine;
    @SerializedName("contenti18n")
    private String mContenti18n;
    @SerializedName("tagName")
    private String mTagName;
    /**
     * Each element is a WorkbenchLabel and is parcelled through that class's CREATOR.
     */
    @SerializedName("userHeads")
    private List<WorkbenchLabel> mUserHeads;

    /**
     * The read order mirrors writeToParcel: string, long, string, byte, string, string, typed
     * list.
     */
    protected FansFollow(Parcel in) {
        mCoverUrl = in.readString();
        mPrice = in.readLong();
        mState = in.readString();
        // The boolean is stored as one byte, and any non-zero value reads as true.
        mFine = in.readByte() != 0;
        mContenti18n = in.readString();
        mTagName = in.readString();
        // A null label list written as length -1 comes back as null, not as an empty list.
        mUserHeads = in.createTypedArrayList(WorkbenchLabel.CREATOR);
    }

    public static final Creator<FansFollow> CREATOR = new Creator<FansFollow>() {
        @Override
        public FansFollow createFromParcel(Parcel in) {
            return new FansFollow(in);
        }

        @Override
        public FansFollow[] newArray(int size) {
            return new FansFollow[size];
        }
    };

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public long getPrice() {
        return mPrice;
    }

    public String getState() {
        return mState;
    }

    public boolean isFine() {
        return mFine;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    /**
     * This is the only setter. It replaces the tag that Gson read, and the new value travels along
     * when the object is parcelled.
     */
    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    public List<WorkbenchLabel> getUserHeads() {
        return mUserHeads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCoverUrl);
        dest.writeLong(mPrice);
        dest.writeString(mState);
        dest.writeByte((byte) (mFine ? 1 : 0));
        dest.writeString(mContenti18n);
        dest.writeString(mTagName);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(mUserHeads);
    }
}
