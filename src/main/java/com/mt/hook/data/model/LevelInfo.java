/*
 * Holds a user's level state from JSON, including a list of LevelExpGainData entries, and can be
 * written to and rebuilt from a Parcel. The parcel layout is four ints (level, levelExp,
 * minLevelExp, nextExp), then the typed gain list, then coverUrl, which comes last even though it
 * is declared first.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelInfo implements Parcelable {

    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("level")
    private int mLevel;

    @SerializedName("levelExp")
    private int mLevelExp;

    @SerializedName("levelExpGainData")
    private List<LevelExpGainData> mLevelExpGainData;

    @SerializedName("minLevelExp")
    private int mMinLevelExp;

    @SerializedName("nextExp")
    private int mNextExp;

    /**
     * Field order must match writeToParcel; createTypedArrayList builds each element with
     * LevelExpGainData.CREATOR and returns null when a null list was written, so a null list
     * survives the round trip.
     */
    protected LevelInfo(Parcel in) {
        mLevel = in.readInt();
        mLevelExp = in.readInt();
        mMinLevelExp = in.readInt();
        mNextExp = in.readInt();
        mLevelExpGainData = in.createTypedArrayList(LevelExpGainData.CREATOR);
        coverUrl = in.readString();
    }

    public static final Creator<LevelInfo> CREATOR = new Creator<LevelInfo>() {
        @Override
        public LevelInfo createFromParcel(Parcel in) {
            return new LevelInfo(in);
        }

        @Override
        public LevelInfo[] newArray(int size) {
            return new LevelInfo[size];
        }
    };

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getLevel() {
        return mLevel;
    }

    public int getLevelExp() {
        return mLevelExp;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<LevelExpGainData> getLevelExpGainData() {
        return mLevelExpGainData;
    }

    public int getMinLevelExp() {
        return mMinLevelExp;
    }

    public int getNextExp() {
        return mNextExp;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setLevelExp(int levelExp) {
        mLevelExp = levelExp;
    }

    public void setLevelExpGainData(List<LevelExpGainData> levelExpGainData) {
        mLevelExpGainData = levelExpGainData;
    }

    public void setMinLevelExp(int minLevelExp) {
        mMinLevelExp = minLevelExp;
    }

    public void setNextExp(int nextExp) {
        mNextExp = nextExp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLevel);
        dest.writeInt(mLevelExp);
        dest.writeInt(mMinLevelExp);
        dest.writeInt(mNextExp);
        // writeTypedList writes each element's own fields in place, not its class name, which is
        // why the reader must name the element CREATOR explicitly.
        dest.writeTypedList(mLevelExpGainData);
        dest.writeString(coverUrl);
    }
}
