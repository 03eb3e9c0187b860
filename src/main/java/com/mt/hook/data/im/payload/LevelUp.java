/*
 * Level-up body that Gson fills from content, contenti18n, level and iconUrl. It is also
 * Parcelable, so it can be passed between Android components. The parcel carries level, icon URL
 * and content, written and read back in that order.
 */
package com.mt.hook.data.im.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of message whose type is {@link PayloadType#USER_LEVEL_UP}.
 */
public class LevelUp implements Parcelable {
    @SerializedName("content")
    private String mContent;
    @SerializedName("contenti18n")
    private String mContenti18n;
    @SerializedName("level")
    private int mLevel;
    @SerializedName("iconUrl")
    private String mIconUrl;

    /**
     * No-arg constructor for direct creation and for Gson; fields start as null and zero.
     */
    public LevelUp() {
    }

    /**
     * Reads level, then icon URL, then content, matching writeToParcel; this order is the parcel
     * layout, so both sides must change together.
     */
    protected LevelUp(Parcel in) {
        mLevel = in.readInt();
        mIconUrl = in.readString();
        mContent = in.readString();
    }

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mLevel);
        parcel.writeString(mIconUrl);
        parcel.writeString(mContent);
    }

    /**
     * Public static CREATOR that Android uses to rebuild a LevelUp from a parcel and to allocate
     * typed arrays.
     */
    public static final Creator<LevelUp> CREATOR = new Creator<LevelUp>() {
        @Override
        public LevelUp createFromParcel(Parcel parcel) {
            return new LevelUp(parcel);
        }

        @Override
        public LevelUp[] newArray(int i) {
            return new LevelUp[i];
        }
    };

}
