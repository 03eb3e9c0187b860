/*
 * Carries one experience-gain record that Gson fills from the JSON keys content, contenti18n, exp
 * and id, and that Parcelable lets travel between Android components. The parcel constructor and
 * writeToParcel must stay mirror images, since a Parcel holds values by position, not by name.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LevelExpGainData implements Parcelable {
    @SerializedName("content")
    private String mContent;

    @SerializedName("contenti18n")
    private String mContenti18n;

    @SerializedName("exp")
    private int mExp;

    @SerializedName("id")
    private int mId;

    /**
     * Reads in the exact order writeToParcel writes: two strings, then exp and id as ints;
     * swapping any two would silently load the wrong values.
     */
    protected LevelExpGainData(Parcel in) {
        mContent = in.readString();
        mContenti18n = in.readString();
        mExp = in.readInt();
        mId = in.readInt();
    }

    /**
     * LevelInfo's createTypedArrayList uses this to rebuild each element of its gain list.
     */
    public static final Creator<LevelExpGainData> CREATOR = new Creator<LevelExpGainData>() {
        @Override
        public LevelExpGainData createFromParcel(Parcel in) {
            return new LevelExpGainData(in);
        }

        @Override
        public LevelExpGainData[] newArray(int size) {
            return new LevelExpGainData[size];
        }
    };

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public int getExp() {
        return mExp;
    }

    public int getId() {
        return mId;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setExp(int exp) {
        mExp = exp;
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mContent);
        dest.writeString(mContenti18n);
        dest.writeInt(mExp);
        dest.writeInt(mId);
    }
}
