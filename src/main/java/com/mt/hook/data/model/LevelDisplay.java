/*
 * Holds one level display entry read from JSON by Gson, each field filled from the key named in
 * its SerializedName annotation. Unlike the sibling models it does not implement Parcelable, so it
 * has no Parcel form.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class LevelDisplay {
    @SerializedName("coverUrl")
    private String mCoverUrl;

    @SerializedName("id")
    private int mId;

    /**
     * Nothing here checks that mMinNumber is at most mMaxNumber; both values are stored exactly as
     * given.
     */
    @SerializedName("maxNumber")
    private int mMaxNumber;

    @SerializedName("minNumber")
    private int mMinNumber;

    @SerializedName("name")
    private String mName;

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public int getId() {
        return mId;
    }

    public int getMaxNumber() {
        return mMaxNumber;
    }

    public int getMinNumber() {
        return mMinNumber;
    }

    public String getName() {
        return mName;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setMaxNumber(int maxNumber) {
        mMaxNumber = maxNumber;
    }

    public void setMinNumber(int minNumber) {
        mMinNumber = minNumber;
    }

    public void setName(String name) {
        mName = name;
    }
}
